/*
 * Fetches conditional user properties from the uploader's remote MeasurementService and hands them
 * back in one of two ways. Mode 0, from the first constructor, stores the list in an
 * AtomicReference and calls notify on it so a thread waiting on that object wakes; mode 1, from
 * the second, converts the list to bundles and passes them to a ResultCallback through the network
 * holder. Either way a missing service or RemoteException produces an empty result rather than an
 * exception.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.core.ResultCallback;

/**
 * Retrieves a list of conditional user properties from the remote service.
 */
public final class ListFetchTask implements Runnable {
  /**
   * An AtomicReference in mode 0 and a ResultCallback in mode 1; run casts it by mode.
   */
  public final Object listener;
  public final String appId;
  public final String origin;
  public final int mode;
  public final ConditionalProperty filter;

  public ListFetchTask(ServiceUploader serviceUploader, AtomicReference listener, String appId,
      String origin, ConditionalProperty filter) {
    this.mode = 0;
    owner = serviceUploader;
    this.listener = listener;
    this.appId = appId;
    this.origin = origin;
    this.filter = filter;
  }

  public ListFetchTask(ServiceUploader serviceUploader, String appId, String origin, ConditionalProperty filter,  ResultCallback listener) {
    this.mode = 1;
    owner = serviceUploader;
    this.appId = appId;
    this.origin = origin;
    this.filter = filter;
    this.listener = listener;
  }


  @Override public final void run() {
    switch (mode) {
      case 0 : {
        // The caller must wait on the same object; notify needs this lock to be held.
        synchronized ((AtomicReference) listener) {
          try {
            ServiceUploader serviceUploader = this.owner;

            MeasurementService remoteService = serviceUploader.service;
            if (remoteService == null) {
              // With no service the result is an empty list, never null.
              serviceUploader.owner.getLogger().errorLogger.logWithThreeArgs(DecryptString.decryptString("fe909e209e893432d78dcb96074bb2b414efcafbdc07bc86b270251590de0f371f1948e26b6916bbe70c8f8b12b8d1509e20bab4c26075c4bd3dd1cf1f80e8d69cd42cb3dfdca0aa724553f5c0f1da90"), null, appId, origin);
              ((AtomicReference) listener).set(Collections.emptyList());
              return; // The finally block still notifies waiting threads.
            }
            List<SessionState> getConditionalUserProperties;
            if (TextUtils.isEmpty(null)) {
              Objects.requireNonNull(filter, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
              getConditionalUserProperties = remoteService.getConditionalUserProperties(appId, origin, filter);
            } else {
              getConditionalUserProperties = remoteService.getConditionalUserPropertiesByApp(null, appId, origin);
            }
            ((AtomicReference) listener).set(getConditionalUserProperties);
            // The next upload is scheduled only after a successful fetch.
            serviceUploader.scheduleNextUpload();

          } catch (RemoteException e) {
            owner.owner.getLogger().errorLogger.logWithThreeArgs(DecryptString.decryptString("fe909e209e893432d78dcb96074bb2b414efcafbdc07bc86b270251590de0f370f2f1f43b0f8ce53e31c8e2954452dcff3a465f9f7ed27003740a0f4da488340"),
                null, appId, e);
            ((AtomicReference) listener).set(Collections.emptyList());
          } finally {
            // Runs on success, on a missing service and on RemoteException, so the waiting thread
            // is woken in each case.
            listener.notify();
          }
        }
        break;
      }
      default : {
        // Starts empty, so the callback receives an empty list when the service is missing or the
        // call fails.
        ArrayList<Bundle> bundleList = new ArrayList<Bundle>();
        try {
          ServiceUploader serviceUploader = this.owner;
          MeasurementService remoteService = serviceUploader.service;
          if (remoteService == null) {
            serviceUploader.owner.getLogger().errorLogger.logWithTwoArgs(DecryptString.decryptString("9ee2e1c0310bfad8d6c9e08823a9e8563860ffd1f36a22c4444bee4540682c23669b59aea8f199a0278019e25144b2b795eaea1e1ee88c605ebea2f238adc3ed"),
                appId, origin);
          } else {
            final ConditionalProperty checkNotNull = Objects.requireNonNull(filter, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            final List<SessionState> getConditionalUserProperties = remoteService.getConditionalUserProperties(appId, origin, checkNotNull);
            bundleList = ParamValidator.toBundleList(getConditionalUserProperties);
            serviceUploader.scheduleNextUpload();
          }
        } catch (RemoteException e) {
          this.owner.owner.getLogger().errorLogger.logWithThreeArgs(DecryptString.decryptString("9ee2e1c0310bfad8d6c9e08823a9e8563860ffd1f36a22c4444bee4540682c2337b7d2ce440c3aa56bf9a79225d562c3ff7d569919675d7d4d45b806fa28d8cc"),
              appId, origin, e);
        } finally {
          // The callback is invoked from finally, once per run, whatever the outcome.
          this.owner.owner.getNetworkHolder().sendBundleList((ResultCallback)listener, bundleList);
        }
        break;
      }
    }
  }

  /**
   * Declared after run but assigned in both constructors.
   */
  public final ServiceUploader owner;
}
