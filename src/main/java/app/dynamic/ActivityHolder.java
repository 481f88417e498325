package app.dynamic;

import android.os.Parcel;

/** Hands a local object (an activity, a context) over a binder as an ObjectWrapper handle. */
public final class ActivityHolder<T> extends ObjectWrapper.ObjectWrapperStub {
    private final T object;

    public ActivityHolder(T object) {
        this.object = object;
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // The handle has no calls of its own.
        return false;
    }
}
