/*
 * Lists images from the granted folder by content uri in the same cells as ImageAdapter. A tap
 * starts ImageViewerQ with the whole list and the tapped position.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrevio.status.saver.downloader.Activity.ImageViewerQ;
import com.pelrevio.status.saver.downloader.R;

import java.util.ArrayList;

import app.models.MediaItem;

/**
 * Grid cells of the granted folder's images; a tap opens the pager viewer at that image.
 */
public class UriStatusAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    private final Context context;
    private final ArrayList<MediaItem> items;
    private final Activity activity;

    public UriStatusAdapter(Context context, ArrayList<MediaItem> items, Activity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public ImageAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The selection overlay of item_media is never touched here, so it stays as the layout
        // inflates it.
        return new ImageAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_media, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageAdapter.Holder holder, int position) {
        Glide.with(context).load(items.get(position).getUri()).into(holder.thumbnail);
        // The click listener is set again on every bind, replacing the one the recycled holder had
        // before.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ImageViewerQ.class);
            // The whole list travels in the intent, which works because MediaItem is Parcelable.
            intent.putParcelableArrayListExtra("fileArrayList", items);
            // The position is read when the tap happens rather than captured at bind time, so it
            // matches the holder's current place.
            intent.putExtra("position", holder.getAdapterPosition());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
