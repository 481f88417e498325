/*
 * A named feature with a version, where a long version of -1 falls back to the int legacy version.
 * equals, hashCode, toString and the parcel's field 3 all go through getVersionCode, so
 * Feature("x", 3, -1) and Feature("x", 0, 3) compare equal, since both resolve to 3. writeToParcel
 * stores the name, the raw legacy value and the resolved version as three numbered fields.
 */
package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.ObjectHelper;
import app.parcel.Helper;
import app.parcel.ParcelWriter;

import com.decryptstringmanager.DecryptString;

import java.util.Arrays;

public class Feature extends Helper {
    public final String name;
    /**
     * Stored as given and written raw to parcel field 2, but read by the other methods only when
     * version is -1.
     */
    @Deprecated
    public final int legacyVersion;
    public final long version;
    public boolean equals(Object obj) {
        if (obj instanceof Feature) {
            Feature feature = (Feature) obj;
            // Names match when both are equal or both are null, and versions are compared after
            // the -1 fallback.
            return ((this.name != null && this.name.equals(feature.name)) || (this.name == null && feature.name == null)) && getVersionCode() == feature.getVersionCode();
        }
        return false;
    }
    public int hashCode() {
        // Hashes the resolved version, not the raw fields, so features that compare equal also
        // hash alike.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersionCode())});
    }
    public String toString() {
        ObjectHelper.ToStringHelper toStringHelper = new ObjectHelper.ToStringHelper(this, null);
        String str = this.name;
        toStringHelper.add(DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1"), str);
        Long valueOf = Long.valueOf(getVersionCode());
        toStringHelper.add(DecryptString.decryptString("b0d18b1ef88c2ba6fbc468eded7088b5"), valueOf);
        return toStringHelper.toString();
    }
    public void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        int legacyVersion = this.legacyVersion;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(legacyVersion);
        // Field 3 holds the resolved version, so Feature("x", 3, -1) writes 3 into both field 2
        // and field 3.
        long versionCode = getVersionCode();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(versionCode);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    public Feature(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }
    // A version of -1 means only the legacy version is known.
    public long getVersionCode() {
        return this.version == -1 ? (long) this.legacyVersion : this.version;
    }

    /**
     * Reads back the three fields that writeToParcel writes.
     */
    public static final Parcelable.Creator<Feature> CREATOR = new ResultInfoCreator();
}
