/*
 * Runs one of three calls on the owner's analytics service, chosen by taskType when the task
 * executes. Types 0 and 1 clear or query conditional user properties for an app id and origin. Any
 * other type sets the current screen for an Activity and stamps it with the task's wallTimeMillis.
 * The meaning of the argument field depends on the type: a Bundle, an EventCallback or an
 * Activity. After the task, only the query type notifies its callback.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import com.decryptstringmanager.DecryptString;

import app.dynamic.ActivityHolder;

import java.util.Objects;

public final class ScreenTask extends TimedTask {

    public final int taskType;
    public final AppContext appContext;
    public final Object argument;
    public final String eventName;
    public final String eventOrigin;

    /**
     * setCurrentScreen
     **/
    public ScreenTask(
            AppContext owner,
            Activity activity,
            String screenName,
            String screenClass) {
        super(owner, true);
        // A fixed 2 sends this task to the default branch, which sets the current screen.
        this.taskType = 2;
        this.appContext = owner;
        this.argument = activity;
        this.eventName = screenName;
        this.eventOrigin = screenClass;
    }

    /**
     * clearConditionalUserProperty / getConditionalUserProperties
     **/
    public ScreenTask(
            AppContext owner,
            String appId,
            String origin,
            Object callback,
            int taskType) {
        super(owner, true);
        // Only 0 and 1 fit what this constructor stores. Any other value takes the default branch
        // and casts the stored callback to Activity.
        this.taskType = taskType;
        this.appContext = owner;
        this.eventName = appId;
        this.eventOrigin = origin;
        this.argument = callback;
    }

    @Override
    public final void execute() {
        switch (taskType) {
            case 0 -> {
                AnalyticsService service = appContext.service;
                Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                // The argument must be a Bundle or null, otherwise the cast throws
                // ClassCastException.
                service.clearConditionalUserProperty(eventName, eventOrigin,
                        (Bundle) argument);
            }
            case 1 -> {
                AnalyticsService service = appContext.service;
                Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                // The argument must be an EventCallback, and onComplete casts it the same way.
                service.getConditionalUserProperties(eventName, eventOrigin,
                        (EventCallback) argument);
            }
            default -> {
                AnalyticsService service = appContext.service;
                Objects.requireNonNull(service, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                // Wraps the Activity in an ActivityHolder before passing it with the screen name,
                // screen class and wallTimeMillis.
                service.setCurrentScreen(
                        new ActivityHolder<>((Activity) argument), eventName, eventOrigin, wallTimeMillis);
            }
        }
    }

    @Override
    public void onComplete() {
        // Only type 1 has a callback to notify, and it receives null, so that callback must accept
        // a null result.
        if (taskType == 1) {
            ((EventCallback) argument).onResult(null);
        }
    }
}
