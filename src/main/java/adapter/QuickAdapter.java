/*
 * Base list adapter: items live in one raw list from getData, and getView reuses or builds a row,
 * records the position in its QuickHolder, then calls the subclass's bindItem with that item.
 * Callers who change the list must notify the adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class QuickAdapter extends BaseAdapter {
    private final int layoutResId;
    private final List data;

    public QuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
        this.data = new ArrayList();
    }

    public abstract void bindItem(QuickHolder holder, Object item);

    public final List getData() { return data; }
    @Override public int getCount() { return data.size(); }
    @Override public Object getItem(int position) { return data.get(position); }
    @Override public long getItemId(int position) { return position; }

    /** A ListView sets its rows' selected state, so bindItem's item view sits in a frame of its own. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout row = (FrameLayout) convertView;
        // No recycled row: build the frame, inflate the item view into it unattached, and tag the
        // holder so reuse skips inflation.
        if (row == null) {
            row = new FrameLayout(parent.getContext());
            row.addView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, row, false));
            row.setTag(new QuickHolder(row.getChildAt(0)));
        }
        QuickHolder holder = (QuickHolder) row.getTag();
        holder.position = position;
        bindItem(holder, data.get(position));
        return row;
    }
}
