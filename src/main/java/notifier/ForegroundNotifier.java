package notifier;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elnetro.Sheng;
import com.elnetro.activity.service.FlowWindowNewService;

/**
 * Shows and removes the ongoing "running" notification of a voice room. The notification belongs
 * to the room's foreground service, {@link FlowWindowNewService}, which posts it when it starts;
 * so showing the notification starts the service and removing it stops the service.
 */
public final class ForegroundNotifier {

    private ForegroundNotifier() {
    }

    /** Starts the room's foreground service, which posts the notification. */
    public static void start() {
        Context context = Sheng.getInstance();
        Intent intent = new Intent(context, FlowWindowNewService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** Stops the room's foreground service, which removes the notification. */
    public static void stop() {
        Context context = Sheng.getInstance();
        context.stopService(new Intent(context, FlowWindowNewService.class));
    }

    /** Same as {@link #start()}. */
    public static void show() {
        start();
    }

    /** Same as {@link #stop()}. */
    public static void hide() {
        stop();
    }

    /** Same as {@link #stop()}. */
    public static void cancel() {
        stop();
    }

    /** Same as {@link #stop()}. */
    public static void reset() {
        stop();
    }

    /** Same as {@link #stop()}. */
    public static void clearAll() {
        stop();
    }

    /** Same as {@link #stop()}. */
    public static void clearNotification() {
        stop();
    }

    /** Same as {@link #stop()}: a user who logs out leaves the room. */
    public static void onLogout() {
        stop();
    }
}
