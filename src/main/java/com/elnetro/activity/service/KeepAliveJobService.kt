package com.elnetro.activity.service

import android.app.job.JobParameters
import android.app.job.JobService
import com.elnetro.Sheng

class KeepAliveJobService : JobService() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        // Finish the job right away without asking for a reschedule
        jobFinished(jobParameters, false)

        // Sets the keep-alive flag on start; onStopJob clears the same flag.
        Sheng.getRoomTempCache().setKeepAliveRunning(true);

        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        Sheng.getRoomTempCache().setKeepAliveRunning(false);
        // Return false to signal JobScheduler not to reschedule the job
        return false
    }
}
