package job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.elnetro.activity.service.KeepAliveJobService;

/**
 * Keeps the keep-alive job scheduled. KeepAliveJobService marks the room cache while the system
 * runs it.
 */
public class JobHelper {

    /** The one id of the keep-alive job; scheduling it again replaces the pending one. */
    static final int KEEP_ALIVE_JOB_ID = 1001;

    /** The shortest period the system allows for a periodic job. */
    static final long KEEP_ALIVE_PERIOD_MS = 15 * 60 * 1000L;

    private static JobHelper instance;

    private JobHelper() {
    }

    public static synchronized JobHelper getInstance() {
        if (instance == null) {
            instance = new JobHelper();
        }
        return instance;
    }

    /**
     * Schedules the periodic keep-alive job unless it is already pending, so calling this on
     * every resume keeps one job.
     */
    public void bind(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo pending : scheduler.getAllPendingJobs()) {
            if (pending.getId() == KEEP_ALIVE_JOB_ID) {
                return;
            }
        }
        JobInfo job = new JobInfo.Builder(KEEP_ALIVE_JOB_ID,
                new ComponentName(context.getApplicationContext(), KeepAliveJobService.class))
                .setPeriodic(KEEP_ALIVE_PERIOD_MS)
                .build();
        scheduler.schedule(job);
    }
}
