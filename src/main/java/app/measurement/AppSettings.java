/*
 * Declares typed flags as static fields, each built by flag(), which creates the Flag with its
 * default and appends it to registry. All fields are assigned during class initialization in
 * source order. The first use of any flag, or of registry, therefore fills registry with every
 * flag in declared order.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement flags (its users also call it ConfigFlags and Constants). Flag.get refreshes
 * every flag in registry. The tree holds none of the flags' names or defaults: each flag is named
 * after its field, and its default is the plainest value that lets its readers' paths run (features
 * on, no extra delay or version floor, size and count limits unbounded; an interval that must be
 * positive is 1). No supplier is known to belong to any one flag, so none is wired: the config
 * source overrides none of them.
 */
public final class AppSettings {
    /**
     * This must stay above the flag fields. Static initializers run top to bottom, so if it came
     * later the first flag() call would add to a null list and class initialization would fail.
     * Each of the 51 flags below adds itself here exactly once.
     */
    public static final List<Flag> registry = new ArrayList<>();

    public static final Flag<Long> cacheTtlLong1 = flag("cacheTtlLong1", 0L);
    /**
     * Of the long flags, only this one starts at 1 rather than 0.
     */
    public static final Flag<Long> cacheTtlLong2 = flag("cacheTtlLong2", 1L);
    public static final Flag<Long> cacheTtlLong3 = flag("cacheTtlLong3", 0L);
    public static final Flag<Long> longSetting = flag("longSetting", 0L);
    public static final Flag<Long> longSetting15 = flag("longSetting15", 0L);
    public static final Flag<Long> baseLongSetting = flag("baseLongSetting", 0L);
    public static final Flag<Long> defaultFlag = flag("defaultFlag", 0L);
    public static final Flag<Long> longFlag = flag("longFlag", 0L);
    public static final Flag<Long> rateLimitInterval = flag("rateLimitInterval", 0L);
    public static final Flag<Long> connectionIdleDelay = flag("connectionIdleDelay", 0L);
    /**
     * These three integer flags start at Integer.MAX_VALUE, 2147483647, the largest int, so a
     * count would have to exceed that to reach the limit. The other integer flags start at 0.
     */
    public static final Flag<Integer> intSetting3 = flag("intSetting3", Integer.MAX_VALUE);
    public static final Flag<Integer> intSetting4 = flag("intSetting4", Integer.MAX_VALUE);
    public static final Flag<Integer> intSetting15 = flag("intSetting15", 0);
    public static final Flag<Integer> intSetting16 = flag("intSetting16", 0);
    public static final Flag<Integer> intSetting20 = flag("intSetting20", 0);
    public static final Flag<Integer> intFlag = flag("intFlag", 0);
    public static final Flag<Integer> MAX_TAG_COUNT = flag("MAX_TAG_COUNT", Integer.MAX_VALUE);
    public static final Flag<String> stringFlag = flag("stringFlag", "");
    public static final Flag<Double> doubleFlag = flag("doubleFlag", 0.0);
    /**
     * Boolean flags start true, so their features are on. booleanSetting4 is the only one that
     * starts false, so by default the final engagement event is kept.
     */
    public static final Flag<Boolean> booleanFlag = flag("booleanFlag", true);
    public static final Flag<Boolean> booleanSetting3 = flag("booleanSetting3", true);
    public static final Flag<Boolean> booleanSetting4 = flag("booleanSetting4", false); // on, it drops the final engagement event
    public static final Flag<Boolean> booleanSetting10 = flag("booleanSetting10", true);
    public static final Flag<Boolean> booleanSetting11 = flag("booleanSetting11", true);
    public static final Flag<Boolean> booleanSetting12 = flag("booleanSetting12", true);
    public static final Flag<Boolean> booleanSetting13 = flag("booleanSetting13", true);
    public static final Flag<Boolean> booleanSetting16 = flag("booleanSetting16", true);
    public static final Flag<Boolean> booleanSetting17 = flag("booleanSetting17", true);
    public static final Flag<Boolean> booleanSetting18 = flag("booleanSetting18", true);
    public static final Flag<Boolean> booleanSetting22 = flag("booleanSetting22", true);
    public static final Flag<Boolean> booleanSetting23 = flag("booleanSetting23", true);
    public static final Flag<Boolean> booleanSetting24 = flag("booleanSetting24", true);
    public static final Flag<Boolean> booleanSetting26 = flag("booleanSetting26", true);
    public static final Flag<Boolean> booleanSetting27 = flag("booleanSetting27", true);
    public static final Flag<Boolean> booleanSetting29 = flag("booleanSetting29", true);
    public static final Flag<Boolean> booleanSetting30 = flag("booleanSetting30", true);
    public static final Flag<Boolean> booleanSetting31 = flag("booleanSetting31", true);
    public static final Flag<Boolean> booleanSetting33 = flag("booleanSetting33", true);
    public static final Flag<Boolean> emptyOriginFlag = flag("emptyOriginFlag", true);
    public static final Flag<Boolean> analyticsFlagFeature = flag("analyticsFlagFeature", true);
    public static final Flag<Boolean> engagementFeature = flag("engagementFeature", true);
    public static final Flag<Boolean> extendedPropertyLength = flag("extendedPropertyLength", true);
    public static final Flag<Boolean> sortedParamKeys = flag("sortedParamKeys", true);
    public static final Flag<Boolean> longPrefixedValues = flag("longPrefixedValues", true);
    public static final Flag<Boolean> alternateAppIdAllowed = flag("alternateAppIdAllowed", true);
    public static final Flag<Boolean> cellDynamicBooleanFlag2 = flag("cellDynamicBooleanFlag2", true);
    public static final Flag<Boolean> cellDynamicBooleanFlag4 = flag("cellDynamicBooleanFlag4", true);
    public static final Flag<Boolean> EVENT_FILTER_SCOPES = flag("EVENT_FILTER_SCOPES", true);
    public static final Flag<Boolean> FILTER_TIME_OVERRIDES = flag("FILTER_TIME_OVERRIDES", true);
    public static final Flag<Boolean> FEATURE_FLAG = flag("FEATURE_FLAG", true);
    public static final Flag<Boolean> STORE_CONFIG_TAG = flag("STORE_CONFIG_TAG", true);

    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private AppSettings() {
    }

    /**
     * Both value arguments get the same default and the last argument is null, which is why no
     * config source overrides any flag. Adding to registry here, rather than at each call site,
     * keeps registry in step with the declared fields.
     */
    private static <V> Flag<V> flag(String name, V defaultValue) {
        Flag<V> flag = new Flag<>(name, defaultValue, defaultValue, null);
        registry.add(flag);
        return flag;
    }
}
