/*
 * Binder interface with one call that takes a CheckRequest and an ObjectWrapper and returns a
 * boolean.
 */
package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

import app.playservices.CheckRequest;
import app.dynamic.ObjectWrapper;

public interface ResultCallback extends IInterface {
    boolean onResult(CheckRequest checkRequest, ObjectWrapper wrapper) throws RemoteException;
}
