/*
 * Runnable that carries one of several queued measurement jobs, chosen by the type code set in its
 * constructor, and reads its five generic fields according to that code when run. Types 2 and 3
 * ask the uploader's bound service to upload stored data and then schedule the next upload. Type 1
 * turns an opened link and its referrer into recorded events and a stored property. Type 0 and any
 * code outside 0 to 3 enqueue a user-properties task on an uploader. Each branch casts owner,
 * payload, key and value to the types its constructor stored, so a type code must be paired with
 * matching objects.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.core.ResultCallback;

public final class DispatchTask4 implements Runnable {
    /**
     * Selects the branch in run; the fixed constructors use 1, 2 and 3, while the generic one
     * takes any code, with 0 and every code above 3 reaching the user-properties paths.
     */
    public final int type;
    public final Object key;
    public final Object value;
    /**
     * Holds the link flag for type 1, the flush flag for types 2 and 3, and the main-thread flag
     * for the other codes.
     */
    public final boolean enabled;
    public final Object payload;
    public final Object owner;

    /**
     * Type 1: the source goes to key and the referrer string to value; enabled decides whether the
     * Uri itself is parsed for parameters.
     */
    public DispatchTask4(ActivityLifecycleTracker activityLifecycleTracker, boolean enabled, Uri data, String source, String action) {
        this.type = 1;
        this.owner = activityLifecycleTracker;
        this.enabled = enabled;
        this.payload = data;
        this.key = source;
        this.value = action;
    }

    /**
     * Type 3: the first session goes to key and is passed to the upload only when flush is false.
     */
    public DispatchTask4(ServiceUploader serviceUploader, ConditionalProperty property,
        boolean flush, SessionState session, SessionState session2) {
        this.type = 3;
        this.owner = serviceUploader;
        this.payload = property;
        this.enabled = flush;
        this.key = session;
        this.value = session2;
    }

    /**
     * Type 2: mirrors type 3 but stores a UserEvent in value and a tag in key; the event reaches
     * the upload only when flush is false.
     */
    public DispatchTask4(ServiceUploader serviceUploader, ConditionalProperty params, boolean flush, UserEvent event, String tag) {
        this.type = 2;
        this.owner = serviceUploader;
        this.payload = params;
        this.enabled = flush;
        this.value = event;
        this.key = tag;
    }

    /**
     * Generic form whose code picks the branch: for 0, run expects an EventManager owner with an
     * AtomicReference payload; for any code outside 0 to 3 it expects an
     * AppMeasurementDynamiteService owner with a ResultCallback payload.
     */
    public DispatchTask4(Object callbackObj, Object propertiesObj, String name, String value, boolean onMainThread, int functionCallback) {
        this.type = functionCallback;
        this.owner = callbackObj;
        this.payload = propertiesObj;
        this.key = name;
        this.value = value;
        this.enabled = onMainThread;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ServiceUploader uploader = ((EventManager) this.owner).runtime.getServiceUploader();
                AtomicReference payload = (AtomicReference) this.payload;
                String propertyKey = (String) this.key;
                String propertyValue = (String) this.value;
                boolean onMainThread = this.enabled;
                // The thread check and readiness step run before buildUploadParams(false), and the
                // AtomicReference is handed to the queued task rather than being filled here.
                uploader.verifyThread();
                uploader.ensureReady();
                ConditionalProperty uploadParams = uploader.buildUploadParams(false);
                uploader.enqueue(new UserPropertiesTask(uploader, payload, propertyKey, propertyValue, uploadParams, onMainThread));
                return;
            }
            case 1: {
                ActivityLifecycleTracker activityLifecycleTracker = (ActivityLifecycleTracker) this.owner;
                boolean enabled = this.enabled;
                Uri uri = (Uri) this.payload;
                String source = (String) this.key;
                String referrer = (String) this.value;
                // Every later step of type 1 runs on the owner's checked thread.
                activityLifecycleTracker.owner.verifyThread();
                Flag<Boolean> linkFlag;
                boolean linkFlagEnabled;
                // The link flag is read first; if the read throws, the error is logged and the
                // whole link is dropped, which also guarantees linkFlag is assigned for its reuse
                // below.
                try {
                    linkFlag = AppSettings.booleanSetting11;
                    linkFlagEnabled = activityLifecycleTracker.owner.runtime.config.getBooleanFlag(null, linkFlag);
                } catch (Exception e) {
                    activityLifecycleTracker.owner.runtime.getLogger().error.logMessageWithArg(DecryptString.decryptString("d6fd4b1b00293808efeaa057b19fb4c82bf9e5e5f2c275db1887ab5cf0d387e6aa1d9d3ba4a957abf1849b4b3c737978e19be821bff56fba241543739aef19db"), e);
                    return;
                }
                // These markers are looked up once and shared by the referrer parsing and the
                // later property checks.
                String skipMessage = DecryptString.decryptString("51811f62f13102a1655838dcfe23c12ca63e9e2ab5b8458af3716965fdfa6fdd860918babc870044d58132844386d9c702f218517136b4ded7ff86cf89ee2156");
                String sourceKey = DecryptString.decryptString("81c63af120007c1a17a59324d679f5dc");
                String tagMarker = DecryptString.decryptString("c2f736e29cdde3b605a4eac175811b13");
                String linkMarker = DecryptString.decryptString("b5450e264bbae4e2cda5097d0d1c0b2a");
                String referrerMarker = DecryptString.decryptString("ea3b7bd1c376ab63ac628ead6a681b82");
                String trackedKey = DecryptString.decryptString("d91ddf3ba88f1b3789587bed737553ff");
                Bundle referrerParams;
                try {
                    // Referrer parameters are built only when at least one of the three settings
                    // is on, the referrer is non-empty and it contains one of four markers; every
                    // other case leaves referrerParams null.
                    if (linkFlagEnabled || activityLifecycleTracker.owner.runtime.config.getBooleanFlag(null, AppSettings.booleanSetting13) || activityLifecycleTracker.owner.runtime.config.getBooleanFlag(null, AppSettings.booleanSetting12)) {
                        ParamValidator utils = activityLifecycleTracker.owner.runtime.getUtils();
                        if (!TextUtils.isEmpty(referrer)) {
                            if (referrer.contains(trackedKey) || referrer.contains(referrerMarker) || referrer.contains(linkMarker) || referrer.contains(tagMarker)) {
                                String uriPrefix = DecryptString.decryptString("ef4e3cce67e65cc783772adce5596e835567f170f5da08cfa3bfc2b709e8b6be");
                                // A fixed prefix is joined in front of the referrer so it can be
                                // parsed as a Uri, and the extracted parameters are then tagged
                                // with a fixed source value.
                                referrerParams = utils.extractUriParams(Uri.parse(referrer.length() != 0 ? uriPrefix.concat(referrer) : new String(uriPrefix)));
                                if (referrerParams != null) {
                                    referrerParams.putString(sourceKey, DecryptString.decryptString("03e78433eac785f598b94ec8eada3467"));
                                }
                            } else {
                                // A referrer carrying none of the markers is logged and
                                // contributes no parameters.
                                utils.runtime.getLogger().info.logMessage(skipMessage);
                                referrerParams = null;
                            }
                        } else {
                            referrerParams = null;
                        }
                    } else {
                        referrerParams = null;
                    }
                } catch (Exception e) {
                    activityLifecycleTracker.owner.runtime.getLogger().error.logMessageWithArg(DecryptString.decryptString("d6fd4b1b00293808efeaa057b19fb4c82bf9e5e5f2c275db1887ab5cf0d387e6aa1d9d3ba4a957abf1849b4b3c737978e19be821bff56fba241543739aef19db"), e);
                    return;
                }
                String eventName = DecryptString.decryptString("08fd32e06cc10c11888cfb803039f93e");
                boolean storedParamsEnabled;
                try {
                    Bundle uriParams;
                    // Only when enabled is the opened Uri parsed; its parameters, if any, are
                    // tagged with a different fixed source value and recorded twice, once through
                    // the owner and once through its helper.
                    if (enabled) {
                        uriParams = activityLifecycleTracker.owner.runtime.getUtils().extractUriParams(uri);
                        if (uriParams != null) {
                            uriParams.putString(sourceKey, DecryptString.decryptString("527cf991cc3f224769f007924c599d58"));
                            // With the link flag on, a tracked value present only in the referrer
                            // is copied into the Uri parameters under another key, formatted from
                            // the referrer's value, so the recorded event carries it.
                            if (activityLifecycleTracker.owner.runtime.config.getBooleanFlag(null, linkFlag) && !uriParams.containsKey(trackedKey) && referrerParams != null
                                    && referrerParams.containsKey(trackedKey)) {
                                Object[] formatArgs = {referrerParams.getString(trackedKey)};
                                uriParams.putString(DecryptString.decryptString("32eb29759e7622e3f0fdbd44b9795b9a"),
                                        String.format(DecryptString.decryptString("de583aca2829fa2ba5905798cba7afc8"), formatArgs));
                            }
                            activityLifecycleTracker.owner.recordEvent(source, eventName, uriParams);
                            activityLifecycleTracker.owner.helper.recordEvent(source, uriParams);
                        }
                    } else {
                        uriParams = null;
                    }
                    // With booleanSetting13 on and booleanSetting12 off, a tracked value found
                    // only in the referrer is stored as a property instead of being recorded as an
                    // event.
                    if (activityLifecycleTracker.owner.runtime.config.getBooleanFlag(null, AppSettings.booleanSetting13) && !activityLifecycleTracker.owner.runtime.config.getBooleanFlag(null, AppSettings.booleanSetting12)
                            && referrerParams != null && referrerParams.containsKey(trackedKey) && (uriParams == null || !uriParams.containsKey(trackedKey))) {
                        activityLifecycleTracker.owner.setProperty(DecryptString.decryptString("f8ded7c054362460d21e144d40a24965"), referrerParams.getString(trackedKey));
                    }
                    // An empty referrer ends the work here; e.g. with enabled true and an empty
                    // referrer, referrerParams stays null and only the Uri event is recorded.
                    if (TextUtils.isEmpty(referrer)) {
                        return;
                    }
                    activityLifecycleTracker.owner.runtime.getLogger().info.logMessageWithArg(DecryptString.decryptString("51811f62f13102a1655838dcfe23c12cd5c2aba022f4b4eed40aa75c8a320027"), referrer);
                    // booleanSetting12 is read inside the try so a failing read is logged and
                    // aborts like the others.
                    storedParamsEnabled = activityLifecycleTracker.owner.runtime.config.getBooleanFlag(null, AppSettings.booleanSetting12);
                } catch (Exception e) {
                    activityLifecycleTracker.owner.runtime.getLogger().error.logMessageWithArg(DecryptString.decryptString("d6fd4b1b00293808efeaa057b19fb4c82bf9e5e5f2c275db1887ab5cf0d387e6aa1d9d3ba4a957abf1849b4b3c737978e19be821bff56fba241543739aef19db"), e);
                    return;
                }
                String propertyName = DecryptString.decryptString("5b988619f19b4788633f3b4947705131");
                try {
                    // With booleanSetting12 on, the referrer parameters are recorded as their own
                    // event, or the referrer is logged when none were parsed, and the stored
                    // property is cleared to null in both cases.
                    if (storedParamsEnabled) {
                        if (referrerParams != null) {
                            activityLifecycleTracker.owner.recordEvent(source, eventName, referrerParams);
                            activityLifecycleTracker.owner.helper.recordEvent(source, referrerParams);
                        } else {
                            activityLifecycleTracker.owner.runtime.getLogger().info.logMessageWithArg(DecryptString.decryptString("44de69cc3e508515d4d02282a11f20e782b4caf0ed4a16b800d8b07c8f0ae30ce47c1f036dfca74671a7361eac8e7356"), referrer);
                        }
                        activityLifecycleTracker.owner.setProperty(propertyName, null);
                        return;
                    }
                    // Otherwise the raw referrer string is stored as the property only if it has
                    // the tracked key plus at least one of five markers; any other referrer is
                    // logged as skipped.
                    if (referrer.contains(trackedKey) && (referrer.contains(referrerMarker) || referrer.contains(linkMarker) || referrer.contains(tagMarker)
                            || referrer.contains(DecryptString.decryptString("11122f06b8d9c5c78aaa24a9a6dc0311"))
                            || referrer.contains(DecryptString.decryptString("711402f335fe2686f1586e9d582d12de")))) {
                        if (!TextUtils.isEmpty(referrer)) {
                            activityLifecycleTracker.owner.setProperty(propertyName, referrer);
                        }
                        return;
                    }
                    activityLifecycleTracker.owner.runtime.getLogger().info.logMessage(skipMessage);
                    return;
                } catch (Exception e) {
                    activityLifecycleTracker.owner.runtime.getLogger().error.logMessageWithArg(DecryptString.decryptString("d6fd4b1b00293808efeaa057b19fb4c82bf9e5e5f2c275db1887ab5cf0d387e6aa1d9d3ba4a957abf1849b4b3c737978e19be821bff56fba241543739aef19db"), e);
                    return;
                }
            }
            case 2: {
                ServiceUploader serviceUploader = (ServiceUploader) this.owner;
                MeasurementService service = serviceUploader.service;
                // Without a bound service the upload is skipped with an error log and no next
                // upload is scheduled.
                if (service == null) {
                    serviceUploader.runtime.getLogger().error.logMessage(DecryptString.decryptString("896088ca735aa94ced0d387adf87b2a10c5b4964edfc21d2de08f2506567bb9156b4a026e498ccb5805485ee4b2f4f1338d57389769c946acc4c3f59bf0d1d61"));
                    return;
                }
                Objects.requireNonNull((ConditionalProperty) this.payload, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                // A true flush flag passes null in place of the event; the next upload is
                // scheduled only after this call returns.
                serviceUploader.uploadFromDatabase(service, !this.enabled ? (UserEvent) this.value : null, (ConditionalProperty) this.payload);
                serviceUploader.scheduleNextUpload();
                return;
            }
            case 3: {
                ServiceUploader serviceUploader = (ServiceUploader) this.owner;
                MeasurementService service = serviceUploader.service;
                if (service == null) {
                    serviceUploader.runtime.getLogger().error.logMessage(DecryptString.decryptString("896088ca735aa94ced0d387adf87b2a10c5b4964edfc21d2de08f2506567bb91603d3c1e1b3a0cde3e94570ff744df4cb5b333f265f581be7e03de56e41b49d25666a8a024c1183befb155db4143ceae"));
                    return;
                }
                Objects.requireNonNull((ConditionalProperty) this.payload, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                // Same as type 2, but the session from key is passed unless flush is true.
                serviceUploader.uploadFromDatabase(service, !this.enabled ? (SessionState) this.key : null, (ConditionalProperty) this.payload);
                serviceUploader.scheduleNextUpload();
                return;
            }
            default: {
                // Same flow as code 0, but the uploader is reached through the service owner and
                // the ResultCallback is handed to the queued task.
                ServiceUploader uploader = ((AppMeasurementDynamiteService) this.owner).a.getServiceUploader();
                ResultCallback callback = (ResultCallback) this.payload;
                String propertyKey = (String) this.key;
                String propertyValue = (String) this.value;
                boolean onMainThread = this.enabled;
                uploader.verifyThread();
                uploader.ensureReady();
                ConditionalProperty uploadParams = uploader.buildUploadParams(false);
                uploader.enqueue(new UserPropertiesTask(uploader, propertyKey, propertyValue, uploadParams, onMainThread, callback));
                return;
            }
        }
    }
}
