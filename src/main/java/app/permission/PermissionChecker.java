/*
 * Requests the given permissions for a context, given a pending request.
 */
package app.permission;

import android.content.Context;

import java.util.List;

public interface PermissionChecker {

    void requestPermissions(Context context, List<String> permissions, PendingRequest task);
}
