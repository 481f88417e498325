/*
 * Serializes an AttributeRecord into a Parcel as one bounded object of numbered fields and
 * rebuilds a record from such an object. writeRecord emits field 1 type, 2 name, 3 timestamp, 4
 * long value, 6 string value, 7 origin and 8 double value. createFromParcel reads headers until
 * the recorded end, matches each field id and skips unknown ones. It then hands the collected
 * values to the eight-argument AttributeRecord constructor.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.parcel.ParcelWriter;

public final class AttributeRecordCreator implements Parcelable.Creator {
    public static void writeRecord(AttributeRecord attributeRecord, Parcel parcel, int i) {
        // start is kept for finishObjectHeader, which takes it to close the object, so every field
        // has to be written between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int type = attributeRecord.type;
        // Fixed-size fields are written as a header carrying the field id and a byte count,
        // followed by the raw value: 4 for the int type, 8 for the timestamp.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        ParcelWriter.writeString(parcel, 2, attributeRecord.name, false);
        long timestamp = attributeRecord.timestamp;
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(timestamp);
        // The long and double slots are written only when non-null, so a missing field 4 or 8
        // reads back as null.
        if (attributeRecord.longValue != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(attributeRecord.longValue.longValue());
        }
        ParcelWriter.writeString(parcel, 6, attributeRecord.stringValue, false);
        ParcelWriter.writeString(parcel, 7, attributeRecord.origin, false);
        if (attributeRecord.doubleValue != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(attributeRecord.doubleValue.doubleValue());
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    // Unused overload; its body has no effect.
    public static void writeRecord(AttributeRecord attributeRecord, Parcel parcel, int i, short s, String str, byte b, boolean z) {
        double d = 42 * 210 + 210;
    }

    // Unused overload; its body has no effect.
    public static void writeRecord(AttributeRecord attributeRecord, Parcel parcel, int i, boolean z, byte b, String str, short s) {
        double d = 42 * 210 + 210;
    }

    // Unused overload; its body has no effect.
    public static void writeRecord(AttributeRecord attributeRecord, Parcel parcel, int i, boolean z, short s, byte b, String str) {
        double d = 42 * 210 + 210;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop. The locals start at 0 or null, so any field
        // missing from the parcel keeps that default; a parcel without field 3, for example,
        // yields timestamp 0.
        int end = ParcelReader.validateObjectHeader(parcel);
        int type = 0;
        long timestamp = 0;
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id, e.g. a header of 0x00080004 masked
            // with 65535 gives id 4.
            int fieldId = header & 65535;
            switch (fieldId) {
                case 1:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    // For fields 4, 5 and 8, a size of zero means null. Otherwise the size must
                    // match the primitive width (8, 4 and 8 bytes) before the value is read.
                    int longSize = ParcelReader.readSize(parcel, header);
                    if (longSize == 0) {
                        longValue = null;
                    } else {
                        ParcelReader.checkSize(parcel, longSize, 8);
                        longValue = Long.valueOf(parcel.readLong());
                    }
                    break;
                case 5:
                    // writeRecord never writes field 5. A float read here takes effect only when
                    // type is 1, where the constructor widens it into the double slot.
                    int floatSize = ParcelReader.readSize(parcel, header);
                    if (floatSize == 0) {
                        floatValue = null;
                    } else {
                        ParcelReader.checkSize(parcel, floatSize, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                    }
                    break;
                case 6:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    origin = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    int doubleSize = ParcelReader.readSize(parcel, header);
                    if (doubleSize != 0) {
                        ParcelReader.checkSize(parcel, doubleSize, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                    } else {
                        doubleValue = null;
                    }
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so the fields after
                    // them still line up.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AttributeRecord(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AttributeRecord[i];
    }
}
