/*
 * Carries a status found through the granted folder. The write and read order of its four fields
 * must match, so the item can cross an intent to the viewers.
 */
package app.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status from the granted folder, by its content uri; it travels to the viewers in the intent.
 */
public class MediaItem implements Parcelable {
    private final String title;
    private final Uri uri;
    private final String path;
    private final String name;

    public MediaItem(String title, Uri uri, String path, String name) {
        this.title = title;
        this.uri = uri;
        this.path = path;
        this.name = name;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        // writeParcelable records the Uri's class, so the read side must pass a class loader.
        parcel.writeParcelable(uri, flags);
        parcel.writeString(path);
        parcel.writeString(name);
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel parcel) {
            // Reads title, uri, path and name in the same order writeToParcel wrote them; swapping
            // either side would mix up the strings.
            return new MediaItem(parcel.readString(), parcel.readParcelable(Uri.class.getClassLoader()), parcel.readString(), parcel.readString());
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
