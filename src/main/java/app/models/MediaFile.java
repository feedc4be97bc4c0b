package app.models;

/**
 * A status or saved file in a grid, by its absolute path.
 */
public class MediaFile {
    private final String path;

    public MediaFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
