package t2;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetUtils;

/**
 * Turns a settings JSON object into settings data; the time source gives the expiry when the
 * object names none.
 */
public interface d_2 {
    u2.d_2 e(NetUtils timeSource, JSONObject object) throws JSONException;
}
