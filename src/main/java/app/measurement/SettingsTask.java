/*
 * Reads one configuration flag for the current config id, chosen by action: 0 boolean, 1 string, 2
 * long, 3 int, and any other value double. The value is handed over through the shared
 * AtomicReference. Every branch holds that reference's monitor while reading and calls notify in a
 * finally block, so a thread waiting on the same object is woken even when the read throws. In
 * that case the reference keeps whatever value it held before. Flags are read through the
 * analytics event router, keyed by the id from the config state.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SettingsTask implements Runnable {
    public final int action;
    public final EventManager eventManager;
    public final AtomicReference result;

    public SettingsTask(EventManager eventManager, AtomicReference reference, int action) {
        this.action = action;
        this.eventManager = eventManager;
        this.result = reference;
    }

    /**
     * The override text resolved for the config id is parsed and passed to flag.get. A null id, a
     * null or empty text, or text that Double.parseDouble rejects falls back to flag.get(null).
     * For example "0.5" gives flag.get(0.5), while "abc" throws NumberFormatException and takes
     * the fallback.
     */
    private final void loadDoubleFlag() {
        synchronized (result) {
            try {
                AtomicReference reference = result;
                AnalyticsManager analytics = eventManager.analytics;
                FeatureFlags flags = analytics.eventRouter;
                String id = analytics.getConfigState().getId();
                Flag flag = AppSettings.doubleFlag;
                // Throws NullPointerException before any lookup if the router is missing. The
                // finally block still notifies.
                Objects.requireNonNull(flags);
                double doubleValue;
                read: {
                    if (id != null) {
                        String value = flags.defaultConsent.resolve(id, flag.name);
                        if (!TextUtils.isEmpty(value)) {
                            try {
                                doubleValue = (Double) flag.get(Double.parseDouble(value));
                                break read;
                            } catch (NumberFormatException ignored) {}
                        }
                    }
                    // no usable override: fall back to the flag's default
                    doubleValue = (Double) flag.get(null);
                }
                reference.set(doubleValue);
            } finally {
                result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                synchronized (result) {
                    try {
                        AtomicReference reference = result;
                        AnalyticsManager analytics = eventManager.analytics;
                        reference.set(analytics.eventRouter.getBooleanFlag(analytics.getConfigState().getId(), AppSettings.booleanFlag));
                    } finally {
                        result.notify();
                    }
                }
                return;
            case 1:
                synchronized (result) {
                    try {
                        AtomicReference reference = result;
                        AnalyticsManager analytics = eventManager.analytics;
                        FeatureFlags flags = analytics.eventRouter;
                        String id = analytics.getConfigState().getId();
                        Flag flag = AppSettings.stringFlag;
                        Objects.requireNonNull(flags);
                        // The resolved text is passed on as is, without parsing. A null id passes
                        // null, so the flag's own default handling applies.
                        reference.set((String) flag.get(id == null ? null : flags.defaultConsent.resolve(id, flag.name)));
                    } finally {
                        result.notify();
                    }
                }
                return;
            case 2:
                synchronized (result) {
                    try {
                        AtomicReference reference = result;
                        AnalyticsManager analytics = eventManager.analytics;
                        reference.set(analytics.eventRouter.getLongFlag(analytics.getConfigState().getId(), AppSettings.longFlag));
                    } finally {
                        result.notify();
                    }
                }
                return;
            case 3:
                synchronized (result) {
                    try {
                        AtomicReference reference = result;
                        AnalyticsManager analytics = eventManager.analytics;
                        reference.set(analytics.eventRouter.getIntFlag(analytics.getConfigState().getId(), AppSettings.intFlag));
                    } finally {
                        result.notify();
                    }
                }
                return;
            default:
                loadDoubleFlag();
                return;
        }
    }

    private final void computeOffset(int i, String s, float f, boolean z) {
        double offset = 42 * 210 + 210;
    }

    private final void computeOffset(int i, boolean z, float f, String s) {
        double offset = 42 * 210 + 210;
    }

    private final void computeOffset(String s, float f, int i, boolean z) {
        double offset = 42 * 210 + 210;
    }
}
