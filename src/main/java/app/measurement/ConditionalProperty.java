/*
 * Immutable holder for one property record (string ids, timestamps, flags, a priority, a sequence
 * number, tags and version strings) that can be written to a Parcel as a tagged-field object.
 * There are two constructors, and they differ in parameter order and checking. The one taking
 * timeToLive fourth checks packageName and turns an empty origin into null. The one taking
 * timeToLive tenth stores every argument as given. writeToParcel writes each field under a numeric
 * id inside one object header, writes booleans as int 1 or 0, and leaves out hasValue and tags
 * when they are null.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import checks.Assertions;
import app.parcel.Helper;
import app.parcel.ParcelWriter;

public final class ConditionalProperty extends Helper {
    /**
     * Parcelable reads instances back through this public static CREATOR, so its reader has to use
     * the same field ids and sizes that writeToParcel uses.
     */
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new EventParcelCreator();
    public final String appId;
    public final String appInstanceId;
    public final String appVersion;
    public final long creationTimestamp;
    public final String eventName;
    public final long eventTimestamp;
    public final boolean hasReceipt;
    public final boolean isActive;
    public final boolean isCached;
    public final boolean isEnabled;
    public final String label;
    /**
     * Boxed so that it can be null, which writeToParcel expresses by not writing field 21 at all.
     */
    public final Boolean hasValue;
    public final long lastEventTime;
    public final String name;
    public final String origin;
    public final String packageName;
    public final int priority;
    public final long sequence;
    /**
     * The list is stored as the reference that was passed in; when it is null, the nested field 23
     * is not written.
     */
    public final List<String> tags;
    public final long timeToLive;
    public final String triggerEvent;
    public final long triggerTimeout;

    public ConditionalProperty(String packageName, String origin, String appId, long timeToLive, String name, long creationTimestamp,
                               long eventTimestamp, String eventName, boolean isActive, boolean isEnabled, String triggerEvent,
                               long triggerTimeout, long lastEventTime, int priority, boolean hasReceipt, boolean isCached,
                               String label, Boolean hasValue, long sequence, List<String> tags, String appVersion,
                               String appInstanceId) {
        // packageName goes through Assertions.checkNotEmpty before any field is assigned; the
        // second constructor has no such check.
        Assertions.checkNotEmpty(packageName);
        this.packageName = packageName;
        // TextUtils.isEmpty is true for both null and "", so either input leaves origin null and
        // readers of this object cannot tell the two apart.
        this.origin = !TextUtils.isEmpty(origin) ? origin : null;
        this.appId = appId;
        this.timeToLive = timeToLive;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.eventTimestamp = eventTimestamp;
        this.eventName = eventName;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.lastEventTime = lastEventTime;
        this.priority = priority;
        this.hasReceipt = hasReceipt;
        this.isCached = isCached;
        this.label = label;
        this.hasValue = hasValue;
        this.sequence = sequence;
        this.tags = tags;
        this.appVersion = appVersion;
        this.appInstanceId = appInstanceId;
    }

    /**
     * Takes the same fields as the first constructor, with timeToLive moved after isEnabled, and
     * stores packageName and origin without the empty check or the null normalization.
     */
    public ConditionalProperty(String packageName, String origin, String appId, String name, long creationTimestamp,
                               long eventTimestamp, String eventName, boolean isActive, boolean isEnabled, long timeToLive,
                               String triggerEvent, long triggerTimeout, long lastEventTime, int priority, boolean hasReceipt,
                               boolean isCached, String label, Boolean hasValue, long sequence, List<String> tags,
                               String appVersion, String appInstanceId) {
        this.packageName = packageName;
        this.origin = origin;
        this.appId = appId;
        this.timeToLive = timeToLive;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.eventTimestamp = eventTimestamp;
        this.eventName = eventName;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.lastEventTime = lastEventTime;
        this.priority = priority;
        this.hasReceipt = hasReceipt;
        this.isCached = isCached;
        this.label = label;
        this.hasValue = hasValue;
        this.sequence = sequence;
        this.tags = tags;
        this.appVersion = appVersion;
        this.appInstanceId = appInstanceId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must reach finishObjectHeader after the last field, so every
        // field write has to stay between these two calls.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field ids start at 2 and do not follow declaration order (timeToLive is 11, label is
        // 19), and ids 17 and 20 are not written.
        ParcelWriter.writeString(dest, 2, this.packageName, false);
        ParcelWriter.writeString(dest, 3, this.origin, false);
        ParcelWriter.writeString(dest, 4, this.appId, false);
        ParcelWriter.writeString(dest, 5, this.name, false);
        // writeHeader takes the field id and the byte size of the raw value written right after
        // it: 8 for each long, 4 for each int.
        ParcelWriter.writeHeader(dest, 6, 8);
        dest.writeLong(this.creationTimestamp);
        ParcelWriter.writeHeader(dest, 7, 8);
        dest.writeLong(this.eventTimestamp);
        ParcelWriter.writeString(dest, 8, this.eventName, false);
        // Booleans go out as int 1 for true and 0 for false, each under its own 4-byte header.
        int active = this.isActive ? 1 : 0;
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(active);
        int enabled = this.isEnabled ? 1 : 0;
        ParcelWriter.writeHeader(dest, 10, 4);
        dest.writeInt(enabled);
        ParcelWriter.writeHeader(dest, 11, 8);
        dest.writeLong(this.timeToLive);
        ParcelWriter.writeString(dest, 12, this.triggerEvent, false);
        ParcelWriter.writeHeader(dest, 13, 8);
        dest.writeLong(this.triggerTimeout);
        ParcelWriter.writeHeader(dest, 14, 8);
        dest.writeLong(this.lastEventTime);
        ParcelWriter.writeHeader(dest, 15, 4);
        dest.writeInt(this.priority);
        int receipt = this.hasReceipt ? 1 : 0;
        ParcelWriter.writeHeader(dest, 16, 4);
        dest.writeInt(receipt);
        int cached = this.isCached ? 1 : 0;
        ParcelWriter.writeHeader(dest, 18, 4);
        dest.writeInt(cached);
        ParcelWriter.writeString(dest, 19, this.label, false);
        // A null hasValue writes nothing for id 21, so a reader finds the field missing rather
        // than reading false.
        Boolean bool = this.hasValue;
        if (bool != null) {
            ParcelWriter.writeHeader(dest, 21, 4);
            dest.writeInt(bool.booleanValue() ? 1 : 0);
        }
        ParcelWriter.writeHeader(dest, 22, 8);
        dest.writeLong(this.sequence);
        List<String> list = this.tags;
        if (list != null) {
            // tags get a nested header of their own, opened before writeStringList and closed
            // right after it, with the position it returns; a null list writes no field 23.
            int listStart = ParcelWriter.beginObjectHeader(dest, 23);
            dest.writeStringList(list);
            ParcelWriter.finishObjectHeader(dest, listStart);
        }
        ParcelWriter.writeString(dest, 24, this.appVersion, false);
        ParcelWriter.writeString(dest, 25, this.appInstanceId, false);
        // Closes the outer object that was opened at the top, using its start position.
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
