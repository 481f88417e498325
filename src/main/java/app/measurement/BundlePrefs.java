/*
 * Stores a Bundle in SharedPreferences under one key as a JSON array, one record per entry holding
 * the entry's name, its value as text, and a type tag for string, long or double. getBundle parses
 * the stored text once and caches the result; setBundle writes the array with apply() and replaces
 * the cache. Preferences come from the owning SettingsStore, and errors are reported through its
 * owner's logger rather than thrown.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.decryptstringmanager.DecryptString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import checks.Assertions;

/** Persists a {@link Bundle} to application preferences, serialized as a JSON array of
 *  name/value/type records so different property types survive round trips. */
public final class BundlePrefs {

  public final SettingsStore owner;
  public final String prefKey;
  public final Bundle defaultBundle;
  /**
   * Null until the first load or save; after that every read returns this instance without
   * touching preferences.
   */
  public Bundle cachedBundle;

  public BundlePrefs(SettingsStore settings) {
    owner = settings;
    String key = DecryptString.decryptString("03a892f2298120f4ede62bf0a211b962bc7d074fa2b792bb8c21e4740f8b54e7");
    Assertions.checkNotEmpty(key);
    prefKey = key;
    defaultBundle = new Bundle();
  }

  /** Loads bundle from preference. */
  public final Bundle getBundle() {
    // Later calls return the cached bundle even if the stored string has since changed elsewhere.
    if (cachedBundle == null) {
      String prefValue = owner.getPreferences().getString(prefKey, null);
      if (prefValue != null) {
        try {
          Bundle bundle = new Bundle();
          JSONArray jsonValues = new JSONArray(prefValue);
          for (int i = 0; i < jsonValues.length(); i++) {
            try {
              JSONObject record = jsonValues.getJSONObject(i);
              String key = record.getString(DecryptString.decryptString("1754e6adbb556762095784592433e829"));
              String type = record.getString(DecryptString.decryptString("c3a7f10644e0111dbaf2d475b4a3920f"));
              // The hash is compared first and equals confirms the match; a tag that matches none
              // of the three is logged and the record skipped.
              int typeHash = type.hashCode();
              String valueKey = DecryptString.decryptString("ee3e76f75bdba9ef5c9d2a8781e7efe1");
              if (typeHash == 115 && type.equals(DecryptString.decryptString("fee6251cc8ba09aa51f4e29435f97c54"))) {
                bundle.putString(key, record.getString(valueKey));
              } else if (typeHash == 108 && type.equals(DecryptString.decryptString("8fb86192b6c9f9ab91061554e2849612"))) {
                // Values are stored as text, so they are parsed back here: a long 5 was written as
                // the text 5 and returns as 5L. Text that does not parse throws
                // NumberFormatException, caught below.
                bundle.putLong(key, Long.parseLong(record.getString(valueKey)));
              } else if (typeHash == 100 && type.equals(DecryptString.decryptString("e7af73f4872c8f10691bb43d50bc3d78"))) {
                bundle.putDouble(key, Double.parseDouble(record.getString(valueKey)));
              } else {
                owner.owner.getLogger().errorLogger.logWithArg(DecryptString.decryptString("02efa1bd2ec2ca954bf75746f270675338825b93ec6f1a740efe58c1719be8762b3d5dfb22274dad6bfffca1702074eb"), type);
              }
            } catch (JSONException | NumberFormatException e) {
              // A bad record is logged and skipped; the remaining records are still read.
              owner.owner.getLogger().errorLogger.log(DecryptString.decryptString("b47ede955a536a422fe41a9ab32543052705c3fcdbeb8f2407b3e4d65e3606d7b9742a222cb7abc8d09adf951a220a536ad4540ebdf7c9b722e81dc3425c9e5d"));
            }
          }
          // Assigned only after the whole array is walked; if the stored text is not a JSON array
          // the cache stays null and the default is used.
          cachedBundle = bundle;
        } catch (JSONException je) {
          owner.owner.getLogger().errorLogger.log(DecryptString.decryptString("e67dd6078a36a3ff749833e05921916b991ef286bc12c03dfd28f12cffdf3355289d488e55f5fda46069fb1f9be990441530fbf58cf27a03fb8abd6e20c295f338d57389769c946acc4c3f59bf0d1d61"));
        }
      }
      if (cachedBundle == null) {
        // The same empty defaultBundle instance is returned for every missing or unreadable value.
        cachedBundle = defaultBundle;
      }
    }
    return cachedBundle;
  }

  /** Saves bundle to preferences and caches it. */
  public final void setBundle(Bundle bundle) {

    if (bundle == null) {
      bundle = new Bundle();
    }

    SharedPreferences.Editor prefsEditor = owner.getPreferences().edit();
    // An empty or null bundle removes the key instead of storing an empty array.
    if (bundle.size() == 0) {
      prefsEditor.remove(prefKey);
    } else {
      JSONArray jsonValues = new JSONArray();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value != null) {
          try {
            JSONObject record = new JSONObject();
            record.put(DecryptString.decryptString("1754e6adbb556762095784592433e829"), key);
            // Every value is written with String.valueOf, so getBundle must parse longs and
            // doubles back from text.
            record.put(DecryptString.decryptString("ee3e76f75bdba9ef5c9d2a8781e7efe1"), String.valueOf(value));
            String type;
            if (value instanceof String) {
              type = DecryptString.decryptString("fee6251cc8ba09aa51f4e29435f97c54");
            } else if (value instanceof Long) {
              type = DecryptString.decryptString("8fb86192b6c9f9ab91061554e2849612");
            } else if (value instanceof Double) {
              type = DecryptString.decryptString("e7af73f4872c8f10691bb43d50bc3d78");
            } else {
              owner.owner.getLogger().errorLogger.logWithArg(DecryptString.decryptString("49d783ccbbbc36cd0147bc70d378b978f17f11113b721c659f4494ee991df379cb1aa80bde6c91705c0e1fdb1586694771fb0731557c54106811c80c76cda6a7"), value.getClass());
              // Types other than String, Long and Double are logged and left out of the array,
              // though they remain in the cached bundle.
              continue;
            }
            record.put(DecryptString.decryptString("c3a7f10644e0111dbaf2d475b4a3920f"), type);
            jsonValues.put(record);
          } catch (JSONException je) {
            owner.owner.getLogger().errorLogger.logWithArg(DecryptString.decryptString("49d783ccbbbc36cd0147bc70d378b978f17f11113b721c659f4494ee991df379cb1aa80bde6c91705c0e1fdb1586694794831b2c694234d403d5e4335eb09aaf"), je);
          }
        }
      }
      prefsEditor.putString(prefKey, jsonValues.toString());
    }
    prefsEditor.apply();
    // The cache holds the caller's bundle itself, not a copy.
    cachedBundle = bundle;
  }

  // getBundle / setBundle under their callers' names.
  public final Bundle get() { return getBundle(); }
  public final Bundle load() { return getBundle(); }
  public final void set(Bundle bundle) { setBundle(bundle); }
  public final void save(Bundle bundle) { setBundle(bundle); }
}
