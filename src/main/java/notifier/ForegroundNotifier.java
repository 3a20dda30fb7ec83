package notifier;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elnetro.Sheng;
import com.elnetro.activity.service.FlowWindowNewService;
import com.elnetro.domain.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts and stops the ongoing "running" notification of a voice room, which belongs to the room's
 * foreground service, {@link FlowWindowNewService} (the service posts it when it starts); shows and
 * hides the floating room window.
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

    /**
     * Shows the floating room window (FloatingRoomWindow, event 9002): the app calls this when a
     * screen other than the room's comes up while the user is still in a room.
     */
    public static void show() {
        EventBus.getDefault().post(new MessageEvent(9002));
    }

    /** Hides the floating room window (event 9003): on the room's own screens and in the background. */
    public static void hide() {
        EventBus.getDefault().post(new MessageEvent(9003));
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
