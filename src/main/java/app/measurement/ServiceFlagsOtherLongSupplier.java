package app.measurement;

import app.core.ServiceFlags;

public final class ServiceFlagsOtherLongSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ServiceFlagsOtherLongSupplier();

    @Override
    public final Object get() {
        LongKey<Long> key = Constants.cacheTtlLong1;
        return ServiceFlags.instance.get()
                .getOtherLongValue();
    }
}
