package p2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parser of a frame: a flat JSON object read as a map of its names to their values as text.
 */
public final class b_2 implements c.a_2 {
    public static final b_2 e = new b_2();

    @Override
    public Object j(JsonReader reader) throws IOException {
        Map<String, String> frame = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            frame.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return frame;
    }
}
