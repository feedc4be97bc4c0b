package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevio.status.saver.downloader.R;

import java.util.ArrayList;

import app.models.MediaItem;

/**
 * A ViewPager2 page per video. Each page is tagged "item" plus its position, by which the viewer
 * finds the page's player to start and pause it.
 */
public class VideoPagerAdapter extends MediaPagerAdapter {
    public VideoPagerAdapter(Context context, ArrayList<MediaItem> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.page_video, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag("item" + position);
        VideoView player = holder.itemView.findViewById(R.id.player);
        player.setVideoURI(items.get(position).getUri());
    }
}
