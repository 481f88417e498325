/*
 * isNetworkAvailable and openConnection work independently. The first calls requireActive and then
 * queries the ConnectivityManager through the holder's context. The second needs only the URL and
 * applies fixed connection settings. perform returns false and does no work.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

/**
 * A scoped operation that checks network connectivity and creates HTTP connections.
 * Inherits from ScopedOperation.
 * Requires a reference to: EventProcessor
 */
public final class NetworkTask extends ScopedOperation {
   public NetworkTask(EventProcessor processor) {
      super(processor);
   }

   @Override
   public final boolean perform() {
      return false;
   }

   /**
    * requireActive runs first, so the check follows the operation's scope. A missing service, a
    * SecurityException from the lookup or no active network all give false.
    */
   public final boolean isNetworkAvailable() {
      this.requireActive();
      ConnectivityManager connectivityManager = (ConnectivityManager)this.holder
         .appContext
         .getSystemService(DecryptString.decryptString("2c81f2ffcbf585ead24358a3a058c12f"));
      NetworkInfo networkInfo = null;
      if (connectivityManager != null) {
         try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
         } catch (SecurityException e) {
            networkInfo = null;
         }
      }

      return networkInfo != null && networkInfo.isConnected();
   }

   /**
    * Sets no default caching, a 60 s connect timeout, a 61 s read timeout and input enabled. A URL
    * whose connection is not HTTP, such as a file URL, raises IOException before any network
    * traffic.
    */
   public final HttpURLConnection openConnection(URL url) throws IOException {
      URLConnection connection = url.openConnection();
      if (connection instanceof HttpURLConnection) {
         HttpURLConnection httpConnection = (HttpURLConnection)connection;
         httpConnection.setDefaultUseCaches(false);
         Objects.requireNonNull(this.holder);
         httpConnection.setConnectTimeout(60000);
         Objects.requireNonNull(this.holder);
         httpConnection.setReadTimeout(61000);
         // Redirects are not followed, so a 3xx response reaches the caller as it is.
         httpConnection.setInstanceFollowRedirects(false);
         httpConnection.setDoInput(true);
         return httpConnection;
      } else {
         throw new IOException(DecryptString.decryptString("96196efdaa2a753a783118acf39b3320b917cd6ef1f30e4effe442bd4bf14aa238d57389769c946acc4c3f59bf0d1d61"));
      }
   }
}
