/*
 * Fluent setup of a permission request: each setter returns the builder, and start ends the chain.
 */
package app.permission;

public interface PermissionRequestBuilder {

    PermissionRequestBuilder onGranted(PermissionResultListener listener);

    PermissionRequestBuilder onDenied(PermissionResultListener listener);

    PermissionRequestBuilder withPermissions(String... permissions);

    PermissionRequestBuilder withChecker(PermissionChecker checker);

    void start();
}
