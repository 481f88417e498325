/*
 * Turns a config source's raw text into a value of the flag's type. A null return makes FlagValue
 * fall back to the default.
 */
package app.core;

/**
 * A flag of one of the factory's types: 0 long, 1 boolean, 3 string.
 */
final class FlagValueImpl extends FlagValue {
    public final int type;

    FlagValueImpl(UriFlagFactory factory, String name, Object defaultValue, int type) {
        super(factory, name, defaultValue);
        this.type = type;
    }

    @Override
    final Object parse(String raw) {
        switch (type) {
            case 0:
                try {
                    // Non-numeric text such as "12a" gives null rather than an exception.
                    return Long.parseLong(raw);
                } catch (NumberFormatException e) {
                    return null;
                }
            case 1:
                // Accepts true and false in any case, and 1 and 0: "TRUE" gives TRUE, while "yes"
                // gives null.
                if (raw.equalsIgnoreCase("true") || raw.equals("1")) {
                    return Boolean.TRUE;
                }
                if (raw.equalsIgnoreCase("false") || raw.equals("0")) {
                    return Boolean.FALSE;
                }
                return null;
            // Type 3, and any other type number, keeps the text as it is.
            default:
                return raw;
        }
    }
}
