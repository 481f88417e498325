/*
 * Runs one of nine operations, or a default, chosen by `kind`, and casts the three untyped slots
 * to whatever types that branch needs. Kind 0 asks a bound remote service for a Bundle and reads
 * timestamps and a URI from it. When the main timestamp is new and `isAllowed()` is true, it
 * stores that timestamp and logs an event, then unbinds the connection. Kind 1 filters a Bundle,
 * serializes it as an `Event` and writes it to a database table. Kinds 2–5 forward to the app
 * context after `migrateStore()`, kinds 6–8 call a `MeasurementService` through a
 * `ServiceUploader`, and any other value finishes a job.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.binding.ServiceBinder;
import app.core.Event;
import app.core.EventBuilder;
import app.core.EventParam;
import app.core.EventParamBuilder;
import app.core.ExperimentFlags;
import app.core.RemoteBundleService;
import app.core.ResultCallback;
import checks.Assertions;

import com.decryptstringmanager.DecryptString;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/** Runnable that performs one of several measurement tasks, selected by {@code kind}. */
public final class BundleTask implements Runnable {
  /**
   * Branch selector: 0 through 8 each have their own case, and every other value falls to
   * `default`.
   */
  public final int kind;
  /**
   * The meaning of `owner`, `payload` and `extra` depends on `kind`. A slot of the wrong type
   * fails with a `ClassCastException` only when `run()` casts it.
   */
  public final Object owner;
  public final Object payload;
  public final Object extra;

  /**
   * Takes the slots in payload, extra, owner order, unlike the four-argument constructor. Using
   * one constructor's argument order with the other changes which cast each branch applies.
   */
  public BundleTask(
      Object payload, Object extra, Object owner,
      int kind,
      androidx.activity.result.a_2 marker) {
    this.kind = kind;
    this.payload = payload;
    this.extra = extra;
    this.owner = owner;
  }

  /**
   * Slot order here is owner, payload, extra.
   */
  public BundleTask(Object owner, Object payload, Object extra, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
    this.extra = extra;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        // Kind 0: owner is a `ServiceCallback` giving the client and name, payload is the remote
        // service, and extra is the connection that is unbound at the end.
        ServiceCallback callback = (ServiceCallback) owner;
        BundleServiceClient client = callback.client;
        String name = callback.name;
        RemoteBundleService service = (RemoteBundleService) payload;
        ServiceConnection connection = (ServiceConnection) extra;
        // The remote call and the processing below must run on the worker thread, and this is
        // checked before the call.
        client.analytics.getSettings().checkOnWorkerThread();
        Bundle request = new Bundle();
        request.putString(DecryptString.decryptString("8bb8299fb8c832a985cf52b8d90a273f"), name);
        Bundle response = null;
        // Any exception from the remote call is only logged with its message. `response` then
        // stays null, processing is skipped, and the connection is still unbound below.
        try {
          Bundle result = service.callRemote(request);
          if (result == null) {
            client.analytics.getLogger().errorLogger
                .logMessage(DecryptString.decryptString("2b328369be9e3606555a77adbb98e1cac28328ae7e50037cd1e06eb54b73e22437a4dce6d40d7cf3e2ee4c55aac029239c80330873b8f20afc09b1b0fa6b6111"));
          } else {
            response = result;
          }
        } catch (Exception e) {
          ConnectionSpecSelector errorLogger = client.analytics.getLogger().errorLogger;
          String message = e.getMessage();
          errorLogger.logMessageWithArg(DecryptString.decryptString("46d51205eddc2864e4cf36e2857a080b87bd8b9954cdddd6d27deacfcf1da67aa204b5c7413e79f235f82d9921bb453e1eccefa6a8e7fce7a4d57c55b0f401cf"),
              message);
        }
        client.analytics.getSettings().checkOnWorkerThread();
        // The labeled block lets a missing secondary timestamp leave all nested branches at once
        // and still reach the unbind step.
        handleResponse: {
          if (response != null) {
            // A missing key reads as 0, and the value is scaled by 1000; for example, a stored
            // 1700 becomes 1700000.
            long timestamp = response.getLong(DecryptString.decryptString("45b19286ab359b63483203f9194fd79d8bc7bb8b78904248fa8413c43c561c27"),
                0L) * 1000L;
            // A zero result, from an absent key or a stored 0, only logs a warning and skips all
            // further processing.
            if (timestamp == 0L) {
              client.analytics.getLogger().warnLogger
                  .logMessage(DecryptString.decryptString("b494245c19223a05ac99760d397aa3179a47385e3ec38f7ce28a831b47a4718fb2cf92f8c90fdbe444f5e319deab347a4c23cb0c642a69adeb834f3eed78bfd8"));
            } else {
              String uriText = response.getString(DecryptString.decryptString("928264c8e7666d48b223e471faeb3fe338d57389769c946acc4c3f59bf0d1d61"));
              // A null or empty URI string goes to the error log in the final else branch.
              if (uriText != null && !uriText.isEmpty()) {
                client.analytics.getLogger().verboseLogger
                    .logMessageWithArg(DecryptString.decryptString("7cc00b1b75eee0b9e9c80d8a0b45de30e661a62c8d18bd2b84ce39094be924af"),
                        uriText);
                ParamValidator networkHolder = client.analytics.getNetworkHolder();
                String prefix = DecryptString.decryptString("cf2e2d20c64ce96b69271bf1c9bf004a");
                // A fixed prefix is put before the URI text before parsing. A null result from
                // `extractUriParams` is logged and ends processing.
                Bundle params = networkHolder.extractUriParams(Uri.parse(uriText.length() != 0 ? prefix.concat(uriText)
                    : new String(prefix)));
                if (params == null) {
                  client.analytics.getLogger().errorLogger
                      .logMessage(DecryptString.decryptString("c5a326cfbfb37c8457c633d94358b4297be5b3b1fd900e342eaa5c38b28c727f26bf53e3122c875948009215c0e5f783f62acc77e3bba33963e445256ec555a1"));
                } else {
                  String paramValue = params.getString(DecryptString.decryptString("8fe41987c5f88975b79718a46b59208e"));
                  // If the parameter exists and matches neither fixed value (ignoring case), a
                  // secondary timestamp becomes mandatory. It is scaled by 1000 and added to
                  // `params`; if it is zero, the labeled block is abandoned.
                  if (paramValue != null
                      && !DecryptString.decryptString("56bf6ca0e3bf067d48c84c8daaecaade")
                          .equalsIgnoreCase(paramValue)
                      && !DecryptString.decryptString("9274cac07f559c9139b5e5c3140ba8d5")
                          .equalsIgnoreCase(paramValue)) {
                    long secondaryTimestamp = response.getLong(DecryptString.decryptString("1a31bf9b47c47d7f834839208eb5169a110fa04d55583ee60eb2b202bfdd838438d57389769c946acc4c3f59bf0d1d61"),
                        0L) * 1000L;
                    if (secondaryTimestamp == 0L) {
                      client.analytics.getLogger().errorLogger
                          .logMessage(DecryptString.decryptString("2b328369be9e3606555a77adbb98e1ca423b2a938465b53c635f05a0c5581b84d88198f73b3e754d167693772aba3e30b94aa0808183d348654c24e4490744fb"));
                      break handleResponse;
                    }
                    params.putLong(DecryptString.decryptString("c59bdc8878d11e427fea4f90a164060a"),
                        secondaryTimestamp);
                  }
                  // Deduplicates on the scaled timestamp. A reply whose value equals the stored
                  // `lastFetchTimestamp` gets only a verbose log, so the same reply processed
                  // twice logs one event.
                  if (timestamp != client.analytics.getConfigHolder().lastFetchTimestamp.getValue()) {
                    // When logging is not allowed, the stored timestamp is not updated either, so
                    // a later reply with the same value is still evaluated.
                    if (client.analytics.isAllowed()) {
                      client.analytics.getConfigHolder().lastFetchTimestamp.setValue(timestamp);
                      ConnectionSpecSelector verboseLogger = client.analytics.getLogger().verboseLogger;
                      String logText = DecryptString.decryptString("24239c54f2f1e98f6d5c93139cbc98a608503a0931c31a2e0ea6e51207070a942dbb6958884edd6cc57cf7663e4e612738d57389769c946acc4c3f59bf0d1d61");
                      String label = DecryptString.decryptString("8f33e53826ffd3b3ceb8b516bd717ed6");
                      verboseLogger.logMessageWithArg(logText, label);
                      // The label is both logged and added to `params` before the event is logged
                      // with these params.
                      params.putString(DecryptString.decryptString("81c63af120007c1a17a59324d679f5dc"),
                          label);
                      client.analytics.getActivityHolder().logEvent(DecryptString.decryptString("f36045eebe4cae2f8dba143351127bd6"),
                          DecryptString.decryptString("08fd32e06cc10c11888cfb803039f93e"),
                          params);
                    }
                  } else {
                    client.analytics.getLogger().verboseLogger
                        .logMessage(DecryptString.decryptString("2b328369be9e3606555a77adbb98e1cafda31e0104e7054f818929355c0b9f010ed998f436a3a9fbcaffb7abc3f16aa6e7af73f4872c8f10691bb43d50bc3d78"));
                  }
                }
              } else {
                client.analytics.getLogger().errorLogger
                    .logMessage(DecryptString.decryptString("c9b7bdb2858f98c23e51fb2e5d55e3b9e15615f72269e1f648710bd96d3083c27c3de908e79b18d7897e43eb2496747638d57389769c946acc4c3f59bf0d1d61"));
              }
            }
          }
        }
        // Reached after a null reply, a caught exception, the labeled break or full processing.
        // `requireNonNull` throws if `getInstance()` returns null; `binder` is not used otherwise.
        ServiceBinder binder = ServiceBinder.getInstance();
        Context context = client.analytics.context;
        Objects.requireNonNull(binder);
        context.unbindService(connection);
        return;
      }
      case 1: {
        // Kind 1: payload is the proxy, extra is the non-empty record key, and owner is an
        // optional Bundle of parameters.
        ServiceProxy proxy = (ServiceProxy) payload;
        String recordKey = (String) extra;
        Bundle bundle = (Bundle) owner;
        EventDatabase database = proxy.appContext.database;
        // The database must be ready, its tasks resumed and the database active before its owner
        // and serializer are used.
        EventProcessor.requireReady(database);
        database.resumeTasks();
        database.requireActive();
        AnalyticsManager analytics = database.owner;
        Assertions.checkNotEmpty(recordKey);
        Assertions.checkNotEmpty(DecryptString.decryptString("e0f348fba5b79c6c53eef2e33ad3cd19"));
        TextUtils.isEmpty("");
        BundleWrapper wrapper;
        // A null or empty Bundle gives a wrapper around a fresh empty Bundle, so an event with no
        // params is still written.
        if (bundle != null && !bundle.isEmpty()) {
          // Keys are removed from this copy, not from the caller's Bundle.
          Bundle copy = new Bundle(bundle);
          Iterator<String> iterator = copy.keySet().iterator();
          while (iterator.hasNext()) {
            String paramName = iterator.next();
            if (paramName == null) {
              analytics.getLogger().errorLogger.logMessage(DecryptString.decryptString("aacb9e3b5d74ec70faaadd974f454b08b5ef1b0f2c583226c566b10b856fe3e7"));
            } else {
              // `coerceParamForKey` returns a storable value or null. A non-null value is written
              // back, and `continue` skips the removal. A null value is logged with the sanitized
              // name and then removed, as is a null key.
              Object value = analytics.getNetworkHolder().coerceParamForKey(paramName, copy.get(paramName));
              if (value != null) {
                analytics.getNetworkHolder().putTypedValue(copy, paramName, value);
                continue;
              }
              ConnectionSpecSelector warnLogger = analytics.getLogger().warnLogger;
              String formattedName = analytics.getStorageHolder().sanitizeParamName(paramName);
              warnLogger.logMessageWithArg(DecryptString.decryptString("8b3f6e250674f5cf1954cbb4f7721ac821ed5f62f85f814339fc252e323294fa"),
                  formattedName);
            }
            // Drops keys that are null or whose values cannot be stored.
            iterator.remove();
          }
          wrapper = new BundleWrapper(copy);
        } else {
          Bundle empty = new Bundle();
          wrapper = new BundleWrapper(empty);
        }
        EventSerializer encoder = database.holder.serializer;
        EventProcessor.requireReady(encoder);
        EventBuilder eventBuilder = Event.newBuilder();
        // A builder already marked as built is made into a mutable copy and unmarked before any
        // field is set.
        if (eventBuilder.built) {
          eventBuilder.makeMutableCopy();
          eventBuilder.built = false;
        }
        Event.setTimestamp(eventBuilder.instance, 0L);
        // Each surviving key becomes one `EventParam`. A null value throws `NullPointerException`
        // with a fixed message, and the encoder sets the value.
        for (String paramName : wrapper.bundle.keySet()) {
          EventParamBuilder paramBuilder = EventParam.newBuilder();
          paramBuilder.setName(paramName);
          Object value = wrapper.bundle.get(paramName);
          Objects.requireNonNull(value, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
          encoder.setParamValue(paramBuilder, value);
          eventBuilder.addParams(paramBuilder);
        }
        // The size of the serialized event is logged together with the sanitized record key.
        byte[] data = eventBuilder.build().toByteArray();
        ConnectionSpecSelector verboseLogger = database.owner.getLogger().verboseLogger;
        String formattedKey = database.owner.getStorageHolder().sanitizeEventName(recordKey);
        Integer size = data.length;
        verboseLogger.logMessageWithArgs(DecryptString.decryptString("0e22aa8c8f09dd919620a6f92e93e64f4448daa335a41b0f39322a93ec2fd8a5c186ea061bc0a2708ff442210b64bd049c80330873b8f20afc09b1b0fa6b6111"),
            formattedKey, size);
        // The row has two columns: the raw record key and the serialized bytes.
        ContentValues values = new ContentValues();
        values.put(DecryptString.decryptString("5f60214c5a4dd29b74a0faeb9ee70ac8"), recordKey);
        values.put(DecryptString.decryptString("e47c1f036dfca74671a7361eac8e7356"), data);
        try {
          // Conflict code 5 is SQLite's REPLACE, so a row with the same key is overwritten. A
          // return of -1 and a `SQLiteException` are both only logged, and nothing is rethrown.
          if (database.getWritableDatabase()
              .insertWithOnConflict(DecryptString.decryptString("03a892f2298120f4ede62bf0a211b96282179f8f8e2d765e3294e9cd74fbf5ce"),
                  null, values, 5) == -1L) {
            database.owner.getLogger().errorLogger
                .logMessageWithArg(DecryptString.decryptString("f91dd1a51be5721f6d5a23046a7e9d01cfde754b7ebaf797fa537a6cb461283883eff9cec09f051a6201efecdbbb2d386f7f0fa7f646730214ce213267841619"),
                    AppLogger.wrapString(recordKey));
          }
        } catch (SQLiteException e) {
          ConnectionSpecSelector errorLogger = database.owner.getLogger().errorLogger;
          // The key is wrapped through `AppLogger.wrapString` before it goes into the error log.
          Object obscuredKey = AppLogger.wrapString(recordKey);
          errorLogger.logMessageWithArgs(DecryptString.decryptString("ec662e0bfebc0046298019d8e952176c4c794be301ec55ae59aa309f715632ebf5f2d74dd29203607a74102f92b78495"),
              obscuredKey, e);
        }
        return;
      }
      // Kind 2: owner is the proxy, payload a `SessionState`, and extra a `ConditionalProperty`.
      // The store is migrated before dispatch.
      case 2:
        ((ServiceProxy) owner).appContext.migrateStore();
        // Null credentials route to `deleteProperty`; any other value routes to `handleEvent`.
        if (((SessionState) payload).credentials.getValue() == null) {
            ((ServiceProxy) owner).appContext.deleteProperty((SessionState) payload, (ConditionalProperty) extra);
        } else {
            ((ServiceProxy) owner).appContext.handleEvent((SessionState) payload, (ConditionalProperty) extra);
        }
        return;
      // Kind 3: owner is the proxy, payload the `UserEvent`, and extra a `ConditionalProperty`.
      // The event may be renamed before dispatch.
      case 3: {
        ServiceProxy proxy = (ServiceProxy) owner;
        UserEvent userEvent = (UserEvent) payload; Objects.requireNonNull(proxy); String string = userEvent.name;
        // This name and the param key below are the same fixed strings kind 0 uses for its event
        // name and label key.
        if (DecryptString.decryptString("08fd32e06cc10c11888cfb803039f93e").equals(string)) {
          BundleWrapper bundleWrapper = userEvent.params;
          // Events with null or empty params are dispatched unchanged.
          if (bundleWrapper != null && bundleWrapper.bundle.size() != 0) {
            String bundleString = userEvent.params.bundle.getString(DecryptString.decryptString("81c63af120007c1a17a59324d679f5dc"));
            // A label equal to kind 0's label, or to one other fixed value, triggers the rename.
            if (DecryptString.decryptString("c1bd2ce85b7aaaa4aa0cd6a20841e87fb82155437b6e0e09eeeec31571584cf1").equals(bundleString) || DecryptString.decryptString("8f33e53826ffd3b3ceb8b516bd717ed6").equals(bundleString)) {
              ((ServiceProxy) owner).appContext.getLogger().infoLogger.logMessageWithArg(DecryptString.decryptString("7a5eb897d6bac3edf0899717844f89dd7f2a94ff310c4dd730fab863c08b0a3c"), userEvent.toString());
              // The replacement keeps params, origin and timestamp and changes only the name to
              // another fixed string.
              BundleWrapper bundleWrapper2 = userEvent.params; String string2 = userEvent.origin; long long1 = userEvent.timestamp; String str = DecryptString.decryptString("4e26b6c893b3427e4a297116e080bf85");
              userEvent = new UserEvent(str,bundleWrapper2,string2,long1);
            }
          }
        }
        ((ServiceProxy) owner).appContext.migrateStore();
        ((ServiceProxy) owner).appContext.dispatchEvent(userEvent, (ConditionalProperty) extra);
        return;
      }
      // Kind 4: payload is the `UserEvent` and extra a `String`, passed to `processEventForApp`
      // after migration.
      case 4:
        ((ServiceProxy) owner).appContext.migrateStore();
        ((ServiceProxy) owner).appContext.processEventForApp((UserEvent)payload, (String)extra);
        return;
      case 5:
        ((ServiceProxy) owner).appContext.migrateStore();
        // Kind 5: a null record value goes to `trackScreen`; any other value goes to `trackEvent`.
        if (((AttributeRecord) payload).getValue() == null) {
            ((ServiceProxy) owner).appContext.trackScreen((AttributeRecord) payload, (ConditionalProperty) extra);
        } else {
            ((ServiceProxy) owner).appContext.trackEvent((AttributeRecord) payload, (ConditionalProperty) extra);
        }
        return;
      // Kind 6: payload is an `AtomicReference` that receives the app instance id, and extra is
      // the `ConditionalProperty`. All work holds the reference's monitor so that `notify()` is
      // legal.
      case 6: {
        ServiceUploader uploader = (ServiceUploader) owner;
        AtomicReference atomicReference = (AtomicReference) payload;
        String decrypted = DecryptString.decryptString("8a1df1d0e3687e378c668c0745cf8739b58fed27463f09b22fa24183262730f5");
        synchronized (atomicReference) {
          try {
            ExperimentFlags.refreshIfNeeded();
            // With this boolean setting on and no initial ad-storage grant, the cached ids in both
            // holders and the reference are cleared, and the service is not called.
            if (uploader.analytics.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting29) && !uploader.analytics.getConfigHolder().getInitialConsent().adStorageGranted()) {
              uploader.analytics.getLogger().warnLoggerNoStack.logMessage(DecryptString.decryptString("72dee28f6eb0c2ee8c2d5c4bd50b28c683c2b09965bd1347a4296afad73516d35cfda887e75ced6bd6077bf3f2818a8c73fe85bf90bd42bb3ac7deea09124397"));
              uploader.analytics.getActivityHolder().appInstanceId.set(null);
              uploader.analytics.getConfigHolder().appInstanceId.setValue(null);
              atomicReference.set(null);
            } else {
              MeasurementService measurementService = uploader.service;
              // With no service, only an error is logged and the reference keeps its earlier
              // value.
              if (measurementService == null) {
                uploader.analytics.getLogger().errorLogger.logMessage(decrypted);
              } else {
                Objects.requireNonNull((ConditionalProperty)extra, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                atomicReference.set(measurementService.getAppInstanceId((ConditionalProperty)extra));
                String cid = (String)atomicReference.get();
                // A non-null id is cached in the activity and config holders.
                // `scheduleNextUpload()` runs whether or not an id was returned.
                if (cid != null) {
                  uploader.analytics.getActivityHolder().appInstanceId.set(cid);
                  uploader.analytics.getConfigHolder().appInstanceId.setValue(cid);
                }
                uploader.scheduleNextUpload();
              }
            }
          } catch (RemoteException e) {
            uploader.analytics.getLogger().errorLogger.logMessageWithArg(decrypted, e);
          } finally {
            // `notify()` runs in `finally`, so a thread waiting on this reference is woken after
            // consent denial, a missing service, a `RemoteException` or success.
            atomicReference.notify();
          }
          return;
        }
      }
      // Kind 7: same steps as kind 6, except that payload is the `ConditionalProperty` and the
      // result goes to the `ResultCallback` in extra.
      case 7: {
        ServiceUploader uploader = (ServiceUploader) owner;
        String decrypted = DecryptString.decryptString("8a1df1d0e3687e378c668c0745cf8739b58fed27463f09b22fa24183262730f5");
        String cid = null;
        try {
          ExperimentFlags.refreshIfNeeded();
          if (uploader.analytics.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting29) && !uploader.analytics.getConfigHolder().getInitialConsent().adStorageGranted()) {
            uploader.analytics.getLogger().warnLoggerNoStack.logMessage(DecryptString.decryptString("72dee28f6eb0c2ee8c2d5c4bd50b28c683c2b09965bd1347a4296afad73516d35cfda887e75ced6bd6077bf3f2818a8c73fe85bf90bd42bb3ac7deea09124397"));
            uploader.analytics.getActivityHolder().appInstanceId.set(null);
            uploader.analytics.getConfigHolder().appInstanceId.setValue(null);
            // This return still runs `finally`, so the callback receives null.
            return;
          }

          MeasurementService measurementService = uploader.service;
          if (measurementService == null) {
            uploader.analytics.getLogger().errorLogger.logMessage(decrypted);
          } else {
            Objects.requireNonNull((ConditionalProperty)payload, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            cid = measurementService.getAppInstanceId((ConditionalProperty)payload);
            if (cid != null) {
              uploader.analytics.getActivityHolder().appInstanceId.set(cid);
              uploader.analytics.getConfigHolder().appInstanceId.setValue(cid);
            }
            uploader.scheduleNextUpload();
          }
        } catch (RemoteException e) {
          uploader.analytics.getLogger().errorLogger.logMessageWithArg(decrypted, e);
        } finally {
          // Every outcome delivers `cid` to the callback: null on denial, with no service, or on
          // error, and otherwise whatever the service returned.
          uploader.analytics.getNetworkHolder().sendString((ResultCallback) extra,cid);
        }
        return;
      }
      // Kind 8: payload is the `ConditionalProperty` and extra the Bundle passed to
      // `logEventBundle`. A missing service or a `RemoteException` is only logged, with no retry.
      case 8: {
        ServiceUploader uploader = (ServiceUploader) owner;
        MeasurementService measurementService = uploader.service;
        String decrypted = DecryptString.decryptString("9e8c8051ef6623fbb504cb69775472780d93dc92ddc1ff74c5dd72287b70d7d214a510daae08954e9a44a8d4b3990eaa3c9456f5a85d20ee95b4fa2eccd5faee");
        if (measurementService == null) {
          uploader.analytics.getLogger().errorLogger.logMessage(decrypted);
        } else {
          try {
            Objects.requireNonNull((ConditionalProperty)payload, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            measurementService.logEventBundle((Bundle)extra,(ConditionalProperty)payload);
          } catch (RemoteException e) {
            uploader.analytics.getLogger().errorLogger.logMessageWithArg(decrypted, e);
          }
        }
        return;
      }
      default: {
        // Payload is a `ServiceBridge`, extra an `AppLogger`, and owner the `JobParameters`. After
        // a verbose log, the bridge host, cast to `JobService2`, finishes the job with `false`.
        ServiceBridge bridge = (ServiceBridge) payload; AppLogger loggingMiddleware = (AppLogger)extra; JobParameters jobParameters = (JobParameters)owner; Objects.requireNonNull(bridge); loggingMiddleware.verboseLogger.logMessage(DecryptString.decryptString("45c68a89f2da9d7b3b3ab8ee23f107dfd993aa51bbfcb5480f77b2801dae3cc371c18b0365239c4b50bc8bbcfac297ede3956d9027bf7a430b3f40868be5a935")); ((JobService2) bridge.host).finishJob(jobParameters, false);
      }
    }
  }
}
