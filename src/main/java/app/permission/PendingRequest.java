/*
 * Action with no arguments or result, run by calling execute.
 */
package app.permission;

public interface PendingRequest {

    void execute();
}
