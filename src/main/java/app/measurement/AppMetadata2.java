/*
 * Identity data moves in two stages that share the public fields. First, onFinish reads
 * PackageManager, the app's resources, manifest metadata and the status reported by appContext,
 * and stores the results. Later, buildSnapshot and the getters read those fields behind
 * ensureStarted and ensureInitialized checks and pack them into a ConditionalProperty. onFinish
 * must therefore run before buildSnapshot or the getters. Otherwise requireNonNull throws on
 * packageName, appInstanceId or installerStore while they are still null.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import n1.Assertions;
import app.common.PackageManagerHelper;
import app.core.ConfigRegistry;
import app.core.DelegatingSupplier;
import app.core.ExperimentFlags;

/**
 * Reads the app's identity (package, installer, version, ids, resource list) once in onFinish()
 * and turns it into a snapshot on request; the signature hash is filled in later, on demand.
 */
public final class AppMetadata2 extends StartableTask
{
    /**
     * Start time given by the caller. It reaches the snapshot as its own argument, separate from
     * appContext.startTime, which is used for the first-open calculation.
     */
    public final long startTime;

    public String packageName;
    public String appInstanceId;
    public String installerStore;
    public String versionName;
    public int versionCode;
    /**
     * Zero means "not computed yet": onFinish sets it to 0, and buildSnapshot recomputes it
     * whenever it finds 0.
     */
    public long signatureHash;
    public String gmpAppId;
    public String internalAppId;
    /**
     * Stays null unless onFinish finds a non-empty string array through manifest metadata and
     * every entry passes isValidName.
     */
    public List<String> resourceList;
    /**
     * 1 when PackageManager was available and Assertions.isFlaggedInstall returned true, otherwise
     * 0.
     */
    public int installerFlag;

    public AppMetadata2(final AnalyticsManager context, final long startTime)
    {
        super(context);
        this.startTime = startTime;
    }

    /**
     * The method runs in this order: package and version data, the status log, id resolution from
     * resources, the resource list, and finally the install flag. Each lookup that can fail logs
     * the failure and leaves a default in place, so the method itself returns normally on a
     * missing package, missing resources or an IllegalStateException from the resource lookups.
     */
    @EnsuresNonNull({"appId", "appStore", "appName", "gmpAppId", "gaAppId"})
    @Override
    public final void onFinish()
    {
        final String packageName = this.appContext.context.getPackageName();
        final PackageManager packageManager = this.appContext.context.getPackageManager();
        // These defaults stay in place when PackageManager is null or a lookup throws.
        // Integer.MIN_VALUE marks an unknown version code.
        String installerStore = DecryptString.decryptString("357aa8bee6d0c5c91e38ff5f3fdfa4cb");
        String versionName = DecryptString.decryptString("bff192361cedb5c8bc216973261fa720");
        int versionCode = Integer.MIN_VALUE;
        // Without a PackageManager the method only logs here. Package, installer and version
        // fields keep their defaults, and installerFlag later becomes 0.
        if ( packageManager == null )
        {
            this.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("87454e0d6fecfed17a8f17b36d03ab30de9d1ad9a1f6fcebc03f4b45ea5b79b8afe71a4ec81d8d0415445f9e8c3bf447af7762d3fef7a1d0650cad01fb22d421dfd377f8cdd92ce432c1042923562966"), AppLogger.wrapString(packageName));
        }
        else
        {
            try
            {
                // getInstallerPackageName throws IllegalArgumentException for an unknown package.
                // The catch logs it, and installerStore keeps the default from above.
                installerStore = packageManager.getInstallerPackageName(packageName);
            }
            catch ( final IllegalArgumentException ignored )
            {
                this.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("d65faa4f60994ac9f6e28c3482c875012bfe922d38e92845f9cc56ef37d9e1cdb2c442f29fecde4bf32cd8ecc58ed4912d12e50199fcc0386590357fb3072cff"), AppLogger.wrapString(packageName));
            }
            // A null installer is replaced by a fixed string. One specific installer value is
            // mapped to an empty string, and any other value is kept as returned.
            if ( installerStore == null )
                installerStore = DecryptString.decryptString("350eec7acf1c3318d2923206a4b6b60c");
            else if ( DecryptString.decryptString("ca66c7c9800486c22c30f85c92ab7f544b78c2c7166d21a3604b931905cd5d03").equals(installerStore) )
                installerStore = "";
            try
            {
                // Flags 0 requests basic PackageInfo only. The signatures needed later are fetched
                // separately in buildSnapshot.
                final PackageInfo packageInfo = packageManager.getPackageInfo(this.appContext.context.getPackageName(), 0);
                if ( packageInfo != null )
                {
                    // The label is read but not kept.
                    final CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    final String appName;
                    if ( !TextUtils.isEmpty(applicationLabel) )
                        appName = applicationLabel.toString();
                    else
                        appName = versionName;
                    // versionName and versionCode are taken as PackageInfo reports them and
                    // overwrite the defaults only when packageInfo is non-null.
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            }
            catch ( final PackageManager.NameNotFoundException ignored )
            {
                // On NameNotFoundException, versionName keeps its default, which is also the value
                // logged here, and versionCode stays Integer.MIN_VALUE.
                this.appContext.getLogger().errorLogger.logMessageWithArgs(DecryptString.decryptString("d65faa4f60994ac9f6e28c3482c87501af506213fff9ea726df7fbf8a03c09d45052b2160e00ceba8366f8b148060e34"), AppLogger.wrapString(packageName), versionName);
            }
        }
        this.packageName = packageName;
        this.installerStore = installerStore;
        this.versionName = versionName;
        this.versionCode = versionCode;
        // Resetting to 0 makes the next buildSnapshot call compute the signature hash again.
        this.signatureHash = 0L;
        boolean measurementEnabled = false;
        // measurementEnabled becomes true only when apiKey is non-empty and appId equals one fixed
        // string. Only then does gmpAppId start from apiKey.
        if ( !TextUtils.isEmpty(this.appContext.apiKey) )
        {
            final String appId = this.appContext.appId;
            if ( DecryptString.decryptString("9fd9f59040f89bc5bf29fea5b7b81287").equals(appId) )
            {
                measurementEnabled = true;
            }
        }
        // The status only picks the log level and message here. Status 0 also triggers the extra
        // verbose log further down, and values outside 0–7 fall to the default branch.
        final int status = this.appContext.getStatus();
        final AppLogger appLogger = this.appContext.getLogger();
        switch ( status )
        {
            case 0:
                appLogger.verboseLogger.logMessage(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00bab5ea3bd3ddbfbe958f12f8ab10465559b5b476dcee370e61959c79dd773b023e"));
                break;
            case 1:
                appLogger.infoLogger.logMessage(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00ba13ba48ae3878be3e13ec8ea6aeef3e380fb1de51fa1bfafbedcb8833fc8b301c"));
                break;
            case 2:
                appLogger.verboseLogger.logMessage(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00ba13ba48ae3878be3e13ec8ea6aeef3e3824d233f760c9da059083344299bd8fbecd5fbf3631250517656967c650750302"));
                break;
            case 3:
                appLogger.infoLogger.logMessage(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00baa426e39659df3791f5107aacefaff3a93702f51988a63a2b17a499ee9f5f458331367e0b081d86639e919f8aa84a8c4238d57389769c946acc4c3f59bf0d1d61"));
                break;
            case 4:
                appLogger.infoLogger.logMessage(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00ba2efa8acdc836993b3153cba0e1628af740731bfde2bbede1d906b0bd267ec6e4"));
                break;
            case 5:
                appLogger.verboseLogger.logMessage(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00ba2efa8acdc836993b3153cba0e1628af72dc70d6d97f708653c276bae03df25e538d57389769c946acc4c3f59bf0d1d61"));
                break;
            case 6:
                appLogger.warnLoggerNoStack.logMessage(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00ba13ba48ae3878be3e13ec8ea6aeef3e388ddca97eccfaeb71ed0b9ba914813c1e72b597e75ba6bf45e44d1a8a7dcf4368861cd13c19da8bffc72bdb4e2d149e4b8f9328371e4ac9784680108c9431df2aafb7852b8ec0c4d12528d84cf16c14c591e30c5b0d15c7692d8931af4a591fb505ee2b5426a41a9b2d2d91de08c56ea0c5be9a9d21ef89e6b2307fdb48a48c0f"));
                break;
            case 7:
                appLogger.infoLogger.logMessage(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00ba2efa8acdc836993b3153cba0e1628af704ef17f12dd1d6afd59bba1f39460e8fa3fddee47f0552f380cd35ccdfb818bd"));
                break;
            default:
                appLogger.infoLogger.logMessage(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00baab21ac591f6345b01d2d40af36db8b194ee0e06c1308cd72956d8d6570ee8ce83bca4f3702d47dc51bfe1708a8167dd7"));
                break;
        }
        // All three ids start empty, so an exception in the try block leaves them empty. gmpAppId
        // is the exception: it may already hold apiKey from the line below.
        this.appInstanceId = "";
        this.gmpAppId = "";
        this.internalAppId = "";
        Objects.requireNonNull(this.appContext);
        if ( measurementEnabled )
        {
            this.gmpAppId = this.appContext.apiKey;
        }
        try
        {
            // The lookup uses a fixed resource name plus appContext.userAgent. An empty or null
            // result is stored as "".
            final String resourceAppId = Assertions.getResourceString(this.appContext.context, DecryptString.decryptString("12b14bd3b25e85abe0eeb18346da67c0"), this.appContext.userAgent);
            this.appInstanceId = ( true != TextUtils.isEmpty(resourceAppId) ) ? resourceAppId : "";
            DelegatingSupplier.initialize();
            // With booleanSetting16 on, internalAppId is also read. gmpAppId is then replaced by a
            // resource lookup when either id is non-empty. For example, with resourceAppId "" and
            // stringByName "x", gmpAppId is overwritten. With both empty, it keeps apiKey or "".
            if ( this.appContext.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting16) )
            {
                final Context context = this.appContext.context;
                String userAgent = this.appContext.userAgent;
                Objects.requireNonNull(context, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                final Resources resources = context.getResources();
                if ( TextUtils.isEmpty(userAgent) )
                {
                    // An empty userAgent falls back to ResourceUtils.resolvePackageName(context)
                    // as the package used for the resource lookup.
                    userAgent = ResourceUtils.resolvePackageName(context);
                }
                final String stringByName = ResourceUtils.getStringByName(DecryptString.decryptString("eb03014eec511ef838e7ee74e4a35fd5"), resources, userAgent);
                this.internalAppId = ( true != TextUtils.isEmpty(stringByName) ) ? stringByName : "";
                if ( !TextUtils.isEmpty(resourceAppId) || !TextUtils.isEmpty(stringByName) )
                    this.gmpAppId = ResourceUtils.getStringByName(DecryptString.decryptString("4aee00f76d29452dd93a010ae6fcdb36"), resources, userAgent);
            }
            else if ( !TextUtils.isEmpty(resourceAppId) )
            {
                final Context context2 = this.appContext.context;
                final String userAgent2 = this.appContext.userAgent;
                Objects.requireNonNull(context2, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
                this.gmpAppId = ResourceUtils.getStringByName(DecryptString.decryptString("4aee00f76d29452dd93a010ae6fcdb36"), context2.getResources(), TextUtils.isEmpty(userAgent2) ? ResourceUtils.resolvePackageName(context2) : userAgent2);
            }
            // For status 0 the log shows packageName with appInstanceId, or with gmpAppId when
            // appInstanceId is empty.
            if ( status == 0 )
            {
                this.appContext.getLogger().verboseLogger.logMessageWithArgs(DecryptString.decryptString("d5300371af50c7bbe87ab710e40a00ba282f90ecc12c75cbb5cf3e0874d804fcd363c182cd8567e7e56cb3eeffdcf920eca99b73d879bea341b8bc4966314827"), this.packageName, ( TextUtils.isEmpty(this.appInstanceId) ? this.gmpAppId : this.appInstanceId ));
            }
        }
        catch ( final IllegalStateException ex3 )
        {
            // Any IllegalStateException from the resource lookups lands here. The ids keep
            // whatever values were assigned before the throw.
            this.appContext.getLogger().errorLogger.logMessageWithArgs(DecryptString.decryptString("291407ce30a5ce68cae1721e4ffef7af67c42591a765e327804907aa8800157c3bca36ee6ec66c093135f895b7b1427e702e11640cc4aaa107fb6f32ac3d400b"), AppLogger.wrapString(packageName), ex3);
        }
        // Cleared first, so a missing, empty or invalid array leaves it null.
        this.resourceList = null;
        Objects.requireNonNull(this.appContext);
        final FeatureFlags featureFlags = this.appContext.eventRouter;
        Objects.requireNonNull(featureFlags);
        final String s4 = DecryptString.decryptString("e8b1d7f3187b6a0ea8236ff08f7e6fa451ff93eef67256b343440b619659eada");
        checks.Assertions.checkNotEmpty(s4);
        // A null metadata bundle is logged as an error. A bundle without the key is not logged. In
        // both cases resourceId stays null and no array is read.
        final Bundle appMetaData = featureFlags.getAppMetaData();
        Integer resourceId;
        if ( appMetaData == null )
        {
            featureFlags.appContext.getLogger().errorLogger.logMessage(DecryptString.decryptString("da748a7ad96eb9429fc6f6787c41ac664de65df8eff773bbbb75c34d632d729d305487f19bd22fbc84bab6b366bd4e7038d57389769c946acc4c3f59bf0d1d61"));
            resourceId = null;
        }
        else if ( appMetaData.containsKey(s4) )
        {
            resourceId = appMetaData.getInt(s4);
        }
        else
        {
            resourceId = null;
        }
        List<String> legacyConfig = null;
        if ( resourceId != null )
        {
            try
            {
                // The metadata value is treated as a string-array resource id.
                // Resources.NotFoundException is logged, and legacyConfig stays null.
                final String[] stringArray = featureFlags.appContext.context.getResources().getStringArray(resourceId);
                if ( stringArray != null )
                    legacyConfig = Arrays.asList(stringArray);
            }
            catch ( final Resources.NotFoundException ex4 )
            {
                featureFlags.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("950baa09cb16b9923449ad3f928019549b1d8daa449077230e060dc009710aa8534d15653cf1270e5bbc3e72d4d80901ae4e9be1d0aa28693b3d93372e38b95f"), ex4);
            }
        }
        if ( legacyConfig != null )
        {
            // An empty array is only warned about and never stored, so resourceList stays null.
            if ( legacyConfig.size() == 0 )
            {
                this.appContext.getLogger().warnLoggerNoStack.logMessage(DecryptString.decryptString("c9abf9b9ba3313e2ac396fcda780ec7af032b072499cc9e302cc8a2b9941cd9f9dfd203312d49e8b811f392023946b00"));
            }
            else
            {
                // The list is kept only if every entry is a valid name.
                boolean allValid = true;
                final Iterator<String> iterator = legacyConfig.iterator();
                while ( iterator.hasNext() )
                {
                    final String s2 = iterator.next();
                    // The loop stops at the first entry that fails isValidName. For example, if
                    // the second of ["a", "b"] fails, allValid becomes false and the list is
                    // dropped entirely.
                    if ( !this.appContext.getNetworkHolder().isValidName(DecryptString.decryptString("3525eb7990026b1ab04aefa458389fdd38d57389769c946acc4c3f59bf0d1d61"), s2) )
                    {
                        allValid = false;
                        break;
                    }
                }
                if ( allValid )
                    this.resourceList = legacyConfig;
            }
        }
        // This reuses the PackageManager fetched at the start, so a null one forces installerFlag
        // to 0 without calling isFlaggedInstall.
        if ( packageManager != null )
        {
            this.installerFlag = ( Assertions.isFlaggedInstall(this.appContext.context) ? 1 : 0 );
        }
        else
        {
            this.installerFlag = 0;
        }
    }

    @Override
    public final boolean onInitialize()
    {
        return true;
    }

    /**
     * Builds a snapshot from the fields set in onFinish(); s is passed through unchanged.
     */
    public final ConditionalProperty buildSnapshot(final String s) {
        // getPackageName and getAppInstanceId run their own ensureStarted and null checks, so
        // calling this before onFinish throws NullPointerException.
        this.ensureInitialized();
        final String packageName = this.getPackageName();
        final String appInstanceId = this.getAppInstanceId();
        this.ensureStarted();
        final String versionName = this.versionName;
        this.ensureStarted();
        final long versionCode = this.versionCode;
        this.ensureStarted();
        final String s2 = this.installerStore;
        final String s3 = DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1");
        // installerStore must be non-null here. The same message string s3 is reused for the
        // internalAppId check further down.
        Objects.requireNonNull(s2, s3);
        final String installerStore = this.installerStore;
        this.appContext.eventRouter.getSdkVersionCode();
        this.ensureStarted();
        this.ensureInitialized();
        // Computed at most once per non-zero result. A missing MessageDigest or an empty signature
        // array stores -1, which stops later retries. An exempt package, a null PackageManager or
        // NameNotFoundException stores 0, so the next call tries again.
        if (this.signatureHash == 0L) {
            final ParamValidator networkHolder = this.appContext.getNetworkHolder();
            final Context context = this.appContext.context;
            final String contextPackageName = context.getPackageName();
            networkHolder.ensureInitialized();
            checks.Assertions.checkNotEmpty(contextPackageName);
            final PackageManager packageManager = context.getPackageManager();
            final MessageDigest digest = ParamValidator.getMessageDigest();
            long hash = -1L;
            if (digest == null) {
                networkHolder.appContext.getLogger().errorLogger.logMessage(DecryptString.decryptString("67e459687b4c5d0183d4d52ecf215dad1caad1ef11bd5c89458808dd755f3e98"));
            }
            else if (packageManager != null) {
                try {
                    if (!networkHolder.isExemptPackage(context, contextPackageName)) {
                        // 64 is PackageManager.GET_SIGNATURES. Only the first signature is hashed,
                        // and digestToLong reduces the digest bytes to a long.
                        final Signature[] signatures = PackageManagerHelper.wrap(context).getInstalledPackageInfo(networkHolder.appContext.context.getPackageName(), 64).signatures;
                        if (signatures != null && signatures.length > 0) {
                            hash = ParamValidator.digestToLong(digest.digest(signatures[0].toByteArray()));
                        }
                        else {
                            networkHolder.appContext.getLogger().warnLogger.logMessage(DecryptString.decryptString("222b8dc7c991ac5bfe971cbc5e97a856a5bc6d0f0c3d6041ff9956d039987e28"));
                        }
                    }
                    else {
                        hash = 0L;
                    }
                }
                catch (final PackageManager.NameNotFoundException ex) {
                    networkHolder.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("67fc5c5152b8d615d78c503517c1f9b3e7625a214ce11bfd338d067fbd13db83"), ex);
                    hash = 0L;
                }
            }
            else {
                hash = 0L;
            }
            this.signatureHash = hash;
        }
        // isAllowed is read twice: once for the snapshot and once below to decide on the
        // reflective lookup. The second value is the negation of the config holder's isFirstRun.
        final boolean allowed = this.appContext.isAllowed();
        final boolean b = !this.appContext.getConfigHolder().isFirstRun;
        this.ensureInitialized();
        String loadFromClassLoader = null;
        // The reflective lookup runs only when isAllowed is true and booleanSetting18 is off. In
        // every other case loadFromClassLoader stays null.
        if (this.appContext.isAllowed()) {
            ConfigRegistry.INSTANCE.get().load();
            if (this.appContext.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting18)) {
                this.appContext.getLogger().verboseLogger.logMessage(DecryptString.decryptString("63d62a566c2eaa7a60f0b4adf7be3310ff6a6c458c41aecb7518fa32b24309b4"));
            }
            else {
                // Looks the class up by reflection; it may be absent.
                Class<?> loadedClass;
                try {
                    loadedClass = this.appContext.context.getClassLoader().loadClass(DecryptString.decryptString("f985ad74367de61654897ea51b8bfd0089d78cea531ea02dd391e15a830c03677e213bf65a7c35eedeb158f90fd020de"));
                }
                catch (final ClassNotFoundException ex) {
                    loadedClass = null;
                }
                if (loadedClass != null) {
                    Object instance;
                    try {
                        // A static method taking a Context is invoked with a null receiver. Any
                        // exception is logged and treated as if no instance exists.
                        instance = loadedClass.getDeclaredMethod(DecryptString.decryptString("b1eaac2f2c16c8e96e6cd1d05b822922"), Context.class).invoke(null, this.appContext.context);
                    }
                    catch (final Exception ex) {
                        this.appContext.getLogger().secondaryWarnLogger.logMessage(DecryptString.decryptString("96196efdaa2a753a783118acf39b33203e84488a473596bdf98bbed38fd0defc174deeab2d518f517ae31fe37f9b1270"));
                        instance = null;
                    }
                    if (instance != null) {
                        try {
                            // The instance method's result is cast to String. A failure, including
                            // a ClassCastException, is logged and leaves loadFromClassLoader null.
                            loadFromClassLoader = (String) loadedClass.getDeclaredMethod(DecryptString.decryptString("2184a6171449bda63bca25b13203a07993eb82b3d052c04776690f2fe3880bb2")).invoke(instance);
                        }
                        catch (final Exception ex) {
                            this.appContext.getLogger().warnLoggerNoStack.logMessage(DecryptString.decryptString("86000d1e732549939a3907dab9548fc864af9593e6ac8d5a696212df4e59e740119e6cb04738c493bac09f7e1e356122"));
                        }
                    }
                }
            }
        }
        final AnalyticsManager appContext = this.appContext;
        // A stored first-open time of 0 means unset, so appContext.startTime is used. Otherwise
        // the earlier value wins. For example, with startTime 1000, a stored 800 gives 800 and a
        // stored 1200 gives 1000.
        final long a = appContext.getConfigHolder().firstOpenTime.get();
        long n;
        if (a == 0L) {
            n = appContext.startTime;
        }
        else {
            n = Math.min(appContext.startTime, a);
        }
        this.ensureStarted();
        final int installerFlag = this.installerFlag;
        final boolean appInfoEnabled = this.appContext.eventRouter.isAppInfoEnabled();
        final SettingsStore configHolder = this.appContext.getConfigHolder();
        configHolder.ensureInitialized();
        // The preference defaults to false when the key was never written.
        final boolean boolean1 = configHolder.getPreferences().getBoolean(DecryptString.decryptString("e6b79c7be798bbf4357079084213a937dcf23bd5c6e00f044ef3a5c038d738db"), false);
        this.ensureStarted();
        final String gmpAppId = this.gmpAppId;
        final FeatureFlags eventRouter = this.appContext.eventRouter;
        // The metadata flag is inverted: true becomes false, false becomes true, and an absent
        // entry (null) stays null.
        final Boolean bValue = eventRouter.getMetaDataBoolean(DecryptString.decryptString("278c9fb27cd4f1b8c40d498bc27ac75203b65133ecad4fee8648e8eea8da7ca245a11fb66214ca5020cdf2706cacd264340646bb0bab72df97b46adb07195fb7"));
        Boolean not = null;
        if (bValue != null) {
            not = !bValue;
        }
        final long startTime = this.startTime;
        final List<String> resourceList = this.resourceList;
        DelegatingSupplier.initialize();
        final String orElse;
        // internalAppId is passed only when booleanSetting16 is on. In that case it must be
        // non-null, otherwise requireNonNull throws. With the flag off, null is passed.
        if (this.appContext.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting16)) {
            this.ensureStarted();
            Objects.requireNonNull(this.internalAppId, s3);
            orElse = this.internalAppId;
        }
        else {
            orElse = null;
        }
        ExperimentFlags.initialize();
        // Arguments go in the constructor's positional order, with fixed 39065 and 0 in two slots.
        // The last argument is the initial consent as a string when booleanSetting29 is on,
        // otherwise "".
        return new ConditionalProperty(packageName, appInstanceId, versionName, versionCode, installerStore, 39065L, this.signatureHash, s, allowed, b, loadFromClassLoader, 0L, n, installerFlag, appInfoEnabled, boolean1, gmpAppId, not, startTime, resourceList, orElse, (this.appContext.eventRouter.getBooleanFlag(null, AppSettings.booleanSetting29) ? this.appContext.getConfigHolder().getInitialConsent().asString() : ""));
    }

    /**
     * ensureStarted runs before the null check, so an unstarted task fails on that check first.
     */
    public final String getPackageName() {
        this.ensureStarted();
        Objects.requireNonNull(this.packageName, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        return this.packageName;
    }

    public final String getAppInstanceId() {
        this.ensureStarted();
        Objects.requireNonNull(this.appInstanceId, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        return this.appInstanceId;
    }

    /**
     * getId and getAppId both return the package name through getPackageName, with the same
     * checks.
     */
    public final String getId() { return getPackageName(); }
    public final String getAppId() { return getPackageName(); }
}
