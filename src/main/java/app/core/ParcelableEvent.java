/*
 * Parcelable record of one event: two timestamps, a foreground flag, three strings, a Bundle of
 * extras and a payload string. writeToParcel writes them as fields numbered 1 to 8 inside a header
 * that is opened first and finished last, and CREATOR supplies the reading side.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;

public final class ParcelableEvent extends app.parcel.Helper {

  public final long timestampMillis;
  public final long elapsedRealtimeMillis;
  public final boolean foreground;

  public final String category;
  public final String action;
  public final String label;

  public final Bundle extras;

  public final String payload;

  public static final Parcelable.Creator<ParcelableEvent> CREATOR = new ParcelableEventCreator();

  /**
   * The parameters j, j2 and z become timestampMillis, elapsedRealtimeMillis and foreground, in
   * that order.
   */
  public ParcelableEvent(
      long j, long j2, boolean z, String category, String action,
      String label, Bundle extras, String payload) {
    this.timestampMillis = j;
    this.elapsedRealtimeMillis = j2;
    this.foreground = z;
    this.category = category;
    this.action = action;
    this.label = label;
    this.extras = extras;
    this.payload = payload;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);

    long j = this.timestampMillis;
    // Each primitive gets an explicit header with its byte size: 8 for each long, and 4 for the
    // boolean, which is written as the int 1 or 0.
    ParcelWriter.writeHeader(parcel, 1, 8);
    parcel.writeLong(j);

    j = this.elapsedRealtimeMillis;
    ParcelWriter.writeHeader(parcel, 2, 8);
    parcel.writeLong(j);

    int z = this.foreground ? 1 : 0;
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(z);

    ParcelWriter.writeString(parcel, 4, this.category, false);
    ParcelWriter.writeString(parcel, 5, this.action, false);
    ParcelWriter.writeString(parcel, 6, this.label, false);
    ParcelWriter.writeBundle(parcel, 7, this.extras, false);
    ParcelWriter.writeString(parcel, 8, this.payload, false);
    // Closes the header opened at the start, using the position that call returned, after all
    // eight fields are written.
    ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
