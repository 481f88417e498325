/*
 * Parcelable value object holding session identifiers, timestamps, a flag, three UserEvent records
 * and an AttributeRecord. writeToParcel emits each field under a numeric id from 2 to 12 inside
 * one object header. SessionStateCreator reads the fields back by the same ids, so each id and its
 * type must stay paired on both sides. The copy constructor copies field references, so both
 * instances share the same AttributeRecord and UserEvent objects.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.Helper;
import app.parcel.ParcelWriter;

public final class SessionState extends Helper {
    public static final Parcelable.Creator<SessionState> CREATOR = new SessionStateCreator();
    public String afid;
    /**
     * afidTimestamp, sharedPreferencesState and deviceCheck are final, so after construction only
     * the other fields can change.
     */
    public final long afidTimestamp;
    public AttributeRecord credentials;
    public final UserEvent deviceCheck;
    public long expirationTime;
    public UserEvent fibState;
    public boolean integrityToken;
    public String sessionId;
    public String sessionIdAttachedAt;
    public long sessionIdAttachedAtMs;
    public final UserEvent sharedPreferencesState;
    public String userAgent;

    public SessionState(String sessionId, String userAgent, AttributeRecord credentials, long expirationTime, boolean integrityToken, String sessionIdAttachedAt, UserEvent sharedPreferencesState, long sessionIdAttachedAtMs, UserEvent fibState, long afidTimestamp, UserEvent deviceCheck) {
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.credentials = credentials;
        this.expirationTime = expirationTime;
        this.integrityToken = integrityToken;
        this.sessionIdAttachedAt = sessionIdAttachedAt;
        this.sharedPreferencesState = sharedPreferencesState;
        this.sessionIdAttachedAtMs = sessionIdAttachedAtMs;
        this.fibState = fibState;
        this.afidTimestamp = afidTimestamp;
        this.deviceCheck = deviceCheck;
    }

    public SessionState(SessionState other) {
        this.sessionId = other.sessionId;
        this.userAgent = other.userAgent;
        this.credentials = other.credentials;
        this.expirationTime = other.expirationTime;
        this.integrityToken = other.integrityToken;
        this.sessionIdAttachedAt = other.sessionIdAttachedAt;
        this.sharedPreferencesState = other.sharedPreferencesState;
        this.sessionIdAttachedAtMs = other.sessionIdAttachedAtMs;
        this.fibState = other.fibState;
        this.afidTimestamp = other.afidTimestamp;
        this.deviceCheck = other.deviceCheck;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned value must be passed to finishObjectHeader after the last field, and every
        // field written in between belongs to this object.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.sessionId, false);
        ParcelWriter.writeString(parcel, 3, this.userAgent, false);
        ParcelWriter.writeParcelable(parcel, 4, this.credentials, i, false);
        long expiration = this.expirationTime;
        // Primitives get an explicit header with field id and byte size before the raw value, 8
        // bytes for a long.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(expiration);
        boolean token = this.integrityToken;
        // The boolean is written as an int, 1 for true and 0 for false, under a 4-byte header.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(token ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.sessionIdAttachedAt, false);
        // Nested parcelables receive the same flags value i that was passed in.
        ParcelWriter.writeParcelable(parcel, 8, this.sharedPreferencesState, i, false);
        long attachedAtMs = this.sessionIdAttachedAtMs;
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(attachedAtMs);
        ParcelWriter.writeParcelable(parcel, 10, this.fibState, i, false);
        long timestamp = this.afidTimestamp;
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.writeParcelable(parcel, 12, this.deviceCheck, i, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
