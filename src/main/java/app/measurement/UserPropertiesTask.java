/*
 * Fetches user properties from the connected MeasurementService for two strings and a
 * ConditionalProperty, and returns them in one of two ways chosen by the constructor. The
 * ResultCallback constructor sets mode 0: run turns the records into a Bundle and sends it through
 * the network holder, empty on failure. The AtomicReference constructor sets mode 1: run fills the
 * reference while holding its monitor, then calls notify so a thread waiting on it can read the
 * list. A successful fetch in either mode calls scheduleNextUpload.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.core.ResultCallback;

public final class UserPropertiesTask implements Runnable {

  /**
   * The callback constructor sets 0 and the reference constructor sets 1; run treats any non-zero
   * value like 1.
   */
  public final int mode;

  public final ServiceUploader service;
  public final String packageName;
  public final String eventName;
  public final ConditionalProperty query;
  public final boolean includeHidden;
  /**
   * Holds a ResultCallback in mode 0 and an AtomicReference in mode 1; run casts it according to
   * the mode.
   */
  public final Object target;

  public UserPropertiesTask(ServiceUploader serviceUploader, String str,
                      String str2, ConditionalProperty conditionalProperty, boolean z,
                      ResultCallback iInterface) {
    this.mode = 0;
    this.service = serviceUploader;
    this.packageName = str;
    this.eventName = str2;
    this.query = conditionalProperty;
    this.includeHidden = z;
    this.target = iInterface;
  }

  public UserPropertiesTask(ServiceUploader parent, AtomicReference field,
                     String packageName, String eventName, ConditionalProperty field2, boolean includeHidden) {
    this.mode = 1;
    this.service = parent;
    this.target = field;
    this.packageName = packageName;
    this.eventName = eventName;
    this.query = field2;
    this.includeHidden = includeHidden;
  }

  @Override
  public final void run() {

    switch(this.mode) {
      case 0: {
        // Mode 0 reports the properties as a bundle to the callback
        Bundle bundle = new Bundle();
        try {
          MeasurementService service = this.service.service;
          List<AttributeRecord> list;
          // With no service, the error is logged and the finally block still sends the empty
          // bundle.
          if(service == null) {
            this.service.analytics.getLogger().errorLogger.logMessageWithArgs(
                    DecryptString.decryptString("0f4cea584cd02481ba6456780dcd00fabb9d782af4adfb81cb1ae6296b49b9569e20bab4c26075c4bd3dd1cf1f80e8d69cd42cb3dfdca0aa724553f5c0f1da90"),
                            this.packageName, this.eventName);
          }
          else {
            Objects.requireNonNull(this.query, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            list = service.getUserPropertiesByApp(this.packageName, this.eventName, this.includeHidden, this.query);

            Bundle resultbundle = new Bundle();
            if(list != null) {
              for(AttributeRecord attrValue : list) {
                // Each record adds one entry, from the first non-null of stringValue, longValue
                // and doubleValue. For example, a record with only doubleValue 2.5 becomes
                // putDouble(name, 2.5), and a record with all three null is left out.
                String str = attrValue.stringValue;
                if(str != null) {
                  resultbundle.putString(attrValue.name, str);
                }
                else {
                  Long longValue = attrValue.longValue;
                  if(longValue != null) {
                    resultbundle.putLong(attrValue.name, ((long)longValue));
                  }
                  else {
                    Double doubleValue = attrValue.doubleValue;
                    if(doubleValue != null) {
                      resultbundle.putDouble(attrValue.name, ((double)doubleValue));
                    }
                  }
                }
              }
            }

            // The filled bundle replaces the empty one only after the loop, so a RemoteException
            // from the query leaves the empty bundle in place.
            bundle = resultbundle;
            this.service.scheduleNextUpload();
          }
        }
        catch(RemoteException remoteException) {
          this.service.analytics.getLogger().errorLogger.logMessageWithArgs(
                  DecryptString.decryptString("0f4cea584cd02481ba6456780dcd00fa2bbfd3e30edd98a3ab239ce98f119940f3a465f9f7ed27003740a0f4da488340"),
                          this.packageName, remoteException);
        }
        finally {
          // Runs on every path, so the callback receives a bundle even after a missing service or
          // a RemoteException.
          this.service.analytics.getNetworkHolder().sendBundle(((ResultCallback)this.target), bundle);
        }
        break;
      }
      default: {
        // Other modes store the properties in the reference and wake the waiting thread
        synchronized(this.target) {
          // notify in the finally block needs this thread to hold the reference's monitor, which
          // the enclosing synchronized block provides. Without it, notify throws
          // IllegalMonitorStateException.
          try {
            MeasurementService service1 = this.service.service;
            // With no service, the reference gets an empty list, so the waiting thread reads an
            // empty result rather than a missing one.
            if(service1 == null) {
              this.service.analytics.getLogger().errorLogger.logMessageWithThreeArgs(
                      DecryptString.decryptString("fe909e209e893432d78dcb96074bb2b413c3b6f89a01bb7dc806a453ebb10678bc08249a2afb6fe90227faf1ddbbae4eb571565557e7bbb479f8f769ac311ace38d57389769c946acc4c3f59bf0d1d61"),
                              null, this.packageName, this.eventName);
              ((AtomicReference)this.target).set(Collections.emptyList());
            }
            else {
              List<AttributeRecord> list1;
              if(TextUtils.isEmpty(null)) {
                Objects.requireNonNull(this.query, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                list1 = service1.getUserPropertiesByApp(this.packageName, this.eventName, this.includeHidden, this.query);
              }
              else {
                list1 = service1.getUserProperties(null, this.packageName, this.eventName, this.includeHidden);
              }

              ((AtomicReference)this.target).set(list1);
              this.service.scheduleNextUpload();
            }
          }
          catch(RemoteException remoteException1) {
            this.service.analytics.getLogger().errorLogger.logMessageWithThreeArgs(
                    DecryptString.decryptString("fe909e209e893432d78dcb96074bb2b413c3b6f89a01bb7dc806a453ebb10678ddf2d4d363909350c81e0deb0d6a0251718ab72248e2f0ac1cae79dc56fdeef1"),
                            null, this.packageName, remoteException1);
            ((AtomicReference)this.target).set(Collections.emptyList());
          }
          finally {
            // Wakes one thread waiting on the reference, whether the fetch succeeded, the service
            // was missing or a RemoteException was caught.
            this.target.notify();
          }
        }
      }
    }
  }
}
