/*
 * Holds two tri-state consent flags, analytics and ad storage, where null means unset, and
 * converts them to and from a Bundle, a short flag string and an encoded string. fromBundle relies
 * on parseBoolean, parse reads flags by character position, and encode writes one character per
 * flag after a fixed prefix. combine and merge join two states so that an explicit FALSE wins over
 * TRUE and any set value wins over null. The *Granted methods treat an unset flag as granted, and
 * equals and hashCode both compare flags through encodeState.
 */
package app.measurement;

import android.os.Bundle;

import com.decryptstringmanager.DecryptString;

public final class ConsentState {
   /**
    * Both flags unset, so analyticsGranted and adStorageGranted each return true for this
    * instance.
    */
   public static final ConsentState DEFAULT = new ConsentState(null, null);
   public final Boolean analytics;
   public final Boolean adStorage;

   public ConsentState(Boolean analytics, Boolean adStorage) {
      this.analytics = analytics;
      this.adStorage = adStorage;
   }

   public static ConsentState fromBundle(Bundle bundle) {
      if (bundle == null) {
         return DEFAULT;
      } else {
         // Each value passes through parseBoolean, so a missing key or any unrecognized value
         // leaves that flag null instead of failing.
         return new ConsentState(parseBoolean(bundle.getString(DecryptString.decryptString("c20ee22ae4122a35114194df7dbe1a54"))), parseBoolean(bundle.getString(DecryptString.decryptString("d64954ed339b82b933da0189a63a22c89c80330873b8f20afc09b1b0fa6b6111"))));
      }
   }

   public static void bundleNoOp(Bundle bundle, byte byteValue, float floatValue, String text, int intValue) {
      double unused = 42 * 210 + 210;
   }

   public static void bundleNoOp(Bundle bundle, byte byteValue, int intValue, String text, float floatValue) {
      double unused = 42 * 210 + 210;
   }

   public static void bundleNoOp(Bundle bundle, byte byteValue, String text, int intValue, float floatValue) {
      double unused = 42 * 210 + 210;
   }

   // The characters at index 2 and 3 hold the two flags as '0' or '1'; anything else leaves the flag unset.
   public static ConsentState parse(String params) {
      Boolean analytics = null;
      Boolean adStorage = null;
      if (params != null) {
         // The two length checks are separate, so a three-character string can set analytics and
         // leave adStorage null; for example "ab1" gives analytics TRUE and adStorage null, and a
         // null string leaves both unset.
         if (params.length() >= 3) {
            char flag = params.charAt(2);
            if (flag == '0') {
               analytics = Boolean.FALSE;
            } else if (flag == '1') {
               analytics = Boolean.TRUE;
            }
         }

         if (params.length() >= 4) {
            char flag = params.charAt(3);
            if (flag == '0') {
               adStorage = Boolean.FALSE;
            } else if (flag == '1') {
               adStorage = Boolean.TRUE;
            }
         }
      }

      return new ConsentState(analytics, adStorage);
   }

   public static void parseNoOp(String text, int intValue, char charValue, String otherText, short shortValue) {
      double unused = 42 * 210 + 210;
   }

   public static void parseNoOp(String text, short shortValue, int intValue, char charValue, String otherText) {
      double unused = 42 * 210 + 210;
   }

   public static void parseNoOp(String text, short shortValue, int intValue, String otherText, char charValue) {
      double unused = 42 * 210 + 210;
   }

   /**
    * Only an exact, case-sensitive match with one of two fixed strings yields TRUE or FALSE, and
    * null or any other text yields null; toString prints the same two strings as its true and
    * false labels.
    */
   public static Boolean parseBoolean(String value) {
      if (value == null) {
         return null;
      }
      if (value.equals(DecryptString.decryptString("d2d05b50e07b30a861f7897107f4a60e"))) {
         return Boolean.TRUE;
      }
      if (value.equals(DecryptString.decryptString("00386eb8bb4cf115be4a3fe99427a4ce"))) {
         return Boolean.FALSE;
      }
      return null;
   }

   public static void parseBooleanNoOp(String value, byte byteValue, short shortValue, int intValue, char charValue) {
      double unused = 42 * 210 + 210;
   }

   public static void parseBooleanNoOp(String value, char charValue, byte byteValue, short shortValue, int intValue) {
      double unused = 42 * 210 + 210;
   }

   public static void parseBooleanNoOp(String value, short shortValue, char charValue, int intValue, byte byteValue) {
      double unused = 42 * 210 + 210;
   }

   /**
    * Null defers to the other side, and when both are set the result is true only if both are
    * true: combine(null, FALSE) is FALSE, combine(TRUE, FALSE) is FALSE, and combine(null, null)
    * stays null.
    */
   public static Boolean combine(Boolean a, Boolean b) {
      if (a == null) {
         return b;
      }
      if (b == null) {
         return a;
      }
      return a && b;
   }

   public static void combineNoOp(Boolean first, Boolean second, byte byteValue, short shortValue, String text, float floatValue) {
      double unused = 42 * 210 + 210;
   }

   public static void combineNoOp(Boolean first, Boolean second, float floatValue, short shortValue, String text, byte byteValue) {
      double unused = 42 * 210 + 210;
   }

   public static void combineNoOp(Boolean first, Boolean second, short shortValue, float floatValue, String text, byte byteValue) {
      double unused = 42 * 210 + 210;
   }

   /**
    * The bound is inclusive, so isAtMost(5, 5) is true.
    */
   public static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   public static void isAtMostNoOp(int value, int limit, String text, char charValue, float floatValue, int intValue) {
      double unused = 42 * 210 + 210;
   }

   public static void isAtMostNoOp(int value, int limit, String text, float floatValue, char charValue, int intValue) {
      double unused = 42 * 210 + 210;
   }

   public static void isAtMostNoOp(int value, int limit, String text, float floatValue, int intValue, char charValue) {
      double unused = 42 * 210 + 210;
   }

   public final boolean analyticsGranted() {
      // Only an explicit FALSE denies, and both null and TRUE count as granted.
      return this.analytics == null || this.analytics;
   }

   public final boolean adStorageGranted() {
      return this.adStorage == null || this.adStorage;
   }

   /**
    * Each flag becomes '1', '0' or '-' for unset, analytics first, so analytics TRUE with
    * adStorage null gives the prefix followed by "1-".
    */
   public final String encode() {
      StringBuilder builder = new StringBuilder(DecryptString.decryptString("ef63684c8ca241b64c799502edc100a2"));
      char flag;
      if (this.analytics == null) {
         flag = '-';
      } else if (this.analytics) {
         flag = '1';
      } else {
         flag = '0';
      }

      builder = builder.append(flag);
      if (this.adStorage == null) {
         flag = '-';
      } else if (this.adStorage) {
         flag = '1';
      } else {
         flag = '0';
      }

      return builder.append(flag).toString();
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof ConsentState)) {
         return false;
      }
      ConsentState other = (ConsentState)obj;
      // Comparing the int codes treats two null flags as equal and never unboxes a null Boolean.
      return encodeState(this.analytics) == encodeState(other.analytics) && encodeState(this.adStorage) == encodeState(other.adStorage);
   }

   // True when this state denies something that the other state does not deny.
   public final boolean conflicts(ConsentState other) {
      Boolean denied = Boolean.FALSE;
      boolean result = true;
      // This test is skipped only when this state denies analytics and the other does not, which
      // returns true at once; otherwise ad storage decides. For example, (FALSE, null) against
      // (TRUE, FALSE) gives true, and (null, FALSE) against (null, FALSE) gives false.
      if (this.analytics != denied || other.analytics == denied) {
         if (this.adStorage == denied) {
            if (other.adStorage == denied) {
               return false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public final ConsentState merge(ConsentState other) {
      // Joins the states flag by flag through combine, so (TRUE, null) merged with (FALSE, TRUE)
      // gives (FALSE, TRUE).
      return new ConsentState(combine(this.analytics, other.analytics), combine(this.adStorage, other.adStorage));
   }

   @Override
   public final int hashCode() {
      // Built from the same codes as equals, so equal states hash alike; for example (TRUE, null)
      // gives (1 + 527) * 31 + 0 = 16368.
      return (encodeState(this.analytics) + 527) * 31 + encodeState(this.adStorage);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(DecryptString.decryptString("75b75c25a96c7ae2bcfcee8c0f3c81a376c5ee14becdb2eef76655f0ef55b6bd"));
      builder.append(DecryptString.decryptString("740cd6b7c772090a373d4c19eb21750b"));
      String falseLabel = DecryptString.decryptString("00386eb8bb4cf115be4a3fe99427a4ce");
      String trueLabel = DecryptString.decryptString("d2d05b50e07b30a861f7897107f4a60e");
      String unsetLabel = DecryptString.decryptString("7cb380a814ea90cb44e17e61207fee48");
      // An unset flag prints the third label, which keeps it apart from an explicit true or false.
      if (this.analytics == null) {
         builder.append(unsetLabel);
      } else {
         builder.append(this.analytics ? trueLabel : falseLabel);
      }

      builder.append(DecryptString.decryptString("f66b233f5adc75bcca756b3a434f0fd1a0c4524ca99c2710f1839e3cc4784274"));
      if (this.adStorage == null) {
         builder.append(unsetLabel);
      } else {
         builder.append(this.adStorage ? trueLabel : falseLabel);
      }

      return builder.toString();
   }

   /**
    * Maps null, true and false to 0, 1 and 2, three distinct codes that equals and hashCode share.
    */
   public static final int encodeState(Boolean state) {
      if (state == null) {
         return 0;
      }
      if (state) {
         return 1;
      }
      return 2;
   }

   public static final void encodeStateNoOp(Boolean state, byte byteValue, boolean flag, String text, int intValue) {
      double unused = 42 * 210 + 210;
   }

   public static final void encodeStateNoOp(Boolean state, int intValue, String text, boolean flag, byte byteValue) {
      double unused = 42 * 210 + 210;
   }

   public static final void encodeStateNoOp(Boolean state, boolean flag, int intValue, String text, byte byteValue) {
      double unused = 42 * 210 + 210;
   }

   // encode under its callers' names.
   public final String toPreferenceString() { return encode(); }
   public final String asString() { return encode(); }
}
