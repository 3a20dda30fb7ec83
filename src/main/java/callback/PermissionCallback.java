package callback;

import java.util.List;

/**
 * Receives the outcome of a runtime permission request.
 */
public interface PermissionCallback {

    /**
     * @param allGranted        whether every requested permission is granted
     * @param grantedPermissions the requested permissions that are granted
     * @param deniedPermissions  the requested permissions that are denied
     */
    void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions);
}
