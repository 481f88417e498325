/*
 * Binder interface with two remote calls: one yields an ObjectWrapper, the other an int version.
 */
package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

public interface ConnectionInfo extends IInterface {
    ObjectWrapper getConnectionResult() throws RemoteException;

    int getVersion() throws RemoteException;
}
