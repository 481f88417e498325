package app.core;

import com.decryptstringmanager.DecryptString;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the measurement's config holders (LazyProvider, ExperimentFlags, ...), which its
 * suppliers read. A getter reads the value named after it from the config source app.core's flags
 * read (RemoteConfig's). A holder keeps no value of its own: where the source has none, the read
 * throws IllegalStateException, so the measurement Flag that asked keeps its default (Flag.get).
 */
public abstract class MeasurementConfig<H> implements Supplier<H> {
    private static final UriFlagFactory SOURCE = new UriFlagFactory(ConfigCodec.parse(
            DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a")));
    private static final Map<String, FlagValue<?>> values = new ConcurrentHashMap<>();

    /** The holder under the field names its readers use. */
    public final Supplier<H> supplier = this, provider = this, holder = this;

    @SuppressWarnings("unchecked")
    @Override
    public H get() {
        return (H) this;
    }

    private static Object read(String name, int type) {
        Object value = values.computeIfAbsent(name, key -> new FlagValueImpl(SOURCE, key, null, type)).get();
        if (value == null) {
            throw new IllegalStateException(name);
        }
        return value;
    }

    public static long readLong(String name) {
        return (Long) read(name, 0);
    }

    public static String readString(String name) {
        return (String) read(name, 3);
    }
}
