/*
 * Singleton that checks Play services availability through ServiceAvailability and tells the user
 * about problems, either with a dialog or with a notification. showErrorDialog builds an
 * AlertDialog for the error code and hosts it in a support or platform dialog fragment, depending
 * on the activity type. showErrorNotification builds and posts a notification. For code 18 it
 * posts nothing and instead schedules ResolutionHandler to check again two minutes later. The
 * handler calls showErrorNotification again only when the new status is 1, 2, 3 or 9.
 */
package app.playservices;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import app.auth.ActivityLaunchRequest;
import app.auth.ErrorMessages;
import app.collection.SimpleMap;
import app.device.DeviceFeatures;
import app.device.VersionChecks;
import android.os.Handler;
import app.notification.ActionExtras;
import app.notification.BigTextNotificationStyle;
import app.notification.NotificationAction;
import app.notification.NotificationBuilder;
import app.notification.NotificationStyle;
import app.notification.PlatformNotificationBuilder;
import checks.Assertions;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public class GoogleApiAvailability extends ServiceAvailability {
    /**
     * sLock is used only by the synchronized block in showErrorNotification.
     */
    public static final GoogleApiAvailability sInstance = new GoogleApiAvailability();
    public static final Object sLock = new Object();
    @Override
    public Intent getErrorResolutionIntent(Context context, int errorCode, String source) {
        return super.getErrorResolutionIntent(context, errorCode, source);
    }
    @Override
    public int checkAvailability(Context context, int clientVersion) {
        return super.checkAvailability(context, clientVersion);
    }
    /**
     * Checks against the minimum client version held in ServiceAvailability.clientVersion.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return super.checkAvailability(context, ServiceAvailability.clientVersion);
    }

    /**
     * Created only by showErrorNotification for code 18, to run one delayed check of availability.
     */
    @SuppressLint({"HandlerLeak"})
    public final class ResolutionHandler extends Handler {
        public final Context context;
        public ResolutionHandler(Context context) {
            // Uses the calling thread's looper, or the main looper when that thread has none, so
            // creating the handler on a thread without a looper still works.
            super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            // Only the application context is kept, which stops the two-minute delayed message
            // from holding an activity.
            this.context = context.getApplicationContext();
        }
        // Message 1 re-checks availability and notifies when the error is resolvable.
        @Override
        public final void handleMessage(Message message) {
            int what = message.what;
            // Any other message code is logged as a warning together with its number and is
            // otherwise ignored.
            if (what != 1) {
                String prefix = DecryptString.decryptString("c6a88d5c8aaee9b1701d10ca27820bbfe211c9ee61db00f22842b688026660971c930e2c0e1cc1ea9f50d344439fb985");
                StringBuilder sb = new StringBuilder(50);
                sb.append(prefix);
                sb.append(what);
                Log.w(DecryptString.decryptString("a4d452b7bb90d988c06efd1fcdc0b67aeb1a767ef6999ba44502e06368b8ad4d"), sb.toString());
                return;
            }
            int status = GoogleApiAvailability.this.isGooglePlayServicesAvailable(this.context);
            boolean isGoogleSigned = PlayServicesState.isGoogleSigned;
            // Any other status, including 0 or 18 again, ends the cycle: nothing is posted and no
            // new message is scheduled.
            if (status == 1 || status == 2 || status == 3 || status == 9) {
                Context context = this.context;
                Intent errorResolutionIntent = GoogleApiAvailability.this.getErrorResolutionIntent(context, status, DecryptString.decryptString("1754e6adbb556762095784592433e829"));
                // The flag is PendingIntent.FLAG_UPDATE_CURRENT; with no resolution intent a null
                // PendingIntent is passed, and showErrorNotification then returns without posting.
                GoogleApiAvailability.this.showErrorNotification(context, status, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, 134217728));
            }
        }
    }
    /**
     * Returns true only when a dialog was built and handed to a fragment; code 0 builds no dialog
     * and returns false.
     */
    public boolean showErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        Intent errorResolutionIntent = super.getErrorResolutionIntent(activity, errorCode, DecryptString.decryptString("e7af73f4872c8f10691bb43d50bc3d78"));
        // Used below as the positive button's click listener, which carries the resolution intent
        // and requestCode.
        ActivityLaunchRequest activityLaunchRequest = new ActivityLaunchRequest(errorResolutionIntent, activity, requestCode);
        Dialog dialog = null;
        if (errorCode != 0) {
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
            String resourceEntryName = activity.getResources().getResourceEntryName(typedValue.resourceId);
            AlertDialog.Builder builder = null;
            // When the activity's alert dialog theme has one specific entry name, theme 5
            // (AlertDialog.THEME_DEVICE_DEFAULT_LIGHT) is used; otherwise the builder takes the
            // activity's own theme.
            if (DecryptString.decryptString("034d422626c749907fb0d9619ebc521a373987935ae14ad20583c68e24f0a401").equals(resourceEntryName)) {
                builder = new AlertDialog.Builder(activity, 5);
            }
            if (builder == null) {
                builder = new AlertDialog.Builder(activity);
            }
            builder.setMessage(ErrorMessages.getErrorMessage(activity, errorCode));
            builder.setOnCancelListener(onCancelListener);
            Resources resources = activity.getResources();
            // Picks the button label: 1 gives install, 2 gives update, 3 gives enable, and any
            // other code, such as 9, gives the platform OK label.
            String string = resources.getString(errorCode != 1 ? errorCode != 2 ? errorCode != 3 ? android.R.string.ok : com.dalronex.screenrecorder.R.string.common_google_play_services_enable_button : com.dalronex.screenrecorder.R.string.common_google_play_services_update_button : com.dalronex.screenrecorder.R.string.common_google_play_services_install_button);
            if (string != null) {
                builder.setPositiveButton(string, activityLaunchRequest);
            }
            String errorTitle = ErrorMessages.getErrorTitle(activity, errorCode);
            if (errorTitle != null) {
                builder.setTitle(errorTitle);
            }
            dialog = builder.create();
        }
        if (dialog == null) {
            return false;
        }
        String tag = DecryptString.decryptString("69fec06b7d453e82fb8a024d6a66750f2959f68a2fec14573fe93eb9d7ac5149");
        if (activity instanceof FragmentActivity) {
            // Follows the steps of a support DialogFragment show call: it sets mDismissed false
            // and mShownByMe true, then adds the fragment with no container view under the tag and
            // commits it.
            androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).mFragments.mHost.mFragmentManager;
            ErrorDialogFragment2 errorDialogFragment2 = new ErrorDialogFragment2();
            // The dialog's own listeners are cleared and the caller's cancel listener is given to
            // the fragment, so cancellation is delivered through the fragment's onCancel.
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            errorDialogFragment2.dialog = dialog;
            errorDialogFragment2.cancelListener = onCancelListener;
            errorDialogFragment2.mDismissed = false;
            errorDialogFragment2.mShownByMe = true;
            BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
            backStackRecord.doAddOp(0, errorDialogFragment2, tag, 1);
            backStackRecord.commitInternal(false);
        } else {
            FragmentManager fragmentManager = activity.getFragmentManager();
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            errorDialogFragment.dialog = dialog;
            errorDialogFragment.cancelListener = onCancelListener;
            errorDialogFragment.show(fragmentManager, tag);
        }
        return true;
    }
    @TargetApi(20)
    public final void showErrorNotification(Context context, int errorCode, PendingIntent pendingIntent) {
        String title;
        String message;
        if (errorCode == 18) {
            // Code 18 posts nothing now; the handler checks again after 120000 ms, which is two
            // minutes.
            new ResolutionHandler(context).sendEmptyMessageDelayed(1, 120000);
            return;
        } else if (pendingIntent == null) {
            if (errorCode == 6) {
                Log.w(DecryptString.decryptString("a4d452b7bb90d988c06efd1fcdc0b67aeb1a767ef6999ba44502e06368b8ad4d"), DecryptString.decryptString("4b2ad0778f9dffef56ba070d3de45c5a5f41ceeada9696143af1b322a2efc1dce4332d684166bfdac8125bab0d7d2dba9d5f4a22a84bfdb123d1c0a54bd7726f7b270c0a4968d542447192fee8aef6c7e4b5214493e61b439694cc0a2a3a4c1d2edc22bb51a81390a4581bb0f50d561f0446d70bba3133b19e651fcd6ee1a10da0a72c912cdc1a9a93706d15385f97c9192cf3207ac49fb3febf8fa39a54d108"));
                return;
            }
            return;
        }
        // Code 6 takes its title from a named resource string, and other codes use getErrorTitle;
        // if either gives null, the ticker string is used instead.
        if (errorCode == 6) {
            title = ErrorMessages.getResourceString(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451cc6a4c2d45c6d1cbb7a659a046a2fb376c57a341d9e14a20fd16b9af3ce8ef8fa1cd3b1303c29e9b697c155515dc0e97a3"));
        } else {
            title = ErrorMessages.getErrorTitle(context, errorCode);
        }
        if (title == null) {
            title = context.getResources().getString(com.dalronex.screenrecorder.R.string.common_google_play_services_notification_ticker);
        }
        // Codes 6 and 19 get a message formatted with the app's name, and every other code uses
        // its standard error message.
        if (errorCode == 6 || errorCode == 19) {
            String appName = ErrorMessages.getAppName(context);
            message = ErrorMessages.formatMessage(context, DecryptString.decryptString("84d0e6c95c807ff21abc1c2e5e0451cc6a4c2d45c6d1cbb7a659a046a2fb376c57a341d9e14a20fd16b9af3ce8ef8fa13967ff97fa32a3eb44dde43b5c389afc"), appName);
        } else {
            message = ErrorMessages.getErrorMessage(context, errorCode);
        }
        Resources resources = context.getResources();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(DecryptString.decryptString("cdbc23ea7faba486bb1584a18fbd542c"));
        NotificationBuilder notificationBuilder = new NotificationBuilder(context);
        notificationBuilder.localOnly = true;
        // Flag 16 is Notification.FLAG_AUTO_CANCEL, so tapping the notification dismisses it;
        // localOnly is also set.
        notificationBuilder.notification.flags |= 16;
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
        BigTextNotificationStyle bigTextStyle = new BigTextNotificationStyle();
        bigTextStyle.bigText = NotificationBuilder.limitLength(message);
        // Link the style and the builder to each other.
        if (notificationBuilder.style != bigTextStyle) {
            notificationBuilder.style = bigTextStyle;
            if (bigTextStyle.builder != notificationBuilder) {
                bigTextStyle.builder = notificationBuilder;
                notificationBuilder.setStyle(bigTextStyle);
            }
        }
        // On devices where isAutomotive holds, the notification uses the app's icon and priority
        // 2. The PendingIntent then goes either to an open-on-phone action or to the content
        // intent.
        if (DeviceFeatures.isAutomotive(context)) {
            Assertions.checkState(Build.VERSION.SDK_INT >= 20);
            int icon = context.getApplicationInfo().icon;
            notificationBuilder.notification.icon = icon;
            notificationBuilder.priority = 2;
            if (DeviceFeatures.shouldOpenOnPhone(context)) {
                notificationBuilder.actions.add(new NotificationAction(com.dalronex.screenrecorder.R.drawable.common_full_open_on_phone, resources.getString(com.dalronex.screenrecorder.R.string.common_open_on_phone), pendingIntent));
            } else {
                notificationBuilder.contentIntent = pendingIntent;
            }
        } else {
            // Otherwise it gets the system warning icon, the ticker text, the current time, the
            // content text and the content intent.
            notificationBuilder.notification.icon = android.R.drawable.stat_sys_warning;
            String string = resources.getString(com.dalronex.screenrecorder.R.string.common_google_play_services_notification_ticker);
            notificationBuilder.notification.tickerText = NotificationBuilder.limitLength(string);
            notificationBuilder.notification.when = System.currentTimeMillis();
            notificationBuilder.contentIntent = pendingIntent;
            notificationBuilder.contentText = NotificationBuilder.limitLength(message);
        }
        if (VersionChecks.isSupported()) {
            Assertions.checkState(VersionChecks.isSupported());
            // Waits for any current holder of the lock.
            synchronized (sLock) {
            }
            // The channel is looked up by a fixed id and created with importance 4
            // (IMPORTANCE_HIGH) when it is missing. It is registered again when its name differs
            // from the current localized name, for example after the locale changes.
            String channelId = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649bf8f5aa881aab1595818869c431051b9f4e8ecf2a5b11a27b6a212b4b9a5838a");
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            SimpleMap<String, String> resourceCache = ErrorMessages.resourceCache;
            String channelName = context.getResources().getString(com.dalronex.screenrecorder.R.string.common_google_play_services_notification_channel_name);
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(channelId, channelName, 4);
                notificationManager.createNotificationChannel(notificationChannel);
            } else if (!channelName.contentEquals(notificationChannel.getName())) {
                notificationChannel.setName(channelName);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder.channelId = channelId;
        }
        // The style is applied to the platform builder here, using the big text set earlier and no
        // separate expanded title.
        PlatformNotificationBuilder platformNotificationBuilder = new PlatformNotificationBuilder(notificationBuilder);
        NotificationStyle style = platformNotificationBuilder.builder.style;
        if (style != null) {
            Notification.Builder builder = platformNotificationBuilder.platformBuilder;
            BigTextNotificationStyle bigText = (BigTextNotificationStyle) style;
            new Notification.BigTextStyle(builder).setBigContentTitle((CharSequence) null).bigText(bigText.bigText);
        }
        // The combined test holds exactly below API 24; only below API 20 are action extras also
        // packed into a sparse array before the extras are set.
        if (Build.VERSION.SDK_INT < 26 && Build.VERSION.SDK_INT < 24) {
            if (Build.VERSION.SDK_INT < 21 && Build.VERSION.SDK_INT < 20) {
                SparseArray<Bundle> actionExtrasMap = ActionExtras.toSparseArray(platformNotificationBuilder.actionExtrasList);
                if (actionExtrasMap != null) {
                    platformNotificationBuilder.extras.putSparseParcelableArray(DecryptString.decryptString("3bf1645de2ef7dbb1e550fd52332476566b5826b8475102e0af13329aebd4e7f"), actionExtrasMap);
                }
            }
            platformNotificationBuilder.platformBuilder.setExtras(platformNotificationBuilder.extras);
        }
        Notification notification = platformNotificationBuilder.platformBuilder.build();
        // Throws NullPointerException if the wrapped builder is null.
        Objects.requireNonNull(platformNotificationBuilder.builder);
        if (Build.VERSION.SDK_INT >= 21 && style != null) {
            Objects.requireNonNull(platformNotificationBuilder.builder.style);
        }
        NotificationStyle currentStyle = platformNotificationBuilder.builder.style;
        // When a style is set and the built notification has extras, a fixed string entry is
        // added, and below API 21 the big text is also copied into the extras.
        if (!(currentStyle == null || notification.extras == null)) {
            BigTextNotificationStyle currentBigText = (BigTextNotificationStyle) currentStyle;
            notification.extras.putString(DecryptString.decryptString("42bd3d84ef25d4930b23c3787c44f638b1eb331e4441a1309dba30fec60d602e172ca28d5dddc291b08c189cd6928eac"), DecryptString.decryptString("42bd3d84ef25d4930b23c3787c44f638138dfb52ed8a41d3d88902001f816a744c8cf820507dc6e6977c3e4ff5af84f89c80330873b8f20afc09b1b0fa6b6111"));
            if (Build.VERSION.SDK_INT < 21) {
                notification.extras.putCharSequence(DecryptString.decryptString("21f8217a7e027bc21a442477c2467e0d"), currentBigText.bigText);
            }
        }
        // Install, update and enable errors share their own notification id.
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
            // The shared loggedOnce flag is reset only for these three codes.
            PlayServicesState.loggedOnce.set(false);
            notificationManager.notify(10436, notification);
            return;
        }
        // Posting under a fixed id replaces any earlier notification with the same id, so every
        // code outside 1, 2 and 3 shares one slot.
        notificationManager.notify(39789, notification);
    }
}
