/*
 * Writes a ParcelableEvent to a Parcel, rewinds it, reads it back through CREATOR, and checks that
 * each field survives. The null category is included.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableEventTest {
    @Test
    public void initParamsSurviveTheParcel() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // The sixth argument, null, isn't checked after the round trip.
        ParcelableEvent event = new ParcelableEvent(39065L, 12L, true, null, "action", null, extras, "pkg");
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        // Reading must start where the write began; without rewinding, the creator would start
        // reading past the written data.
        parcel.setDataPosition(0);
        ParcelableEvent read = ParcelableEvent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(39065L, read.timestampMillis);
        assertEquals(12L, read.elapsedRealtimeMillis);
        assertTrue(read.foreground);
        assertNull(read.category);
        assertEquals("action", read.action);
        assertEquals("v", read.extras.getString("k"));
        assertEquals("pkg", read.payload);
    }
}
