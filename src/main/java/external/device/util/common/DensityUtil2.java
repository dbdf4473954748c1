package external.device.util.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * dp to px conversion and the app's permission settings page.
 */
public final class DensityUtil2 {
    private DensityUtil2() {
    }

    public static int dip2px(float dp, Context context) {
        // Adding 0.5 rounds instead of truncating: 10.5 dp at density 1.5 is 15.75, which becomes
        // 16 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Opens the system page of this app, where the user can grant permissions the app may no longer ask for.
     */
    public static void openPermissionSettings(Activity activity) {
        // The package URI selects this app's details page rather than the app list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
