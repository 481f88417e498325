package app.playservices;

import android.os.Parcel;

import app.parcel.Helper;
import app.parcel.ParcelWriter;

/** The request sent with ResultCallback.onResult; the tree gives it no fields. */
public final class CheckRequest extends Helper {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
