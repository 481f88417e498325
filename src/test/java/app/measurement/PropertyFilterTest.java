package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.ConfigMessage;
import app.core.DeviceSettings;
import app.core.Event;
import app.core.EventFilter;
import app.core.EventParam;
import app.core.ObjectArrayList;
import app.core.RecordMessage;
import app.core.RequestInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** An audience's filters evaluated over given events and user properties. */
@RunWith(RobolectricTestRunner.class)
public class PropertyFilterTest {

    @Before
    public void freshEngine() {
        EventProcessor.instance = null;
        AnalyticsManager.sInstance = null;
    }

    /**
     * Filters and events reach the evaluator only as messages parsed from the store, whose layout
     * is not in the tree, so here their fields are given directly.
     */
    private static <T> T message(Class<T> type, Object... fieldsAndValues) throws Exception {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        T message = constructor.newInstance();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            Field field = type.getDeclaredField((String) fieldsAndValues[i]);
            field.setAccessible(true);
            field.set(message, fieldsAndValues[i + 1]);
        }
        return message;
    }

    private static Event purchase(String currency) throws Exception {
        EventParam param = message(EventParam.class, "bits", 1 | 2, "name", "currency", "stringValue", currency);
        return message(Event.class, "bits", 1, "name", "purchase", "timestamp", 5_000L,
                "params", new ObjectArrayList<>(new Object[] {param}, 1));
    }

    @Test
    public void aFilterOnAParameterPassesOnlyTheMatchingEvent() throws Exception {
        EventProcessor processor = EventProcessor.getInstance(RuntimeEnvironment.getApplication());
        processor.getSettings().submit(() -> processor.initialized).get(10, TimeUnit.SECONDS);
        // The string condition "equals EUR", case-sensitive: presence bits of mode, label, enabled.
        ConfigMessage equalsEur = message(ConfigMessage.class, "zza", 7, "zze", 5, "zzf", "EUR", "zzg", true);
        RequestInfo rule = message(RequestInfo.class, "bits", 2 | 4, "paramName", "currency", "matchType", equalsEur);
        EventFilter filter = message(EventFilter.class, "bits", 1, "id", 3, "name", "purchase",
                "rules", new ObjectArrayList<>(new Object[] {rule}, 1));
        FilterEvaluator evaluator = new FilterEvaluator(processor);

        PropertyFilter other = new PropertyFilter(evaluator, "com.example.app", 7, filter, 0);
        assertTrue(other.evaluateEvent(null, null, purchase("USD"), 0L, null, false));
        assertEquals(Boolean.TRUE, other.defaultResult);
        assertNull(other.resultBoolean);

        PropertyFilter matching = new PropertyFilter(evaluator, "com.example.app", 7, filter, 0);
        assertTrue(matching.evaluateEvent(null, null, purchase("EUR"), 0L, null, false));
        assertEquals(Boolean.TRUE, matching.resultBoolean);
    }

    @Test
    public void aFilterOnAUserPropertyPassesOnlyTheMatchingValue() throws Exception {
        EventProcessor processor = EventProcessor.getInstance(RuntimeEnvironment.getApplication());
        processor.getSettings().submit(() -> processor.initialized).get(10, TimeUnit.SECONDS);
        ConfigMessage equalsGold = message(ConfigMessage.class, "zza", 7, "zze", 5, "zzf", "gold", "zzg", true);
        RequestInfo rule = message(RequestInfo.class, "bits", 4, "matchType", equalsGold);
        DeviceSettings filter = message(DeviceSettings.class, "bits", 1, "id", 4, "propertyName", "tier", "rule", rule);
        FilterEvaluator evaluator = new FilterEvaluator(processor);
        RecordMessage silver = new RecordMessage();
        RecordMessage.setName(silver, "tier");
        RecordMessage.setDescription(silver, "silver");
        RecordMessage gold = new RecordMessage();
        RecordMessage.setName(gold, "tier");
        RecordMessage.setDescription(gold, "gold");

        PropertyFilter other = new PropertyFilter(evaluator, "com.example.app", 7, filter, 1);
        assertTrue(other.evaluateRecord(null, null, silver, false));
        assertEquals(Boolean.TRUE, other.defaultResult);
        assertEquals(Boolean.FALSE, other.resultBoolean);

        PropertyFilter matching = new PropertyFilter(evaluator, "com.example.app", 7, filter, 1);
        assertTrue(matching.evaluateRecord(null, null, gold, false));
        assertEquals(Boolean.TRUE, matching.resultBoolean);
    }
}
