/*
 * Produces an availability status code for the decrypted target package and builds an Intent that
 * lets the user resolve a failing status. checkAvailability first checks the app's manifest
 * metadata version against clientVersion, unless the app is that package or forceSkip is set. It
 * reads this value once per process into SharedState under its lock and throws when it is missing
 * or differs. It then chooses whether a second package must be checked, calls
 * PlayServicesState.getAvailabilityStatus, and raises status 1 to 18 when the package appears to
 * be mid-install. getErrorResolutionIntent maps statuses 1, 2 and 3 to Intents and returns null
 * for any other.
 */
package app.playservices;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.dalronex.screenrecorder.R;

import app.auth.SharedState;
import app.common.PackageManagerHelper;
import app.common.PackageManagerWrapper;
import app.device.DeviceFeatures;

import java.util.List;

public class ServiceAvailability {
    /**
     * Exact value the manifest metadata must carry; it is also written into the resolution
     * Intent's query text.
     */
    public static final int clientVersion = 12451000;
    /**
     * Shared instance; the class has no instance fields, so all callers see the same behaviour.
     */
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();

    public int checkAvailability(Context context, int minVer) {
        try {
            // Looks up this string resource only to detect whether it is present; a failure is
            // logged and the check continues.
            context.getResources().getString(R.string.common_google_play_services_unknown_issue);
        } catch (Throwable e) {
            Log.e(DecryptString.decryptString("69fec06b7d453e82fb8a024d6a66750fd3d4fa6e50943bbc54be758af573d2f3"), DecryptString.decryptString("c8c15ecbad2321427cad0802450e4b95d8a8044ef0bd844fd81e11bd5fd4ad1b88390316387ad57b9649377567161bbf33b1fc5a37a4f2950b4d4360127fa5b0af6e6e495f4ffaa8d31bd9aa957149026091655477789328c03ea399eb9f29e075764db9829d757b59c1ea27b9b166776a3f18c989fc163dafd339b851c1b9d6"));
        }
        // When the calling app is itself the target package, the manifest version check is
        // skipped.
        boolean ownPackage = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba").equals(context.getPackageName());
        if (!ownPackage && !PlayServicesState.forceSkip.get()) {
            Object obj = SharedState.sLock;
            // The lock and sReady make the metadata read happen once per process, even with
            // concurrent callers; later calls reuse sCount.
            synchronized (obj) {
                if (!SharedState.sReady) {
                    // sReady is set before the read, so if the lookup fails it is not retried on
                    // later calls.
                    SharedState.sReady = true;
                    String packageName = context.getPackageName();
                    PackageManagerWrapper packageManagerWrapper = PackageManagerHelper.wrap(context);
                    try {
                        Bundle bundle = packageManagerWrapper.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
                        if (bundle != null) {
                            bundle.getString(
                                    DecryptString.decryptString("d993b8f33d561cbddbddf70e04d1405ee7af73f4872c8f10691bb43d50bc3d78"));
                            // Bundle.getInt returns 0 for an absent key, which the next check
                            // reports as a missing value.
                            SharedState.sCount = bundle.getInt(DecryptString.decryptString(
                                    "827b21f02419c15d59bd41c22aed6649c37b267afc0856e70beb231099fafabb"));
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.wtf(DecryptString.decryptString("c400eda6e8f165011124f75999096f6f08fe93fefa83e9a8d7e899709ab635ff"), DecryptString.decryptString("88754eec7541f79eb33717dbef71567692f16310be327523cc6509ba7c18e3c0"), e);
                    }
                }
            }
            int count = SharedState.sCount;
            if (count == 0) {
                // A missing or zero value gets its own message, separate from a mismatch.
                throw new IllegalStateException(DecryptString.decryptString("2bca6b2fda83795f4473b69d6bada7a755465e8200d08134c6cb9dbf6de2e2ff21666ef92d29de0c321fde060ba70034c633ace2d5737aa6e94bbe8f1d642253f655aea9976945b39405a0e7faebbe6f4a8e14e21fca448c5db8a6343465356cfb18e6c595e5f4c618b7c11ffad3d3b26c6697f5f7936392d56ba1e45b8158d38f4c1d46c5450f3045ef7db20aa3dc3da179218dc84774d8cf21190818e0299b076b578c022cca832545b68e2e55704d62088c777ffaf01b5d8a4edc5de343d386c6f36e082a2121ec9a4078db4571e83595cfa5176ba9d3e118f2d64f3af916b6affa4728f00f8a43c9a17ff88944163cc8248560dd7befb9223009821cffcedf7f39dd8d4c34e8209c8dd97e9be91f"));
            }
            // The manifest value must match clientVersion exactly.
            if (count != clientVersion) {
                // The message embeds the expected clientVersion and the value actually found; 320
                // is only the builder's initial capacity.
                throw new IllegalStateException(new StringBuilder(320).append(DecryptString.decryptString("11cd79176e1bddadc3c03a1646236a411c85cb044b0036cf5eb079ff4e72e0fc210311fc7fe37733adf0a47c80ef6e3b6e222d2c6721d6690b6c6365ed290e2eeb216feb3e390eecdb1938a98c2e6c07135078946bbf5b96e0647020db72d726")).append(clientVersion).append(DecryptString.decryptString("18fd109441d52a18f20026f15d4dc3ba")).append(count).append(DecryptString.decryptString("a6a2e875a8c94b27fe749f376720b96839251ae971fdb60a2adc70d738fc7fd6a23089e416cb96e87ed7aaf2e21ea3fca15ff9f871191443e9d5e2b204378bbc6a5a026385f41c652d6be20108a86be3d59c0a106f7ead579e0f8e40fa9a035b2f33658c959a19a7d31fe3f1f74916ee5c67874d91a3e042d42dadff6277b6499d67fa4c711a34a66bd4129b23ffa1516a4dd48c0e627c9c5aee7bd764a0cbb05b10a9741c53199901ed1b6a979bae0b7ec85733d52a632585820377a22349a4c70b2d045314003790e1a3c866c36dc6")).toString());
            }
        }
        boolean checkSecondPackage;
        // On a device accepted by DeviceFeatures.isSpecialDevice, the second package is not
        // checked.
        if (DeviceFeatures.isSpecialDevice(context)) {
            checkSecondPackage = false;
        } else {
            // the feature lookup is computed once and cached
            if (DeviceFeatures.featureCache == null) {
                // Cached as true when either of two system features is present; the cache is
                // shared by all later calls.
                DeviceFeatures.featureCache = context.getPackageManager()
                        .hasSystemFeature(DecryptString.decryptString("d0ba1ac213d3b83806a17a8d6d6db0d985aec9b9f204eb1b453b0a2d40299a21"))
                        || context.getPackageManager()
                        .hasSystemFeature(DecryptString.decryptString("d0ba1ac213d3b83806a17a8d6d6db0d9a7b6219725e154f077c6d803847fdce2"));
            }
            // Devices with either feature skip the second-package check.
            checkSecondPackage = !DeviceFeatures.featureCache;
        }
        int availability = PlayServicesState.getAvailabilityStatus(context, checkSecondPackage, minVer);
        // Starts true so that a status of 18 is returned unchanged.
        boolean pending = true;
        if (availability != 18) {
            pending = false;
            if (availability == 1) {
                // a matching install session or an existing application entry turns status 1 into 18
                String targetPackage = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba");
                check:
                {
                    // From Lollipop on, install sessions are scanned first; if that query throws,
                    // the block is left with pending false and the application-info fallback is
                    // skipped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        List<PackageInstaller.SessionInfo> allSessions;
                        try {
                            allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
                        } catch (Exception e) {
                            break check;
                        }
                        for (PackageInstaller.SessionInfo sessionInfo : allSessions) {
                            if (targetPackage.equals(sessionInfo.getAppPackageName())) {
                                pending = true;
                                break check;
                            }
                        }
                    }
                    // Reached on older releases or when no session names the package;
                    // GET_UNINSTALLED_PACKAGES also finds entries of packages that are not fully
                    // installed.
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        // The status becomes 18 only if the entry exists and is enabled.
                        pending = packageManager.getApplicationInfo(targetPackage, PackageManager.GET_UNINSTALLED_PACKAGES).enabled;
                    } catch (PackageManager.NameNotFoundException e) {
                        pending = false;
                    }
                }
            }
        }
        // Example: status 1 with an install session naming the package returns 18; status 1 with
        // no session and no entry stays 1; statuses 0, 2, 3 and 9 pass through.
        return pending ? 18 : availability;
    }

    /**
     * Status 3 gives an Intent whose data URI combines a decrypted scheme with the target package.
     * Statuses 1 and 2 give either a package-bound Intent on special devices or a view-style
     * Intent with query parameters. Any other status returns null.
     */
    public Intent getErrorResolutionIntent(Context context, int res, String appName) {
        Intent intent;
        String targetPackage = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba");
        if (res != 1 && res != 2) {
            if (res != 3) {
                return null;
            }
            // Uri.fromParts with a null fragment yields a URI of the form scheme:targetPackage.
            Uri uri = Uri.fromParts(DecryptString.decryptString("3d19baf18f48d722f5c533d3bd0ec7c4"), targetPackage, null);
            intent = new Intent(DecryptString.decryptString("d86ca1d5d676162af1720aaed1d1aa7185251aa843dec9661143efa47aaca360193b3867280f93ac52eccd7dac6d7533"));
            intent.setData(uri);
            return intent;
        }
        // The special-device branch needs a non-null context; a null context falls through to the
        // generic Intent.
        if (context != null && DeviceFeatures.isSpecialDevice(context)) {
            intent = new Intent(DecryptString.decryptString("827b21f02419c15d59bd41c22aed66496c0232c57d391b8b10b9bbe1a962875cad5680c2f9a7a5e71fa13e04cdecca4ed73f044c3de5d6ed9f145ffb9063e82d"));
            intent.setPackage(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d3036926a2ec0d71bcf034a3d2d6b2e5"));
            return intent;
        }
        // The text is built as prefix, clientVersion, then separator plus app name, separator plus
        // own package name, and separator plus own versionCode. For example, a null context and
        // empty appName give prefix, 12451000 and three separators.
        StringBuilder append = androidx.activity.result.a_2.m(DecryptString.decryptString("c75a642801ffd8895ff32f54525b0835"));
        append.append(clientVersion);
        String decryptedString = DecryptString.decryptString("d9c2810a21e5414ba32a3485ba78a7ac");
        append = append.append(decryptedString);
        if (!TextUtils.isEmpty(appName)) {
            append.append(appName);
        }
        append = append.append(decryptedString);
        if (context != null) {
            append.append(context.getPackageName());
        }
        append = append.append(decryptedString);
        if (context != null) {
            try {
                // If the app's own package is not found, the version slot is left empty.
                append.append(PackageManagerHelper.wrap(context).getInstalledPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        String sb = append.toString();
        intent = new Intent(DecryptString.decryptString("a9433df5cefbdb06ff0e408d7c9371a7a9f217b545561980c62f81f23405be8c"));
        Uri.Builder builder = Uri.parse(DecryptString.decryptString("fee8fae2b982c4f7b8bf112671e9339638d57389769c946acc4c3f59bf0d1d61")).buildUpon().appendQueryParameter(DecryptString.decryptString("4df309d1d400f7e8239b0cf9fc9e391d"), targetPackage);
        // sb contains at least clientVersion, so this parameter is always added.
        if (!TextUtils.isEmpty(sb)) {
            builder.appendQueryParameter(DecryptString.decryptString("e660f6fdcf41b01e562b19d488b579d5"), sb);
        }
        intent.setData(builder.build());
        intent.setPackage(DecryptString.decryptString("ca66c7c9800486c22c30f85c92ab7f544b78c2c7166d21a3604b931905cd5d03"));
        // 524288 is 0x80000, the value of Intent.FLAG_ACTIVITY_NEW_DOCUMENT.
        intent.addFlags(524288);
        return intent;
    }
}
