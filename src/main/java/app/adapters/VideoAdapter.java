package app.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.models.MediaFile;

/**
 * Grid cells of videos, each showing the video's frame at one second.
 */
public class VideoAdapter extends ImageAdapter {
    public VideoAdapter(ArrayList<MediaFile> items, ArrayList<MediaFile> selectedItems, Context context) {
        super(items, selectedItems, context);
    }

    @Override
    void showPicture(ImageView view, String path) {
        Glide.with(context).load(path).frame(1000000).into(view);
    }
}
