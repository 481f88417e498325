/*
 * Tracks the device time-zone offset, a lowercased locale tag, and whether the device holds an
 * account of one type. The offset and tag are captured when GuardedTask.start calls
 * isCompatiblePackageInstalled, and their getters throw until the task is marked started.
 * hasDeviceAccount answers from a cached Boolean that is refreshed at most once per day. It
 * queries AccountManager only when a permission check returns 0.
 */
package app.measurement;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.decryptstringmanager.DecryptString;

import app.permission.PermissionHelper;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DeviceAccountState extends GuardedTask {
    public String localeTag;
    public long offsetMinutes;
    public long lastCheckedMillis;
    public AccountManager accountManager;
    public Boolean hasAccountCache;

    public DeviceAccountState(AnalyticsManager analyticsManager) {
        super(analyticsManager);
    }

    /**
     * Returning false makes GuardedTask.start count the task as pending and mark it started.
     * initialize never calls this method, so after initialize alone the offset stays 0 and the tag
     * stays null.
     */
    @Override // app.measurement.GuardedTask
    public final boolean isCompatiblePackageInstalled() {
        Calendar calendar = Calendar.getInstance();
        // Zone offset plus DST offset in milliseconds, converted to minutes: 19,800,000 ms with no
        // DST gives 330.
        this.offsetMinutes = TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String languageLower = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String countryLower = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // Joins the lowercased language and country around a separator string.
        this.localeTag = androidx.activity.result.a_2.k(new StringBuilder(String.valueOf(languageLower).length() + 1 + String.valueOf(countryLower).length()), languageLower, DecryptString.decryptString("d9c2810a21e5414ba32a3485ba78a7ac"), countryLower);
        return false;
    }

    public final long getOffsetMinutes() {
        checkRunning();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkRunning();
        return this.localeTag;
    }

    public final boolean hasDeviceAccount() {
        String accountType = DecryptString.decryptString("d9ad81d31a237f51607e6a7219b532f2");
        resumeTasks();
        Objects.requireNonNull(owner.timeSource);
        long currentTime = System.currentTimeMillis();
        // The cache expires strictly after 86,400,000 ms. If the last check was at T, a call at
        // T+86,400,000 still uses the cache and one at T+86,400,001 clears it.
        if (currentTime - this.lastCheckedMillis > 86400000) {
            this.hasAccountCache = null;
        }
        if (this.hasAccountCache == null) {
            // A nonzero permission result skips the query, logs, and falls through to caching
            // false for the whole day.
            if (PermissionHelper.checkPermission(owner.context, DecryptString.decryptString("eb34449de4177611125df036de6a6d8af2e7ae73066d1888fb095010fcfc1976")) != 0) {
                owner.log().debug.logMessage(DecryptString.decryptString("9ef573ea74957b32e63b0f2ace2af78b0c0b7bc08e73d77675d7f6755025b2f196619feee672c72d23b8a9a331f633b190ee4f0ff22707ea4eba5be27f758041"));
            } else {
                if (this.accountManager == null) {
                    this.accountManager = AccountManager.get(owner.context);
                }
                try {
                    // Two lookups use different feature filters, and a match on either caches
                    // true. getResult blocks the calling thread until AccountManager answers.
                    Account[] accounts = this.accountManager.getAccountsByTypeAndFeatures(accountType, new String[]{DecryptString.decryptString("7d5f261c8934859ca27dddd00a225c90")}, null, null).getResult();
                    if (accounts != null && accounts.length > 0) {
                        this.hasAccountCache = true;
                        this.lastCheckedMillis = currentTime;
                        return true;
                    }
                    Account[] accounts2 = this.accountManager.getAccountsByTypeAndFeatures(accountType, new String[]{DecryptString.decryptString("d494dd676df5bc53640014eb977b46bb")}, null, null).getResult();
                    if (accounts2 != null && accounts2.length > 0) {
                        this.hasAccountCache = true;
                        this.lastCheckedMillis = currentTime;
                        return true;
                    }
                    this.lastCheckedMillis = currentTime;
                    this.hasAccountCache = false;
                    return false;
                } catch (AuthenticatorException | IOException | OperationCanceledException e) {
                    owner.log().warning.logMessageWithArg(DecryptString.decryptString("8cd7db04a85dd8fc6a1e0ab23dbfb8297cfa376ce21d608104577c7a4a56548638d57389769c946acc4c3f59bf0d1d61"), e);
                }
            }
            this.lastCheckedMillis = currentTime;
            this.hasAccountCache = false;
        }
        return this.hasAccountCache;
    }

    /**
     * Stays 0 until hasDeviceAccount has completed a check.
     */
    public final long getLastCheckedTime() {
        resumeTasks();
        return this.lastCheckedMillis;
    }
}
