package app.core;

import android.os.IInterface;

/**
 * Binder interface type that adds no methods to IInterface.
 */
public interface RemoteCallback extends IInterface {
}
