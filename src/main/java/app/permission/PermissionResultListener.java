/*
 * Callback that receives a list of permission strings as a result.
 */
package app.permission;

import java.util.List;

public interface PermissionResultListener {

    void onResult(List<String> resultList);
}
