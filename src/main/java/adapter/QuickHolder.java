/*
 * Wraps one item view for lookups; position stays -1 until QuickAdapter.getView binds it to a row.
 */
package adapter;

import android.view.View;

public class QuickHolder {
    public final View itemView;
    int position = -1;

    public QuickHolder(View itemView) { this.itemView = itemView; }

    public final <T extends View> T getView(int id) { return itemView.findViewById(id); }

    public final int getAdapterPosition() { return position; }
}
