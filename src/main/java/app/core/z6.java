package app.core;

/** A measurement config holder, read as z6.d.a().I() and z6.d.a().q(): see MeasurementConfig. */
public final class z6 extends MeasurementConfig<z6> {
    public static final z6 d = new z6();

    public z6 a() {
        return this;
    }

    public long I() {
        return readLong("z6.I");
    }

    public long q() {
        return readLong("z6.q");
    }
}
