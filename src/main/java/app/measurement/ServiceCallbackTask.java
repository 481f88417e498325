/*
 * Runs one of four calls on the ServiceUploader's MeasurementService, chosen by callbackType,
 * passing the payload. Each branch reads the uploader's service field when run executes; when the
 * field is null, the branch logs an error and does nothing else. Otherwise it calls the service
 * and then the uploader's scheduleNextUpload. A RemoteException is logged, not rethrown.
 */
package app.measurement;

import android.os.RemoteException;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public final class ServiceCallbackTask implements Runnable {
    /**
     * 0 calls beginSession, 1 calls onAppStart, 2 calls resetData, and any other value, e.g. 3 or
     * -1, calls onAppEnd.
     */
    public final int callbackType;
    public final ServiceUploader owner;
    public final ConditionalProperty payload;

    public ServiceCallbackTask(ServiceUploader uploader, ConditionalProperty ampEvent, int n) {
        this.callbackType = n;
        this.owner = uploader;
        this.payload = ampEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceUploader uploader;
        MeasurementService service;
        int callbackType = this.callbackType;
        switch (callbackType) {
            case 0:
                uploader = this.owner;
                service = uploader.service;
                // With no service nothing is sent and no upload is scheduled.
                if (service == null) {
                    uploader.owner.log().error.logMessage(DecryptString.decryptString("bec29987486cab8eff2c120e98d85efe84cd0b081759498ad6ede75bf2bafbd19f3955e96012ba39855d941126e005c9ce9608168b7910625b6d099c7cb3553f"));

                } else {
                    try {
                        // Keeps the RemoteException handler valid whatever the service methods declare.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A null payload throws NullPointerException, which the RemoteException
                        // handler does not catch, so it escapes run.
                        Objects.requireNonNull(payload, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                        service.beginSession(payload);
                    } catch (RemoteException e) {
                        uploader.owner.log().error.logMessageWithArg(DecryptString.decryptString("bec29987486cab8eff2c120e98d85efe84cd0b081759498ad6ede75bf2bafbd1ed7e358c45e61fb3dbdb5ede4c1d7f6f0dd4dc4e42c061c4fd2447891ac560de"), e);
                    }
                    // In this branch alone scheduling sits outside the try, so it still happens
                    // when beginSession throws RemoteException.
                    uploader.scheduleNextUpload();
                }
                return;
            case 1:
                uploader = this.owner;
                service = uploader.service;
                if (service == null) {
                    uploader.owner.log().error.logMessage(DecryptString.decryptString("896088ca735aa94ced0d387adf87b2a10c5b4964edfc21d2de08f2506567bb91fc2d9f21e991c29450ed3c2babd661c5"));

                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        Objects.requireNonNull(payload, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                        // After onAppStart, the storage is marked connected and stored data is
                        // uploaded with a null second argument, then the next upload is scheduled.
                        // A RemoteException at any of these steps skips the rest, scheduling
                        // included.
                        service.onAppStart(payload);
                        uploader.owner.storage().markConnected();
                        uploader.uploadFromDatabase(service, null, payload);
                        uploader.scheduleNextUpload();
                    } catch (RemoteException e) {
                        uploader.owner.log().error.logMessageWithArg(DecryptString.decryptString("8188f2cdda8ca834b87d8027a1575e2abea6171a291af89efee40c6b9997dfcea9889e26f49453c7e7f50651c0c27d94"), e);
                    }
                }
                return;
            case 2:
                uploader = this.owner;
                service = uploader.service;
                if (service == null) {
                    uploader.owner.log().error.logMessage(DecryptString.decryptString("b43aab6673a792f26bb7c620526d548f18efacce5c55e807d20ce20dfa41f6b2300b57e3ce2ae924db75596c390100e9"));

                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        Objects.requireNonNull(payload, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                        service.resetData(payload);
                        // Reached only when resetData returns without a RemoteException.
                        uploader.scheduleNextUpload();
                    } catch (RemoteException e) {
                        uploader.owner.log().error.logMessageWithArg(DecryptString.decryptString("b43aab6673a792f26bb7c620526d548f18efacce5c55e807d20ce20dfa41f6b20d7b16045dae62831028ea9edf7fe87738d57389769c946acc4c3f59bf0d1d61"), e);
                    }
                }
                return;
            default:
                uploader = this.owner;
                service = uploader.service;
                if (service == null) {
                    uploader.owner.log().error.logMessage(DecryptString.decryptString("8d31d8ffe635043efbdce1938c1a1894c7fc342da3fb01708b52d66f08c6fed321e71499cbcd33c683d226d726e2a3b8"));

                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        Objects.requireNonNull(payload, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                        service.onAppEnd(payload);
                        // Reached only when onAppEnd returns without a RemoteException.
                        uploader.scheduleNextUpload();
                    } catch (RemoteException e) {
                        uploader.owner.log().error.logMessageWithArg(DecryptString.decryptString("8d31d8ffe635043efbdce1938c1a1894c7fc342da3fb01708b52d66f08c6fed3687d84526f540552560aa1f8e0eb377a"), e);
                    }
                }
                return;
        }
    }
}
