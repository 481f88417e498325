/*
 * A parcelable pair of a Bundle and a Feature array, written as fields 1 and 2 inside an object
 * header that BundleResponseCreator reads back. Both fields are public and mutable, and the
 * no-argument constructor leaves them null.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.Helper;
import app.playservices.Feature;
import app.parcel.ParcelWriter;

public final class BundleResponse extends Helper {
    public static final Parcelable.Creator<BundleResponse> CREATOR = new BundleResponseCreator();
    public Bundle extras;
    public Feature[] items;

    public BundleResponse() {
    }

    public BundleResponse(Bundle bundle, Feature[] driveFeatures) {
        this.extras = bundle;
        this.items = driveFeatures;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
