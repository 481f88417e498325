/*
 * Rebuilds a SessionState from a parcel written by SessionState.writeToParcel. It reads field
 * headers up to the object's end position and dispatches on each field id, skipping ids it does
 * not recognise. It then calls ensureAtEnd and passes the collected values to the full
 * constructor.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class SessionStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0, null or false.
        long expirationTime = 0;
        long sessionIdAttachedAtMs = 0;
        long afidTimestamp = 0;
        String sessionId = null;
        String userAgent = null;
        AttributeRecord credentials = null;
        String sessionIdAttachedAt = null;
        UserEvent sharedPreferencesState = null;
        UserEvent fibState = null;
        UserEvent deviceCheck = null;
        boolean integrityToken = false;
        // Field order in the parcel does not matter, since each header is dispatched on its own; a
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits name the field, so a header of 0x00080005 masks to 5 and is
            // read as expirationTime.
            switch (0xffff & header) {
                case 2:
                    sessionId = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    userAgent = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    credentials = ParcelReader.readParcelable(parcel, header, AttributeRecord.CREATOR);
                    break;
                case 5:
                    expirationTime = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    integrityToken = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    sessionIdAttachedAt = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    sharedPreferencesState = ParcelReader.readParcelable(parcel, header, UserEvent.CREATOR);
                    break;
                case 9:
                    sessionIdAttachedAtMs = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    fibState = ParcelReader.readParcelable(parcel, header, UserEvent.CREATOR);
                    break;
                case 11:
                    afidTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    deviceCheck = ParcelReader.readParcelable(parcel, header, UserEvent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped instead of failing, which keeps the loop moving
                    // toward end.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SessionState(sessionId, userAgent, credentials, expirationTime, integrityToken, sessionIdAttachedAt, sharedPreferencesState, sessionIdAttachedAtMs, fibState, afidTimestamp, deviceCheck);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every slot starts null.
        return new SessionState[i];
    }
}
