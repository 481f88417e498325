package app.parcel;

import android.os.Parcelable;

/** Base of the parcelables written with ParcelWriter: subclasses supply writeToParcel. */
public abstract class Helper implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
