/*
 * Shows one full-page image per MediaItem in a ViewPager2, loading each content uri with Glide
 * into the root of page_image. VideoPagerAdapter reuses the context and items fields, with its own
 * layout and binding.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrevio.status.saver.downloader.R;

import java.util.ArrayList;

import app.models.MediaItem;

/**
 * A ViewPager2 page per image, loaded from its content uri.
 */
public class MediaPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Context context;
    final ArrayList<MediaItem> items;

    public MediaPagerAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // page.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.page_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes the root view of page_image is an ImageView; another root type would fail this
        // cast at bind time.
        Glide.with(context).load(items.get(position).getUri()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
