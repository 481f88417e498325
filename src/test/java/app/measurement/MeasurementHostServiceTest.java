package app.measurement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.decryptstringmanager.DecryptString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The service side from its host: the engine, its events and its connectivity receiver. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementHostServiceTest {

    @Before
    public void freshEngine() {
        EventProcessor.instance = null;
        AnalyticsManager.sInstance = null;
    }

    /** Runs the call on the engine's worker and returns its result. */
    private static <T> T onWorker(EventProcessor processor, Callable<T> call) throws Exception {
        return processor.getSettings().submit(call).get(10, TimeUnit.SECONDS);
    }

    private static ConditionalProperty app(String packageName) {
        return new ConditionalProperty(packageName, null, "1:123:android:abc", 0L, null, 0L, 0L, null, true, true,
                null, 0L, 0L, 0, false, false, null, null, 0L, null, "1.0", null);
    }

    @Test
    public void startingTheServiceCreatesTheEngineThroughTheBridgeAndStopsWhenDone() throws Exception {
        ServiceController<MeasurementHostService> controller = Robolectric.buildService(MeasurementHostService.class).create();
        controller.startCommand(0, 7);
        EventProcessor processor = EventProcessor.instance;
        assertNotNull(processor);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!shadowOf(controller.get()).isStoppedBySelf() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertTrue(onWorker(processor, () -> processor.initialized));
    }

    @Test
    public void anEventOfAnAppReachesTheStoreUnlessItsAnalyticsConsentIsDenied() throws Exception {
        EventProcessor processor = EventProcessor.getInstance(RuntimeEnvironment.getApplication());
        ConditionalProperty app = app("com.example.app");
        UserEvent event = new UserEvent("purchase", new BundleWrapper(new Bundle()), "app", 1000L);
        onWorker(processor, () -> { processor.dispatchEvent(event, app); return null; });
        AppMetadata info = onWorker(processor, () -> processor.apps.get("com.example.app"));
        assertNotNull(info);

        ConditionalProperty denied = app("com.example.other");
        onWorker(processor, () -> {
            processor.putConditionalUserProperty("com.example.other", new ConsentState(false, null));
            processor.dispatchEvent(event, denied);
            return null;
        });
        assertFalse(onWorker(processor, () -> processor.apps.containsKey("com.example.other")));
    }

    @Test
    public void theEngineRegistersItsConnectivityReceiverAtStartAndCanTakeItOff() throws Exception {
        EventProcessor processor = EventProcessor.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(onWorker(processor, () -> processor.receiver.registered));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(DecryptString.decryptString(
                "b0e5a72a786003a41551201ee634c874a96e14ea697987e61ea4542fcb371d3e79f10fc462b0b446a9c2054390222092"))));
        onWorker(processor, () -> { processor.receiver.unregister(); return null; });
        assertFalse(onWorker(processor, () -> processor.receiver.registered));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(DecryptString.decryptString(
                "b0e5a72a786003a41551201ee634c874a96e14ea697987e61ea4542fcb371d3e79f10fc462b0b446a9c2054390222092"))).isEmpty());
    }
}
