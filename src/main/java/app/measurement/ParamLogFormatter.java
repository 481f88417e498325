/*
 * Turns event names, parameter names, user property names and Bundles into readable log text.
 * Every formatter first checks isLoggable; when that is false, names pass through unchanged and
 * Bundles use their own toString. When debug logging is on, known names are looked up in parallel
 * name and label tables, and the decorated result is cached per table in one of three static
 * arrays. Bundles are walked key by key, with nested Bundles, arrays and lists rendered
 * recursively through arrayToString.
 */
package app.measurement;

import android.os.Bundle;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import androidx.activity.result.a_2;
import app.clock.Clock;
import app.net.NetUtils;
import app.text.StringBuilders;

public final class ParamLogFormatter extends GuardedTask {
   /**
    * Each cache is created lazily, one per table, and each slot holds the decorated string for the
    * name at the same index; all instances share them.
    */
   public static final AtomicReference<String[]> eventNameCache = new AtomicReference<>();
   public static final AtomicReference<String[]> paramNameCache = new AtomicReference<>();
   public static final AtomicReference<String[]> userPropertyCache = new AtomicReference<>();

   /**
    * Searches linearly with null-safe equality and returns the first match's cached label, text,
    * name and closing text, or the name unchanged when no entry matches.
    */
   public static final String lookupCachedName(String name, String[] names, String[] labels, AtomicReference<String[]> cache) {
      Objects.requireNonNull(cache, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
      boolean sameLength;
      if (names.length == labels.length) {
         sameLength = true;
      } else {
         sameLength = false;
      }

      // names and labels are parallel arrays, so unequal lengths fail here before any index is
      // used.
      checks.Assertions.checkArgument(sameLength);
      int count = names.length;
      int index = 0;

      while(true) {
         if (index >= count) {
            return name;
         }

         if (ParamValidator.equalsNullSafe(name, names[index])) {
            String cached;
            // Locking the reference makes the create-array and fill-slot steps one unit, so
            // concurrent callers see one array and each slot's string is built once.
            synchronized(cache) {
               String[] values = cache.get();
               if (values == null) {
                  values = new String[labels.length];
                  cache.set(values);
               }

               cached = values[index];
               if (cached == null) {
                  StringBuilder builder = new StringBuilder();
                  builder.append(labels[index]);
                  builder.append(DecryptString.decryptString("160186ed94fd34acc9f8636e395f58eb"));
                  builder.append(names[index]);
                  builder.append(DecryptString.decryptString("290a7eaad290800b03c2a9f61d494a2d"));
                  cached = builder.toString();
                  values[index] = cached;
               }
            }

            return cached;
         }

         ++index;
      }
   }

   public ParamLogFormatter(AnalyticsManager analytics) {
      super(analytics);
   }

   public static final void lookupCachedNameWithChar(String name, String[] names, String[] labels, AtomicReference cache, char marker, String text,
         boolean flag, short code) {
      double padding = 42 * 210 + 210;
   }

   public static final void lookupCachedNameWithShort(String name, String[] names, String[] labels, AtomicReference cache, short code, String text,
         char marker, boolean flag) {
      double padding = 42 * 210 + 210;
   }

   public static final void lookupCachedNameWithFlag(String name, String[] names, String[] labels, AtomicReference cache, boolean flag, char marker,
         String text, short code) {
      double padding = 42 * 210 + 210;
   }

   /**
    * Renders an array between fixed opening and closing text; null becomes a fixed marker string,
    * and Bundle entries go through bundleToString.
    */
   public final String arrayToString(Object[] values) {
      if (values == null) {
         return DecryptString.decryptString("4d61443cf657e59f29acb71645612371");
      } else {
         StringBuilder builder = a_2.m(DecryptString.decryptString("2e218ccc963e7a10c748a73a00956738"));
         int count = values.length;
         int index = 0;

         while(true) {
            if (index >= count) {
               builder.append(DecryptString.decryptString("3c268ee800ebb075230482404baea899"));
               return builder.toString();
            }

            Object value = values[index];
            String text;
            if (value instanceof Bundle) {
               text = this.bundleToString((Bundle)value);
            } else {
               text = String.valueOf(value);
            }

            if (text != null) {
               // The separator is skipped while the builder's length equals 1, so this check
               // assumes a one-character opening text; changing that text needs this constant
               // changed too.
               if (builder.length() != 1) {
                  builder.append(DecryptString.decryptString("4ddd519eb5669e3d468b88fa338ad9b9"));
               }

               builder.append(text);
            }

            ++index;
         }
      }
   }

   public final boolean isLoggable() {
      Objects.requireNonNull(this.analytics);
      boolean loggable;
      // Both conditions must hold: analytics.isTextEmpty() and the logger's tag enabled at DEBUG
      // in android.util.Log.
      if (this.analytics.isTextEmpty() && Log.isLoggable(this.analytics.getLogger().getLogTag(), Log.DEBUG)) {
         loggable = true;
      } else {
         loggable = false;
      }

      return loggable;
   }

   public final String bundleToString(Bundle bundle) {
      if (bundle == null) {
         return null;
      } else if (!this.isLoggable()) {
         return bundle.toString();
      } else {
         StringBuilder builder = a_2.m(DecryptString.decryptString("1b9d94db0f531ba316754f5b0c856ec7"));
         Iterator keys = bundle.keySet().iterator();

         while(true) {
            if (!keys.hasNext()) {
               builder.append(DecryptString.decryptString("136c27cd512f4ddabd46b3c33ba8074c"));
               return builder.toString();
            }

            String key = (String)keys.next();
            // Uses the same scheme as arrayToString, with a length of 8 for the opening text; keys
            // appear in keySet iteration order and pass through sanitizeParamName.
            if (builder.length() != 8) {
               builder.append(DecryptString.decryptString("4ddd519eb5669e3d468b88fa338ad9b9"));
            }

            builder.append(this.sanitizeParamName(key));
            builder.append(DecryptString.decryptString("d5d07d1c8779a59333b75fbf5d405ec5"));
            Object value = bundle.get(key);
            String text;
            // A nested Bundle is wrapped in a one-element array, so arrayToString calls back into
            // bundleToString for it; Object arrays and ArrayLists are flattened the same way, and
            // other values go through String.valueOf.
            if (value instanceof Bundle) {
               text = this.arrayToString(new Object[]{value});
            } else if (value instanceof Object[]) {
               text = this.arrayToString((Object[])value);
            } else if (value instanceof ArrayList) {
               text = this.arrayToString(((ArrayList)value).toArray());
            } else {
               text = String.valueOf(value);
            }

            builder.append(text);
         }
      }
   }

   @Override
   public final boolean isCompatiblePackageInstalled() {
      return false;
   }

   public final String sanitizeEventName(String name) {
      String result;
      if (name == null) {
         result = null;
      } else if (!this.isLoggable()) {
         result = name;
      } else {
         // Event names use Clock's event tables and eventNameCache; sanitizeParamName does the
         // same with the parameter tables and paramNameCache.
         result = lookupCachedName(name, Clock.eventNames, Clock.eventLabels, eventNameCache);
      }

      return result;
   }

   public final String sanitizeParamName(String name) {
      String result;
      if (name == null) {
         result = null;
      } else if (!this.isLoggable()) {
         result = name;
      } else {
         result = lookupCachedName(name, Clock.paramNames, Clock.paramLabels, paramNameCache);
      }

      return result;
   }

   public final String sanitizeUserProperty(String name) {
      if (name == null) {
         return null;
      } else if (!this.isLoggable()) {
         return name;
      } else {
         String result;
         // Names with this prefix skip the table lookup and are wrapped directly, ending with the
         // same closing text lookupCachedName appends. Other names use the NetUtils tables and
         // userPropertyCache, with the second table as names and the first as labels.
         if (name.startsWith(DecryptString.decryptString("0aacf806a459105188528f84a4938685"))) {
            String prefix = DecryptString.decryptString("1d9a04ab9195f1e9df8a806335b989c0");
            result = DecryptString.decryptString("290a7eaad290800b03c2a9f61d494a2d");
            result = StringBuilders.concat(prefix, name, result);
         } else {
            result = lookupCachedName(name, NetUtils.SECOND_STRING_TABLE, NetUtils.STRING_TABLE, userPropertyCache);
         }

         return result;
      }
   }

   // The formatters under their callers' names.
   public final String formatEventName(String name) { return sanitizeEventName(name); }
   public final String formatIdentifier(String name) { return sanitizeEventName(name); }
   public final String displayName(String name) { return sanitizeEventName(name); }
   public final String formatKey(String name) { return sanitizeParamName(name); }
   public final String displayKey(String name) { return sanitizeParamName(name); }
   public final String formatName(String name) { return sanitizeUserProperty(name); }
   public final String formatPropertyName(String name) { return sanitizeUserProperty(name); }
   public final String displayPropertyName(String name) { return sanitizeUserProperty(name); }
   public final String formatBundle(Bundle bundle) { return bundleToString(bundle); }
}
