/*
 * Builds its screen in code: a gate button, a sharpen button and a list of four quality labels,
 * stacked vertically in that order, which the tests rely on when they fetch children 0, 1 and 2.
 */
package com.module;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.module.bean.VodQualityBean;

import enhance.SharpenToggle;

import quality.QualityUtil;

import subtitle.SubtitleAdapter;

public final class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load first so the gate label and sharpen state read what was stored.
        SharpenToggle.load(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button gate = new Button(this);
        gate.setText(SharpenToggle.gateLabel(SharpenToggle.gateOn(this)));
        gate.setOnClickListener(v -> gate.setText(SharpenToggle.gateLabel(SharpenToggle.toggleGate(this))));
        root.addView(gate);
        Button sharpen = new Button(this);
        sharpen.setText("Nitidez");
        sharpen.setOnClickListener(v -> SharpenToggle.toggleAndShow(this));
        root.addView(sharpen);
        SubtitleAdapter adapter = new SubtitleAdapter();
        for (int quality = 1; quality <= 4; quality++) {
            adapter.getData().add(new VodQualityBean(QualityUtil.INSTANCE.qualityLabel(quality)));
        }
        // Row clicks go back to the adapter's own updateSelection; the tests expect a click to
        // mark only that row.
        adapter.setListener(adapter::updateSelection);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
    }
}
