/*
 * Fetches a URL through HttpConnector and reports the outcome. run opens the connection, reads the
 * status, headers and whole body, and disconnects. notifyResult then queues a ResponseTask
 * carrying the code, exception, body and headers on the owner's TaskExecutor. An IOException is
 * reported with a null body; any other throwable is reported with no exception and no body, then
 * rethrown.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import checks.Assertions;

/** Runs an HTTP request for a url and posts the result. */
public final class UploadTask implements Runnable {
  public final URL url;
  public final ServiceContextWrapper callback;

  public final HttpConnector manager;

  public UploadTask(HttpConnector appMeasurementNetworkService, String eventName, URL url,
             ServiceContextWrapper callback) {

    this.manager = appMeasurementNetworkService;
    Assertions.checkNotEmpty(eventName);
    this.url = url;
    this.callback = callback;
  }

  @Override
  public final void run() {
    manager.ensureReady();
    HttpURLConnection urlConnection = null;
    Map<String, List<String>> headerFields = null;
    int responseCode = 0;
    byte[] output;
    try {
      urlConnection = manager.openConnection(url);
      // For example, a 404 sets responseCode and headerFields, then getInputStream throws, so the
      // result reported is 404, the exception, a null body and the headers. A failure before this
      // line reports code 0 and null headers.
      responseCode = urlConnection.getResponseCode();
      headerFields = urlConnection.getHeaderFields();

      InputStream resStream = null;
      try {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        resStream = urlConnection.getInputStream();

        byte[] buffer = new byte[1024];
        int len;
        // Reads in 1024-byte chunks until read returns 0 or less, collecting the whole body in
        // memory.
        while ((len = resStream.read(buffer)) > 0) {
          out.write(buffer, 0, len);
        }
        output = out.toByteArray();
      } finally {
        if (resStream != null) {
          resStream.close();
        }
      }
    } catch (IOException e) {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      notifyResult(responseCode, e, null, headerFields);
      return;
    } catch (Throwable t) {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      notifyResult(responseCode, null, null, headerFields);
      // The throwable propagates only after the connection is closed and the result is queued.
      throw t;
    }
    urlConnection.disconnect();
    notifyResult(responseCode, null, output, headerFields);
  }

  public final void notifyResult(
          int responseCode, Exception exception, byte[] output, Map<String, List<String>> headerFields) {
    // getSettings throws IllegalStateException unless the owner's task executor is running, so no
    // result is queued in that case.
    manager
        .owner
        .getSettings()
        .execute(new ResponseTask(this, responseCode, exception, output, headerFields));
  }
}
