package w0;

/**
 * A transport context: backend name, priority and extra bytes, built through a_2.
 */
public abstract class h_2 {
    public static a_2 a() {
        return new b_2.b_3();
    }

    public abstract static class a_2 {
        public abstract a_2 b(String backendName);

        public abstract a_2 c(e1.a_2 priority);
    }
}
