/*
 * Looks up two framework methods once, at class initialization, and exposes them as static Method
 * fields for reflective calls. One is on JobScheduler and takes a JobInfo, a String, an int and a
 * String; the other is a no-argument method on UserHandle. Below API 24, or when a lookup fails,
 * the field stays null, so callers must check for null before invoking.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.lang.reflect.Method;

@TargetApi(24)
public final class ReflectionMethods {
    public static final Method scheduleMethod;
    public static final Method userHandleMethod;
    private static final String TAG = DecryptString.decryptString("9228dbd73b3b99210621ee8b8057f4ea1ef8b651d9cd34117317ec25aa4fd3e0");

    static {
        Method internalScheduleMethod = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            try {
                internalScheduleMethod =
                        JobScheduler.class.getDeclaredMethod(
                                DecryptString.decryptString("020e773752e2262b88dbbb9b27f97db69c80330873b8f20afc09b1b0fa6b6111"),
                                JobInfo.class,
                                String.class,
                                int.class,
                                String.class);
            } catch (NoSuchMethodException e) {
                // The failure is logged only when the tag allows ERROR logging. Either way the
                // class still initializes, with a null field.
                if (Log.isLoggable(TAG, Log.ERROR)) {
                    Log.e(TAG,
                            DecryptString.decryptString("c7522bd7bc4e7c1e8e86aab72613e817f6d1a0ab0011eccda107c074ad07b1b34a84968ead1e506018ea7d99967f4ccf4697588ea17eb765847ade60089f22db"));
                }
            }
        }
        scheduleMethod = internalScheduleMethod;

        Method internalUserHandleMethod = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // getDeclaredMethod finds only methods declared on UserHandle itself, not
                // inherited ones.
                internalUserHandleMethod = UserHandle.class.getDeclaredMethod(DecryptString.decryptString("9d91810a5e97dc3e5611d6aecf081429"));
            } catch (NoSuchMethodException e) {
                if (Log.isLoggable(TAG, Log.ERROR)) {
                    Log.e(TAG, DecryptString.decryptString("e59dd8bc85894096ddb2e592060b9aabd720c35107d654fc98cccde385c36afb"));
                }
            }
        }
        userHandleMethod = internalUserHandleMethod;
    }
}
