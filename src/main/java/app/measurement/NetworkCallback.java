/*
 * Receives the tag, status code, error, body and headers of one request.
 */
package app.measurement;

import java.util.List;
import java.util.Map;

public interface NetworkCallback {
   void onResponse(String tag, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
