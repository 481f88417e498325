/*
 * Opens HTTP connections preset for measurement requests: caching default off, no redirects
 * followed, input enabled, a 60 s connect timeout and a 61 s read timeout. URLs that do not yield
 * an HttpURLConnection are rejected with IOException.
 */
package app.measurement;

import static com.decryptstringmanager.DecryptString.decryptString;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

/** Opens HTTP connections for the measurement kernel. */
public final class HttpConnector extends GuardedTask {
    public HttpConnector(AnalyticsManager manager) {
        super(manager);
    }

    @Override
    public final boolean isCompatiblePackageInstalled() {
        return false;
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection urlConnection = url.openConnection();

        if (urlConnection instanceof HttpURLConnection) {
            HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;

            httpUrlConnection.setDefaultUseCaches(false);

            // Both owner checks throw NullPointerException when the connector has no owner, before
            // the timeout is set.
            Objects.requireNonNull(this.owner);
            httpUrlConnection.setConnectTimeout(60000);

            Objects.requireNonNull(this.owner);
            httpUrlConnection.setReadTimeout(61000);
            // Redirect responses are returned as they are, so a 3xx status reaches the caller
            // instead of being followed.
            httpUrlConnection.setInstanceFollowRedirects(false);
            httpUrlConnection.setDoInput(true);
            return httpUrlConnection;
        }
        // Reached for schemes such as file:, whose URLConnection is not an HttpURLConnection.
        throw new IOException(decryptString("96196efdaa2a753a783118acf39b3320b917cd6ef1f30e4effe442bd4bf14aa238d57389769c946acc4c3f59bf0d1d61"));
    }
}
