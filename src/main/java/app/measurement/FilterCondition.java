/*
 * Evaluates filter conditions against numeric and string values, returning a three-state Boolean
 * in which null means the condition could not be evaluated: missing mode or operands, unparseable
 * numbers, or an invalid pattern. matchLong and matchNumericString convert their input to
 * BigDecimal and defer to matchDecimal, which compares against one parsed operand or a two-bound
 * range. matchString applies prefix, suffix, contains, equality, list-membership or regex tests,
 * optionally ignoring case. negate applies an inversion while keeping null. Instances hold an app
 * id and audience id plus public result fields that nothing here sets.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.core.ConfigMessage;
import app.core.SettingsMessage2;
import enums.ConditionType;

public abstract class FilterCondition
{
    /**
     * Both identifiers are fixed at construction, while the Boolean and Long fields below start
     * null.
     */
    public final String appId;
    public final int audienceId;
    public Boolean defaultResult;
    public Long startValue;
    public Long endValue;
    public Boolean resultBoolean;

    public FilterCondition(String appId, int audienceId) {
        this.appId = appId;
        this.audienceId = audienceId;
    }

    /**
     * Flips a result when invert is true and passes null through, so an unevaluable condition
     * stays unknown; e.g. (true, true) gives false and (false, true) gives true.
     */
    public static Boolean negate(Boolean value, boolean invert) {
        if (value == null) {
            return null;
        } else {
            return value != invert;
        }
    }

    // Unused overloads without effect.
    public static void negate(Boolean value, boolean invert, byte padByte, String padText, char padChar, float padFloat) {
        double filler = 42 * 210 + 210;
    }

    public static void negate(Boolean value, boolean invert, char padChar, byte padByte, float padFloat, String padText) {
        double filler = 42 * 210 + 210;
    }

    public static void negate(Boolean value, boolean invert, float padFloat, String padText, byte padByte, char padChar) {
        double filler = 42 * 210 + 210;
    }

    /**
     * Checks the mode first: an absent mode or mode 1 yields null; mode 5 needs both value and
     * label, used as lower and upper bounds, and every other mode needs name as its single
     * operand.
     */
    public static Boolean matchDecimal(BigDecimal value, SettingsMessage2 resources, double epsilon) {
        Objects.requireNonNull(resources, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        if (!resources.hasMode()) {
            return null;
        } else if (resources.getMode() == 1) {
            return null;
        } else {
            if (resources.getMode() == 5) {
                if (!resources.hasValue() || !resources.hasLabel()) {
                    return null;
                }
            } else if (!resources.hasName()) {
                return null;
            }
            int mode = resources.getMode();
            BigDecimal scaledMagnitudes = null;
            BigDecimal upperMagnitude = null;
            BigDecimal scaledMagnitude = null;
            if (resources.getMode() == 5) {
                // Each operand is screened with EventSerializer.isValidName before parsing, and a
                // NumberFormatException is turned into null rather than thrown.
                if (!EventSerializer.isValidName(resources.getValue()) || !EventSerializer.isValidName(resources.getLabel())) {
                    return null;
                }
                try {
                    scaledMagnitudes = new BigDecimal(resources.getValue());
                    upperMagnitude = new BigDecimal(resources.getLabel());
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                if (!EventSerializer.isValidName(resources.getName())) {
                    return null;
                }
                try {
                    scaledMagnitude = new BigDecimal(resources.getName());
                } catch (NumberFormatException e) {
                    return null;
                }
            }

            if (mode != 5 ? (scaledMagnitude != null) : (scaledMagnitudes != null)) {
                // Dispatches on the ordinal of the mode; ordinals outside 1 to 4 fall through to
                // null.
                switch (ConditionType.ordinalOf(mode)) {
                    case 1:
                        // Ordinals 1 and 2 are strict less-than and greater-than;
                        // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare equal.
                        return scaledMagnitude == null ? null : value.compareTo(scaledMagnitude) < 0;
                    case 2:
                        return scaledMagnitude == null ? null : value.compareTo(scaledMagnitude) > 0;
                    case 3:
                        // A nonzero epsilon gives an open window of two epsilons on each side;
                        // e.g. operand 10 with epsilon 0.5 accepts 10.9 but not 11. A zero epsilon
                        // needs exact numeric equality.
                        return scaledMagnitude == null ? null : epsilon != 0.0 ? value.compareTo(scaledMagnitude.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) > 0 && value.compareTo(scaledMagnitude.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) < 0 : value.compareTo(scaledMagnitude) == 0;
                    case 4:
                        // Ordinal 4 is an inclusive range between the two mode-5 bounds, and
                        // yields null when those bounds were not parsed because the mode was not
                        // 5.
                        return scaledMagnitudes == null ? null : value.compareTo(scaledMagnitudes) >= 0 && value.compareTo(upperMagnitude) <= 0;
                }
            }
        }

        return null;
    }

    // Unused overloads without effect.
    public static void matchDecimal(BigDecimal value, SettingsMessage2 resources, double tolerance, byte padByte, boolean padFlag, int padInt, char padChar) {
        double filler = 42 * 210 + 210;
    }

    public static void matchDecimal(BigDecimal value, SettingsMessage2 resources, double tolerance, boolean padFlag, byte padByte, int padInt, char padChar) {
        double filler = 42 * 210 + 210;
    }

    public static void matchDecimal(BigDecimal value, SettingsMessage2 resources, double tolerance, boolean padFlag, char padChar, int padInt, byte padByte) {
        double filler = 42 * 210 + 210;
    }

    /**
     * Wraps the long exactly in a BigDecimal and uses zero epsilon, so the equality test is exact.
     */
    public static Boolean matchLong(long value, SettingsMessage2 resources) {
        try {
            return matchDecimal(new BigDecimal(value), resources, 0.0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Unused overloads without effect.
    public static void matchLong(long value, SettingsMessage2 resources, char padChar, byte padByte, float padFloat, short padShort) {
        double filler = 42 * 210 + 210;
    }

    public static void matchLong(long value, SettingsMessage2 resources, char padChar, byte padByte, short padShort, float padFloat) {
        double filler = 42 * 210 + 210;
    }

    public static void matchLong(long value, SettingsMessage2 resources, char padChar, short padShort, byte padByte, float padFloat) {
        double filler = 42 * 210 + 210;
    }

    /**
     * Screens the string with isValidName first; an invalid or unparseable string gives null, and
     * a valid one is matched with zero epsilon.
     */
    public static Boolean matchNumericString(String string, SettingsMessage2 resources) {
        if (!EventSerializer.isValidName(string)) {
            return null;
        }
        try {
            return matchDecimal(new BigDecimal(string), resources, 0.0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Unused overloads without effect.
    public static void matchNumericString(String string, SettingsMessage2 resources, float padFloat, char padChar, byte padByte, int padInt) {
        double filler = 42 * 210 + 210;
    }

    public static void matchNumericString(String string, SettingsMessage2 resources, float padFloat, int padInt, char padChar, byte padByte) {
        double filler = 42 * 210 + 210;
    }

    public static void matchNumericString(String string, SettingsMessage2 resources, int padInt, float padFloat, byte padByte, char padChar) {
        double filler = 42 * 210 + 210;
    }

    /**
     * Returns null for a null value, a missing mode or mode 1; mode 7 needs a non-empty item list
     * and every other mode needs a label.
     */
    public static Boolean matchString(String value, ConfigMessage resources, AppLogger logger) {
        Objects.requireNonNull(resources, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        Boolean result = null;
        if (value == null) {
            return null;
        } else if (resources.hasMode() && resources.getMode() != 1) {
            if (resources.getMode() == 7) {
                if (resources.getItemsCount() == 0) {
                    return null;
                }
            } else if (!resources.hasLabel()) {
                return null;
            }

            int mode = resources.getMode();
            // getEnabled acts as case sensitivity: when it is false, the label (except in modes 2
            // and 7), each list item and the value (except in mode 2) are uppercased with
            // Locale.ENGLISH, so case is ignored the same way on any device locale.
            boolean matchFlag = resources.getEnabled();
            String label = !matchFlag && mode != 2 && mode != 7 ? resources.getLabel().toUpperCase(Locale.ENGLISH) : resources.getLabel();
            List<String> list;
            if (resources.getItemsCount() == 0) {
                list = null;
            } else {
                list = resources.getItemsList();
                if (!matchFlag) {
                    // The uppercased items go into a new list, wrapped unmodifiable, so the items
                    // list read from resources is left as it was.
                    ArrayList<String> upperList = new ArrayList<>(list.size());

                    for (String key : list) {
                        upperList.add(key.toUpperCase(Locale.ENGLISH));
                    }

                    list = Collections.unmodifiableList(upperList);
                }
            }

            String input = null;
            // Only mode 2 uses the label as a regular expression; in every other mode input stays
            // null and the regex branch returns null.
            if (mode == 2) {
                input = label;
            }

            // True when there is something to compare: a non-empty list for mode 7 and a label
            // otherwise; when it is false the result stays null.
            boolean HALF_LIFE_DAYS = mode == 7 ? list != null && list.size() != 0 : label != null;
            if (HALF_LIFE_DAYS) {
                if (!matchFlag && mode != 2) {
                    value = value.toUpperCase(Locale.ENGLISH);
                }
                boolean matched;
                switch (ConditionType.ordinalOf(mode)) {
                    case 1: {
                        if (input == null) {
                            return result;
                        }
                        // In mode 2 neither pattern nor value was uppercased, so ignoring case
                        // comes from these flags; matches() requires the whole value to fit the
                        // pattern.
                        int flags = !matchFlag ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
                        try {
                            return Pattern.compile(input, flags).matcher(value).matches();
                        } catch (PatternSyntaxException e) {
                            if (logger != null) {
                                logger.warn.logMessageWithArg(DecryptString.decryptString("e918d777d4db48beec6773591b8f1d4e33494bcf7faa30159c5fec29c0f0bebf729bc1cb92011b41e0264cc4e216ae2aa390a2907e8a65a63fda48890e656ee238d57389769c946acc4c3f59bf0d1d61"),
                                        input);
                            }
                            return result;
                        }
                    }
                    // e.g. when ignoring case, label "ab" and value "xAbY" become "AB" and "XABY",
                    // so the contains test matches while startsWith does not.
                    case 2:
                        matched = value.startsWith(label);
                        break;
                    case 3:
                        matched = value.endsWith(label);
                        break;
                    case 4:
                        matched = value.contains(label);
                        break;
                    case 5:
                        matched = value.equals(label);
                        break;
                    case 6:
                        // The list is null when there are no items, which gives null rather than
                        // false.
                        if (list == null) {
                            return result;
                        }
                        matched = list.contains(value);
                        break;
                    // Ordinals the switch does not handle give null.
                    default:
                        return result;
                }
                result = matched;
            }
            return result;
        } else {
            return null;
        }
    }

    // Unused overloads without effect.
    public static void matchString(String value, ConfigMessage resources, AppLogger logger, byte padByte, float padFloat, String padText, boolean padFlag) {
        double filler = 42 * 210 + 210;
    }

    public static void matchString(String value, ConfigMessage resources, AppLogger logger, float padFloat, boolean padFlag, String padText, byte padByte) {
        double filler = 42 * 210 + 210;
    }

    public static void matchString(String value, ConfigMessage resources, AppLogger logger, String padText, byte padByte, float padFloat, boolean padFlag) {
        double filler = 42 * 210 + 210;
    }
}
