/*
 * Builds a Toast whose content is a padded TextView coloured by its type, with an optional app
 * icon at the start.
 */
package app.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast whose colour tells its type: green for success, red for error, amber for warning and
 * blue for info.
 */
public class CustomToast {
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_WARNING = 3;
    public static final int TYPE_INFO = 4;

    public static Toast makeText(Context context, String message, int duration, int type, boolean withAppIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        view.setText(message);
        // Black text only on the amber warning background; white on the rest.
        view.setTextColor(type == TYPE_WARNING ? Color.BLACK : Color.WHITE);
        // Any type other than 1, 2 or 3, such as TYPE_INFO or 0, gets the blue background.
        view.setBackgroundColor(type == TYPE_SUCCESS ? 0xFF2E7D32 : type == TYPE_ERROR ? 0xFFC62828
                : type == TYPE_WARNING ? 0xFFFFB300 : 0xFF1565C0);
        // 12 dp in pixels; at density 2.0 this is 24 px on every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (withAppIcon) {
            // Uses the application's launcher icon, drawn left of the text at its own size.
            view.setCompoundDrawablesWithIntrinsicBounds(context.getApplicationInfo().icon, 0, 0, 0);
        }
        toast.setView(view);
        return toast;
    }
}
