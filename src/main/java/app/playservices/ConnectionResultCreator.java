/*
 * Rebuilds a ConnectionResult from a Parcel by reading a stream of tagged fields until the
 * object's end position. Fields 1 to 4 fill the four constructor arguments, and any other field
 * number is skipped, so unknown fields do not break reading.
 */
package app.playservices;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        // The returned value is used as the end position for the loop and for the final
        // ensureAtEnd call.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of each header select the field; for example header 0x00040003 masks
            // to 3 and reads the PendingIntent.
            switch (65535 & readHeader) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, readHeader);
                    continue;
                case 2:
                    i = ParcelReader.readInt(parcel, readHeader);
                    continue;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    continue;
                case 4:
                    str = ParcelReader.readString(parcel, readHeader);
                    continue;
                default:
                    ParcelReader.skipField(parcel, readHeader);
                    continue;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Field 1 is read into i2 and field 2 into i, so i2 is the first constructor argument
        // despite its name.
        return new ConnectionResult(i2, i, pendingIntent, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
