/*
 * Immutable result of a connection attempt, holding an error code, an optional resolution
 * PendingIntent, an optional message and a version code. equals and hashCode both use only the
 * code, intent and message, so results that differ only in versionCode are equal and share a hash.
 * writeToParcel stores the four values as numbered fields inside an object header, and CREATOR
 * reads them back. toString shows the code through errorCodeToString instead of the raw number,
 * and SUCCESS is the shared code-0 result.
 */
package app.playservices;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.ObjectHelper;
import app.parcel.Helper;
import app.parcel.ParcelWriter;

import com.decryptstringmanager.DecryptString;

import java.util.Arrays;

public final class ConnectionResult extends Helper {
    /**
     * Parcel field 1 and left out of equality; every constructor except the four-argument one sets
     * it to 1.
     */
    public final int versionCode;
    public final int errorCode;
    /**
     * Null when no resolution was supplied, as with the one-argument constructor.
     */
    public final PendingIntent pendingIntent;
    public final String errorMessage;
    public ConnectionResult(int errorCode) {
        this(1, errorCode, (PendingIntent) null, (String) null);
    }
    /**
     * Hashes the same three fields that equals compares, which keeps the two methods consistent.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.errorCode), this.pendingIntent, this.errorMessage});
    }
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult connectionResult = (ConnectionResult) obj;
        // The error code is compared by value and the intent and message through
        // ObjectHelper.equal, and versionCode is deliberately not part of the test.
        return this.errorCode == connectionResult.errorCode && ObjectHelper.equal(this.pendingIntent, connectionResult.pendingIntent) && ObjectHelper.equal(this.errorMessage, connectionResult.errorMessage);
    }
    public final String toString() {
        ObjectHelper.ToStringHelper toStringHelper = new ObjectHelper.ToStringHelper(this, null);
        // An unlisted code such as 12 appears as the fallback text built around the number, not as
        // a bare integer.
        String errorCodeToString = errorCodeToString(this.errorCode);
        toStringHelper.add(DecryptString.decryptString("fd0e6feb38285f5b44dd2b428c74acf0"), errorCodeToString);
        PendingIntent pendingIntent = this.pendingIntent;
        toStringHelper.add(DecryptString.decryptString("26b6ef0a13f643cf94f82d80d00ef447"), pendingIntent);
        String str = this.errorMessage;
        toStringHelper.add(DecryptString.decryptString("fad2f435667749af782061939adeddbc"), str);
        return toStringHelper.toString();
    }
    public final void writeToParcel(Parcel parcel, int flags) {
        // The marker returned here must go to finishObjectHeader after the last field, so that all
        // the fields written in between belong to this object.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        int versionCode = this.versionCode;
        // Field id 1 with size 4 matches the int written next, and the header and value must stay
        // adjacent; field 2 below follows the same pattern.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        int errorCode = this.errorCode;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(errorCode);
        // Field ids 3 and 4 carry the intent and message, and the reader behind CREATOR has to use
        // the same ids.
        ParcelWriter.writeParcelable(parcel, 3, this.pendingIntent, flags, false);
        ParcelWriter.writeString(parcel, 4, this.errorMessage, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    /**
     * The only constructor that sets every field; the other two delegate here with versionCode 1
     * and a null message.
     */
    public ConnectionResult(int versionCode, int errorCode, PendingIntent pendingIntent, String errorMessage) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }
    public ConnectionResult(int errorCode, PendingIntent pendingIntent) {
        this(1, errorCode, pendingIntent, (String) null);
    }
    /**
     * Checks 99 and 1500 first, then -1 through 11, then 13 through 21, and each of these returns
     * a fixed label. Any other value, for example 12, 42 or -5, reaches the innermost default and
     * gets a string made of a prefix, the number and a suffix.
     */
    public static String errorCodeToString(int errorCode) {
        if (errorCode != 99) {
            if (errorCode != 1500) {
                switch (errorCode) {
                    case -1:
                        return DecryptString.decryptString("f75f19335ef88623b779b1fce2a4b02d");
                    case 0:
                        return DecryptString.decryptString("a78d17119ebf09458e435f728763d370");
                    case 1:
                        return DecryptString.decryptString("2d1ce267fe048b2dbd2d0ed26db0ae62");
                    case 2:
                        return DecryptString.decryptString("cb24aa68e545062be4620bab2e8ebd513005a83c8d558b5fc52656bc9f8b1f1d");
                    case 3:
                        return DecryptString.decryptString("983f4adbae86b97da79d7a3e45bf14e438d57389769c946acc4c3f59bf0d1d61");
                    case 4:
                        return DecryptString.decryptString("5698c319eed63cdc1e8ce70e40b922d738d57389769c946acc4c3f59bf0d1d61");
                    case 5:
                        return DecryptString.decryptString("e7349e064d036b39fdfff7e14213bfe2");
                    case 6:
                        return DecryptString.decryptString("81e2e42945a32e444b0b92b6d684554bcde395831681d0aad3ba2920354da121");
                    case 7:
                        return DecryptString.decryptString("74f27f636f29d28782c6bb5c8d35f7f8");
                    case 8:
                        return DecryptString.decryptString("4d875a2f7e8f9e19525ef75edb2f5a7e");
                    case 9:
                        return DecryptString.decryptString("27bf5949a4cfa0d3121dfa97809099dd");
                    case 10:
                        return DecryptString.decryptString("d3b1a3aee42cd3da9bbcf60c46459626");
                    case 11:
                        return DecryptString.decryptString("4dcc2cf29cb7f7b1988674dea569a95df1666180f0d583244f369306e53a9581");
                    default:
                        switch (errorCode) {
                            case 13:
                                return DecryptString.decryptString("fd686f1320def68537a30df67e0ae1d8");
                            case 14:
                                return DecryptString.decryptString("2c2c1be6d475d4c01b502eb0835d0b6e");
                            case 15:
                                return DecryptString.decryptString("09398ea6ee7cc855afeafca8cef568e7");
                            case 16:
                                return DecryptString.decryptString("59679b42163c14ee14ab4b1013fd0df5");
                            case 17:
                                return DecryptString.decryptString("9e38bb0dd1e7ce06e9ca6d84ea8646cd");
                            case 18:
                                return DecryptString.decryptString("8ac84a79a670da40ea684c0b778220bd38d57389769c946acc4c3f59bf0d1d61");
                            case 19:
                                return DecryptString.decryptString("ed58a28980a2a418a826e6394f68ea1654a86e99ed9bf8ccba6077502c77e955");
                            case 20:
                                return DecryptString.decryptString("fa97b60c7493f11e43408ca2cd5c4050a89502221728663a313972c2d3638fa6");
                            case 21:
                                return DecryptString.decryptString("08960297151d3c3bde6dfd221adaf082be86997408aba7ed58f3e42ec41f4eb9");
                            default:
                                // The 31 passed here is only the builder's starting capacity, and
                                // longer results simply grow past it.
                                return new StringBuilder(31).append(DecryptString.decryptString("ccb8e0f138ff9cc1d18a6347a0ccaa002e3ce17d04da56b2d189608a0db5ac8b")).append(errorCode).append(DecryptString.decryptString("290a7eaad290800b03c2a9f61d494a2d")).toString();
                        }
                }
            } else {
                return DecryptString.decryptString("fcfe12d8918b988d18ae3e405cf0b532833e98f1b527bfec0c330749271349aa");
            }
        } else {
            return DecryptString.decryptString("7bd3ac74d3e9f48e97cffc1120938eae");
        }
    }
    /**
     * Only code 0 counts as success; -1 and every positive code, 99 and 1500 included, return
     * false.
     */
    public final boolean isSuccess() {
        return this.errorCode == 0;
    }
    // The following overloads compute a value that is never used.
    public static void placeholder(int code, float ratio, String label, int count, boolean flag) {
        double x = 42 * 210 + 210;
    }
    public static void placeholder(int code, int count, String label, float ratio, boolean flag) {
        double x = 42 * 210 + 210;
    }
    public static void placeholder(int code, String label, int count, boolean flag, float ratio) {
        double x = 42 * 210 + 210;
    }
    /**
     * Shared result with code 0, versionCode 1 and no intent or message, so isSuccess returns true
     * for it.
     */
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);
    /**
     * Rebuilds instances from the field layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ConnectionResultCreator();
}
