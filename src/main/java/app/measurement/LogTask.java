package app.measurement;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.util.Map;
import java.util.Objects;

import m1.ProcessUtils;

public final class LogTask
implements Runnable {
    public final int kind;
    public final Object listener;
    public final int logLevel;
    public final Object throwable;
    public final Object payload;
    public final String tag;
    public final Object logger;

    public LogTask(AppLogger appLogger, int n, String string2, Object object, Object object2, Object object3) {
        this.kind = 0;
        this.logger = appLogger;
        this.logLevel = n;
        this.tag = string2;
        this.listener = object;
        this.throwable = object2;
        this.payload = object3;
    }

    public LogTask(String string2, NetworkCallback networkCallback, int n, Throwable throwable, byte[] byArray, Map map) {
        this.kind = 1;
        Objects.requireNonNull(networkCallback, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        this.listener = networkCallback;
        this.logLevel = n;
        this.throwable = throwable;
        this.payload = byArray;
        this.tag = string2;
        this.logger = map;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            NetworkCallback networkCallback = (NetworkCallback)this.listener;
            String string2 = this.tag;
            int n = this.logLevel;
            Throwable throwable = (Throwable)this.throwable;
            byte[] byArray = (byte[])this.payload;
            Map map = (Map)this.logger;
            networkCallback.onResponse(string2, n, throwable, byArray, map);
            return;
        }
        SettingsStore settingsStore = ((AppLogger)this.logger).owner.getSettingsStore();
        if (!settingsStore.isInitialized()) {
            Log.println(Log.ERROR, ((AppLogger)this.logger).getTag(), DecryptString.decryptString("caca5db15048d90bab5105dc91ec1504553cb7c45edcf970a981dff95053b4f9c958a0cf04104477fffc66f81ea18bbd64bc6b3afa4fa4b74a366f8b47313809"));
            return;
        }
        AppLogger appLogger = (AppLogger)this.logger;
        if (appLogger.pendingChar == '\u0000') {
            FeatureFlags flags = appLogger.owner.flags;
            if (flags.measurementEnabled == null) {
                synchronized (flags) {
                    if (flags.measurementEnabled == null) {
                        ApplicationInfo applicationInfo = flags.manager.context.getApplicationInfo();
                        String currentProcessName = ProcessUtils.getProcessName();
                        if (applicationInfo != null) {
                            String processName = applicationInfo.processName;
                            flags.measurementEnabled = processName != null && processName.equals(currentProcessName);
                        }
                        if (flags.measurementEnabled == null) {
                            flags.measurementEnabled = Boolean.TRUE;
                            flags.manager.getLogger().errorLogger.log(DecryptString.decryptString("6ec693c1aed398dabe3e70f096eb790588a3dabc7f6f285379da156acbc06f68e3652ba143a070106165b45cf6a7e7a0"));
                        }
                    }
                }
            }
            if (flags.measurementEnabled) {
                appLogger.pendingChar = 'C';
            } else {
                appLogger.pendingChar = 'c';
            }
        }
        if (appLogger.pendingLong < 0L) {
            appLogger.owner.flags.getVersion();
            appLogger.pendingLong = 39065L;
        }
        int n = this.logLevel;
        char c2 = DecryptString.decryptString("600a74becd303715981d4cd04715d088").charAt(n);
        char c = appLogger.pendingChar;
        long l = appLogger.pendingLong;
        String string5 = AppLogger.formatMessage(true, this.tag, this.listener, this.throwable, this.payload);
        int length = String.valueOf(string5).length();
        StringBuilder stringBuilder = new StringBuilder(length + 24);
        stringBuilder.append(DecryptString.decryptString("797c7c29a7aca34bcaf43eac90da13d5"));
        stringBuilder.append(c2);
        stringBuilder.append(c);
        stringBuilder.append(l);
        stringBuilder.append(DecryptString.decryptString("ea9e7cf9736b0955bb274ce11b8d1b48"));
        stringBuilder.append(string5);
        String message = stringBuilder.toString();
        if (message.length() > 1024) {
            message = message.substring(0, 1024);
        }
        TimedResetState sampledEntry = settingsStore.monitoringSample;
        if (sampledEntry != null) {
            sampledEntry.store.checkOnWorkerThread();
            if (sampledEntry.store.getPreferences().getLong(sampledEntry.timestampKey, 0L) == 0L) {
                sampledEntry.reset();
            }
            if (message == null) {
                message = "";
            }
            long l2 = sampledEntry.store.getPreferences().getLong(sampledEntry.countKey, 0L);
            if (l2 <= 0L) {
                SharedPreferences.Editor editor = sampledEntry.store.getPreferences().edit();
                editor.putString(sampledEntry.valueKey, message);
                editor.putLong(sampledEntry.countKey, 1L);
                editor.apply();
            } else {
                long l3 = sampledEntry.store.manager.getUtils().getRandom().nextLong();
                long l4 = l2 + 1L;
                long l5 = Long.MAX_VALUE / l4;
                SharedPreferences.Editor editor = sampledEntry.store.getPreferences().edit();
                // keep each logged message with equal probability across all samples
                if ((Long.MAX_VALUE & l3) < l5) {
                    editor.putString(sampledEntry.valueKey, message);
                }
                editor.putLong(sampledEntry.countKey, l4);
                editor.apply();
            }
        }
    }
}
