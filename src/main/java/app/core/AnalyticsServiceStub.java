/*
 * Receives Binder transactions and dispatches each numbered code to one of the abstract
 * AnalyticsService methods that a subclass implements. The constructor hands an interface
 * descriptor to the InterfaceBinder base, and asInterface queries that same descriptor to tell a
 * binder in this process from one that needs an AnalyticsProxy. handleTransaction reads each
 * call's arguments from the incoming Parcel in a fixed order and resolves any callback, listener
 * or provider binder to a local object or a proxy. It then invokes the matching method and writes
 * an empty success header to the reply. Codes without a case, including 41, return false.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;

import com.decryptstringmanager.DecryptString;

/**
 * A subclass supplies the AnalyticsService methods; this class only unmarshals arguments, resolves
 * binders and dispatches.
 */
public abstract class AnalyticsServiceStub extends InterfaceBinder implements AnalyticsService {
    /**
     * The descriptor string given to the base is identical to the one asInterface passes to
     * queryLocalInterface, so the two must change together.
     */
    public AnalyticsServiceStub() {
        super(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ade281c2fdf533f8db623984ca5435c1b54581313e0bb4d474e2fe9eaa75d0ec80"));
    }

    public static void asInterface(IBinder binder, float f, int i, char c, String s) {
        double d = 42 * 210 + 210;
    }

    public static void asInterface(IBinder binder, int i, char c, float f, String s) {
        double d = 42 * 210 + 210;
    }

    public static void asInterface(IBinder binder, String s, char c, float f, int i) {
        double d = 42 * 210 + 210;
    }

    /**
     * Returns null for a null binder. When queryLocalInterface finds an object in this process
     * that already implements AnalyticsService, that object is returned and calls reach it
     * directly without marshalling; any other binder, including one whose local interface is of
     * another type, gets a new AnalyticsProxy on each call.
     */
    public static AnalyticsService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ade281c2fdf533f8db623984ca5435c1b54581313e0bb4d474e2fe9eaa75d0ec80"));
        return localInterface instanceof AnalyticsService ? (AnalyticsService) localInterface : new AnalyticsProxy(binder);
    }

    /**
     * Parcel reads are positional, so every case must read the same types in the same order the
     * sender wrote them; one read out of place shifts every later value. Java evaluates call
     * arguments left to right, so reads written inside an argument list happen in parameter order.
     * Each handled code writes writeNoException before returning true, which lets the caller read
     * a reply header even though no method here returns a value.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Starts true and is cleared only when the int read in case 11 or 39 is 0, so any nonzero
        // int, such as 1 or -1, means enabled.
        boolean enabled = true;
        // Descriptor looked up on listener binders in cases 34 to 36 to find a RemoteService
        // living in this process.
        String listenerDescriptor = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ad0af164e4f3494989eaf780af2b6784d1facdfa6dcd63d42a03b32ebdd788eb1a");
        // These stay null when the sender wrote a null binder, and the implementation method is
        // then called with null rather than the transaction being rejected.
        RemoteCallback remoteCallback = null;
        RemoteService remoteService = null;
        ResultCallback resultCallback = null;
        // Descriptor looked up on every ResultCallback binder: a match means the callback lives in
        // this process and is used as is, otherwise the binder is wrapped in a new
        // ExposureServiceProxy.
        String callbackDescriptor = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ad02c39532a8ca55624c9660f699d81373");
        switch (code) {
            // Wire order is a wrapped-object binder, a ParcelableEvent read through its CREATOR,
            // then a long; InitializeTask supplies these as an ActivityHolder around the context,
            // the event carrying module versions, and its wall time.
            case 1:
                initialize(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ParcelUtils.readParcelable(parcel, ParcelableEvent.CREATOR), parcel.readLong());
                reply.writeNoException();
                return true;
            // Wire order is origin, event name, parameter Bundle, two booleans sent as ints where
            // any nonzero value is true, then the long, read last as the final argument.
            case 2: {
                String origin = parcel.readString();
                String eventName = parcel.readString();
                Bundle params = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                boolean autoLogging = parcel.readInt() != 0;
                boolean fromApp = parcel.readInt() != 0;
                logEvent(origin, eventName, params, autoLogging, fromApp, parcel.readLong());
                reply.writeNoException();
                return true;
            }
            case 3: {
                String origin = parcel.readString();
                String eventName = parcel.readString();
                Bundle params = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                // The callback binder follows the Bundle and precedes the long; this same null
                // check and descriptor lookup is repeated in every case that takes a
                // ResultCallback.
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                logEventAndBundle(origin, eventName, params, resultCallback, parcel.readLong());
                reply.writeNoException();
                return true;
            }
            case 4: {
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                // The property value arrives as a wrapped-object binder, followed by an int read
                // as a boolean and then the long, both read inside the argument list in that
                // order.
                ObjectWrapper value = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ClassLoader classLoader = ParcelUtils.classLoader;
                setUserProperty(origin, propertyName, value, parcel.readInt() != 0, parcel.readLong());
                reply.writeNoException();
                return true;
            }
            case 5: {
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Here the boolean is read before the callback binder, unlike case 4 where the int
                // follows the value, so the sender must match this exact order.
                boolean includeInternal = parcel.readInt() != 0;
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                getUserProperties(origin, propertyName, includeInternal, resultCallback);
                reply.writeNoException();
                return true;
            }
            case 6: {
                // Only the origin string precedes the callback binder.
                String origin = parcel.readString();
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                getMaxUserProperties(origin, resultCallback);
                reply.writeNoException();
                return true;
            }
            // One string then one long; nothing but the success header goes back.
            case 7:
                setUserId(parcel.readString(), parcel.readLong());
                reply.writeNoException();
                return true;
            // The whole conditional property travels as one Bundle, followed by the long.
            case 8:
                setConditionalUserProperty(ParcelUtils.readParcelable(parcel, Bundle.CREATOR), parcel.readLong());
                reply.writeNoException();
                return true;
            case 9:
                // Left-to-right argument evaluation makes the first readString the first argument
                // and the second the second; swapping the parameters would swap which string each
                // one receives.
                clearConditionalUserProperty(parcel.readString(), parcel.readString(), ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            // Two strings, then the callback binder, with no trailing long.
            case 10: {
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                getConditionalUserProperties(origin, propertyName, resultCallback);
                reply.writeNoException();
                return true;
            }
            case 11: {
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Example: an int of 0 gives false and 2 gives true, since only 0 clears enabled;
                // the long is read after the int.
                if (parcel.readInt() == 0) {
                    enabled = false;
                }
                setMeasurementEnabled(enabled, parcel.readLong());
                reply.writeNoException();
                return true;
            }
            // Cases 12 to 14 each read just one long and pass it on.
            case 12:
                resetAnalyticsData(parcel.readLong());
                reply.writeNoException();
                return true;
            case 13:
                setMinimumSessionDuration(parcel.readLong());
                reply.writeNoException();
                return true;
            case 14:
                setSessionTimeoutDuration(parcel.readLong());
                reply.writeNoException();
                return true;
            // Reads the wrapped-activity binder, two strings and the long in argument order.
            case 15:
                setCurrentScreen(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString(), parcel.readLong());
                reply.writeNoException();
                return true;
            // Cases 16, 17 and 19 to 22 read only a callback binder, so their transactions carry
            // nothing else.
            case 16: {
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                getCurrentScreenName(resultCallback);
                reply.writeNoException();
                return true;
            }
            case 17: {
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                getCurrentScreenClass(resultCallback);
                reply.writeNoException();
                return true;
            }
            case 18: {
                IBinder providerBinder = parcel.readStrongBinder();
                if (providerBinder != null) {
                    // The provider uses its own descriptor, different from both the callback and
                    // listener descriptors; a local RemoteCallback is used as is, otherwise the
                    // binder becomes an InstanceIdProviderProxy.
                    IInterface localInterface = providerBinder.queryLocalInterface(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245028eb60db9b93b97fe6ac2978e46974ad987a79410dcf31db381a1288cbc6b873"));
                    if (localInterface instanceof RemoteCallback) {
                        remoteCallback = (RemoteCallback) localInterface;
                    } else {
                        remoteCallback = new InstanceIdProviderProxy(providerBinder);
                    }
                }
                setInstanceIdProvider(remoteCallback);
                reply.writeNoException();
                return true;
            }
            case 19: {
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                getCachedAppInstanceId(resultCallback);
                reply.writeNoException();
                return true;
            }
            case 20: {
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                getAppInstanceId(resultCallback);
                reply.writeNoException();
                return true;
            }
            case 21: {
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                getGmpAppId(resultCallback);
                reply.writeNoException();
                return true;
            }
            case 22: {
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                generateEventId(resultCallback);
                reply.writeNoException();
                return true;
            }
            // Cases 23 and 24 each read a string and a long.
            case 23:
                beginAdUnitExposure(parcel.readString(), parcel.readLong());
                reply.writeNoException();
                return true;
            case 24:
                endAdUnitExposure(parcel.readString(), parcel.readLong());
                reply.writeNoException();
                return true;
            // Activity lifecycle cases 25 to 30 each read a wrapped-activity binder then a long;
            // only case 27 reads a Bundle between them.
            case 25:
                onActivityStarted(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                reply.writeNoException();
                return true;
            case 26:
                onActivityStopped(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                reply.writeNoException();
                return true;
            case 27:
                onActivityCreated(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ParcelUtils.readParcelable(parcel, Bundle.CREATOR), parcel.readLong());
                reply.writeNoException();
                return true;
            case 28:
                onActivityDestroyed(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                reply.writeNoException();
                return true;
            case 29:
                onActivityPaused(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                reply.writeNoException();
                return true;
            case 30:
                onActivityResumed(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                reply.writeNoException();
                return true;
            case 31: {
                // The activity binder is read before the callback binder, and the long comes last.
                ObjectWrapper activity = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                onActivitySaveInstanceState(activity, resultCallback, parcel.readLong());
                reply.writeNoException();
                return true;
            }
            case 32: {
                // Reads the action Bundle, then the callback binder, then the long.
                Bundle action = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                performAction(action, resultCallback, parcel.readLong());
                reply.writeNoException();
                return true;
            }
            case 33:
                // Reads an int, a string, then three wrapped-object binders, assigned to the
                // parameters strictly left to right.
                logHealthData(parcel.readInt(), parcel.readString(), ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 34: {
                // Cases 34 to 36 resolve the listener the same way: a RemoteService in this
                // process is used as is, otherwise a new EventInterceptorProxy is built per call,
                // so for a listener in another process the object passed to
                // unregisterOnMeasurementEventListener is not the same instance that
                // registerOnMeasurementEventListener received.
                IBinder listenerBinder = parcel.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface localInterface = listenerBinder.queryLocalInterface(listenerDescriptor);
                    if (localInterface instanceof RemoteService) {
                        remoteService = (RemoteService) localInterface;
                    } else {
                        remoteService = new EventInterceptorProxy(listenerBinder);
                    }
                }
                setEventInterceptor(remoteService);
                reply.writeNoException();
                return true;
            }
            case 35: {
                IBinder listenerBinder = parcel.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface localInterface = listenerBinder.queryLocalInterface(listenerDescriptor);
                    if (localInterface instanceof RemoteService) {
                        remoteService = (RemoteService) localInterface;
                    } else {
                        remoteService = new EventInterceptorProxy(listenerBinder);
                    }
                }
                registerOnMeasurementEventListener(remoteService);
                reply.writeNoException();
                return true;
            }
            case 36: {
                IBinder listenerBinder = parcel.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface localInterface = listenerBinder.queryLocalInterface(listenerDescriptor);
                    if (localInterface instanceof RemoteService) {
                        remoteService = (RemoteService) localInterface;
                    } else {
                        remoteService = new EventInterceptorProxy(listenerBinder);
                    }
                }
                unregisterOnMeasurementEventListener(remoteService);
                reply.writeNoException();
                return true;
            }
            case 37:
                // The map is read with ParcelUtils.classLoader, which the Parcel uses to load the
                // classes of any Parcelable or Serializable values inside it.
                initForTests(parcel.readHashMap(ParcelUtils.classLoader));
                reply.writeNoException();
                return true;
            case 38: {
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                // Here the callback binder comes before the int, and the int is the second
                // argument.
                getTestFlag(resultCallback, parcel.readInt());
                reply.writeNoException();
                return true;
            }
            case 39: {
                ClassLoader classLoader = ParcelUtils.classLoader;
                if (parcel.readInt() == 0) {
                    enabled = false;
                }
                // Same int-to-boolean rule as case 11, but no long follows.
                setDataCollectionEnabled(enabled);
                reply.writeNoException();
                return true;
            }
            case 40: {
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localInterface = callbackBinder.queryLocalInterface(callbackDescriptor);
                    if (localInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) localInterface;
                    } else {
                        resultCallback = new ExposureServiceProxy(callbackBinder);
                    }
                }
                isDataCollectionEnabled(resultCallback);
                reply.writeNoException();
                return true;
            }
            // Code 41 has no case and falls to default; 42 reads a single Bundle with no long.
            case 42:
                setDefaultEventParameters(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 43:
                clearMeasurementEnabled(parcel.readLong());
                reply.writeNoException();
                return true;
            // Cases 44 and 45 each read a Bundle then a long.
            case 44:
                setConsent(ParcelUtils.readParcelable(parcel, Bundle.CREATOR), parcel.readLong());
                reply.writeNoException();
                return true;
            case 45:
                setConsentThirdParty(ParcelUtils.readParcelable(parcel, Bundle.CREATOR), parcel.readLong());
                reply.writeNoException();
                return true;
            // Returning false reports the code as unhandled instead of writing a reply.
            default:
                return false;
        }
    }
}
