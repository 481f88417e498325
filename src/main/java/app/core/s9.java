package app.core;

/** A measurement config holder, read as s9.d.c.a().a(): see MeasurementConfig. */
public final class s9 {
    public static final s9 d = new s9();
    public final Source c = new Source();

    public static final class Source {
        public Value a() {
            return new Value();
        }
    }

    public static final class Value {
        public long a() {
            return MeasurementConfig.readLong("s9.a");
        }
    }
}
