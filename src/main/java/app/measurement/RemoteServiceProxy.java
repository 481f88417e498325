/*
 * Sends each MeasurementService call across a binder as a Parcel under the code RemoteServiceStub
 * gives that call, writing arguments in exactly the order the stub reads them. Calls that return
 * nothing go through call, which writes every argument as a parcelable and recycles the reply
 * unread. Calls returning a list fill their own Parcel and hand it to list, which reads a typed
 * list with the given creator. Calls returning bytes or a string read the reply directly and
 * recycle it in a finally block.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;

import java.util.List;

import app.binder.BaseProxy;
import app.core.ParcelUtils;

/**
 * Client side of MeasurementService: writes each call's arguments in the order RemoteServiceStub
 * reads them, under its codes, and reads back the result.
 */
public final class RemoteServiceProxy extends BaseProxy implements MeasurementService {
    public RemoteServiceProxy(IBinder remote) {
        // The descriptor is the same argument RemoteServiceStub passes to its base class, so proxy
        // and stub name the same interface.
        super(remote, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245072c349decf7fc34b9148c7dea9b7d6beeb68d0a9fb82e283af128c57ccdbd2f9"), 0);
    }

    /** A call whose arguments are all parcelables and which returns nothing. */
    private void call(int code, Parcelable... arguments) {
        Parcel data = obtainData();
        // Arguments are written in varargs order, which must match the stub's read order; for
        // example, logEvent writes the event and then the property, and the stub reads a UserEvent
        // and then a ConditionalProperty.
        for (Parcelable argument : arguments) {
            ParcelUtils.writeParcelable(data, argument);
        }
        // The reply carries no result for these calls, so it is recycled as soon as transact
        // returns.
        transact(code, data).recycle();
    }

    private <T> List<T> list(int code, Parcel data, Parcelable.Creator<T> creator) {
        Parcel reply = transact(code, data);
        // The finally block recycles the reply even when reading the list throws.
        try {
            return reply.createTypedArrayList(creator);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void setEventListener(SessionState session, ConditionalProperty property) {
        call(RemoteServiceStub.SET_EVENT_LISTENER, session, property);
    }

    @Override
    public void logEventBundle(Bundle bundle, ConditionalProperty property) {
        call(RemoteServiceStub.LOG_EVENT_BUNDLE, bundle, property);
    }

    @Override
    public void beginSession(ConditionalProperty property) {
        call(RemoteServiceStub.BEGIN_SESSION, property);
    }

    @Override
    public List<AttributeRecord> getUserProperties(String pkg, String key, String value, boolean enabled) {
        Parcel data = obtainData();
        data.writeString(pkg);
        data.writeString(key);
        data.writeString(value);
        // The boolean travels as 1 or 0; the stub turns it back into a boolean with readInt() !=
        // 0.
        data.writeInt(enabled ? 1 : 0);
        return list(RemoteServiceStub.GET_USER_PROPERTIES, data, AttributeRecord.CREATOR);
    }

    @Override
    public void setUserProperty(AttributeRecord record, ConditionalProperty property) {
        call(RemoteServiceStub.SET_USER_PROPERTY, record, property);
    }

    @Override
    public byte[] transmitEventBytes(UserEvent event, String pkg) {
        Parcel data = obtainData();
        // The event goes before the package name because the stub reads the UserEvent first.
        ParcelUtils.writeParcelable(data, event);
        data.writeString(pkg);
        Parcel reply = transact(RemoteServiceStub.TRANSMIT_EVENT_BYTES, data);
        try {
            return reply.createByteArray();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public List<AttributeRecord> getUserPropertiesByApp(String key, String value, boolean enabled, ConditionalProperty property) {
        Parcel data = obtainData();
        data.writeString(key);
        data.writeString(value);
        data.writeInt(enabled ? 1 : 0);
        // The property is written last, after the strings and the flag, because the stub reads it
        // last for this code.
        ParcelUtils.writeParcelable(data, property);
        return list(RemoteServiceStub.GET_USER_PROPERTIES_BY_APP, data, AttributeRecord.CREATOR);
    }

    @Override
    public void logEvent(UserEvent event, ConditionalProperty property) {
        call(RemoteServiceStub.LOG_EVENT, event, property);
    }

    @Override
    public void onScreenEvent(long time, String pkg, String key, String value) {
        Parcel data = obtainData();
        // No parcelables are involved here, so the primitives are written directly: the time as a
        // long first, then three strings.
        data.writeLong(time);
        data.writeString(pkg);
        data.writeString(key);
        data.writeString(value);
        transact(RemoteServiceStub.ON_SCREEN_EVENT, data).recycle();
    }

    @Override
    public void onAppStart(ConditionalProperty property) {
        call(RemoteServiceStub.ON_APP_START, property);
    }

    @Override
    public void resetData(ConditionalProperty property) {
        call(RemoteServiceStub.RESET_DATA, property);
    }

    @Override
    public void onAppEnd(ConditionalProperty property) {
        call(RemoteServiceStub.ON_APP_END, property);
    }

    @Override
    public List<SessionState> getConditionalUserProperties(String key, String value, ConditionalProperty property) {
        Parcel data = obtainData();
        data.writeString(key);
        data.writeString(value);
        // As with the user-property lookup by app, the property comes after the two strings.
        ParcelUtils.writeParcelable(data, property);
        return list(RemoteServiceStub.GET_CONDITIONAL_USER_PROPERTIES, data, SessionState.CREATOR);
    }

    @Override
    public List<SessionState> getConditionalUserPropertiesByApp(String pkg, String key, String value) {
        Parcel data = obtainData();
        data.writeString(pkg);
        data.writeString(key);
        data.writeString(value);
        // This lookup sends only three strings and no ConditionalProperty.
        return list(RemoteServiceStub.GET_CONDITIONAL_USER_PROPERTIES_BY_APP, data, SessionState.CREATOR);
    }

    @Override
    public String getAppInstanceId(ConditionalProperty property) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, property);
        Parcel reply = transact(RemoteServiceStub.GET_APP_INSTANCE_ID, data);
        try {
            // The stub writes only a single string after the no-exception header, so a single
            // readString gives the result.
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }
}
