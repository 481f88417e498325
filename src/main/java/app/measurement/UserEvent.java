/*
 * Holds one event: its name, a parameter wrapper, its origin and its timestamp. The copy
 * constructor takes everything from a source event except the timestamp. toString joins origin,
 * name and params with fixed separator strings. Parceling is handed to ParcelableCreator.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import app.parcel.Helper;
import app.text.StringBuilders;

public final class UserEvent extends Helper {
    public static final Parcelable.Creator<UserEvent> CREATOR = new ParcelableCreator();
    public final String name;
    public final BundleWrapper params;
    public final String origin;
    public final long timestamp;

    public UserEvent(UserEvent event, long timestamp) {
        Objects.requireNonNull(event, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        name = event.name;
        // The params reference is shared with the source event, so both events point to the same
        // wrapper.
        params = event.params;
        origin = event.origin;
        this.timestamp = timestamp;
    }

    public UserEvent(String eventName, BundleWrapper params, String origin, long timestamp) {
        this.name = eventName;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        String paramsText = String.valueOf(this.params);
        // The initial capacity is the three parts' lengths plus 21. String.valueOf lets a null
        // origin or name count as the text null instead of failing.
        StringBuilder sb = new StringBuilder(String.valueOf(origin).length() + 21 + String.valueOf(name).length() + paramsText.length());

        sb.append(DecryptString.decryptString("3da2abbb183a696949abaa139129745b")).append(origin);
        sb.append(DecryptString.decryptString("fce09ab29bbc1e88c4d60d0a4ad27176")).append(name);

        return StringBuilders.concat(sb, DecryptString.decryptString("45ed4bfd0ee4761691f6324a921413cd"), paramsText);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The parcel layout lives in ParcelableCreator.writeToParcel, so CREATOR must read back the
        // same layout.
        ParcelableCreator.writeToParcel(this, out, flags);
    }
}
