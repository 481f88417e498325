/*
 * Performs one of three storage jobs on a Bundle, picked by the action code. Action 0 merges the
 * bundle into the saved measurement-gate parameters, trims them to the configured maximum, saves
 * them, and enqueues them on the uploader as a BundleTask. Action 1 builds a session from a named,
 * origin-tagged value and three events, then saves it. Any other action saves a session that holds
 * one event and an attribute with no value. Every branch works through the EventManager's shared
 * analytics object.
 */
package app.measurement;

import android.os.Bundle;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;
import java.util.TreeSet;

import checks.Assertions;

public final class EventTask implements Runnable {
    /**
     * Selects the branch in run: 0 merges parameters, 1 saves a three-event session, and any other
     * value saves a one-event session.
     */
    public final int action;
    public final EventManager eventManager;
    public final Bundle bundle;

    public EventTask(EventManager eventManager, Bundle bundle, int action) {
        this.action = action;
        this.eventManager = eventManager;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        int action = this.action;
        // These bundle keys are read only by action 1 and the default branch, but they are built
        // on every run.
        String firstEventTimeKey = DecryptString.decryptString("7c04771c00a32bf434713549ad089978");
        String secondEventTimeKey = DecryptString.decryptString("7d43cb71f68c57d562cf75e9c15fa192");
        String conditionKey = DecryptString.decryptString("a67cea77b3857fb17425b7131d3f75be0504cd4ce86d5f1f84d356a2370c8eb6");
        String timestampKey = DecryptString.decryptString("6fd89c867cabc1c4531765f3e21601256d0bed627e79a59d97f9f27d0bea6f77");
        String eventParamsKey = DecryptString.decryptString("dbdb62153d20285e664d4e7c1f1c1e3282179f8f8e2d765e3294e9cd74fbf5ce");
        String eventNameKey = DecryptString.decryptString("78db04db18a44c0519dbfc68e4cc36830504cd4ce86d5f1f84d356a2370c8eb6");
        String originKey = DecryptString.decryptString("d68afcdc3b449b79da8add0c31af0896");
        String nameKey = DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1");
        String nullMessage = DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1");
        String ownerKey = DecryptString.decryptString("5f60214c5a4dd29b74a0faeb9ee70ac8");
        EventManager eventManager = this.eventManager;
        Bundle bundle = this.bundle;
        switch (action) {
            case 0:
                // A null bundle clears the stored parameters by saving an empty Bundle. It breaks
                // before the uploader step, so nothing is enqueued.
                if (bundle == null) {
                    eventManager.analytics.getConfigHolder().measurementGate.save(new Bundle());
                    break;
                } else {
                    // The merge starts from the previously saved parameters, so keys missing from
                    // the incoming bundle keep their old values.
                    Bundle params = eventManager.analytics.getConfigHolder().measurementGate.load();
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        // Only String, Long and Double values are accepted. Any other non-null
                        // type, such as an Integer, is rejected and always logged as a warning. It
                        // is also reported with code 27 when the validator finds it reportable.
                        if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                            if (eventManager.analytics.getValidator().isReportable(value)) {
                                eventManager.analytics.getValidator().logEvent(eventManager.eventHandler, null, 27, null, null, 0, eventManager.analytics.config.getBoolean(null, AppSettings.booleanSetting33));
                            }
                            eventManager.analytics.getLogger().warn.logWithArgs(DecryptString.decryptString("d251b4cb106cb5788ff46c6fb724468160d08a96bcfbdfaf22dbd519b5ba5b32b95468cf499dafdb72806dea5bf9d5a59c80330873b8f20afc09b1b0fa6b6111"), key, value);
                        } else if (ParamValidator.isPrefixedKey(key)) {
                            eventManager.analytics.getLogger().warn.logWithArg(DecryptString.decryptString("d251b4cb106cb5788ff46c6fb724468160d08a96bcfbdfaf22dbd519b5ba5b328d9d486dec5e097f7f660b0b04658079"), key);
                        } else if (value == null) {
                            params.remove(key);
                        } else {
                            ParamValidator validator = eventManager.analytics.getValidator();
                            Objects.requireNonNull(eventManager.analytics);
                            // A value that fails this check with limit 100 is not written, so any
                            // earlier stored value for that key stays.
                            if (validator.isValidValue(DecryptString.decryptString("5aeafed22568395129102c484da255cb"), key, 100, value)) {
                                eventManager.analytics.getValidator().putValue(params, key, value);
                            }
                        }
                    }
                    eventManager.analytics.getValidator();
                    int maxParams = eventManager.analytics.config.getMaxParamCount();
                    if (params.size() > maxParams) {
                        // Keep only the first maxParams keys in sorted order
                        int count = 0;
                        // The loop walks a sorted copy, so removing from params inside it is safe.
                        // With a limit of 2 and keys c, a, b, the visit order is a, b, c and only
                        // c is removed.
                        for (String key : new TreeSet<>(params.keySet())) {
                            count++;
                            if (count > maxParams) {
                                params.remove(key);
                            }
                        }
                        // Code 26 reports the trim. It uses the same boolean setting as the
                        // code-27 report above.
                        eventManager.analytics.getValidator().logEvent(eventManager.eventHandler, null, 26, null, null, 0, eventManager.analytics.config.getBoolean(null, AppSettings.booleanSetting33));
                        eventManager.analytics.getLogger().warn.log(DecryptString.decryptString("4f9dee0702cc656390bbc622933eeece4ed4353387e618739156c38864e8e885128c0ddf23bf298441d55da914a9388b68b8f4276875a3859108fe9569d65301c99a8a68b4882304293cb44c0ed71ae3"));
                    }
                    // The same Bundle is saved and then passed to the BundleTask, so storage and
                    // the queued task hold identical parameters.
                    eventManager.analytics.getConfigHolder().measurementGate.save(params);
                    ServiceUploader uploader = eventManager.analytics.getAttributionHolder();
                    uploader.ensureInitialized();
                    uploader.ensurePermitted();
                    ConditionalProperty property = uploader.createProperty(false);
                    uploader.enqueue(new BundleTask(uploader, property, params, 8));
                    break;
                }
            case 1: {
                // These gate and input checks run before the enabled test, so bad input fails even
                // when analytics is disabled.
                eventManager.checkInitialized();
                eventManager.checkPermitted();
                Objects.requireNonNull(bundle, nullMessage);
                String name = bundle.getString(nameKey);
                String origin = bundle.getString(originKey);
                Assertions.checkNotEmpty(name);
                Assertions.checkNotEmpty(origin);
                String valueKey = DecryptString.decryptString("17babb0e3f592b3f0cfb086cc280eea1");
                // A value must be present because the attribute record is built from it.
                Objects.requireNonNull(bundle.get(valueKey), nullMessage);
                // When analytics is disabled, the request is only logged at debug level and no
                // session is saved.
                if (!eventManager.analytics.isEnabled()) {
                    eventManager.analytics.getLogger().debug.log(DecryptString.decryptString("8ec95d01f37e9f1e05aeadc7a85a4c9fa9868434afac94091d213cb7db7c4b82ae00bf386a51d9d7e96b22db97419b5e6a16fe52e59400942448d849da344b00"));
                    break;
                } else {
                    AttributeRecord attributeRecord = new AttributeRecord(name, bundle.getLong(DecryptString.decryptString("aa24b9e6bb7ffa713da97b579cef284b173b7a1cebf022108c25e9f8f6689fc0")), bundle.get(valueKey), origin);
                    UserEvent firstEvent;
                    UserEvent secondEvent;
                    UserEvent thirdEvent;
                    // All three events are built before anything is saved. Each uses timestamp 0
                    // and the session's owner and origin. If any one throws
                    // IllegalArgumentException, the whole request is dropped.
                    try {
                        firstEvent = eventManager.analytics.getValidator().createEvent(bundle.getString(ownerKey), bundle.getString(DecryptString.decryptString("1c0ca6607f093b0558529b9f2e0d0f0c6a17150e1bac710123f11e484bf17cf1")), bundle.getBundle(DecryptString.decryptString("1c0ca6607f093b0558529b9f2e0d0f0c95eefdf1fb028ae257770daa807888e5")), origin, 0L, true, false);
                        secondEvent = eventManager.analytics.getValidator().createEvent(bundle.getString(ownerKey), bundle.getString(DecryptString.decryptString("a648a95caab5c2e5fdc141d5ad22e9bd6a17150e1bac710123f11e484bf17cf1")), bundle.getBundle(DecryptString.decryptString("a648a95caab5c2e5fdc141d5ad22e9bd95eefdf1fb028ae257770daa807888e5")), origin, 0L, true, false);
                        thirdEvent = eventManager.analytics.getValidator().createEvent(bundle.getString(ownerKey), bundle.getString(eventNameKey), bundle.getBundle(eventParamsKey), origin, 0L, true, false);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // Each event is paired with its own time: secondEvent with secondEventTimeKey,
                    // then firstEvent with firstEventTimeKey, with thirdEvent last. The boolean is
                    // fixed to false, whereas the default branch reads it from the bundle.
                    SessionState sessionState = new SessionState(bundle.getString(ownerKey), origin, attributeRecord, bundle.getLong(timestampKey), false, bundle.getString(conditionKey), secondEvent, bundle.getLong(secondEventTimeKey), firstEvent, bundle.getLong(firstEventTimeKey), thirdEvent);
                    eventManager.analytics.getAttributionHolder().saveSession(sessionState);
                    break;
                }
            }
            default: {
                // Same gate checks as action 1, but only the name is required; the value and
                // origin are not checked.
                eventManager.checkInitialized();
                eventManager.checkPermitted();
                Objects.requireNonNull(bundle, nullMessage);
                Assertions.checkNotEmpty(bundle.getString(nameKey));
                if (!eventManager.analytics.isEnabled()) {
                    eventManager.analytics.getLogger().debug.log(DecryptString.decryptString("8ec95d01f37e9f1e05aeadc7a85a4c9f51aa0c2d49dc0795cc0e019cd7823d9fa12e0901216f8cc4b044153e068181283097590f0f3cb83a40f8ddb43aa99861b5b476dcee370e61959c79dd773b023e"));
                    break;
                } else {
                    // The attribute has no value and timestamp 0. Its origin is an empty string or
                    // null, depending on emptyOriginFlag.
                    AttributeRecord attributeRecord = eventManager.analytics.config.getBoolean(null, AppSettings.emptyOriginFlag) ? new AttributeRecord(bundle.getString(nameKey), 0L, null, "") : new AttributeRecord(bundle.getString(nameKey), 0L, null, null);
                    UserEvent event;
                    try {
                        // Unlike action 1, this event keeps the bundle's own origin and timestamp
                        // instead of 0.
                        event = eventManager.analytics.getValidator().createEvent(bundle.getString(ownerKey), bundle.getString(eventNameKey), bundle.getBundle(eventParamsKey), bundle.getString(originKey), bundle.getLong(timestampKey), true, false);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The two event slots that action 1 fills are null here, while both event
                    // times are still read from the bundle.
                    SessionState sessionState = new SessionState(bundle.getString(ownerKey), bundle.getString(originKey), attributeRecord, bundle.getLong(timestampKey), bundle.getBoolean(DecryptString.decryptString("815bceb607fa0ce14c1f53cd6b7554a3")), bundle.getString(conditionKey), null, bundle.getLong(secondEventTimeKey), null, bundle.getLong(firstEventTimeKey), event);
                    eventManager.analytics.getAttributionHolder().saveSession(sessionState);
                    break;
                }
            }
        }
    }
}
