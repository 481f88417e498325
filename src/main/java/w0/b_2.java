package w0;

/**
 * The transport context that b_3 builds.
 */
public final class b_2 extends h_2 {
    public final String a;
    public final byte[] b;
    public final e1.a_2 c;

    b_2(String backendName, byte[] extras, e1.a_2 priority) {
        a = backendName;
        b = extras;
        c = priority;
    }

    public static final class b_3 extends h_2.a_2 {
        public String a;
        public byte[] b;
        public e1.a_2 c;

        @Override
        public h_2.a_2 b(String backendName) {
            a = backendName;
            return this;
        }

        @Override
        public h_2.a_2 c(e1.a_2 priority) {
            c = priority;
            return this;
        }

        public b_2 a() {
            return new b_2(a, b, c);
        }
    }
}
