package external.permission.core;

import java.util.List;

/**
 * Result of a {@link PermissionRequester} request.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param allGranted  whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions  the permissions that were refused
     * @param doNotAskAgain whether one of them was refused for good (the system no longer asks)
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
