/*
 * Rebuilds a ParcelableEvent from a Parcel holding a run of headed fields. Fields are matched by
 * id rather than by position, so they may come in any order, and a repeated id keeps the last
 * value read. Fields absent from the parcel keep the defaults zero, false or null.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Reads a ParcelableEvent: fields 1 to 8 as ParcelableEvent.writeToParcel writes them; unknown
 * fields are skipped.
 */
public final class ParcelableEventCreator implements Parcelable.Creator<ParcelableEvent> {
    @Override
    public ParcelableEvent createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object's header and returns the data position where its
        // fields end; the loop below reads fields until the parcel reaches that position.
        int end = ParcelReader.validateObjectHeader(parcel);
        long timestampMillis = 0;
        long elapsedRealtimeMillis = 0;
        boolean foreground = false;
        String category = null;
        String action = null;
        String label = null;
        Bundle extras = null;
        String payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header select the field; the whole header is also passed to
            // the ParcelReader call, and an unmatched id is handed to skipField so reading can go
            // on to the next field.
            switch (header & 0xFFFF) {
                case 1:
                    timestampMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    elapsedRealtimeMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    foreground = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    category = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    action = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    label = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    extras = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    payload = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Hands end to ParcelReader.ensureAtEnd once the loop has left the data position at or
        // past it, before the event is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableEvent(timestampMillis, elapsedRealtimeMillis, foreground, category, action, label, extras, payload);
    }

    @Override
    public ParcelableEvent[] newArray(int size) {
        return new ParcelableEvent[size];
    }
}
