package app.measurement;

import android.text.TextUtils;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AppLogger extends GuardedTask {
    public String logTag;
    public final ConnectionSpecSelector errorLogger;
    public final ConnectionSpecSelector errorLoggerWithCause;
    public final ConnectionSpecSelector errorLoggerNoStack;
    public final ConnectionSpecSelector warnLogger;
    public final ConnectionSpecSelector warnLoggerWithCause;
    public final ConnectionSpecSelector warnLoggerNoStack;
    public final ConnectionSpecSelector infoLogger;
    public final ConnectionSpecSelector debugLogger;
    public final ConnectionSpecSelector verboseLogger;
    // The channels under the names their callers use.
    public final ConnectionSpecSelector error, errorLog, criticalLog, failureLog;
    public final ConnectionSpecSelector warn, warning, warningLog, warningLogger, secondaryWarnLogger;
    public final ConnectionSpecSelector info, infoLog, notice, settingsChannel, stateChannel;
    public final ConnectionSpecSelector debug, debugLog, detailLog, traceLog, verbose;
    public char pendingChar;
    public long pendingLong;

    public AppLogger(AnalyticsManager analyticsManager) {
        super(analyticsManager);
        this.pendingChar = '\u0000';
        this.pendingLong = -1L;
        this.errorLogger = new ConnectionSpecSelector(this, 6, false, false);
        this.errorLoggerWithCause = new ConnectionSpecSelector(this, 6, true, false);
        this.errorLoggerNoStack = new ConnectionSpecSelector(this, 6, false, true);
        this.warnLogger = new ConnectionSpecSelector(this, 5, false, false);
        this.warnLoggerWithCause = new ConnectionSpecSelector(this, 5, true, false);
        this.warnLoggerNoStack = new ConnectionSpecSelector(this, 5, false, true);
        this.infoLogger = new ConnectionSpecSelector(this, 4, false, false);
        this.debugLogger = new ConnectionSpecSelector(this, 3, false, false);
        this.verboseLogger = new ConnectionSpecSelector(this, 2, false, false);
        this.error = this.errorLog = this.criticalLog = this.failureLog = this.errorLogger;
        this.warn = this.warning = this.warningLog = this.warningLogger = this.warnLogger;
        this.secondaryWarnLogger = this.warnLoggerNoStack;
        this.info = this.infoLog = this.notice = this.settingsChannel = this.stateChannel = this.infoLogger;
        this.debug = this.debugLog = this.detailLog = this.traceLog = this.debugLogger;
        this.verbose = this.verboseLogger;
    }

    public static Object wrapString(String text) {
        if (text == null) {
            return null;
        }
        return new TokenHolder(text);
    }

    public static void placeholder(boolean safe, String message, Object first, Object second, Object third, char letter, String text, byte code, short shortCode) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(boolean safe, String message, Object first, Object second, Object third, String text, byte code, short shortCode, char letter) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(boolean safe, String message, Object first, Object second, Object third, short shortCode, String text, char letter, byte code) {
        double value = 210 + 42 * 210;
    }

    @Override
    public final boolean isCompatiblePackageInstalled() {
        return false;
    }

    public static void placeholder(boolean safe, Object target, int count, boolean flag, short shortCode, byte code) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(boolean safe, Object target, boolean flag, int count, byte code, short shortCode) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(boolean safe, Object target, boolean flag, short shortCode, byte code, int count) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(String text, float ratio, int count, boolean flag, short shortCode) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(String text, int count, short shortCode, boolean flag, float ratio) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(String text, boolean flag, short shortCode, float ratio, int count) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(String text, float ratio, boolean flag, int count, byte code) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(String text, int count, boolean flag, byte code, float ratio) {
        double value = 210 + 42 * 210;
    }

    public static void placeholder(String text, float ratio, byte code, int count, boolean flag) {
        double value = 210 + 42 * 210;
    }

    public static String packageOf(String className) {
        if (TextUtils.isEmpty(className)) {
            return "";
        }
        int lastDot = className.lastIndexOf(46);
        if (lastDot == -1) {
            return className;
        }
        return className.substring(0, lastDot);
    }

    // In safe mode numbers are reduced to their order of magnitude and other objects are masked.
    public static String formatValue(boolean safe, Object value) {
        String sign = "";
        if (value == null) {
            return "";
        }
        if (value instanceof Integer) {
            value = (long) ((Integer) value).intValue();
        }
        boolean isLong = value instanceof Long;
        String negativePrefix = DecryptString.decryptString("d9c2810a21e5414ba32a3485ba78a7ac");
        int index = 0;
        if (isLong) {
            if (!safe) {
                return String.valueOf(value);
            }
            Long number = (Long) value;
            if (Math.abs(number.longValue()) < 100L) {
                return String.valueOf(value);
            }
            if (String.valueOf(value).charAt(0) == '-') {
                sign = negativePrefix;
            }
            String digits = String.valueOf(Math.abs(number.longValue()));
            long lowerBound = Math.round(Math.pow(10.0, digits.length() - 1));
            long upperBound = Math.round(Math.pow(10.0, digits.length()) + -1.0);
            int length = sign.length();
            int length1 = sign.length();
            return new StringBuilder(length + 43 + length1).append(sign).append(lowerBound)
                    .append(DecryptString.decryptString("a02ed8c73483eff6e8539565f626b360")).append(sign).append(upperBound)
                    .toString();
        }
        if (value instanceof Boolean) {
            return String.valueOf(value);
        }
        if (value instanceof Throwable) {
            Throwable throwable = (Throwable) value;
            StringBuilder builder = new StringBuilder(safe ? throwable.getClass().getName() : throwable.toString());
            String ownPackage = packageOf(AnalyticsManager.class.getCanonicalName());
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int length = stackTrace.length;
            // Append the first stack frame that belongs to this package.
            for (; index < length; index++) {
                StackTraceElement element = stackTrace[index];
                if (!element.isNativeMethod()) {
                    String className = element.getClassName();
                    if (className != null && packageOf(className).equals(ownPackage)) {
                        builder.append(DecryptString.decryptString("2ac333917784c6fba2288e45c20f58a5")).append(element);
                        break;
                    }
                }
            }
            return builder.toString();
        }
        if (value instanceof TokenHolder) {
            return ((TokenHolder) value).token;
        }
        if (safe) {
            return negativePrefix;
        }
        return String.valueOf(value);
    }

    public static String buildLogMessage(boolean safe, String message, Object first, Object second, Object third) {
        String separator = "";
        if (message == null) {
            message = "";
        }
        String firstText = formatValue(safe, first);
        String secondText = formatValue(safe, second);
        String thirdText = formatValue(safe, third);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
            separator = DecryptString.decryptString("2ac333917784c6fba2288e45c20f58a5");
        }
        boolean empty = TextUtils.isEmpty(firstText);
        String argumentSeparator = DecryptString.decryptString("4ddd519eb5669e3d468b88fa338ad9b9");
        if (!empty) {
            builder.append(separator);
            builder.append(firstText);
            separator = argumentSeparator;
        }
        if (!TextUtils.isEmpty(secondText)) {
            builder.append(separator);
            builder.append(secondText);
        } else {
            argumentSeparator = separator;
        }
        if (!TextUtils.isEmpty(thirdText)) {
            builder.append(argumentSeparator);
            builder.append(thirdText);
        }
        return builder.toString();
    }

    public final void log(int level, boolean skipLogcat, boolean skipUpload, String message, Object first, Object second, Object third) {
        if (!skipLogcat && Log.isLoggable(getLogTag(), level)) {
            String text = buildLogMessage(false, message, first, second, third);
            Log.println(level, getLogTag(), text);
        }
        if (!skipUpload && level >= 5) {
            Objects.requireNonNull(message, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            TaskExecutor executor = owner.jobHolder;
            if (executor == null) {
                Log.println(Log.ERROR, getLogTag(),
                        DecryptString.decryptString("e3d29aaf1d423c6c62cf17c8d44a9e59dae35087ad6ce100d39c2e09455ab880f16b8a9e82e243b256a5661bf89e7967"));
                return;
            }
            if (!executor.isAvailable()) {
                Log.println(Log.ERROR, getLogTag(),
                        DecryptString.decryptString("a297b65a6037055389c15df8a6b35656bb862070efeb22cb52920f13a16816cb548cb9436b7ff2eae50b27ea002584741754e6adbb556762095784592433e829"));
                return;
            }
            int cappedLevel = level >= 9 ? 8 : level;
            executor.execute(new LogTask(this, cappedLevel, message, first, second, third));
        }
    }

    @EnsuresNonNull("logTagDoNotUseDirectly")
    public final String getLogTag() {
        String tag;
        synchronized (this) {
            if (this.logTag == null) {
                AnalyticsManager manager = owner;
                String appVersion = manager.appVersion;
                if (appVersion != null) {
                    this.logTag = appVersion;
                } else {
                    Objects.requireNonNull(manager.eventRouter.context);
                    this.logTag = DecryptString.decryptString("e54d36e0f8600a38d7c96a96924e2d6b");
                }
            }
            Objects.requireNonNull(this.logTag, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            tag = this.logTag;
        }
        return tag;
    }

    public final ConnectionSpecSelector getErrorLogger() {
        return this.errorLogger;
    }

    public final ConnectionSpecSelector getWarnLogger() {
        return this.warnLogger;
    }

    public final ConnectionSpecSelector getWarnLoggerNoStack() {
        return this.warnLoggerNoStack;
    }

    public final ConnectionSpecSelector getDebugLogger() {
        return this.debugLogger;
    }

    public final ConnectionSpecSelector getVerboseLogger() {
        return this.verboseLogger;
    }

    // Under their callers' names.
    public final String getTag() { return getLogTag(); }
    public static String formatMessage(boolean safe, String message, Object first, Object second, Object third) { return buildLogMessage(safe, message, first, second, third); }
}
