/*
 * Holds one typed attribute value with its name, timestamp and origin, keeping the value in one of
 * three nullable slots: long, double or string. Records are built from explicit fields, from a
 * loosely typed value, or from a UserProperty. They are written to and read from a Parcel through
 * AttributeRecordCreator, which CREATOR points at.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;

import checks.Assertions;
import app.parcel.Helper;

public final class AttributeRecord extends Helper {
    public static final Parcelable.Creator<AttributeRecord> CREATOR = new AttributeRecordCreator();
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * The parcel reader uses this constructor. When type is 1, the double slot is filled from
     * floatValue, widened, and the doubleValue argument is ignored. For any other type,
     * doubleValue is stored as given. Unlike the typed constructor, several value slots may be
     * non-null at once.
     */
    public AttributeRecord(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Always sets type 2 and routes the value by its runtime class. A Double, Long or String fills
     * the matching slot, and null leaves all three slots empty. Anything else throws
     * IllegalArgumentException, so an Integer 5 or a Float is rejected rather than widened.
     */
    public AttributeRecord(String str, long timestamp, Object obj, String str2) {
        Assertions.checkNotEmpty(str);
        this.type = 2;
        this.name = str;
        this.timestamp = timestamp;
        this.origin = str2;
        if (obj instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) obj;
            this.stringValue = null;
            return;
        }
        if (obj == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof Long) {
            this.longValue = (Long) obj;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) obj;
        } else {
            throw new IllegalArgumentException(DecryptString.decryptString("d2661806da1a511b02090a21671c56a5019f1a574699596a52ca14992eea7bf74b0b01c9be327dd95fa5655b1669af90"));
        }
    }

    public AttributeRecord(UserProperty userProperty) {
        // Delegates to the typed constructor, so the same type-2 routing and rejection of other
        // value classes apply.
        this(userProperty.appId, userProperty.timestamp, userProperty.value, userProperty.origin);
    }

    /**
     * Returns the first non-null slot in the order long, double, string, or null when all three
     * are empty.
     */
    public final Object getValue() {
        if (this.longValue != null) {
            Long l = this.longValue;
            return l;
        }
        if (this.doubleValue != null) {
            Double d = this.doubleValue;
            return d;
        }
        if (this.stringValue != null) {
            String str = this.stringValue;
            return str;
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        AttributeRecordCreator.writeRecord(this, parcel, i);
    }
}
