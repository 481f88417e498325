/*
 * Supplies a flag value by reading isEnabled from the snapshot provider's current object each time
 * get is called.
 */
package app.measurement;

import app.core.SnapshotProvider;

public final class FlushIntervalSupplier implements FlagValueSupplier {
	public static final FlagValueSupplier INSTANCE = new FlushIntervalSupplier();

	@Override
	public final Object get() {
		Flag<Long> flag = AppSettings.cacheTtlLong1;
		return SnapshotProvider.INSTANCE.provider.get().isEnabled();
	}
}
