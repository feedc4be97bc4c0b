/*
 * Binds a list of MediaFile paths to grid cells inflated from item_media, drawing each picture
 * with Glide through the overridable showPicture hook. The selection overlay of each cell is shown
 * when its MediaFile is in selectedItems. Since MediaFile does not override equals, a cell counts
 * as selected only when that same object is in the list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrevio.status.saver.downloader.R;

import java.util.ArrayList;

import app.models.MediaFile;

/**
 * Grid cells of pictures; a selected cell is covered by a tinted mark.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    /**
     * Public and shared with the caller; after changing it in place, the caller calls refresh to
     * redraw.
     */
    public ArrayList<MediaFile> items;
    public ArrayList<MediaFile> selectedItems;
    final Context context;

    public ImageAdapter(ArrayList<MediaFile> items, ArrayList<MediaFile> selectedItems, Context context) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.context = context;
    }

    /**
     * Shared with UriStatusAdapter, which uses the same item_media layout.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final View selection;

        Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            selection = view.findViewById(R.id.selection);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_media, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaFile file = items.get(position);
        showPicture(holder.thumbnail, file.getPath());
        // contains scans the list per bind, so the cost grows with the number of selected files.
        holder.selection.setVisibility(selectedItems.contains(file) ? View.VISIBLE : View.GONE);
    }

    /**
     * Package-private hook; VideoAdapter overrides it to draw a video frame instead.
     */
    void showPicture(ImageView view, String path) {
        Glide.with(context).load(path).into(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every cell.
     */
    public void updateSelection(ArrayList<MediaFile> selectedItems) {
        this.selectedItems = selectedItems;
        notifyDataSetChanged();
    }
}
