/*
 * Builds a ServiceRequest from a field-tagged parcel. Ids 1 to 3 are ints, 4 a string, 5 a binder,
 * 6 a Scope array, 7 a Bundle, 8 an Account, 10 and 11 Feature arrays, and 12 a boolean. Id 9,
 * like any other unlisted id, goes to skipField. Missing fields stay zero, false or null, and the
 * values reach the ServiceRequest constructor in id order.
 */
package app.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.playservices.Feature;
import com.google.android.gms.common.api.Scope;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Feature[] featureArray = null;
        boolean bool = false;
        Account account = null;
        Feature[] arrayFeature = null;
        Bundle bundle = null;
        Scope[] scopeArray = null;
        IBinder binder = null;
        String str = null;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int end = ParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits name the field, so a header of 0x0010000C reaches case 12.
            switch (65535 & header) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    scopeArray = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    // Id 10 fills arrayFeature and id 11 fills featureArray. The constructor takes
                    // them in that order, so swapping these two cases would swap the arrays in the
                    // request.
                    arrayFeature = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    featureArray = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    bool = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // Reached once the position passes end; hands end to ParcelReader for its final check.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequest(firstInt, secondInt, thirdInt, str, binder, scopeArray, bundle, account, arrayFeature, featureArray, bool);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
