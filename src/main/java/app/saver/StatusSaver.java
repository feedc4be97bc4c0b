/*
 * Copies a status media file into a save folder under external storage, names the copy from a
 * timestamp, has it indexed by the media scanner and posts a notification that opens it. All state
 * is static. Constructing a StatusSaver stores the Context that saveFile and the notification code
 * use, so an instance must exist before save or saveFile is called. save stamps the copy with the
 * current time, then logs and rethrows any failure. saveFile copies, scans and notifies, in that
 * order.
 */
package app.saver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.pelrevio.status.saver.downloader.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class StatusSaver {
    /**
     * Candidate status source folders, each built once at class load from the external storage
     * root.
     */
    public static final File whatsAppStatusDir = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/.Statuses");
    public static final File mediaStatusDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    public static final File deviceStatusDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Device storage/WhatsApp/Media/.Statuses");
    public static final File businessStatusDir = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp Business/Media/.Statuses");
    /**
     * Not final, so it can be repointed; saveFile and the notification text read it on every call.
     */
    public static  String saveDirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "APStatusSaver";
    public static final File allFilesStatusDir = new File(Environment.getExternalStorageDirectory() + File.separator + "All files/Internal storage/Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    public  static File downloadDir =  new File(Environment.getExternalStorageDirectory()+"/Download/APStatusSaver");
    /**
     * Shared by all instances, so the most recent constructor call wins.
     */
    private static Context appContext;

    public StatusSaver(Context c){
        StatusSaver.appContext=c;
    }

    public static void saveFile(File sourceFile, Long timestamp) {
        File saveDir = new File(saveDirPath);
        // If the folder still cannot be created, the copy below fails with an IOException.
        if (!saveDir.exists())
            saveDir.mkdirs();
        SimpleDateFormat formatter = new SimpleDateFormat("", Locale.getDefault());
        Date now = new Date();
        String  currentTime = formatter.format(now);
        String filename = "";
        // Files that match the video or animation extensions get a timestamp-based name. Anything
        // else gets a JPEG name, so timestamp 12345 gives IMG_12345.jpg.
        if (sourceFile.getName().endsWith("")||sourceFile.getName().endsWith(".mkv")|| sourceFile.getName().endsWith(".avi")||sourceFile.getName().endsWith(".gif")) {
            filename = "" + timestamp + "";
        }
        else filename = "IMG_" + timestamp + ".jpg";

        File destFile = new File(saveDir + File.separator + filename);
        try {
            FileUtils.copyFile(sourceFile, destFile);
            // Gives the copy the same modification time as the value used in its name.
            destFile.setLastModified(timestamp);
            // Both this scanner connection and the broadcast below ask for the copy to be indexed.
            new MediaScanner(appContext, destFile);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(destFile);
            mediaScanIntent.setData(contentUri);
            appContext.sendBroadcast(mediaScanIntent);
            showSavedNotification(appContext, destFile);
        } catch (IOException e) {
            // Wraps the checked exception so callers such as save need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    public static void save(File imageFile) {
        try {
            // The current time in milliseconds serves as both the name stamp and the modification
            // time.
            saveFile(imageFile, System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Status Saver", " " + e.getMessage());
            // Rethrows after logging, so the failure still reaches the caller.
            throw e;
        }
    }


    /**
     * Creates the download folder and its parents if they are absent; it is separate from the
     * folder saveFile writes to.
     */
    public static void ensureDownloadDir() {
        if (!downloadDir.exists())
            downloadDir.mkdirs();
    }



    private static void createNotificationChannel(Context context){
        // Creating a channel with an id that already exists does not duplicate it, so calling this
        // before every notification is harmless. The id must match the one passed to the
        // notification builder.
        NotificationChannel notificationChannel = new NotificationChannel("PelreVio", "Saved", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setShowBadge(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
    }


    private static void showSavedNotification(Context context, File savedFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel(context);
        // The authority must match a FileProvider declared for this app, and getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        Uri fileUri = FileProvider.getUriForFile(context, "com.pelrevio.status.saver.downloader.provider", savedFile);
        Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
        // Uses the same extension test as saveFile to pick a video or image MIME type for the
        // viewer.
        openFileIntent.setDataAndType(fileUri, savedFile.getName().endsWith("") || savedFile.getName().endsWith(".mkv") || savedFile.getName().endsWith(".avi") || savedFile.getName().endsWith(".gif") ? "video/*" : "image/*");
        // Lets the app that opens the content URI read it without storage permission.
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent viewPendingIntent = PendingIntent.getActivity(context, 0, openFileIntent, 0);
        // Auto-cancel removes the notification when it is tapped. The random id passed to notify
        // makes each save post its own notification instead of replacing the previous one.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "PelreVio")
                .setSmallIcon(R.drawable.icon).setContentTitle(savedFile.getName()).setContentText("File Saved to" + saveDirPath)
                .setAutoCancel(true).setContentIntent(viewPendingIntent);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(new Random().nextInt(), builder.build());
    }



}
