package p2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

import o2.w_2;

/**
 * The report JSON transform: its encoder (a) and the reading of arrays.
 */
public final class c {
    public static final q3.a_2 a = new q3.a_2();

    private c() {
    }

    /** Reads a JSON array, each element with the parser. */
    public static w_2 a(JsonReader reader, a_2 parser) throws IOException {
        ArrayList list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.j(reader));
        }
        reader.endArray();
        return new w_2(list);
    }

    /** Reads one value from the JSON. */
    public interface a_2 {
        Object j(JsonReader reader) throws IOException;
    }
}
