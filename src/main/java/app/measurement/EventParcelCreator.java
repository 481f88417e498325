/*
 * Rebuilds a ConditionalProperty from a Parcel written as a sequence of tagged fields.
 * createFromParcel takes the end position of the object from its header, then reads one field
 * header at a time until it reaches that position. Each field id is dispatched to the matching
 * ParcelReader call, and ids it does not know are skipped, so fields may arrive in any order or be
 * absent. A field that is absent keeps its initial value, and ensureAtEnd checks that reading
 * finished exactly at the object's end.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's payload in the parcel; the loop below stops once the read
        // position reaches it.
        int shift = ParcelReader.validateObjectHeader(parcel);
        // Values for fields missing from the parcel: strings are null except appInstanceId, which
        // starts as the empty string, numbers are zero, and isActive and hasReceipt start true.
        String packageName = null;
        String origin = null;
        String appId = null;
        String name = null;
        long creationTimestamp = 0L;
        long eventTimestamp = 0L;
        String eventName = null;
        boolean isActive = true;
        boolean isEnabled = false;
        // The int literal 0x80000000 is negative, so with no field 11 present timeToLive holds the
        // long -2147483648.
        long timeToLive = 0x80000000;
        String triggerEvent = null;
        long triggerTimeout = 0L;
        long lastEventTime = 0L;
        int priority = 0;
        boolean hasReceipt = true;
        boolean isCached = false;
        String label = null;
        Boolean hasValue = null;
        long sequence = 0L;
        ArrayList<String> tags = null;
        String appVersion = null;
        String appInstanceId = "";
        while (parcel.dataPosition() < shift) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field, while the full header still
            // goes to each reader; ids 17 and 20, like any other unlisted id, take the default
            // branch and are skipped.
            switch (65535 & header) {
                case 2:
                    packageName = ParcelReader.readString(parcel, header);
                    break;

                case 3:
                    origin = ParcelReader.readString(parcel, header);
                    break;

                case 4:
                    appId = ParcelReader.readString(parcel, header);
                    break;

                case 5:
                    name = ParcelReader.readString(parcel, header);
                    break;

                case 6:
                    creationTimestamp = ParcelReader.readLong(parcel, header);
                    break;

                case 7:
                    eventTimestamp = ParcelReader.readLong(parcel, header);
                    break;

                case 8:
                    eventName = ParcelReader.readString(parcel, header);
                    break;

                case 9:
                    isActive = ParcelReader.readBoolean(parcel, header);
                    break;

                case 10:
                    isEnabled = ParcelReader.readBoolean(parcel, header);
                    break;

                case 11:
                    timeToLive = ParcelReader.readLong(parcel, header);
                    break;

                case 12:
                    triggerEvent = ParcelReader.readString(parcel, header);
                    break;

                case 13:
                    triggerTimeout = ParcelReader.readLong(parcel, header);
                    break;

                case 14:
                    lastEventTime = ParcelReader.readLong(parcel, header);
                    break;

                case 15:
                    priority = ParcelReader.readInt(parcel, header);
                    break;

                case 16:
                    hasReceipt = ParcelReader.readBoolean(parcel, header);
                    break;

                case 18:
                    isCached = ParcelReader.readBoolean(parcel, header);
                    break;

                case 19:
                    label = ParcelReader.readString(parcel, header);
                    break;

                case 21:
                    boolean truth = false;
                    // Nullable Boolean: a zero-size field leaves hasValue null; otherwise exactly
                    // 4 bytes must be present, and any non-zero int reads as true.
                    int flag = ParcelReader.readSize(parcel, header);
                    if (flag == 0) {
                        hasValue = null;
                        break;
                    }
                    ParcelReader.checkSize(parcel, flag, 4);
                    truth = parcel.readInt() != 0;
                    hasValue = Boolean.valueOf(truth);
                    break;

                case 22:
                    sequence = ParcelReader.readLong(parcel, header);
                    break;

                case 23:
                    // A zero-size field yields a null list. Otherwise the position is set to the
                    // field start plus its declared size after reading, so the next header is read
                    // at the field's end whatever createStringArrayList consumed.
                    int length_ = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if (length_ == 0) {
                        tags = null;
                        break;
                    }
                    tags = parcel.createStringArrayList();
                    parcel.setDataPosition(position + length_);
                    break;

                case 24:
                    appVersion = ParcelReader.readString(parcel, header);
                    break;

                case 25:
                    appInstanceId = ParcelReader.readString(parcel, header);
                    break;

                default:
                    ParcelReader.skipField(parcel, header);
                    break;

            }

        }

        ParcelReader.ensureAtEnd(parcel, shift);
        return new ConditionalProperty(packageName, origin, appId, name, creationTimestamp, eventTimestamp, eventName, isActive, isEnabled, timeToLive, triggerEvent, triggerTimeout, lastEventTime, priority, hasReceipt, isCached, label, hasValue, sequence, tags, appVersion, appInstanceId);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public final Object[] newArray(int size) {
        // Sized array of ConditionalProperty, so typed arrays can be built through this creator.
        return new ConditionalProperty[size];
    }

}
