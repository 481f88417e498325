/*
 * Binder-style callback interface whose single method takes a result Bundle and may throw
 * RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(Bundle result) throws RemoteException;
}
