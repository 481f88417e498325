package app.playservices;

import static org.junit.Assert.assertEquals;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceWithoutServicesPackageIsMissing() {
        assertEquals(1, PlayServicesState.getAvailabilityStatus(context, false, ServiceAvailability.clientVersion));
        // Asked to check the second package too, its absence comes first.
        assertEquals(9, PlayServicesState.getAvailabilityStatus(context, true, ServiceAvailability.clientVersion));
    }

    @Test
    public void connectionResultSurvivesParcel() {
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        ConnectionResult written = new ConnectionResult(1, 7, intent, "message");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        ConnectionResult read = ConnectionResult.CREATOR.createFromParcel(parcel);
        assertEquals(written, read);
        assertEquals(1, read.versionCode);
        assertEquals("message", read.errorMessage);
        assertEquals(intent, read.pendingIntent);
        assertEquals(99, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void featureSurvivesParcel() {
        Feature feature = new Feature("name", 3, -1);
        Parcel parcel = Parcel.obtain();
        feature.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(feature, Feature.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
