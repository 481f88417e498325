/*
 * Wraps a Bundle for lookups, key iteration and parceling. Parceling writes a copy of the bundle
 * as field 2 inside an object header, which BundleWrapperCreator reads back.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;

import java.util.Iterator;

import app.core.BundleIterator;
import app.parcel.Helper;
import app.parcel.ParcelWriter;

public final class BundleWrapper extends Helper implements Iterable<String> {
  public final Bundle bundle;
  public BundleWrapper(Bundle bundle) {
    this.bundle = bundle;
  }
  public final Object getValue(String name) {
    return bundle.get(name);
  }
  @Override public final Iterator<String> iterator() {
    return new BundleIterator(this);
  }
  @Override public final String toString() {
    return bundle.toString();
  }
  /**
   * Bundle.getLong returns 0 when the key is absent, so this never returns null; getDoubleValue
   * likewise yields 0.0.
   */
  public final Long getLongValue() {
    return bundle.getLong(DecryptString.decryptString("17babb0e3f592b3f0cfb086cc280eea1"));
  }
  public final Double getDoubleValue() {
    return bundle.getDouble(DecryptString.decryptString("17babb0e3f592b3f0cfb086cc280eea1"));
  }
  public final String getStringValue(String key) {
    return bundle.getString(key);
  }
  public final Bundle getBundleCopy() {
    return new Bundle(bundle);
  }
  public static final Parcelable.Creator<BundleWrapper> CREATOR= new BundleWrapperCreator();
  @Override public final void writeToParcel(Parcel dest, int flags) {
    final int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
    // Field number 2 must match the case BundleWrapperCreator handles, otherwise the bundle is
    // skipped on reading.
    ParcelWriter.writeBundle(dest, 2,getBundleCopy(), false);
    ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
  }
}
