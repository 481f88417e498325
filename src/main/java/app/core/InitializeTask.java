/*
 * Loads the analytics implementation from a Dynamite module, stores it as the service on the
 * shared AppContext, then initializes it with a ParcelableEvent carrying module versions, the
 * extras and the package name. If no service results, a warning is logged and nothing more is
 * done. Any exception during the run is reported through the same AppContext.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.dynamic.ActivityHolder;
import app.measurement.ResourceUtils;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Objects;

public final class InitializeTask extends TimedTask {
    public final Context appContext;
    public final Bundle extras;
    public final AppContext reporter;

    public InitializeTask(AppContext analyticsEventJob, String origin, String name, Context context, Bundle bundle) {
        super(analyticsEventJob, true);
        this.reporter = analyticsEventJob;
        this.appContext = context;
        this.extras = bundle;
    }

    @Override
    public final void execute() {
        String nullMessage = DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1");
        String moduleId = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245082c668f89f9aa46053aa8afe790f69d2");
        try {
            // Fails fast when no context was given; the exception is caught below and reported
            // like any other failure.
            Objects.requireNonNull(this.appContext, nullMessage);
            AppContext analyticsEventReporter = this.reporter;
            Context context = this.appContext;
            Objects.requireNonNull(analyticsEventReporter);
            AnalyticsService analyticsService = null;
            try {
                analyticsService = AnalyticsServiceStub.asInterface(DynamiteModule.load(context, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION, moduleId).instantiate(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d92450717aa491b80f378bb848fa9d31a165082919d80d3f8ed92bb5c1db1429f8b89d9f31e25e8e80d28af921a5526e85482c")));
            } catch (DynamiteModule.LoadingException loadingException) {
                // A load failure is reported but not rethrown, so analyticsService stays null and
                // the null check below ends the run.
                analyticsEventReporter.reportException(loadingException, true, false);
            }
            // Assigned even when null, overwriting any service stored earlier.
            analyticsEventReporter.service = analyticsService;
            if (this.reporter.service == null) {
                Objects.requireNonNull(this.reporter);
                Log.w(DecryptString.decryptString("e54d36e0f8600a38d7c96a96924e2d6b"), DecryptString.decryptString("7eff1a59b4346b55177b3833a94f92007d317b57414ee4f4f21872ca31a358c70d79a6be64e1c762cd413399b2ee24d9"));
                return;
            }
            int firstVersion = DynamiteModule.getLocalVersion(this.appContext, moduleId);
            int secondVersion = DynamiteModule.zza(this.appContext, moduleId, false);
            // Example: versions 5 and 7 give max 7, and the boolean argument below is true only
            // when the second is strictly lower than the first.
            int max = Math.max(firstVersion, secondVersion);
            ParcelableEvent resultParcel = new ParcelableEvent(39065L, max, secondVersion < firstVersion, null, null, null, this.extras, ResourceUtils.resolvePackageName(this.appContext));
            AnalyticsService analyticsService2 = this.reporter.service;
            Objects.requireNonNull(analyticsService2, nullMessage);
            Context context2 = this.appContext;
            // The context crosses the binder inside an ActivityHolder, matching the wrapped-object
            // binder that AnalyticsServiceStub case 1 reads first.
            analyticsService2.initialize(new ActivityHolder<>(context2), resultParcel, this.wallTimeMillis);
        } catch (Exception exception) {
            this.reporter.reportException(exception, true, false);
        }
    }
}
