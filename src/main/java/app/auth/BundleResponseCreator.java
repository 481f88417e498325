/*
 * Reads a BundleResponse back from a parcel. Field 1 becomes the Bundle, field 2 becomes a Feature
 * array built with Feature.CREATOR, and any other field id is skipped. A field absent from the
 * parcel stays null in the result.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.playservices.Feature;

public final class BundleResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Feature[] featureArray = null;
        Bundle bundle = null;
        int end = ParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 2:
                    featureArray = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        // Runs once the position has passed end, handing ParcelReader the offset from the header
        // for its final check.
        ParcelReader.ensureAtEnd(parcel, end);
        return new BundleResponse(bundle, featureArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleResponse[size];
    }
}
