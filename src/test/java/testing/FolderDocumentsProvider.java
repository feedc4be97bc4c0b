/*
 * Serves one folder as a documents tree under the testing.documents authority. grant stores the
 * folder, registers the provider with Robolectric and takes a persisted read permission on the
 * tree root; uri builds the URI for one file in that tree. query answers either a children
 * listing, one row per file sorted by name, or a single document's row, and openFile opens the
 * named file read-only. The type, insert, delete and update methods return null or 0.
 */
package testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

/**
 * Serves a folder of the test's through the documents contract, as the system's storage provider
 * serves the status folder that a user grants. It is a plain ContentProvider because the host's
 * resolver calls the query form that DocumentsProvider refuses.
 */
public class FolderDocumentsProvider extends ContentProvider {
    static final String AUTHORITY = "testing.documents";
    /**
     * Static and shared by every provider instance; grant must set it before any query or open
     * reaches the provider.
     */
    static File folder;

    /** Serves the folder and gives the app a persisted permission on it, as the folder picker does. */
    public static Uri grant(File dir) {
        folder = dir;
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        // Creating the provider with this ProviderInfo registers it under AUTHORITY, so the app's
        // resolver can reach it.
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(info);
        // "root" is the tree's document id, and add maps it back to the folder itself.
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return tree;
    }

    public static Uri uri(String name) {
        // The document id is the bare file name, so openFile and add find the file directly under
        // the folder.
        return DocumentsContract.buildDocumentUriUsingTree(DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root"), name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor takes the caller's projection; when a row is added by column name, any column
        // missing from the projection is skipped.
        MatrixCursor cursor = new MatrixCursor(projection);
        // Children-listing URIs end in /children; any other URI names one document.
        if (uri.getPath().endsWith("/children")) {
            String[] names = folder.list();
            // File.list gives no fixed order, so sorting keeps the listing stable, for example
            // a.mp4 before b.mp4.
            Arrays.sort(names);
            for (String name : names)
                add(cursor, name);
        } else {
            add(cursor, DocumentsContract.getDocumentId(uri));
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored; a missing file throws FileNotFoundException, which the viewer turns
        // into its failure toast.
        return ParcelFileDescriptor.open(new File(folder, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private void add(MatrixCursor cursor, String id) {
        // Only "root" maps to the folder, which is listed as a directory; every other id is a file
        // reported as application/octet-stream.
        File file = id.equals("root") ? folder : new File(folder, id);
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
    }
}
