/*
 * Robolectric tests of flag values read from a content source registered under authority
 * test.config, which serves the shared map as (key, value) rows. Flags defined against its URI
 * take the source value, fall back to their coded default when a value doesn't parse, and keep the
 * value they read until a SettingsObserver change notice. Definitions whose source isn't
 * registered show their coded defaults.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagValueTest {
    /** A host config source: rows of (name, value). */
    public static class ConfigProvider extends ContentProvider {
        /**
         * Static, so a test can set values for the provider instance that Robolectric builds.
         * Cleared in tearDown so rows don't carry over between tests.
         */
        static final Map<String, String> VALUES = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query builds its rows from the map's current contents, so values put after a
            // flag is defined are seen on its next read from the source.
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            for (Map.Entry<String, String> entry : VALUES.entrySet()) {
                cursor.addRow(new Object[] {entry.getKey(), entry.getValue()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FlagContext.provider = new DefaultContextProvider(context, null);
        FlagContext.version.incrementAndGet();
        // Registers the provider under the authority that the flags' URI in the second test names.
        Robolectric.setupContentProvider(ConfigProvider.class, "test.config");
    }

    @After
    public void tearDown() {
        ConfigProvider.VALUES.clear();
        FlagContext.provider = null;
    }

    @Test
    public void definitionWithoutSourceValueHasItsCodedDefault() {
        // The flag definitions' source is named by a hidden string: no source answers there.
        assertTrue(new AdsFlag().isEnabled());
        assertFalse(new BooleanFlagProvider().isEnabled());
        assertEquals(203590L, new FeatureFlags().getTimestamp());
    }

    @Test
    public void flagReadsTheSourceValueAndRereadsAfterAChange() {
        UriFlagFactory factory = new UriFlagFactory(ConfigCodec.parse("content://test.config/flags"));
        FlagValue<Boolean> enabled = factory.defineBooleanFlag("enabled", false);
        FlagValue<Long> limit = factory.defineLongFlag("limit", 7L);
        ConfigProvider.VALUES.put("enabled", "true");
        // "not a number" doesn't parse as a long, so limit keeps its default of 7.
        ConfigProvider.VALUES.put("limit", "not a number");
        assertTrue(enabled.get());
        assertEquals(7L, (long) limit.get());

        ConfigProvider.VALUES.put("enabled", "false");
        // The new source value isn't seen yet: the flag keeps the true it read earlier.
        assertTrue(enabled.get());
        // The change notice makes the next read go back to the source, which now gives false.
        new SettingsObserver(1).onChange(false);
        assertFalse(enabled.get());
    }
}
