/*
 * Client-side binder proxy that sends a CheckRequest and a wrapped object through BaseProxy and
 * turns the single int in the reply into a boolean.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseProxy;
import app.core.ParcelUtils;
import com.decryptstringmanager.DecryptString;
import app.playservices.CheckRequest;
import app.dynamic.ObjectWrapper;

public final class ServiceProxy extends BaseProxy implements ResultCallback {
	@Override
	public final boolean onResult(CheckRequest checkRequest, ObjectWrapper object) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainData();
		int flags = 0;
		// marks the request as present before writing it
		obtainAndWriteInterfaceToken.writeInt(1);
		checkRequest.writeToParcel(obtainAndWriteInterfaceToken, 0);
		ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, object);
		// Sent with transaction code 5, and since parcels are read sequentially the receiver must
		// read the marker, request and interface in this same order.
		Parcel transactAndReadException = transact(5, obtainAndWriteInterfaceToken);
		// Any nonzero value, such as 1, yields true, and 0 yields false.
		boolean result = transactAndReadException.readInt() != 0;
		// The reply is recycled only after its value has been read.
		transactAndReadException.recycle();
		return result;
	}

	public ServiceProxy(IBinder iBinder) {
		super(iBinder, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649b99b9ab6796997ba7cd3cfc4e0f2254a590c52049d9b552c83ab0a48fdf1ca5460d97a892bb7d540109f067b655e26e2"), 0);
	}
}
