/*
 * Dispatches each incoming binder transaction to the MeasurementService method chosen by its code,
 * reading the arguments in the same order RemoteServiceProxy writes them. Calls that return
 * nothing break out of the switch and share one writeNoException at the end. Calls with a result
 * write the no-exception header, then the result, and return true on their own. An unknown code
 * returns false, so this switch leaves that transaction unhandled. Subclasses supply the method
 * bodies.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.InterfaceBinder;
import app.core.ParcelUtils;

import com.decryptstringmanager.DecryptString;

/**
 * Binder stub of MeasurementService: reads each call's arguments in the order the proxy writes
 * them, makes the call and writes its result. Codes follow the interface's calls.
 */
public abstract class RemoteServiceStub extends InterfaceBinder implements MeasurementService {
    /**
     * The proxy sends these same constants, so renumbering one side without the other would send
     * calls to the wrong method.
     */
    public static final int SET_EVENT_LISTENER = 1, LOG_EVENT_BUNDLE = 2, BEGIN_SESSION = 3, GET_USER_PROPERTIES = 4,
            SET_USER_PROPERTY = 5, TRANSMIT_EVENT_BYTES = 6, GET_USER_PROPERTIES_BY_APP = 7, LOG_EVENT = 8,
            ON_SCREEN_EVENT = 9, ON_APP_START = 10, RESET_DATA = 11, ON_APP_END = 12,
            GET_CONDITIONAL_USER_PROPERTIES = 13, GET_CONDITIONAL_USER_PROPERTIES_BY_APP = 14, GET_APP_INSTANCE_ID = 15;

    public RemoteServiceStub() {
        // The descriptor is identical to the one RemoteServiceProxy passes, which ties the two
        // ends to one interface.
        super(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245072c349decf7fc34b9148c7dea9b7d6beeb68d0a9fb82e283af128c57ccdbd2f9"));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case SET_EVENT_LISTENER:
                // Java evaluates arguments left to right, so the SessionState is read before the
                // ConditionalProperty, matching the proxy's write order.
                setEventListener(ParcelUtils.readParcelable(data, SessionState.CREATOR), property(data));
                break;
            case LOG_EVENT_BUNDLE:
                logEventBundle(ParcelUtils.readParcelable(data, Bundle.CREATOR), property(data));
                break;
            case BEGIN_SESSION:
                beginSession(property(data));
                break;
            case GET_USER_PROPERTIES: {
                // Initializers in one declaration run in order, so the three strings are read as
                // the proxy wrote them; the flag is read afterward, inside the call.
                String packageName = data.readString(), origin = data.readString(), name = data.readString();
                // Any nonzero int counts as true, which covers the 1 the proxy writes.
                java.util.List<AttributeRecord> result = getUserProperties(packageName, origin, name, data.readInt() != 0);
                // The no-exception header has to come before the result, because the proxy's reply
                // is read in that order.
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case SET_USER_PROPERTY:
                setUserProperty(ParcelUtils.readParcelable(data, AttributeRecord.CREATOR), property(data));
                break;
            case TRANSMIT_EVENT_BYTES: {
                // The UserEvent is read before the package string, matching the proxy's write
                // order.
                byte[] result = transmitEventBytes(ParcelUtils.readParcelable(data, UserEvent.CREATOR), data.readString());
                reply.writeNoException();
                reply.writeByteArray(result);
                return true;
            }
            case GET_USER_PROPERTIES_BY_APP: {
                String origin = data.readString(), name = data.readString();
                // The flag is read before the property because the proxy writes the property last.
                boolean includeHidden = data.readInt() != 0;
                java.util.List<AttributeRecord> result = getUserPropertiesByApp(origin, name, includeHidden, property(data));
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case LOG_EVENT:
                logEvent(ParcelUtils.readParcelable(data, UserEvent.CREATOR), property(data));
                break;
            case ON_SCREEN_EVENT: {
                // The long comes first, then the three strings, in the order the proxy wrote them.
                long timestamp = data.readLong();
                String origin = data.readString(), screenClass = data.readString(), screenName = data.readString();
                onScreenEvent(timestamp, origin, screenClass, screenName);
                break;
            }
            case ON_APP_START:
                onAppStart(property(data));
                break;
            case RESET_DATA:
                resetData(property(data));
                break;
            case ON_APP_END:
                onAppEnd(property(data));
                break;
            case GET_CONDITIONAL_USER_PROPERTIES: {
                String origin = data.readString(), name = data.readString();
                java.util.List<SessionState> result = getConditionalUserProperties(origin, name, property(data));
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case GET_CONDITIONAL_USER_PROPERTIES_BY_APP: {
                String packageName = data.readString(), origin = data.readString(), name = data.readString();
                java.util.List<SessionState> result = getConditionalUserPropertiesByApp(packageName, origin, name);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case GET_APP_INSTANCE_ID: {
                // Only the property is read, and only one string is written back.
                String result = getAppInstanceId(property(data));
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            default:
                // An unrecognised code is reported as not handled, and nothing is written to the
                // reply.
                return false;
        }
        // This is the shared tail for every call that breaks out of the switch; those calls write
        // only the no-exception header.
        reply.writeNoException();
        return true;
    }

    private static ConditionalProperty property(Parcel data) {
        // Shared by every code that takes the app's ConditionalProperty; the caller decides where
        // it falls in the read order.
        return ParcelUtils.readParcelable(data, ConditionalProperty.CREATOR);
    }
}
