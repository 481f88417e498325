/*
 * Writes and rebuilds UserEvent objects in a tagged-field parcel layout. writeToParcel writes
 * name, params, origin and timestamp as fields 2 to 5 inside one object header. createFromParcel
 * reads tagged fields until that header's end position, so their order does not matter, and it
 * skips unknown ids. newArray supplies typed arrays for the Parcelable framework.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.parcel.ParcelWriter;

public final class ParcelableCreator implements Parcelable.Creator {
    public static void writeToParcel(UserEvent event, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, event.name, false);
        ParcelWriter.writeParcelable(parcel, 3, event.params, flags, false);
        ParcelWriter.writeString(parcel, 4, event.origin, false);
        long timestamp = event.timestamp;
        // The header for field 5 gives an 8-byte size, matching the single long written after it.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's data stops. Each pass of the loop reads one field header, and
        // the matching reader consumes that field's body, so the position moves forward until it
        // reaches end.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null name, params and origin, and a
        // timestamp of 0.
        String name = null;
        BundleWrapper params = null;
        String origin = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits hold the field id
            switch ((char) readInt) {
                case 2:
                    name = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    params = ParcelReader.readParcelable(parcel, readInt, BundleWrapper.CREATOR);
                    break;
                case 4:
                    origin = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    timestamp = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // Ids other than 2 to 5 are skipped instead of rejected, so extra fields do
                    // not stop decoding.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Called with the same end position once the loop finishes, as a final check on where
        // reading stopped.
        ParcelReader.ensureAtEnd(parcel, end);
        return new UserEvent(name, params, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserEvent[i];
    }

    public static void unusedCharFirst(UserEvent event, Parcel parcel, int flags, char charValue, short shortValue, float floatValue, byte byteValue) {
        double value = 42 * 210 + 210;
    }

    public static void unusedFloatFirst(UserEvent event, Parcel parcel, int flags, float floatValue, char charValue, byte byteValue, short shortValue) {
        double value = 42 * 210 + 210;
    }

    public static void unusedShortFirst(UserEvent event, Parcel parcel, int flags, short shortValue, char charValue, float floatValue, byte byteValue) {
        double value = 42 * 210 + 210;
    }
}
