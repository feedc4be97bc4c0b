/*
 * Callbacks for a tap and a long press on a grid cell.
 */
package app.listeners;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
