/*
 * Collects permission names through chained calls and requests them together. request first checks
 * every name; if all are already granted, onGranted gets a copy of the list with allGranted true
 * and no system dialog appears. Otherwise a one-off launcher is registered under a fresh key in
 * the activity's result registry and launched. Its result splits the names into granted and denied
 * lists, which go to onGranted and onDenied.
 */
package external.permission.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permission request: {@code with(activity).permission(...).request(callback)}.
 * Permissions already granted are answered at once; the others are asked through the activity's
 * result registry.
 */
public final class PermissionRequester {
    /**
     * Gives each request its own registry key, so requests in flight at the same time do not share
     * a launcher.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    public static PermissionRequester with(Fragment fragment) {
        return new PermissionRequester(fragment.requireActivity());
    }

    /**
     * Returns true for an empty array and false at the first permission that is not granted.
     */
    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionRequester permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public PermissionRequester permission(String[] permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // The cast throws ClassCastException for an activity that is not a ComponentActivity. This
        // register overload takes no lifecycle owner, so nothing removes the launcher
        // automatically, and the result callback unregisters it itself.
        ComponentActivity host = (ComponentActivity) activity;
        String key = "PermissionRequester#" + NEXT_KEY.getAndIncrement();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String permission : permissions) {
                        Boolean ok = result.get(permission);
                        // A name also counts as granted when the system reports it granted now,
                        // even if the result map lacks it or holds false. A name listed twice
                        // lands twice in its list.
                        if (Boolean.TRUE.equals(ok)
                                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            // Set when any denied name has no rationale to show; after a denial,
                            // that means the system will not ask again.
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    // Both callbacks can fire for one request: onGranted first, with allGranted
                    // false, then onDenied.
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, never);
                    }
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
