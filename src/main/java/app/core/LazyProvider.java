/*
 * Twenty-three long settings. Each getter reads through MeasurementConfig.readLong under the key
 * "LazyProvider." plus the getter's name, so every getter has its own FlagValue in
 * MeasurementConfig's map. The value is whatever that FlagValue last read for the key.
 */
package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class LazyProvider extends MeasurementConfig<LazyProvider> {
    /**
     * Both names refer to one object, so readers using either field share the same holder.
     */
    public static final LazyProvider instance = new LazyProvider(), INSTANCE = instance;

    public long getCount() {
        // Text that is not a number parses to null. FlagValue then returns its null default, and
        // readLong throws IllegalStateException, as it does for a missing entry.
        return readLong("LazyProvider.getCount");
    }

    public long resolve() {
        // readLong unboxes a Long that read has already checked for null, so each getter returns a
        // plain number or throws.
        return readLong("LazyProvider.resolve");
    }

    public long interval() {
        return readLong("LazyProvider.interval");
    }

    public long countLimit() {
        return readLong("LazyProvider.countLimit");
    }

    public long entryLimit() {
        return readLong("LazyProvider.entryLimit");
    }

    public long lengthLimit() {
        return readLong("LazyProvider.lengthLimit");
    }

    public long sizeLimit() {
        return readLong("LazyProvider.sizeLimit");
    }

    public long getMaxSize() {
        return readLong("LazyProvider.getMaxSize");
    }

    public long intConfig() {
        return readLong("LazyProvider.intConfig");
    }

    public long numericValue() {
        return readLong("LazyProvider.numericValue");
    }

    public long getIntValue() {
        return readLong("LazyProvider.getIntValue");
    }

    public long getLongValue() {
        return readLong("LazyProvider.getLongValue");
    }

    public long getOtherLongValue() {
        return readLong("LazyProvider.getOtherLongValue");
    }

    public long flagValue() {
        return readLong("LazyProvider.flagValue");
    }

    public long getLong() {
        return readLong("LazyProvider.getLong");
    }

    public long getValue() {
        return readLong("LazyProvider.getValue");
    }

    public long getMaxBatchCount() {
        return readLong("LazyProvider.getMaxBatchCount");
    }

    public long getUploadInterval() {
        return readLong("LazyProvider.getUploadInterval");
    }

    public long maxAge() {
        return readLong("LazyProvider.maxAge");
    }

    public long longConfig() {
        return readLong("LazyProvider.longConfig");
    }

    public long otherLongConfig() {
        return readLong("LazyProvider.otherLongConfig");
    }

    public long longValue() {
        return readLong("LazyProvider.longValue");
    }

    public long objectValue() {
        // The key must match an entry name in the source exactly. Changing the string points this
        // getter at a different entry.
        return readLong("LazyProvider.objectValue");
    }
}
