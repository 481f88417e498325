package app.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * The library's host JobService: each job is handed to ServiceBridge, runs on the engine's worker
 * and is finished there (BundleTask's last kind).
 */
public final class JobService2 extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        ServiceBridge bridge = new ServiceBridge(this);
        AppLogger logger = bridge.getLogger();
        bridge.runInBackground(new BundleTask(bridge, logger, params, -1, null));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public void finishJob(JobParameters params, boolean reschedule) {
        jobFinished(params, reschedule);
    }
}
