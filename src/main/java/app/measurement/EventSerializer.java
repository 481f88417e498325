/*
 * Converts measurement data between forms and renders it as text. Android Bundles and plain Long,
 * String, Double or Bundle[] values become EventParam, Event and RecordMessage builder contents
 * and are read back out; BitSets are packed into lists of 64-bit words; and byte arrays are parsed
 * into messages, unmarshalled from a Parcel, gzipped or digested to a long. describeReport and
 * describeConfig build indented text dumps by calling the append helpers, with nesting shown by
 * indent depth. Apart from the process-wide ExtensionRegistry2 instance that parseInto installs,
 * the only shared state is the inherited owner, which supplies the logger, the worker-thread
 * check, the clock, the storage holder's sanitizers and a feature flag. Before any static setter
 * touches a builder's instance, the code copies that instance if built is set and then clears the
 * flag.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.a_2;

import app.core.AbstractMessageBuilder;
import app.core.BatchMessage;
import app.core.ConfigMessage;
import app.core.DeviceSettings;
import app.core.Event;
import app.core.EventBuilder;
import app.core.EventMessage;
import app.core.EventParam;
import app.core.EventParamBuilder;
import app.core.ExtensionRegistry2;
import app.core.LongSeries;
import app.core.MessageBuilder2;
import app.core.LongArrayList;
import app.core.RecordBuilder;
import app.core.RecordBuilder2;
import app.core.RecordEntry;
import app.core.RecordMessage;
import app.core.RecordMessage2;
import app.core.Report;
import app.core.RequestInfo;
import app.core.SettingsMessage2;
import app.parcel.ParcelReader;

import com.decryptstringmanager.DecryptString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPOutputStream;

/**
 * Holds no fields of its own beyond what ScopedOperation provides; static helpers need no
 * instance, while the methods that log, sanitize names or read the clock go through owner.
 */
public final class EventSerializer extends ScopedOperation {
    public EventSerializer(EventProcessor processor) {
        super(processor);
    }

    public static void paddingA1(String text, float ratio, boolean flag, int count, short code) {
        double value = 42 * 210 + 210;
    }

    /**
     * bits must be a LongArrayList; any other List implementation fails the casts with a
     * ClassCastException.
     */
    public static boolean isBitSet(List<Long> bits, int index) {
        // Bits are laid out as in toLongArray: bit index sits in word index / 64 at position index
        // % 64, and any index at or past size * 64 reads as false. For index 70 the word is 1 and
        // the mask is 1L << 6, which is 64. Operator precedence groups the test as (1L << (index %
        // 64)) & longValue.
        int word = index / 64;
        if (index < ((LongArrayList) bits).size * 64) {
            long longValue = ((LongArrayList) bits).get(word);
            if ((1L << index % 64 & longValue) != 0L) {
                return true;
            }
        }

        return false;
    }

    public static void paddingA2(String text, int count, float ratio, short code, boolean flag) {
        double value = 42 * 210 + 210;
    }

    public static void paddingA3(String text, short code, float ratio, boolean flag, int count) {
        double value = 42 * 210 + 210;
    }

    /**
     * Merges the whole byte array into the given builder and returns that same builder, so a
     * caller can chain further calls on it. The builder must also be a MessageBuilder2 or the cast
     * throws ClassCastException; a null builder fails requireNonNull first, and an IOException
     * from the merge reaches the caller.
     */
    public static <Builder extends AbstractMessageBuilder> Builder parseInto(Builder builder, byte[] bytes) throws IOException {
        Class<ExtensionRegistry2> registryClass = ExtensionRegistry2.class;
        ExtensionRegistry2 registry = ExtensionRegistry2.secondaryInstance;
        // Lazily installs ExtensionRegistry2.EMPTY as the shared secondaryInstance with
        // double-checked locking; once it is set, the unlocked read is the only cost on later
        // calls.
        if (registry == null) {
            synchronized (registryClass) {
                // Read again under the class lock because another thread may have installed the
                // registry between the first check and taking the lock; without this re-read it
                // could be overwritten.
                registry = ExtensionRegistry2.secondaryInstance;
                if (registry == null) {
                    registry = ExtensionRegistry2.EMPTY;
                    ExtensionRegistry2.secondaryInstance = registry;
                }
            }
        }

        Objects.requireNonNull(builder);
        if (registry != null) {
            ((MessageBuilder2) builder).mergeFrom(bytes, 0, bytes.length, registry);
            return builder;
        } else {
            ((MessageBuilder2) builder).mergeFrom(bytes, 0, bytes.length, ExtensionRegistry2.getInstance());
            return builder;
        }
    }

    /**
     * Linear scan over the record's entries that returns the position of the first entry whose
     * name equals name, so later entries with a duplicate name are never found; it returns -1 when
     * none match or the list is empty. A null name throws NullPointerException.
     */
    public static int indexOfParam(RecordBuilder2 builder, String name) {
        for (int i = 0; i < builder.instance.getEntriesCount(); ++i) {
            if (name.equals(builder.instance.getEntry(i).getName())) {
                return i;
            }
        }

        return -1;
    }

    public static boolean isValidName(String name) {
        // A null name is rejected before the regex runs. String.matches needs the whole name to
        // fit the pattern, not just a part of it, and the cap of 310 characters applies on top of
        // the pattern.
        return name != null && name.matches(DecryptString.decryptString("5009be1cffe435bcd80acdc6e263b93a764bcdd22aed23d3720973649a6330dd21b548b8f0702a5c4b1d2fff434c4b5e")) && name.length() <= 310;
    }

    public static void paddingB1(List list, int index, byte tag, int count, char letter, String text) {
        double value = 42 * 210 + 210;
    }

    public static void paddingB2(List list, int index, int count, byte tag, String text, char letter) {
        double value = 42 * 210 + 210;
    }

    public static void paddingB3(List list, int index, String text, char letter, int count, byte tag) {
        double value = 42 * 210 + 210;
    }

    /**
     * Packs a BitSet into 64-bit words, bit i going to word i / 64 at position i % 64, the layout
     * that isBitSet and clearBits read. BitSet.length() is one past the highest set bit, so
     * wordCount rounds it up to whole words and an empty BitSet gives an empty list. Example: bits
     * {0, 65} have length 66, wordCount is (66 + 63) / 64 = 2, word 0 becomes 1 and word 1 becomes
     * 1L << 1 = 2.
     */
    public static List<Long> toLongArray(BitSet bits) {
        int wordCount = (bits.length() + 63) / 64;
        ArrayList<Long> words = new ArrayList<>(wordCount);

        for (int word = 0; word < wordCount; ++word) {
            long value = 0L;

            for (int bit = 0; bit < 64; ++bit) {
                int index = word * 64 + bit;
                // Stops the inner loop inside the last partial word; the rest of that word's high
                // bits stay zero.
                if (index >= bits.length()) {
                    break;
                }

                if (bits.get(index)) {
                    value |= 1L << bit;
                }
            }

            words.add(value);
        }

        return words;
    }

    public static void paddingC1(BitSet bits, float ratio, short code, boolean flag, char letter) {
        double value = 42 * 210 + 210;
    }

    public static void paddingC2(BitSet bits, short code, float ratio, boolean flag, char letter) {
        double value = 42 * 210 + 210;
    }

    public static void paddingC3(BitSet bits, short code, boolean flag, float ratio, char letter) {
        double value = 42 * 210 + 210;
    }

    /**
     * Returns a copy of bits with each listed bit cleared and trailing all-zero words removed; the
     * input list itself is not modified. A null element in indexes throws NullPointerException on
     * intValue. The result is a subList view of the internal copy.
     */
    public final List<Long> clearBits(List<Long> bits, List<Integer> indexes) {
        ArrayList<Long> cleared = new ArrayList<>(bits);
        for (Integer index : indexes) {
            // A negative index is logged with its value and skipped instead of throwing.
            if (index.intValue() < 0) {
                owner.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString("64e7f6d5ca47c63f244eb1166ac1d523876a8522d09f04c9dad4c582f7bb05817569f63e7bb72999732a4db14eda127a"), index);
                continue;
            }

            int word = index.intValue() / 64;
            // An index whose word lies past the end of the list is logged with the index and the
            // list size and then skipped; the list never grows here. Example: with two words,
            // index 130 falls in word 2 and is skipped.
            if (word >= cleared.size()) {
                ConnectionSpecSelector warningLogger = owner.getLogger().warnLogger;
                Integer size = cleared.size();
                warningLogger.logMessageWithArgs(DecryptString.decryptString("7072502ab5c718f8cab9a274a1bff85a71e1c7411b9b5875d320a27909583c594ad1d25cfe596fffb9258fdee279495e"), index, size);
                continue;
            }

            // Clears bit index % 64 of word index / 64; for index 70 that masks word 1 with ~(1L
            // << 6). Clearing a bit that is already zero leaves the word unchanged.
            cleared.set(word, cleared.get(word) & ~(1L << index.intValue() % 64));
        }

        // Drop the trailing words that have no bit set.
        int end = cleared.size();
        int last = cleared.size() - 1;
        // length holds the candidate size and end the word being checked. Trace for [5, 0, 0]:
        // word 2 is zero, then word 1 is zero, then word 0 is 5, so the loop returns subList(0,
        // 1), which is [5]. If every word is zero, end reaches -1 and the result is empty.
        while (true) {
            int length = end;
            end = last;
            if (end < 0 || cleared.get(end).longValue() != 0L) {
                return cleared.subList(0, length);
            }

            last = end - 1;
        }
    }

    /**
     * Returns true (expired) when timestamp is 0 or maxAge is not positive, so missing data counts
     * as stale. Otherwise it is expired only when the distance from now exceeds maxAge; the
     * absolute value makes a timestamp far in the future count as expired too. Example: now 10000,
     * timestamp 9000 and maxAge 500 give a distance of 1000, so the result is true.
     */
    public final boolean hasExpired(long timestamp, long maxAge) {
        if (timestamp != 0L && maxAge > 0L) {
            // owner.clock must be set or this throws; the time itself comes from
            // System.currentTimeMillis().
            Objects.requireNonNull(owner.clock);
            if (Math.abs(System.currentTimeMillis() - timestamp) <= maxAge) {
                return false;
            }
        }

        return true;
    }

    /**
     * checkOnWorkerThread on the owner's settings runs before any work. When no MessageDigest is
     * available, an error is logged and 0 is returned, which a caller cannot tell apart from a
     * digest that reduces to 0.
     */
    public final long computeHash(byte[] bytes) {
        owner.getSettings().checkOnWorkerThread();
        MessageDigest digest = ParamValidator.getMessageDigest();
        if (digest == null) {
            owner.getLogger().errorLogger.logMessage(DecryptString.decryptString("ff99093906e98a059b99a2884ed00c0a4cd297d4b100c994f378ecc05c2de109"));
            return 0L;
        }

        // The whole digest is reduced to a single long by ParamValidator.bytesToLong.
        return ParamValidator.bytesToLong(digest.digest(bytes));
    }

    public static void paddingH1(AbstractMessageBuilder builder, byte[] bytes, char letter, boolean flag, float ratio, int count) {
        double value = 42 * 210 + 210;
    }

    public static void paddingH2(AbstractMessageBuilder builder, byte[] bytes, int count, float ratio, char letter, boolean flag) {
        double value = 42 * 210 + 210;
    }

    public static void paddingH3(AbstractMessageBuilder builder, byte[] bytes, boolean flag, int count, char letter, float ratio) {
        double value = 42 * 210 + 210;
    }

    public static void paddingI1(RecordBuilder2 builder, String name, float ratio, boolean flag, int count, String text) {
        double value = 42 * 210 + 210;
    }

    public static void paddingI2(RecordBuilder2 builder, String name, String text, float ratio, boolean flag, int count) {
        double value = 42 * 210 + 210;
    }

    public static void paddingI3(RecordBuilder2 builder, String name, boolean flag, int count, String text, float ratio) {
        double value = 42 * 210 + 210;
    }

    /**
     * Each non-null Bundle becomes one unnamed EventParam whose entries are child params, one per
     * key holding a Long, String or Double. Keys with any other value type, including null,
     * Integer and Boolean, are skipped, and a Bundle that yields no entries is left out, so the
     * result may be shorter than the array. A null array throws NullPointerException. Example:
     * bundles {a: 1L, b: true} and {} give one param with the single entry a. getParamValue reads
     * this layout back.
     */
    public static List<EventParam> toParams(Bundle[] bundles) {
        ArrayList<EventParam> params = new ArrayList<>();

        for (Bundle bundle : bundles) {
            if (bundle != null) {
                EventParamBuilder bundleBuilder = EventParam.newBuilder();

                for (String key : bundle.keySet()) {
                    EventParamBuilder paramBuilder = EventParam.newBuilder();
                    paramBuilder.setName(key);
                    Object value = bundle.get(key);
                    if (value instanceof Long) {
                        paramBuilder.setLongValue((Long) value);
                    } else if (value instanceof String) {
                        paramBuilder.setStringValue((String) value);
                    } else {
                        if (!(value instanceof Double)) {
                            continue;
                        }

                        paramBuilder.setDoubleValue((Double) value);
                    }

                    // Copy-on-write: a builder that has been built shares its instance, so it is
                    // copied before addEntry mutates it.
                    if (bundleBuilder.built) {
                        bundleBuilder.makeMutableCopy();
                        bundleBuilder.built = false;
                    }
                    EventParam.addEntry(bundleBuilder.instance, paramBuilder.build());
                }

                // Checked on the built-up instance rather than on the key set, so bundles holding
                // only unsupported values are dropped as well.
                if (bundleBuilder.instance.getEntriesCount() > 0) {
                    params.add(bundleBuilder.build());
                }
            }
        }

        return params;
    }

    public static void paddingJ1(Bundle[] bundles, String text, byte tag, float ratio, short code) {
        double value = 42 * 210 + 210;
    }

    public static void paddingJ2(Bundle[] bundles, short code, float ratio, byte tag, String text) {
        double value = 42 * 210 + 210;
    }

    public static void paddingJ3(Bundle[] bundles, short code, String text, byte tag, float ratio) {
        double value = 42 * 210 + 210;
    }

    /**
     * Sets the named param on the event. The first existing param with that name is replaced in
     * place, which keeps its position in the list; when there is none, a new param is appended.
     * Long, String and Double values set the matching field, a Bundle[] is converted through
     * toParams into nested entries, and any other type yields a param that carries only its name.
     * A null name throws NullPointerException.
     */
    public static final void putParam(EventBuilder eventBuilder, String name, Object value) {
        List<EventParam> params = eventBuilder.getParamsList();
        int index = 0;

        // Linear search that ends with index at the first match, or at -1 after the last param.
        while (true) {
            if (index >= params.size()) {
                index = -1;
                break;
            }

            if (name.equals(params.get(index).getName())) {
                break;
            }

            ++index;
        }

        EventParamBuilder paramBuilder = EventParam.newBuilder();
        paramBuilder.setName(name);
        if (value instanceof Long) {
            paramBuilder.setLongValue((Long) value);
        } else if (value instanceof String) {
            paramBuilder.setStringValue((String) value);
        } else if (value instanceof Double) {
            paramBuilder.setDoubleValue((Double) value);
        } else if (value instanceof Bundle[]) {
            List<EventParam> entries = toParams((Bundle[]) value);
            if (paramBuilder.built) {
                paramBuilder.makeMutableCopy();
                paramBuilder.built = false;
            }
            EventParam.addAllEntries(paramBuilder.instance, entries);
        }

        // Reuses the index found earlier; nothing between the search and this replacement changes
        // the event's params list.
        if (index >= 0) {
            if (eventBuilder.built) {
                eventBuilder.makeMutableCopy();
                eventBuilder.built = false;
            }
            Event.setParam(eventBuilder.instance, index, paramBuilder.build());
            return;
        }

        eventBuilder.addParams(paramBuilder);
    }

    public static final void paddingK1(EventBuilder eventBuilder, String name, Object value, float ratio, String text, int count, short code) {
        double result = 42 * 210 + 210;
    }

    public static final void paddingK2(EventBuilder eventBuilder, String name, Object value, int count, short code, float ratio, String text) {
        double result = 42 * 210 + 210;
    }

    public static final void paddingK3(EventBuilder eventBuilder, String name, Object value, short code, String text, int count, float ratio) {
        double result = 42 * 210 + 210;
    }

    /**
     * Throws NullPointerException with a message when event is null; event is not read otherwise.
     * Returns true when either origin or label on property is non-empty, with TextUtils.isEmpty
     * treating null as empty; a null property throws.
     */
    public static final boolean hasIdentity(UserEvent event, ConditionalProperty property) {
        Objects.requireNonNull(event, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        return !TextUtils.isEmpty(property.origin) || !TextUtils.isEmpty(property.label);
    }

    public static final void paddingL1(UserEvent event, ConditionalProperty property, char letter, float ratio, String text, short code) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingL2(UserEvent event, ConditionalProperty property, float ratio, char letter, short code, String text) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingL3(UserEvent event, ConditionalProperty property, short code, char letter, float ratio, String text) {
        double value = 42 * 210 + 210;
    }

    @Override
    public final boolean perform() {
        return false;
    }

    /**
     * Returns the first param named name as a plain Java value, checking string, then long, then
     * double, so a param holding more than one of these reports the string. Nested entries become
     * a Bundle[], and each entry turns into one Bundle of its own children's typed values. Returns
     * null when no param matches or none of these is set.
     */
    public static final Object getParamValue(Event event, String name) {
        EventParam param = findValueByName(event, name);
        if (param != null) {
            if (param.hasStringValue()) {
                return param.getStringValue();
            }

            if (param.hasLongValue()) {
                return param.getLongValue();
            }

            if (param.hasDoubleValue()) {
                return param.getDoubleValue();
            }

            if (param.getEntriesCount() > 0) {
                List<EventParam> entries = param.getEntriesList();
                ArrayList<Bundle> bundles = new ArrayList<>();

                // Null entries are skipped. Children without a string, long or double value, and
                // anything nested below them, are left out of the Bundle.
                for (EventParam entry : entries) {
                    if (entry != null) {
                        Bundle bundle = new Bundle();

                        for (EventParam value : entry.getEntriesList()) {
                            if (value.hasStringValue()) {
                                bundle.putString(value.getName(), value.getStringValue());
                            } else if (value.hasLongValue()) {
                                bundle.putLong(value.getName(), value.getLongValue());
                            } else if (value.hasDoubleValue()) {
                                bundle.putDouble(value.getName(), value.getDoubleValue());
                            }
                        }

                        // Empty bundles are dropped, so the array may be shorter than the entry
                        // list, or zero-length when every entry is empty.
                        if (!bundle.isEmpty()) {
                            bundles.add(bundle);
                        }
                    }
                }

                return bundles.toArray(new Bundle[bundles.size()]);
            }
        }

        return null;
    }

    public static final void paddingM1(Event event, String name, int count, byte tag, String text, float ratio) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingM2(Event event, String name, int count, String text, float ratio, byte tag) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingM3(Event event, String name, String text, int count, byte tag, float ratio) {
        double value = 42 * 210 + 210;
    }

    /**
     * Returns the first param whose name equals name, or null when none match; when names are
     * duplicated, later params are never returned. A null name matches nothing.
     */
    public static final EventParam findValueByName(Event event, String name) {
        Iterator<EventParam> iterator = event.getParamsList().iterator();

        EventParam param;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            param = iterator.next();
        } while (!param.getName().equals(name));

        return param;
    }

    public static final void paddingm1(Event event, String name, String text, boolean flag, byte tag, int count) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingm2(Event event, String name, String text, boolean flag, int count, byte tag) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingm3(Event event, String name, boolean flag, byte tag, String text, int count) {
        double value = 42 * 210 + 210;
    }

    /**
     * Renders a Report as indented text: one block per non-null record at indent 1, its scalar
     * fields through appendField, then nested blocks at depth 2 for entries, results and events,
     * each ending with the same closing text. Optional numeric and boolean fields print only when
     * their has-check passes; string fields are passed without a check, and appendField leaves out
     * a value only when it is null.
     */
    public final String describeReport(Report report) {
        // The header text starts the builder through a_2.m, whose returned StringBuilder receives
        // every later append.
        StringBuilder builder = a_2.m(DecryptString.decryptString("ed7b793f4a79586e15ad5717af7ac404"));
        Iterator<RecordMessage2> iterator = report.getRecordsList().iterator();

        while (iterator.hasNext()) {
            RecordMessage2 record = iterator.next();
            if (record != null) {
                appendIndent(builder, 1);
                builder.append(DecryptString.decryptString("e70ce80243162130aed8e8d9a99d244c"));
                if (record.hasPriority()) {
                    Integer priority = record.getPriority();
                    appendField(builder, 1, DecryptString.decryptString("b3957deec02a55b78fc5221feff8706438d57389769c946acc4c3f59bf0d1d61"), priority);
                }

                String summary = record.getSummary();
                appendField(builder, 1, DecryptString.decryptString("f0d909e09e691da9176fdead4550cce7"), summary);
                if (record.hasCreatedAt()) {
                    Long createdAt = record.getCreatedAt();
                    appendField(builder, 1, DecryptString.decryptString("fdaaf3f8d0b347c0916d9cd4043ab986"), createdAt);
                }

                if (record.hasUpdatedAt()) {
                    Long updatedAt = record.getUpdatedAt();
                    appendField(builder, 1, DecryptString.decryptString("1a577de0f12c2523943ce4f2ad9ca981c1de0b693565cc44e6f10c406cde7b46"), updatedAt);
                }

                if (record.hasStep()) {
                    Long step = record.getStep();
                    appendField(builder, 1, DecryptString.decryptString("691e8b631e1386305f91079b97d46e4b38d57389769c946acc4c3f59bf0d1d61"), step);
                }

                if (record.hasStartTime()) {
                    Long startTime = record.getStartTime();
                    appendField(builder, 1, DecryptString.decryptString("b1b14c3d998efba44630392b25cae4bc"), startTime);
                }

                String alias = record.getAlias();
                appendField(builder, 1, DecryptString.decryptString("8918884e2beeffa59ac0094cdde2363c"), alias);
                String version = record.getVersion();
                appendField(builder, 1, DecryptString.decryptString("4aee00f76d29452dd93a010ae6fcdb36"), version);
                String category = record.getCategory();
                appendField(builder, 1, DecryptString.decryptString("5f60214c5a4dd29b74a0faeb9ee70ac8"), category);
                String code = record.getCode();
                appendField(builder, 1, DecryptString.decryptString("712e301c67d3c2f26c0e2b593e9c0cd6"), code);
                if (record.hasRetries()) {
                    Integer retries = record.getRetries();
                    appendField(builder, 1, DecryptString.decryptString("6e6f0bccc320f3d71cf2198c23e91917f13218c0c68e84689c80725acb2481d3"), retries);
                }

                String note = record.getNote();
                appendField(builder, 1, DecryptString.decryptString("1b767bbd62812c4919e9f1006a012d2bf4d6b2a26158670f41a6ba147d3ce0a7"), note);
                if (record.hasQuota()) {
                    Long quota = record.getQuota();
                    appendField(builder, 1, DecryptString.decryptString("44e6cd5be3cf715c03d3a80de331b63b"), quota);
                }

                String url = record.getUrl();
                appendField(builder, 1, DecryptString.decryptString("57460bb807e61b785aabcef05be33fd5"), url);
                if (record.hasMinSize()) {
                    Long minSize = record.getMinSize();
                    appendField(builder, 1, DecryptString.decryptString("a36dfb8155c23d0a507b06cd59ba19499187d3bf9371a5114ac7f879ba89240c"), minSize);
                }

                if (record.hasMaxSize()) {
                    Long maxSize = record.getMaxSize();
                    appendField(builder, 1, DecryptString.decryptString("570dd5c74bca00f52c267983d61bea72f7e78a0840cffe0a40afa1bc971df03d"), maxSize);
                }

                if (record.hasSize()) {
                    Long size = record.getSize();
                    appendField(builder, 1, DecryptString.decryptString("de8fd423583c63b2f5acbc44d71da59d884f43d8bc53a440aebe6e0c8cb6396b"), size);
                }

                if (record.hasLimit()) {
                    Long limit = record.getLimit();
                    appendField(builder, 1, DecryptString.decryptString("e490c7adbad23b3579906444ead51277570dd5c74bca00f52c267983d61bea72f7e78a0840cffe0a40afa1bc971df03d"), limit);
                }

                if (record.hasDuration()) {
                    Long duration = record.getDuration();
                    appendField(builder, 1, DecryptString.decryptString("e490c7adbad23b3579906444ead51277de8fd423583c63b2f5acbc44d71da59d884f43d8bc53a440aebe6e0c8cb6396b"), duration);
                }

                String name = record.getName();
                appendField(builder, 1, DecryptString.decryptString("53d11e2c9b2da624216759a07aa8154b"), name);
                String label = record.getLabel();
                appendField(builder, 1, DecryptString.decryptString("1589003b4ac35e7ea3a2305a51f36203f4d6b2a26158670f41a6ba147d3ce0a7"), label);
                String owner = record.getOwner();
                appendField(builder, 1, DecryptString.decryptString("300338d4720f3004beab37d6e5051e80"), owner);
                if (record.hasActive()) {
                    Boolean active = record.getActive();
                    appendField(builder, 1, DecryptString.decryptString("fca674e29a2759f7d12d881df8c5ac284b78c2c7166d21a3604b931905cd5d03"), active);
                }

                String source = record.getSource();
                appendField(builder, 1, DecryptString.decryptString("53a84519b1425873650c5b8c6a371b4f"), source);
                String target = record.getTarget();
                appendField(builder, 1, DecryptString.decryptString("943fd1ffefdee3763bcf8ccf50693496"), target);
                String kind = record.getKind();
                appendField(builder, 1, DecryptString.decryptString("dccca64ad83c8422a2e68843a9e6b3f03f9a3813e071c1f52e32c88d1694f94f"), kind);
                if (record.hasPriorityLevel()) {
                    Integer priorityLevel = record.getPriorityLevel();
                    appendField(builder, 1, DecryptString.decryptString("3f0d66fc8376faa20f3c39c904cd194461cbfa98e66feabb27c95f3ec356c946"), priorityLevel);
                }

                if (record.hasCount()) {
                    Integer count = record.getCount();
                    appendField(builder, 1, DecryptString.decryptString("d7d11244edd68f2222975144af0b875ad6771a450115db58fc1566b4d7996e79"), count);
                }

                if (record.hasEnabled()) {
                    Boolean enabled = record.getEnabled();
                    appendField(builder, 1, DecryptString.decryptString("78fc5a3bd167a55aa9fa248c5d246295"), enabled);
                }

                String description = record.getDescription();
                appendField(builder, 1, DecryptString.decryptString("1e82c92af51a29d56215c285aed88662"), description);
                // The timeout line is shown only when the owner's event router reports
                // FEATURE_FLAG as false and the timeout is present and non-zero.
                if (!this.owner.eventRouter.getBooleanFlag(null, AppSettings.FEATURE_FLAG)) {
                    if (record.hasTimeout()) {
                        if (record.getTimeout() != 0L) {
                            Long timeout = record.getTimeout();
                            appendField(builder, 1, DecryptString.decryptString("3a55a88cb80b253aed982e44545eb66d"), timeout);
                        }
                    }
                }

                if (record.hasThreshold()) {
                    Integer threshold = record.getThreshold();
                    appendField(builder, 1, DecryptString.decryptString("ef34d73ad1135165fa13d9744624d279"), threshold);
                }

                if (record.hasComment()) {
                    String comment = record.getComment();
                    appendField(builder, 1, DecryptString.decryptString("e9bd0a9b3175262982ba612fa5a75e72"), comment);
                }

                // Each non-null entry becomes a block at depth 2 with its fields one level deeper;
                // a missing timestamp, size or weight becomes null, so appendField leaves that
                // line out.
                List<RecordMessage> values = record.getEntriesList();
                if (values != null) {
                    for (RecordMessage value : values) {
                        if (value != null) {
                            appendIndent(builder, 2);
                            builder.append(DecryptString.decryptString("2f756a0404873709d6dbf807b8b154ab38d57389769c946acc4c3f59bf0d1d61"));
                            Long timestamp;
                            if (value.hasTimestamp()) {
                                timestamp = value.getTimestamp();
                            } else {
                                timestamp = null;
                            }

                            appendField(builder, 2, DecryptString.decryptString("8592aa7780aa6dd5e3fadfeaf97e31be884f43d8bc53a440aebe6e0c8cb6396b"), timestamp);
                            // Names pass through the storage holder's sanitizeUserProperty before
                            // printing rather than being printed as stored.
                            String valueName = this.owner.getStorageHolder().sanitizeUserProperty(value.getName());
                            appendField(builder, 2, DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1"), valueName);
                            String valueDescription = value.getDescription();
                            appendField(builder, 2, DecryptString.decryptString("9136192dce50d3f6e182b2a28cf350a6"), valueDescription);
                            Long valueSize;
                            if (value.hasSize()) {
                                valueSize = value.getSize();
                            } else {
                                valueSize = null;
                            }

                            appendField(builder, 2, DecryptString.decryptString("748e51b5a113ba2a31b950e5b1221c74"), valueSize);
                            Double weight;
                            if (value.hasWeight()) {
                                weight = value.getWeight();
                            } else {
                                weight = null;
                            }

                            appendField(builder, 2, DecryptString.decryptString("aa1102f063f04541ca2c108c184e8ada"), weight);
                            appendIndent(builder, 2);
                            builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775"));
                        }
                    }
                }

                // Results print their optional int and bool values and their batches through
                // appendFilterValues; the main batch is passed unchecked, since appendFilterValues
                // returns on null, and the alternate batch only when present.
                List<RecordEntry> entries = record.getResultsList();
                if (entries != null) {
                    for (RecordEntry entry : entries) {
                        if (entry != null) {
                            appendIndent(builder, 2);
                            builder.append(DecryptString.decryptString("7e5b372e11edc4ab02ba4bdf2cc1a62d6c28c94b7ce498e89fb4adfdb6d4e861"));
                            if (entry.hasIntValue()) {
                                Integer intValue = entry.getIntValue();
                                appendField(builder, 2, DecryptString.decryptString("f45da428c2b7a50835fe2ea2709bfd24"), intValue);
                            }

                            if (entry.hasBoolValue()) {
                                Boolean boolValue = entry.getBoolValue();
                                appendField(builder, 2, DecryptString.decryptString("fdfee7563ca2ea2b9b68f36a996615e7"), boolValue);
                            }

                            BatchMessage batch = entry.getBatch();
                            appendFilterValues(builder, 2, DecryptString.decryptString("316944da56a267df29cdf9f51ac696ea"), batch);
                            if (entry.hasAltBatch()) {
                                BatchMessage altBatch = entry.getAltBatch();
                                appendFilterValues(builder, 2, DecryptString.decryptString("5b5d91c4e7c6a93a3a9626cec1f3d629"), altBatch);
                            }

                            appendIndent(builder, 2);
                            builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775"));
                        }
                    }
                }

                // Events print the name from sanitizeEventName, the optional timestamp, sequence
                // and count, and their params through appendBundles when there are any.
                List<Event> events = record.getValuesList();
                if (events != null) {
                    for (Event event : events) {
                        if (event != null) {
                            appendIndent(builder, 2);
                            builder.append(DecryptString.decryptString("6363f0db8a8a9d1c76360789b91ec124"));
                            String eventName = this.owner.getStorageHolder().sanitizeEventName(event.getName());
                            appendField(builder, 2, DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1"), eventName);
                            if (event.hasTimestamp()) {
                                Long eventTimestamp = event.getTimestamp();
                                appendField(builder, 2, DecryptString.decryptString("0aa8e9ef2f20591eb3f5cb8d5b8f44fe38d57389769c946acc4c3f59bf0d1d61"), eventTimestamp);
                            }

                            if (event.hasSequence()) {
                                Long sequence = event.getSequence();
                                appendField(builder, 2, DecryptString.decryptString("5bed36866f805e9966695c093ff448063fc995a13faa02c8fe9a6db8c160e932"), sequence);
                            }

                            if (event.hasCount()) {
                                Integer eventCount = event.getCount();
                                appendField(builder, 2, DecryptString.decryptString("6c7b68c576494904e9e75595fe80b5ac"), eventCount);
                            }

                            if (event.getParamsCount() != 0) {
                                appendBundles(builder, 2, event.getParamsList());
                            }

                            appendIndent(builder, 2);
                            builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775"));
                        }
                    }
                }

                // Closes the record block at the same indent it was opened with.
                appendIndent(builder, 1);
                builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775"));
            }
        }

        // The final closing text ends the report; an empty record list still yields the header
        // plus this closing text.
        return builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775")).toString();
    }

    /**
     * Appends one fixed indent unit per level, so depth 0 or a negative depth appends nothing.
     * Every block helper relies on this, so nesting shows only through repeated units.
     */
    public static final void appendIndent(StringBuilder builder, int depth) {
        for (int i = 0; i < depth; ++i) {
            builder.append(DecryptString.decryptString("901f8b6f9260fdd8dd62466775ca191b"));
        }

    }

    public static final void paddingp1(StringBuilder builder, int depth, int count, byte tag, float ratio, boolean flag) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingp2(StringBuilder builder, int depth, int count, float ratio, byte tag, boolean flag) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingp3(StringBuilder builder, int depth, boolean flag, int count, byte tag, float ratio) {
        double value = 42 * 210 + 210;
    }

    /**
     * Appends one fixed marker per true argument, in argument order; when all three are false the
     * result is empty, which describeConfig uses to leave out the flags line.
     */
    public static final String buildFlagString(boolean optedIn, boolean debug, boolean cached) {
        StringBuilder builder = new StringBuilder();
        if (optedIn) {
            builder.append(DecryptString.decryptString("c773d3486e6a7b56ab41f67be347b9a5"));
        }

        if (debug) {
            builder.append(DecryptString.decryptString("b7f0389ce34d11def17fb7d17ddbddff"));
        }

        if (cached) {
            builder.append(DecryptString.decryptString("604222e2777479f16ae98ce81155939e"));
        }

        return builder.toString();
    }

    public static final void paddingq1(boolean optedIn, boolean debug, boolean cached, byte tag, float ratio, boolean flag, int count) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingq2(boolean optedIn, boolean debug, boolean cached, float ratio, int count, boolean flag, byte tag) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingq3(boolean optedIn, boolean debug, boolean cached, int count, byte tag, float ratio, boolean flag) {
        double value = 42 * 210 + 210;
    }

    /**
     * A null request prints nothing. The request header sits at depth and its own fields at depth
     * + 1 through appendField; a config block opens at depth + 1 with fields at depth + 2, its
     * item list header at depth + 2 and each item at depth + 3 followed by a fixed suffix. The
     * comparison settings render through appendContext at depth + 1, and the request closes at
     * depth.
     */
    public final void appendRequest(StringBuilder builder, int depth, RequestInfo request) {
        if (request == null) {
            return;
        }

        appendIndent(builder, depth);
        builder.append(DecryptString.decryptString("4bbc4f1a74df8f40ebe1167cd5d859ec"));
        if (request.hasNegated()) {
            Boolean verbose = request.isNegated();
            appendField(builder, depth, DecryptString.decryptString("a7fd31bb74bba4987b48251bb7ff5d15"), verbose);
        }

        if (request.hasParamName()) {
            // The param name passes through the storage holder's sanitizeParamName before
            // printing.
            String appId = owner.getStorageHolder().sanitizeParamName(request.getParamName());
            appendField(builder, depth, DecryptString.decryptString("94ab6b99cfa7ba8616318e4557eb46a7"), appId);
        }

        if (request.hasMatchType()) {
            ConfigMessage config = request.getMatchType();
            if (config != null) {
                appendIndent(builder, depth + 1);
                builder.append(DecryptString.decryptString("6a2071105e075c654f4239c44df86d9338d57389769c946acc4c3f59bf0d1d61"));
                if (config.hasMode()) {
                    String mode = a_2.u(config.getMode());
                    appendField(builder, depth + 1, DecryptString.decryptString("3119227538c27ee306f55cd44c28912a"), mode);
                }

                if (config.hasLabel()) {
                    String label = config.getLabel();
                    appendField(builder, depth + 1, DecryptString.decryptString("25075c9ee2bfc8a1aa43665577871410"), label);
                }

                if (config.hasEnabled()) {
                    Boolean enabled = config.getEnabled();
                    appendField(builder, depth + 1, DecryptString.decryptString("983306b42248c80d0c9e00ae7d00f45d"), enabled);
                }

                // An empty item list prints no header. The list's closing text is appended with no
                // indent, right after the last item's suffix.
                if (config.getItemsCount() > 0) {
                    appendIndent(builder, depth + 2);
                    builder.append(DecryptString.decryptString("0b7f33679d5e3fd47714362bfe39442fa4d80af955ffb2fb837196f6f05d1cb2"));

                    for (String item : config.getItemsList()) {
                        appendIndent(builder, depth + 3);
                        builder.append(item);
                        builder.append(DecryptString.decryptString("ee7274e3941a72a5ba753f13aafbd758"));
                    }

                    builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775"));
                }

                appendIndent(builder, depth + 1);
                builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775"));
            }
        }

        if (request.hasComparison()) {
            SettingsMessage2 settings = request.getComparison();
            appendContext(builder, depth + 1, DecryptString.decryptString("e9844c95e80ca6d7baff63257d1aef59"), settings);
        }

        appendIndent(builder, depth);
        builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775"));
    }

    /**
     * A null byte array yields null. The parcel is filled from the whole array, rewound and handed
     * to creator.createFromParcel. A ParcelReadException is logged and turns into null, while
     * other exceptions propagate. The finally block recycles the parcel on every path, including
     * the exceptional ones.
     */
    public final <T extends Parcelable> T fromParcel(byte[] bytes, Parcelable.Creator<T> creator) {
        if (bytes == null) {
            return null;
        }

        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the data position at the end of the data; without this rewind the
            // creator would start reading past everything that was loaded.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (ParcelReader.ParcelReadException parseError) {
            owner.getLogger().errorLogger.logMessage(DecryptString.decryptString("de01f65331725821ab623a6b1f35469bb39fb26f4474f7c9a92b36210b86c4d04162155f4238d48169d154db271132ec"));
            return null;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Returns the bytes gzip-compressed in memory. The GZIPOutputStream is closed before
     * toByteArray because closing writes the remaining compressed data and the gzip trailer;
     * reading the buffer earlier would give an incomplete stream. An IOException is logged with
     * the exception and rethrown to the caller. Empty input still yields a valid gzip stream
     * holding only a header and trailer.
     */
    public final byte[] gzip(byte[] bytes) throws IOException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            GZIPOutputStream gzipStream = new GZIPOutputStream(output);
            gzipStream.write(bytes);
            gzipStream.close();
            output.close();
            return output.toByteArray();
        } catch (IOException ioError) {
            owner.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("b75a559552587b6b29681f2c9292d23e3175f82f92b7331cabbd5c96c514f146"), ioError);
            throw ioError;
        }
    }

    /**
     * Sets the one value field of a record that matches the value's type: a String goes to
     * description, a Long to size and a Double to weight. All three are cleared first, so setting
     * one never leaves a stale value of another type behind. A null value throws
     * NullPointerException with a message; any other type leaves all three cleared and logs an
     * error with the value.
     */
    public final void setRecordValue(RecordBuilder builder, Object value) {
        Objects.requireNonNull(value, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        // Copy the built message before its first change.
        if (builder.built) {
            builder.makeMutableCopy();
            builder.built = false;
        }
        RecordMessage.clearDescription(builder.instance);
        if (builder.built) {
            builder.makeMutableCopy();
            builder.built = false;
        }
        RecordMessage.clearSize(builder.instance);
        if (builder.built) {
            builder.makeMutableCopy();
            builder.built = false;
        }
        RecordMessage.clearWeight(builder.instance);
        if (value instanceof String) {
            String text = (String) value;
            if (builder.built) {
                builder.makeMutableCopy();
                builder.built = false;
            }
            RecordMessage.setDescription(builder.instance, text);
            return;
        }

        if (value instanceof Long) {
            builder.setSize((Long) value);
            return;
        }

        if (value instanceof Double) {
            double doubleValue = (Double) value;
            if (builder.built) {
                builder.makeMutableCopy();
                builder.built = false;
            }
            RecordMessage.setWeight(builder.instance, doubleValue);
            return;
        }

        owner.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("25b08c5c75e52485bc87d78b0f5065b4ec9fe70c0ea746c76bd1d9dc0c4d22a8bf87cf6ae2557de7e82dc066f5ed9a5a"), value);
    }

    /**
     * Same pattern as setRecordValue for event params: the string, long, double and nested-entry
     * fields are cleared, then at most one is set according to the value's type. A Bundle[]
     * becomes nested entries through toParams. Any other type, including null, leaves the param
     * holding only its name and logs an error with the value.
     */
    public final void setParamValue(EventParamBuilder builder, Object value) {
        if (builder.built) {
            builder.makeMutableCopy();
            builder.built = false;
        }
        EventParam.clearStringValue(builder.instance);
        if (builder.built) {
            builder.makeMutableCopy();
            builder.built = false;
        }
        EventParam.clearLongValue(builder.instance);
        if (builder.built) {
            builder.makeMutableCopy();
            builder.built = false;
        }
        EventParam.clearDoubleValue(builder.instance);
        if (builder.built) {
            builder.makeMutableCopy();
            builder.built = false;
        }
        EventParam.clearEntries(builder.instance);
        if (value instanceof String) {
            builder.setStringValue((String) value);
            return;
        }

        if (value instanceof Long) {
            builder.setLongValue((Long) value);
            return;
        }

        if (value instanceof Double) {
            builder.setDoubleValue((Double) value);
            return;
        }

        if (value instanceof Bundle[]) {
            List<EventParam> entries = toParams((Bundle[]) value);
            if (builder.built) {
                builder.makeMutableCopy();
                builder.built = false;
            }
            EventParam.addAllEntries(builder.instance, entries);
            return;
        }

        owner.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("25b08c5c75e52485bc87d78b0f5065b4358a2602093f76690511fdf07c0a686da537c858b727c08df93dd48440267062"), value);
    }

    /**
     * Builds an Event that carries the record's timestamp and one param per key of its bundle, in
     * the Bundle's key-set order, each named by its key and typed by setParamValue. A null value
     * in the bundle throws NullPointerException with a message, so one null aborts the whole
     * event.
     */
    public final Event buildEvent(EventRecord event) {
        EventBuilder eventBuilder = Event.newBuilder();
        long timestamp = event.timestamp;
        if (eventBuilder.built) {
            eventBuilder.makeMutableCopy();
            eventBuilder.built = false;
        }
        Event.setTimestamp(eventBuilder.instance, timestamp);

        for (String key : event.params.bundle.keySet()) {
            EventParamBuilder paramBuilder = EventParam.newBuilder();
            paramBuilder.setName(key);
            Object value = event.params.bundle.get(key);
            Objects.requireNonNull(value, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            setParamValue(paramBuilder, value);
            eventBuilder.addParams(paramBuilder);
        }

        return eventBuilder.build();
    }

    /**
     * Renders DeviceSettings as text: an optional id line, the sanitized property name, a flags
     * line when any flag is set, then the rule through appendRequest at depth 1, and a closing
     * text. Fields use depth 0, so appendField indents them by one unit. A null rule adds nothing
     * between the flags and the close.
     */
    public final String describeConfig(DeviceSettings settings) {
        StringBuilder builder = a_2.m(DecryptString.decryptString("554a598a2f4707d88169a9123036419deeb7857a9c81fffc68bf1de02f855a6a"));
        if (settings.hasId()) {
            Integer version = settings.getId();
            appendField(builder, 0, DecryptString.decryptString("046bd475c190151f97cc4396785cfea7"), version);
        }

        String name = owner.getStorageHolder().sanitizeUserProperty(settings.getPropertyName());
        appendField(builder, 0, DecryptString.decryptString("13b3f5fb8109b6b78f5bc5410002a1aa"), name);
        String flags = buildFlagString(settings.isActive(), settings.isReverse(), settings.isSkipOnFalse());
        if (!flags.isEmpty()) {
            appendField(builder, 0, DecryptString.decryptString("ced708b93babba378b72f0c20451779b"), flags);
        }

        appendRequest(builder, 1, settings.getRule());
        return builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775")).toString();
    }

    /**
     * Writes one line: depth + 1 indent units, the label, a fixed separator, the value's string
     * form and a newline. The extra level places fields one unit deeper than a block header at the
     * same depth, so depth 1 gives two units. A null value writes nothing at all, which is how
     * callers leave out absent fields.
     */
    public static final void appendField(StringBuilder builder, int depth, String label, Object value) {
        if (value != null) {
            appendIndent(builder, depth + 1);
            builder.append(label);
            builder.append(DecryptString.decryptString("2ac333917784c6fba2288e45c20f58a5"));
            builder.append(value);
            builder.append('\n');
        }

    }

    public static final void paddings1(StringBuilder builder, int depth, String label, Object value, char letter, byte tag, int count, String text) {
        double result = 42 * 210 + 210;
    }

    public static final void paddings2(StringBuilder builder, int depth, String label, Object value, String text, byte tag, int count, char letter) {
        double result = 42 * 210 + 210;
    }

    public static final void paddings3(StringBuilder builder, int depth, String label, Object value, String text, int count, char letter, byte tag) {
        double result = 42 * 210 + 210;
    }

    /**
     * A null settings message prints nothing. Otherwise the label and opening text go at depth,
     * each present field one level deeper through appendField, and the closing text at depth. A
     * field whose has-check fails is skipped entirely.
     */
    public static final void appendContext(StringBuilder builder, int depth, String label, SettingsMessage2 settings) {
        if (settings == null) {
            return;
        }

        appendIndent(builder, depth);
        builder.append(label);
        builder.append(DecryptString.decryptString("eeb7857a9c81fffc68bf1de02f855a6a"));
        if (settings.hasMode()) {
            String mode = a_2.t(settings.getMode());
            appendField(builder, depth, DecryptString.decryptString("7231e23fc5d39b4cecf7b4e3513b61b0"), mode);
        }

        if (settings.hasFlag()) {
            Boolean flag = settings.getFlag();
            appendField(builder, depth, DecryptString.decryptString("a2377c101f6e553b6299b1fb8a38b08d"), flag);
        }

        String text;
        if (settings.hasName()) {
            text = settings.getName();
            appendField(builder, depth, DecryptString.decryptString("b744899534de02ee06d264fe65d3a19038d57389769c946acc4c3f59bf0d1d61"), text);
        }

        if (settings.hasValue()) {
            text = settings.getValue();
            appendField(builder, depth, DecryptString.decryptString("7d82d53c13720e028aee6ea46fe083a1de91a5de2d514f2f4a19d640c18a9049"), text);
        }

        if (settings.hasLabel()) {
            text = settings.getLabel();
            appendField(builder, depth, DecryptString.decryptString("2aa939381773485916bac4f1ec452f64de91a5de2d514f2f4a19d640c18a9049"), text);
        }

        appendIndent(builder, depth);
        builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775"));
    }

    public static final void paddingt1(StringBuilder builder, int depth, String label, SettingsMessage2 settings, char letter, byte tag, boolean flag, short code) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingt2(StringBuilder builder, int depth, String label, SettingsMessage2 settings, short code, boolean flag, byte tag, char letter) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingt3(StringBuilder builder, int depth, String label, SettingsMessage2 settings, boolean flag, char letter, byte tag, short code) {
        double value = 42 * 210 + 210;
    }

    /**
     * Prints each non-null param as a block at depth + 1 with its sanitized name and its string,
     * long and double values, leaving out the absent ones. Nested entries recurse with the param's
     * own depth, so each nesting level sits one unit further in. A null list prints nothing.
     */
    public final void appendBundles(StringBuilder builder, int depth, List<EventParam> params) {
        if (params == null) {
            return;
        }

        int innerDepth = depth + 1;
        for (EventParam param : params) {
            if (param == null) {
                continue;
            }

            appendIndent(builder, innerDepth);
            builder.append(DecryptString.decryptString("22d4b7e0949709fe48d56bfe8e3bdad6"));
            String name;
            if (param.hasName()) {
                name = owner.getStorageHolder().sanitizeParamName(param.getName());
            } else {
                name = null;
            }

            appendField(builder, innerDepth, DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1"), name);
            String stringValue;
            if (param.hasStringValue()) {
                stringValue = param.getStringValue();
            } else {
                stringValue = null;
            }

            appendField(builder, innerDepth, DecryptString.decryptString("9136192dce50d3f6e182b2a28cf350a6"), stringValue);
            Long longValue;
            if (param.hasLongValue()) {
                longValue = param.getLongValue();
            } else {
                longValue = null;
            }

            appendField(builder, innerDepth, DecryptString.decryptString("748e51b5a113ba2a31b950e5b1221c74"), longValue);
            Double doubleValue;
            if (param.hasDoubleValue()) {
                doubleValue = param.getDoubleValue();
            } else {
                doubleValue = null;
            }

            appendField(builder, innerDepth, DecryptString.decryptString("aa1102f063f04541ca2c108c184e8ada"), doubleValue);
            if (param.getEntriesCount() > 0) {
                appendBundles(builder, innerDepth, param.getEntriesList());
            }

            appendIndent(builder, innerDepth);
            builder.append(DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775"));
        }
    }

    /**
     * Renders a batch as a block with its header at indent 3 and each non-empty list on lines at
     * indent 4; both indents are the constants 3 and 4. A null batch prints nothing.
     */
    public static final void appendFilterValues(StringBuilder builder, int depth, String label, BatchMessage batch) {
        if (batch == null) {
            return;
        }

        appendIndent(builder, 3);
        builder.append(label);
        builder.append(DecryptString.decryptString("eeb7857a9c81fffc68bf1de02f855a6a"));
        int countersCount = batch.getCountersCount();
        String separator = DecryptString.decryptString("4ddd519eb5669e3d468b88fa338ad9b9");
        // Counters print on one line, with the separator between values but not before the first;
        // counters [4, 7] give 4, separator, 7, then a newline. An empty list prints no line.
        if (countersCount != 0) {
            appendIndent(builder, 4);
            builder.append(DecryptString.decryptString("09ebc7db902461d83d1c22cc57ba9968"));
            int position = 0;
            for (Long counter : batch.getCountersList()) {
                if (position != 0) {
                    builder.append(separator);
                }
                builder.append(counter);
                position++;
            }

            builder.append('\n');
        }

        if (batch.getTimestampsCount() != 0) {
            appendIndent(builder, 4);
            builder.append(DecryptString.decryptString("ea7707cee769ba6cb9dd9a2cae581699"));
            int position = 0;
            for (Long timestamp : batch.getTimestampsList()) {
                if (position != 0) {
                    builder.append(separator);
                }
                builder.append(timestamp);
                position++;
            }

            builder.append('\n');
        }

        int eventsCount = batch.getEventsCount();
        String close = DecryptString.decryptString("300b07788092b5814f7ba7bcd95fa775");
        // Each event prints its count and timestamp separated by a fixed text; a missing one shows
        // as null, because StringBuilder.append of a null Object writes "null". This list ends
        // with the closing text instead of a newline.
        if (eventsCount != 0) {
            appendIndent(builder, 4);
            builder.append(DecryptString.decryptString("15cdc953bf71afa8d6731ada134904bd5ca6be2c8827321649e6b995afddde3c"));
            int position = 0;
            for (EventMessage event : batch.getEventsList()) {
                if (position != 0) {
                    builder.append(separator);
                }
                builder.append(event.hasCount() ? Integer.valueOf(event.getCount()) : null);
                builder.append(DecryptString.decryptString("ea9e7cf9736b0955bb274ce11b8d1b48"));
                builder.append(event.hasTimestamp() ? Long.valueOf(event.getTimestamp()) : null);
                position++;
            }

            builder.append(close);
        }

        // Each series prints its value, a fixed opening text, its values separated as the counters
        // are, and a fixed closing text; series are also separated from each other by the
        // separator.
        if (batch.getEntriesCount() != 0) {
            appendIndent(builder, 4);
            builder.append(DecryptString.decryptString("862b8783ff5d9bb53efe7dbe14e179ac0a9590eaefa9e4d1277abbead6c9e3f8"));
            int position = 0;
            for (LongSeries series : batch.getEntriesList()) {
                if (position != 0) {
                    builder.append(separator);
                }
                builder.append(series.hasValue() ? Integer.valueOf(series.getValue()) : null);
                builder.append(DecryptString.decryptString("8b46a59e9aaa456118f7df3a6aefaa58"));
                int valuePosition = 0;
                for (Long value : series.getValuesList()) {
                    // Unboxing here throws NullPointerException if the values list holds a null
                    // element.
                    long longValue = value;
                    if (valuePosition != 0) {
                        builder.append(separator);
                    }
                    builder.append(longValue);
                    valuePosition++;
                }

                builder.append(DecryptString.decryptString("3c268ee800ebb075230482404baea899"));
                position++;
            }

            builder.append(close);
        }

        // Closes the batch block at indent 3.
        appendIndent(builder, 3);
        builder.append(close);
    }

    public static final void paddingr1(StringBuilder builder, int depth, String label, BatchMessage batch, int count, boolean flag, float ratio, byte tag) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingr2(StringBuilder builder, int depth, String label, BatchMessage batch, boolean flag, byte tag, int count, float ratio) {
        double value = 42 * 210 + 210;
    }

    public static final void paddingr3(StringBuilder builder, int depth, String label, BatchMessage batch, boolean flag, float ratio, byte tag, int count) {
        double value = 42 * 210 + 210;
    }
}
