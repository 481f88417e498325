/*
 * Sends one HTTP GET on its own thread. The map passed in becomes query parameters on a fixed base
 * URL, the response status is checked, and codes outside 2xx are logged. Exceptions from opening
 * or reading the connection are logged rather than thrown, so the starting thread never learns the
 * outcome.
 */
package app.adid;

import android.net.Uri;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public final class HttpGetTask extends Thread {
        /**
         * Raw map; run casts each key and value to String, which matches the string map that
         * reportStats supplies.
         */
        public final Map params;

        public HttpGetTask(Map params) {
                this.params = params;
        }

        @Override
        public final void run() {

                         String separator            = DecryptString.decryptString("9414ee0b89248a11b5530e5904e887f9");
                         String logTag               = DecryptString.decryptString("84a821ede4bf94a781134f3bf26ae797");
                         HttpURLConnection connection = null;
                         StringBuilder builder        = null;
                         String domain_url            = DecryptString.decryptString("3eee575733f2ffa0659e8c5b27dadc304971dff4485ba2ae9dc11982ed08c87a8f750111aac5ef00c5675446ef3e7f9ec899eb353aee17ad20a8bcf76e489e9cfee6251cc8ba09aa51f4e29435f97c54");
                         Map params = this.params;
                         Uri.Builder append_params = Uri.parse(domain_url).buildUpon();

                         // Uri.Builder encodes each key and value. With a HashMap as input, the
                         // order of the parameters is not fixed.
                         for (String param: (Set<String>) params.keySet()) {
                              append_params.appendQueryParameter( param, (String) params.get(param));
                         }

                         domain_url = append_params.build().toString();
                         int total_length = 0;
                         try {

                                 // create a new connection
                                 connection = (HttpURLConnection) new URL(domain_url).openConnection();

                                // The finally block releases the connection whether reading the
                                // status succeeds or throws.
                                try {
                                    // getResponseCode sends the request with the default GET
                                    // method and waits for the status line.
                                    int head = connection.getResponseCode();
                                    // Any status outside 200 to 299, such as 404 or 503, is only
                                    // logged with the code and the full URL.
                                    if (head < 200 || head >= 300) {
                                         total_length = String.valueOf(domain_url).length() + 65;
                                         builder = new StringBuilder(total_length);
                                         Log.w(logTag, builder.append(DecryptString.decryptString("ab99c62ea0a3b37410bb56b1749a01c513f89b277e03a30159891a60dc964e8471f41ce57bf1aa117c5ece719aaf2c70")).append(head).append(DecryptString.decryptString("06720e46c88ece925f28532a448c00d1e7b02ec6ec086537134f1a1300d3db39")).append(domain_url).toString());
                                    }
                                } finally { connection.disconnect(); }

                                      return;

                         } catch (IndexOutOfBoundsException err) {
                                 // IndexOutOfBoundsException is logged with its own message text,
                                 // apart from the I/O and runtime failures below.
                                 total_length = String.valueOf(err.getMessage()).length() + 32 + String.valueOf(domain_url).length();
                                 builder      = new StringBuilder(total_length);
                 Log.w(logTag, builder.append(DecryptString.decryptString("649eeb8cb5bf6c0e052109abd1f6803f4c96dabc5a8d8a25f16fe8ecc9a52732")).append(domain_url).append( separator ).append(err.getMessage()).toString(), err);

                         } catch (IOException | RuntimeException err) {
                                      total_length = String.valueOf(err.getMessage()).length()     + 27 + String.valueOf(domain_url).length();
                                      builder      = new StringBuilder(total_length);
                 Log.w(logTag, builder.append(DecryptString.decryptString("ce7cad0dd58bffffee80b7697a557561298b90a3bfe4973159f117512a467e0f")).append(domain_url).append(separator).append(err.getMessage()).toString(), err);
                        }
                }
}
