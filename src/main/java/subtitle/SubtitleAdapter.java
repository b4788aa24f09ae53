/*
 * Binds quality entries into rows that show the display quality text and mark the selected row
 * with a check image. The selected position is static, so all instances share it. A row click only
 * reports its position to the listener; updateSelection moves the mark and refreshes.
 */
package subtitle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.QuickAdapter;
import adapter.QuickHolder;

import callback.Callback;

import com.module.R;
import com.module.bean.VodQualityBean;

public final class SubtitleAdapter extends QuickAdapter {

    /**
     * Starts at 0, so the first row is marked until a selection is set.
     */
    private static int selectedPosition;
    private Callback listener;

public SubtitleAdapter(){
    super(R.layout.layout_type_adapter_subtitle);

}

@Override
public void bindItem(QuickHolder holder, Object item) {
    convert(holder, (VodQualityBean) item);
}

protected void convert(QuickHolder holder, VodQualityBean bean) {
    TextView mTvTitle = holder.getView(R.id.mTvTitle);
    ImageView mIvChoose = holder.getView(R.id.mIvChoose);
        mTvTitle.setText(bean.getDisplayQuality());
    holder. itemView.setSelected(selectedPosition == holder.getAdapterPosition());
    mIvChoose.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
    holder.itemView.setOnClickListener(v -> {
        if (listener != null) {
            // The position is read at click time, so it stays correct after rows shift.
            listener.invoke(holder.getAdapterPosition());
            
        }});
}


    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Sets the shared selection without a refresh; rows update on their next bind.
         */
        public final void select(int position) {
           selectedPosition = position;
        }
    }

 
    public final void setListener(Callback listener) {
        this.listener = listener;
    }
    public  final void updateSelection(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
