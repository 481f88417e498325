package app.auth;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Arrays;
import java.util.Objects;

import checks.Assertions;

/**
 * A helper class for managing connections for a ServiceConnection to a bound service.
 *
 * <p>To obtain an instance, use {@link #getInstance}.
 */
public abstract class ServiceConnectionManager {

    public static ServiceConnectionManager instance;
    public static final Object lock = new Object();

    /** Returns an instance for managing connections. */
    public static ServiceConnectionManager getInstance(Context context) {
        // The single instance is created lazily under the lock. It holds the application context,
        // not the caller's context.
        synchronized (lock) {
            if (instance == null) {
                instance = new ServiceConnectionManager2(context.getApplicationContext());
            }
        }
        return instance;
    }

    /** Tries to bind the specified service connection. */
    public abstract boolean bindService(ConnectionKey key, ServiceConnection connection, String tag);

    /** Unbinds the specified service connection. */
    public abstract void unbindService(ConnectionKey key, ServiceConnection connection, String tag);

    /** Represents the parameters used to connect to a service. */
    public static final class ConnectionKey {

        /** The action of the service. */
        public final String name;

        /** The package name of the app that has the service. */
        public final String packageName;

        public final int userId;

        public ConnectionKey(String name, String packageName, int userId) {
            // Name and package must be non-empty. Construction fails otherwise.
            Assertions.checkNotEmpty(name);
            this.name = name;
            Assertions.checkNotEmpty(packageName);
            this.packageName = packageName;
            this.userId = userId;
        }

        public final Intent toIntent() {
            if (name != null) {
                return new Intent(name).setPackage(packageName);
            } else {
                return new Intent().setComponent(null);
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectionKey)) {
                return false;
            }
            ConnectionKey that = (ConnectionKey) other;
            // Two keys are equal when name, package and user id match. hashCode uses the same
            // values, so equal keys hash alike.
            return ObjectHelper.equal(name, that.name) && ObjectHelper.equal(packageName, that.packageName) && ObjectHelper.equal(null, null) && userId == that.userId;
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[] { name, packageName, null, userId });
        }

        @Override
        public final String toString() {
            // toString is just the action name. It throws NullPointerException if that name is
            // null.
            Objects.requireNonNull(name);
            return name;
        }
    }

    /* Unused helpers; each computes a constant and discards it. */

    public static void reserveSlot(Context handle, byte data, boolean callback, float value, char factorial) {
        double factorial2 = 42 * 210 + 210;
    }

    public static void reserveSlot(Context signature, char handle, byte callback, boolean v, float factorial) {
        double factorial0 = 42 * 210 + 210;
    }

    public static void reserveSlot(Context handle, char data, boolean required, float v, byte message) {
        double factorial0 = 42 * 210 + 210;
    }

}
