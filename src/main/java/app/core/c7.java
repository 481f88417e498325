package app.core;

/** A measurement config holder, read as c7.d.a().d(): see MeasurementConfig. */
public final class c7 extends MeasurementConfig<c7> {
    public static final c7 d = new c7();

    public c7 a() {
        return this;
    }

    public long d() {
        return readLong("c7.d");
    }
}
