/*
 * Shows short toasts from any thread by posting them to the main looper, using the application
 * context stored by initialize. Gravity and a custom layout are one-shot settings: show reads them
 * and resets them before anything else, so each applies only to the next call. A call before
 * initialize, or with null or empty text, shows nothing but still uses up those settings.
 */
package common.ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's toast helper. setGravity/setView apply to the next toast shown; a custom view shows the
 * text in its TextView with the id android:id/message.
 */
public final class ToastHelper {
    private static volatile Context context;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * -1 means no gravity was set; show tests for -1 before calling setGravity on the toast.
     */
    private static int gravity = -1;
    private static int layoutId;

    private ToastHelper() {}

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void setGravity(int toastGravity) {
        gravity = toastGravity;
    }

    public static void setView(int layoutRes) {
        layoutId = layoutRes;
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void show(CharSequence text) {
        final Context ctx = context;
        // Copied to locals before the reset, so the posted lambda uses this call's values even if
        // another call changes the fields before it runs.
        final int g = gravity, layout = layoutId;
        gravity = -1;
        layoutId = 0;
        if (ctx == null || text == null || text.length() == 0) return;
        MAIN.post(() -> {
            Toast toast;
            if (layout != 0) {
                View view = LayoutInflater.from(ctx).inflate(layout, null);
                TextView message = view.findViewById(android.R.id.message);
                if (message != null) message.setText(text);
                toast = new Toast(ctx);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
            }
            if (g != -1) toast.setGravity(g, 0, 0);
            toast.show();
        });
    }
}
