package u2;

/**
 * The four detail strings and the flag of a settings object.
 */
public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final boolean e;

    public a_2(String a, String b, String c, String d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
