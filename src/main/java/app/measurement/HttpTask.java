/*
 * Performs one HTTP request on a connection from the owning NetworkTask, adding the given headers
 * and gzipping any body before sending it. It then reads the whole response into memory. The
 * result is not sent to the callback directly; a LogTask carrying tag, callback, status, error,
 * body and headers is posted to the holder's executor. This happens on success, on an IOException
 * with the exception and no body, and on any other Throwable with neither, which is then rethrown.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import checks.Assertions;

public final class HttpTask implements Runnable {
   public final String tag;
   public final Map<String, String> headers;
   public final URL url;
   public final byte[] body;
   public final NetworkCallback callback;
   public final NetworkTask owner;

   public HttpTask(NetworkTask owner, String tag, URL url, byte[] data, Map<String, String> headers, NetworkCallback callback) {
      this.owner = owner;
      Assertions.checkNotEmpty(tag);
      this.url = url;
      this.body = data;
      this.callback = callback;
      this.tag = tag;
      this.headers = headers;
   }

   @Override
   public final void run() {
      String closeErrorMessage = DecryptString.decryptString("2eccd4002c5fea10ef8e416889b3a84fcfec45f25a26eca5e8aed81e79d8119ea96b63ec75eb344bd0bd77664c4fb45bd1ad6464e55db5aed712480154c2e94f2d12e50199fcc0386590357fb3072cff");
      // Called outside the try, so if it throws, no LogTask is posted and the callback hears
      // nothing.
      this.owner.requireActive();
      OutputStream output = null;
      HttpURLConnection connection = null;
      Map<String, List<String>> responseHeaders = null;
      // If a failure comes before the response arrives, the error LogTask carries a status of 0
      // and null headers.
      int responseCode = 0;
      byte[] responseBody;

      try {
         connection = this.owner.openConnection(this.url);
         if (this.headers != null) {
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
               connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
         }

         // A request without a body opens no output stream; only a non-null body is gzipped and
         // written.
         if (this.body != null) {
            EventSerializer serializer = this.owner.holder.serializer;
            EventProcessor.requireReady(serializer);
            byte[] gzipData = serializer.gzip(this.body);
            ConnectionSpecSelector logger = this.owner.holder.getLogger().verboseLogger;
            // The length is that of the compressed bytes. It is both logged and fixed as the
            // streaming length, so exactly this many bytes must be written.
            int length = gzipData.length;
            logger.logMessageWithArg(DecryptString.decryptString("5b75da611fdc1b577569ccc17249c61a08dca3d2c6f0662351c617e3b595077f"), length);
            connection.setDoOutput(true);
            connection.addRequestProperty(DecryptString.decryptString("aad8c1c08af6e6307b5f42f34d76dbc338d57389769c946acc4c3f59bf0d1d61"), DecryptString.decryptString("62b0957aa8e2714b659c648dd3c22aeb"));
            // Must come before connect(); fixed-length mode streams the body without buffering it.
            connection.setFixedLengthStreamingMode(length);
            connection.connect();
            output = connection.getOutputStream();
            output.write(gzipData);
            output.close();
            // Closed without error, so the error handling below must not close it again
            output = null;
         }

         responseCode = connection.getResponseCode();
         responseHeaders = connection.getHeaderFields();
         InputStream input = null;
         try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // For an error status, HttpURLConnection throws an IOException here after the code and
            // headers are read. A 404, for example, then reaches the IOException handler, and the
            // LogTask carries 404, the exception and no body.
            input = connection.getInputStream();
            byte[] chunk = new byte[1024];
            while (true) {
               int read = input.read(chunk);
               // read blocks until it has data or returns -1 at end of stream, so the loop ends
               // once the stream is exhausted.
               if (read <= 0) {
                  break;
               }
               buffer.write(chunk, 0, read);
            }
            responseBody = buffer.toByteArray();
         } finally {
            // Releases the input even if reading fails; an IOException from close itself goes to
            // the outer handler.
            if (input != null) {
               input.close();
            }
         }
      } catch (IOException e) {
         // The output is still non-null only if writing or closing failed, because it was set to
         // null after a successful close.
         if (output != null) {
            try {
               output.close();
            } catch (IOException closeError) {
               this.owner.holder.getLogger().errorLogger.logMessageWithArgs(closeErrorMessage, AppLogger.wrapString(this.tag), closeError);
            }
         }

         if (connection != null) {
            connection.disconnect();
         }

         this.owner.holder.getSettings().execute(new LogTask(this.tag, this.callback, responseCode, e, null, responseHeaders));
         return;
      } catch (Throwable t) {
         if (output != null) {
            try {
               output.close();
            } catch (IOException closeError) {
               this.owner.holder.getLogger().errorLogger.logMessageWithArgs(closeErrorMessage, AppLogger.wrapString(this.tag), closeError);
            }
         }

         if (connection != null) {
            connection.disconnect();
         }

         this.owner.holder.getSettings().execute(new LogTask(this.tag, this.callback, responseCode, null, null, responseHeaders));
         // The LogTask is already queued with no error or body, and the original Throwable still
         // reaches the caller.
         throw t;
      }

      // On success, disconnects only after the whole body has been read.
      connection.disconnect();
      TaskExecutor executor = this.owner.holder.getSettings();
      LogTask task = new LogTask(this.tag, this.callback, responseCode, null, responseBody, responseHeaders);
      executor.execute(task);
   }
}
