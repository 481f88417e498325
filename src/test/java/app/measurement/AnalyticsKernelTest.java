/*
 * Robolectric tests that start the measurement kernel with AnalyticsManager.create and check its
 * parts: what init hands out, validator codes, stored consent, screen tracking with session end,
 * and the engagement-time threshold. Work that touches kernel state goes through onWorker, which
 * runs a job on the kernel's executor and blocks until it ends. Results are therefore read after
 * the work queued before them.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;


import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app side's jobs, from AnalyticsManager.create as a host starts it. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsKernelTest {
    private AnalyticsManager kernel;

    @Before
    public void setUp() throws Exception {
        // Both static instances are cleared, so each test builds a new kernel and processor
        // instead of reusing those from an earlier test.
        AnalyticsManager.sInstance = null;
        EventProcessor.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        kernel = AnalyticsManager.create(context, null, null);
        onWorker(() -> null); // the async init (queued first) has run
    }

    /** Runs job on the kernel's worker and waits for it. */
    private <T> T onWorker(Callable<T> job) throws Exception {
        FutureTask<T> task = new FutureTask<>(job);
        kernel.getSettings().execute(task);
        // get blocks the test thread until the job ends. A failure in the job is rethrown wrapped
        // in ExecutionException.
        return task.get();
    }

    @Test
    public void asyncInitHandsOutItsComponents() {
        assertTrue(kernel.initialized);
        assertNotNull(kernel.getAppMetadata());
        assertNotNull(kernel.getConfig());
        assertNotNull(kernel.getUploadHolder());
        assertNotNull(kernel.getAttributionHolder());
        assertEquals(kernel.counter, kernel.pendingCount.get());
    }

    @Test
    public void eventsAndUserPropertiesAreValidated() {
        // logEvent's and setUserProperty's paths stop at isEnabled, whose permission names are
        // hidden strings; the checks they run on the way are the validator's.
        ParamValidator validator = kernel.getValidator();
        // 0 means the name or value passed. The other codes seen here are 2 for an empty name and
        // for this 41-character one, 6 for a property name starting with a digit, and 7 for this
        // 39-character value.
        assertEquals(0, validator.validateEventName("level_up"));
        assertEquals(2, validator.validateEventName(""));
        assertEquals(2, validator.validateEventName("level_up_level_up_level_up_level_up_level"));
        assertEquals(0, validator.validateUserPropertyName("favorite_food"));
        assertEquals(6, validator.validateUserPropertyName("1food"));
        assertEquals(0, validator.validateUserProperty("favorite_food", "pizza"));
        assertEquals(7, validator.validateUserProperty("favorite_food", "a value over thirty-six characters long"));
    }

    @Test
    public void consentIsStoredAndReadBack() throws Exception {
        kernel.getActivityHolder().setConsentSettings(new ConsentState(true, true), 10, 1L);
        String stored = new ConsentState(true, true).encode();
        // The preferences are read on the worker, after any work already queued there.
        assertTrue(onWorker(() -> kernel.getConfigHolder().getPreferences().getAll().containsValue(stored)));
        // The stored form: a two-character prefix (a hidden string), then one character per flag.
        ConsentState readBack = ConsentState.parse("ab10");
        // In "ab10", '1' grants the first flag (analytics) and '0' denies the second (ad storage).
        assertTrue(readBack.analyticsGranted());
        assertFalse(readBack.adStorageGranted());
    }

    @Test
    public void screenViewAndSessionStart() throws Exception {
        ConditionalUserProperty screen = new ConditionalUserProperty("Home", "MainActivity", 7L);
        ScreenTracker tracker = kernel.getDispatcher();
        // connect stops at hidden strings, so the service side is joined by hand.
        kernel.ioHelper().service = new ServiceProxy(EventProcessor.getInstance(RuntimeEnvironment.getApplication()));
        onWorker(() -> {
            tracker.sendScreenView(screen, null, SystemClock.elapsedRealtime(), false, null);
            return null;
        });
        assertSame(screen, onWorker(() -> tracker.getCurrentScreen(false)));
        assertEquals("Home", onWorker(() -> tracker.screenName));
        long now = System.currentTimeMillis();
        // endSession stores now as the last-seen value, and the value is read in the same worker
        // job.
        assertEquals(now, (long) onWorker(() -> {
            kernel.getAttribution().connectedRunnable.endSession(now, false);
            return kernel.getConfigHolder().lastSeen.getValue();
        }));
    }

    @Test
    public void engagementTimeIsSentOnlyAfterOneSecond() throws Exception {
        EngagementTimer timer = kernel.getAttribution().disconnectedRunnable;
        long start = timer.lastStartTime;
        // start + 500 is under one second past the last start, so nothing is sent and the call
        // returns false. At start + 1500 the time is sent, and lastStartTime moves to that moment,
        // so the next interval counts from there.
        assertFalse(onWorker(() -> timer.sendEngagementTime(false, false, start + 500)));
        assertTrue(onWorker(() -> timer.sendEngagementTime(false, false, start + 1500)));
        assertEquals(start + 1500, timer.lastStartTime);
    }
}
