package app.measurement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/** A job handed to the host JobService runs on the engine's worker and finishes there. */
@RunWith(RobolectricTestRunner.class)
public class JobService2Test {

    @Before
    public void freshEngine() {
        EventProcessor.instance = null;
        AnalyticsManager.sInstance = null;
    }

    @Test
    public void aJobRunsAndFinishesWithoutReschedule() throws Exception {
        JobService2 service = Robolectric.buildService(JobService2.class).create().get();
        JobParameters params = Shadow.newInstanceOf(JobParameters.class);
        assertTrue(service.onStartJob(params));
        long deadline = System.currentTimeMillis() + 10_000;
        while (!shadowOf(service).getIsJobFinished() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }
}
