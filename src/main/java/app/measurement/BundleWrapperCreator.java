/*
 * Rebuilds a BundleWrapper from a parcel written by BundleWrapper.writeToParcel.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class BundleWrapperCreator implements Parcelable.Creator {

  @Override public final Object createFromParcel(Parcel in) {
    int headerSize= ParcelReader.validateObjectHeader(in);
    Bundle bundle = null;
    int dataPosition;
    for(dataPosition = in.dataPosition();dataPosition<headerSize;dataPosition = in.dataPosition()) {
      int headerStart = in.readInt();
      // The low 16 bits of each field header give the field number; field 2 is the bundle and any
      // other field is skipped, so the bundle stays null if field 2 is absent.
      switch(0xFFFF & headerStart) {
        default:ParcelReader.skipField(in, headerStart);
          break;
        case 2:
          bundle = ParcelReader.readBundle(in, headerStart);
      }
    }
    ParcelReader.ensureAtEnd(in, headerSize);
    return new BundleWrapper(bundle);
  }

  @Override public final Object[] newArray(int size) {
    return new BundleWrapper[size];
  }
}
