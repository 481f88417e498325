/*
 * Gathers stateless helpers and interface callbacks around okio streams, host-name
 * canonicalization, null and range checks, and collection-to-array conversion. toCanonicalHost
 * sends any host containing the separator constant to decodeIpv6. It then rebuilds the shortest
 * text form from the 16 bytes that come back. Other hosts go through IDN conversion and a
 * character filter instead. The null-check helpers and throwForName each build an exception, pass
 * it through trimStackTrace so the trace starts outside this class, and throw it. The instance
 * methods serve several unrelated interfaces on one object with no fields; the lazily created
 * b2.b_2.c is the shared state, written under a lock on b2.b_2.class.
 */
package app.net;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import b1.m;

import com.decryptstringmanager.DecryptString;
import com.dalronex.screenrecorder.R;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.RealBufferedSink;
import okio.RealBufferedSource;
import okio.SegmentedByteString;
import okio.Sink;
import okio.Source;

import g0.l_2;
import g0.u_2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;

import kotlin.ExceptionsKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.net.IDN;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import p.g;

import app.core.p5;
import app.core.p_2;
import app.core.q5;
import app.core.z6;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;

import app.measurement.AppSettings;
import app.measurement.Flag;
import app.measurement.FlagValueSupplier;

/**
 * The class declares no instance fields, so every instance behaves the same. Which method runs
 * depends only on the interface the caller holds it as: CookieJar callers reach loadForRequest and
 * saveFromResponse, ComponentFactory callers reach create, FlagValueSupplier callers reach get,
 * and the others reach the short-named overrides.
 */
public class NetUtils implements l2.a_2, t2.d_2, m.b_2, ComponentFactory, u_2, app.tasks2.Continuation, p2.c.a_2, t0.c, CookieJar, FlagValueSupplier {
    /**
     * These instances differ only in identity. Code that compares them by reference can tell them
     * apart, but any of them gives the same results from every method.
     */
    public static final NetUtils INSTANCE = new NetUtils();
    public static final ComponentFactory COMPONENT_FACTORY = new NetUtils();
    /**
     * Order matters in attribute arrays like this one. A TypedArray read against the array is
     * indexed by position, so NAME_ID_TAG_ATTRS index 1 is the id attribute and NAME_TAG_ATTRS
     * index 1 is the tag attribute. Reordering entries shifts every index that readers use.
     */
    public static final int[] NAME_ID_TAG_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] NAME_TAG_ATTRS = {android.R.attr.name, android.R.attr.tag};
    /**
     * Shared zero-length result that collectionToArray returns for an empty collection, or when
     * the iterator yields nothing. Sharing it works because a zero-length array has no slots to
     * write into.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final NetUtils SECOND_INSTANCE = new NetUtils();
    public static final NetUtils THIRD_INSTANCE = new NetUtils();
    public static final Iterator SHARED_ITERATOR = new p5();
    public static final Iterable SHARED_ITERABLE = new q5();
    /**
     * Each array mixes platform attributes with app attributes, and a reader looks values up by
     * position. In COLOR_STATE_LIST_ITEM_ATTRS, for example, positions 1 and 2 are the platform
     * and app alpha attributes.
     */
    public static final int[] COLOR_STATE_LIST_ITEM_ATTRS = {android.R.attr.color, android.R.attr.alpha, R.attr.alpha};
    public static final int[] FONT_FAMILY_ATTRS = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] FONT_FAMILY_FONT_ATTRS = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    /**
     * Twelve attributes; index order must match every reader's position constants. Appending at
     * the end keeps existing indices valid, while inserting in the middle does not.
     */
    public static final int[] GRADIENT_COLOR_ATTRS = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ITEM_ATTRS = {android.R.attr.color, android.R.attr.offset};
    /**
     * Seen through FlagValueSupplier, the behavior this instance adds is get(). get() casts the
     * result of q() on the object returned by z6.d.a() to int on each call.
     */
    public static final FlagValueSupplier INT_SUPPLIER = new NetUtils();
    /**
     * Every entry is produced by DecryptString.decryptString once, when the class is initialized.
     * Reads after that return plain strings without further work. Callers index the table by
     * position, so the order of entries is part of its contract.
     */
    public static final String[] STRING_TABLE = {DecryptString.decryptString("4c3c4ff8ca8000e6d288f56ec159a39eee1110a80e65e3bb02f5bfd3c5bc560a"),
            DecryptString.decryptString("efc874b591610deb7939d0199aba2949"),
            DecryptString.decryptString("8930d2ff0589972a77a35431de5075fe38d57389769c946acc4c3f59bf0d1d61"),
            DecryptString.decryptString("37bf3b1cc0d3b3e4765f1fec6916fc53cdff3d86ac96f206cb1a1bb7e31baa4e"),
            DecryptString.decryptString("afac79b5214645a78b585e7182ac01d1"),
            DecryptString.decryptString("20a126904aaa3ae80412aebe7cc745da18c0fc7fc96695ace63f6d41a815417b"),
            DecryptString.decryptString("2ea08c2b62f9482a052d142b6db8057b3e862e0bc096043249238d90ab20bd9e"),
            DecryptString.decryptString("ddb07f0d3d7783ce385ad47e2853b7d3c72b417c2c7f7c49e4a7bbff6faf45bb"),
            DecryptString.decryptString("6f5621ff3d1f8a8b37d8396282e8773bdf722650aeaeb7fd07520098361dfd71"),
            DecryptString.decryptString("7e6505f7fdad6c789658df5152405bb6f13218c0c68e84689c80725acb2481d3"),
            DecryptString.decryptString("e6e2b1e2829ddf02bb51cbc8e963cc77"),
            DecryptString.decryptString("85590b37eec0bd72da8592d3ead780f7"),
            DecryptString.decryptString("e49d027f69ab7e1131bf4f6e2cd49329"),
            DecryptString.decryptString("9a73d606a5c1e38ba7d12b6123fa4757")};
    /**
     * Positions 9 and 12 hold the same input, and so do 10 and 13, so each of those pairs yields
     * equal strings. Indices still count separately.
     */
    public static final String[] SECOND_STRING_TABLE = {DecryptString.decryptString("07f90ca939f86a42091a838cc2587f76"),
            DecryptString.decryptString("3648aebd45639d66f6a98bfa5ceb9d94"),
            DecryptString.decryptString("81f99504300ce90184b665699241819d"),
            DecryptString.decryptString("5b988619f19b4788633f3b4947705131"),
            DecryptString.decryptString("5f58c58b5f949257d359f91bf7cee554"),
            DecryptString.decryptString("061f51fe94a9eb492a1477a0ce4ae619"),
            DecryptString.decryptString("91e64db884cadbc51b60e0eb83c562d1"),
            DecryptString.decryptString("daf0eba5d5d8a10b2e8533f4ec68557e"),
            DecryptString.decryptString("4a5dc3f09a4aaae26e6c984b338faa40"),
            DecryptString.decryptString("3e080fc3d1553c32fc59e45bc9e528c9"),
            DecryptString.decryptString("87e3e33113fd67eea682d301797a083b"),
            DecryptString.decryptString("f8ded7c054362460d21e144d40a24965"),
            DecryptString.decryptString("3e080fc3d1553c32fc59e45bc9e528c9"),
            DecryptString.decryptString("87e3e33113fd67eea682d301797a083b")};

    /**
     * Builds a step -1 progression from from down to to, both inclusive. For example, (5, 2)
     * iterates 5, 4, 3, 2. When from is below to, the progression has no elements.
     */
    public static final IntProgression descendingProgression(int from, int to) {
        return new IntProgression(from, to, -1);
    }

    /**
     * Returns an absolute expiry time in milliseconds. A value stored under the fixed key wins and
     * is returned as-is; optLong gives 0 if that value is not numeric. Otherwise the expiry is now
     * plus seconds times 1000. For example, 3600 seconds becomes the current time plus 3,600,000.
     * The netUtils argument is only checked for null on the fallback path, so a null there throws
     * only when the key is absent.
     */
    public static long expiresAtMillis(NetUtils netUtils, long seconds, JSONObject object) {
        String key = DecryptString.decryptString("a83acaf023e9fd58bdd2be1f4cfb2077");
        long expiresAt;
        if (object.has(key)) {
            expiresAt = object.optLong(key);
        } else {
            Objects.requireNonNull(netUtils);
            expiresAt = seconds * 1000L + System.currentTimeMillis();
        }
        return expiresAt;
    }

    /**
     * True only when the error has a cause and its message contains the fixed substring, matched
     * case-sensitively because ignoreCase is false. A null message counts as no match. An error
     * without a cause returns false before its message is read.
     */
    public static final boolean hasCauseAndMatchingMessage(AssertionError error) {
        Throwable cause = error.getCause();
        boolean matches = false;
        if (cause != null) {
            String message = error.getMessage();
            if (message != null
                    ? StringsKt.contains(message,
                    DecryptString.decryptString("bc44ce9f89af94d33a6e8024dc186cc8b5b476dcee370e61959c79dd773b023e"),
                    false) : false) {
                matches = true;
            }
        }
        return matches;
    }

    /**
     * Copies the arguments in order into a new mutable ArrayList, skipping null entries. No
     * arguments, or only nulls, give an empty list. A null array itself fails in the for loop with
     * a NullPointerException.
     */
    public static final List listOfNonNull(Object... elements) {
        ArrayList list = new ArrayList<>();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /**
     * Finds which segment holds byte position pos. The search runs over the first segmentCount
     * directory entries, which hold each segment's exclusive end offset, accumulated. For segments
     * of sizes 3 and 5, the entries are 3 and 8: pos 2 maps to segment 0 and pos 3 maps to segment
     * 1. Callers must pass a pos within the string's size, or the result points past the last
     * segment.
     */
    public static final int segmentIndexOf(SegmentedByteString byteString, int pos) {
        int[] offsets = byteString.getDirectory$okio();
        // A byte at pos lies in the first segment whose end offset is at least pos + 1. Searching
        // for pos + 1 therefore makes an exact hit mean "the segment ending right after this
        // byte". A miss gives the next segment up.
        int key = pos + 1;
        int segmentCount = byteString.getSegments$okio().length;
        checkNotNullParam(offsets, DecryptString.decryptString("0d079a50e9a79c55a2215ffcd94e471e8aeadb60c2379673cc5b85f4d079680c"));
        int high = segmentCount - 1;
        int low = 0;
        // binary search; a miss yields the insertion point
        while (true) {
            int found;
            if (low <= high) {
                // Addition binds tighter than the shift, so this is (low + high) >>> 1. The
                // unsigned shift keeps the midpoint correct even if the sum overflows int.
                found = low + high >>> 1;
                int midValue = offsets[found];
                if (midValue < key) {
                    low = found + 1;
                    continue;
                }
                if (midValue > key) {
                    high = found - 1;
                    continue;
                }
            } else {
                // Encodes the insertion point low as -low - 1, the usual negative miss value of a
                // binary search.
                found = -low - 1;
            }
            // Maps a miss back to its insertion point, because ~found equals low when found is
            // -low - 1. Trace for pos 3 over entries 3 and 8: key 4, mid 0 (3 < 4) moves low to 1,
            // mid 1 (8 > 4) moves high to 0, found becomes -2, and ~(-2) is segment 1.
            return found < 0 ? ~found : found;
        }
    }

    /**
     * Unbuffered okio Sink over the socket's output stream; wrap it with bufferOutput before doing
     * many small writes. Throws IOException when the socket cannot supply its stream.
     */
    public static final Sink socketOutput(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    /**
     * Unbuffered okio Source over the socket's input stream; bufferInput adds read-ahead. Throws
     * IOException when the socket cannot supply its stream.
     */
    public static final Source socketInput(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    /**
     * Keeps the progression's first and last values but replaces the step size, keeping the
     * original direction. For example, descendingProgression(10, 1) with step 3 becomes (10, 1,
     * -3), which iterates 10, 7, 4, 1. A step of 4 on 1..10 iterates 1, 5, 9.
     */
    public static final IntProgression withStep(IntProgression progression, int step) {
        checkNotNullParam(progression, DecryptString.decryptString("6a3aa14da47dca2b72cff19294e2a80e"));
        int positive = step > 0 ? 1 : 0;
        checkNotNullParam(step, DecryptString.decryptString("dc1cd981db61fd4d96463ce17aff9dfc"));
        // Zero or negative steps are rejected, and the message ends with the offending step. The
        // direction comes only from the old step's sign, never from the argument.
        if (positive == 0) {
            throw new IllegalArgumentException(DecryptString.decryptString("def7de3d6616741407e1c990e44148b908d535f9214a350cb4f2be9ffb0867d3")
                    + step + ".");
        }
        int start = progression.getFirst();
        int end = progression.getLast();
        // A step that is not positive marks a descending progression, so the new step is negated
        // to keep going downward.
        int newStep = progression.getStep() <= 0 ? -step : step;
        return new IntProgression(start, end, newStep);
    }

    /**
     * Does not return normally. It passes the name and two fixed strings to g.d and uses the
     * result as the exception message. Frames from this class are then stripped, so the trace
     * starts at the code that asked for the name.
     */
    public static void throwForName(String name) {
        String message = g.d(DecryptString.decryptString("c8cc5d1574c7ac59cd843d9e173e0e946b170f81596fbb18bdfa0b04b78f69ad"),
                name, DecryptString.decryptString("99a48eb3ed53c7372f286693f93156ab74b22c737aa692febbc58d09810d8475"));
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        trimStackTrace(exception, NetUtils.class.getName());
        throw exception;
    }

    /**
     * Returns a canonical host string or null. Text containing the separator constant is parsed as
     * an address and re-rendered. Other text is converted to ASCII with IDN, lowercased, and
     * rejected if it holds a forbidden character. Empty or unparseable input gives null, and so
     * does input with a forbidden character.
     */
    public static final String toCanonicalHost(String host) {
        checkNotNullParam(host, DecryptString.decryptString("c2c531d16a526df9687b26867319582747c6206b26c06197e3bbe9167ce64bef"));
        String separator = DecryptString.decryptString("ea9e7cf9736b0955bb274ce11b8d1b48");
        int i = 0;
        boolean hasSeparator = StringsKt.contains(host, separator, false);
        int bestRunStart = -1;
        String noHost = null;
        if (hasSeparator) {
            InetAddress address;
            // When the text starts with one fixed string and ends with another, the decode skips
            // one character at each end. Otherwise the whole text is decoded.
            if (StringsKt.startsWith(host, DecryptString.decryptString("2e218ccc963e7a10c748a73a00956738"), false)
                    && StringsKt.endsWith(host, DecryptString.decryptString("3c268ee800ebb075230482404baea899"), false)) {
                address = decodeIpv6(host, 1, host.length() - 1);
            } else {
                address = decodeIpv6(host, 0, host.length());
            }
            if (address != null) {
                byte[] addressBytes = address.getAddress();
                // Sixteen bytes means an IPv6 result, which is rendered by hand so the output is
                // compressed and lowercase.
                if (addressBytes.length == 16) {
                    // find the longest run of zero groups to compress
                    int bestRunLength = 0;
                    int runEnd;
                    // Scans the eight 16-bit groups for runs of zero groups. A run replaces the
                    // best only if strictly longer and at least two groups (4 bytes) long, so on a
                    // tie the leftmost run wins and a single zero group is never compressed.
                    // Stepping to runEnd + 2 skips the nonzero group that ended the run.
                    for (int runStart = 0; runStart < addressBytes.length; runStart = runEnd + 2) {
                        // runEnd is always even and is checked against 16 before indexing, so
                        // runEnd + 1 stays within the array.
                        for (runEnd = runStart; runEnd < 16 && addressBytes[runEnd] == 0 && addressBytes[runEnd + 1] == 0; runEnd += 2) {}
                        int runLength = runEnd - runStart;
                        if (runLength > bestRunLength && runLength >= 4) {
                            bestRunStart = runStart;
                            bestRunLength = runLength;
                        }
                    }
                    Buffer buffer = new Buffer();
                    while (i < addressBytes.length) {
                        // The chosen zero run is written as byte 58 (ASCII colon) in place of its
                        // groups. A following group adds its own separator, which forms the
                        // doubled colon. Trace for groups 2001, db8, 0, 0, 0, 0, 0, 1: the best
                        // run starts at byte 4 with length 10, and the output is "2001:db8::1".
                        if (i == bestRunStart) {
                            buffer.writeByte(58);
                            i += bestRunLength;
                            // A run that reaches the end has no following group to supply the
                            // second colon, so one is added here, as in "1::". A run at the start
                            // gets its second colon from the next group's separator, as in "::1".
                            if (i == 16) {
                                buffer.writeByte(58);
                            }
                            continue;
                        }
                        if (i > 0) {
                            buffer.writeByte(58);
                        }
                        byte high = addressBytes[i];
                        byte[] utilBytes = Util.EMPTY_BYTE_ARRAY;
                        // Combines two signed bytes into one 16-bit group; masking with 0xff stops
                        // sign extension. Bytes 0x0d and 0xb8 give 0xdb8, written as "db8" in
                        // lowercase without leading zeros.
                        buffer.writeHexadecimalUnsignedLong((high & 0xff) << 8 | addressBytes[i + 1] & 0xff);
                        i += 2;
                    }
                    return buffer.readUtf8();
                }
                // InetAddress.getByAddress returns a 4-byte Inet4Address for IPv4-mapped input, so
                // this case can occur. It is rendered in dotted form by getHostAddress. Any other
                // length throws an AssertionError that names the host.
                if (addressBytes.length != 4) {
                    throw new AssertionError(DecryptString.decryptString("0388d590446cc9f15948c551d7983e22a6181d7091f0e315abeed6b1be0601c6")
                            + host + "'");
                }
                return address.getHostAddress();
            }
            // decodeIpv6 rejected the text, so no canonical form exists.
            return null;
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert; the catch
            // below turns that into null.
            String ascii = IDN.toASCII(host);
            checkNotNullWithMessage(ascii, DecryptString.decryptString("1c73518956333136c72af39c615f737e290a7eaad290800b03c2a9f61d494a2d"));
            Locale locale = Locale.US;
            checkNotNullWithMessage(locale, DecryptString.decryptString("989c631d1f94eef029e3f1855bc6f89e"));
            String lower = ascii.toLowerCase(locale);
            checkNotNullWithMessage(lower, DecryptString.decryptString("364a5742e2212117be773c402ef0e35b4213d0b16858ad1be27f9dcf8066aee0799631e84aaa4eb9563cb528cce950d5"));
            // Equivalent to lower.isEmpty(); an empty host gives null.
            if ((lower.length() == 0 ? 1 : 0) != 0) {
                return null;
            }
            int length = lower.length();
            // Any character at code 31 or below, at code 127 or above, or found in the fixed
            // forbidden-character string marks the host invalid. The variable i, unused after the
            // first branch, serves as that flag.
            for (int index = 0; index < length; index++) {
                char ch = lower.charAt(index);
                if (compare(ch, 31) <= 0 || compare(ch, 127) >= 0
                        || StringsKt.indexOf(DecryptString.decryptString("4d0a9b17ec893eaf5215962612bb89b2"), ch, 0, false) != -1) {
                    i = 1;
                    break;
                }
            }
            if (i != 0) {
                return noHost;
            }
            return lower;
        } catch (IllegalArgumentException e) {
            // not convertible to ASCII: treated as invalid
        }
        return noHost;
    }

    /**
     * Builds the range start up to but not including endExclusive. For example, (0, 5) gives 0..4,
     * and start >= endExclusive gives an empty range. At Integer.MIN_VALUE, endExclusive - 1 would
     * wrap to Integer.MAX_VALUE, so the shared empty range is returned instead.
     */
    public static final IntRange rangeUntil(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            IntRange.Companion companion = IntRange.Companion;
            return companion.getEMPTY();
        }
        return new IntRange(start, endExclusive - 1);
    }

    /**
     * Writes one FINE-level line to the task runner's logger. The line holds the queue name, the
     * message passed through a fixed format pattern, a fixed separator and the task name. The text
     * is built before logger.fine decides whether FINE is enabled.
     */
    public static final void logTask(okhttp3.internal.concurrent.Task task, okhttp3.internal.concurrent.TaskQueue queue, String message) {
        okhttp3.internal.concurrent.TaskRunner.Companion companion = okhttp3.internal.concurrent.TaskRunner.Companion;
        Logger logger = companion.getLogger();
        String queueName = queue.getName$okhttp();
        Object[] args = Arrays.copyOf(new Object[]{message}, 1);
        String formatted = String.format(DecryptString.decryptString("0c0ddb05ef8f8996d2d387d63bdb2d32"), args);
        checkNotNullWithMessage(formatted, DecryptString.decryptString("e813fb5425f09492fd362ccd599dffa88d1094aef3cc15624623d49d3af9e574504a601d9e803ae19d502a66bd837966"));
        logger.fine(queueName + " " + formatted + DecryptString.decryptString("2ac333917784c6fba2288e45c20f58a5") + task.getName());
    }

    /**
     * Adds a buffer in front of output, so writes collect in memory until the buffer is flushed or
     * emitted. Closing the returned sink closes output too.
     */
    public static final BufferedSink bufferOutput(Sink output) {
        checkNotNullParam(output, DecryptString.decryptString("abb51618898aed101d97d2b5b00e2d55"));
        return new RealBufferedSink(output);
    }

    /**
     * Adds a read-ahead buffer over input, so small reads are served from memory. Closing the
     * returned source closes input.
     */
    public static final BufferedSource bufferInput(Source input) {
        return new RealBufferedSource(input);
    }

    /**
     * Throws a message-less NullPointerException when value is null; otherwise it does nothing.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            NullPointerException exception = new NullPointerException();
            trimStackTrace(exception, NetUtils.class.getName());
            throw exception;
        }
    }

    /**
     * On null, passes expression and a fixed suffix to androidx.activity.result.a_2.j and uses the
     * result as the message. The thrown trace is trimmed of this class's frames.
     */
    public static void checkNotNullWithMessage(Object value, String expression) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(androidx.activity.result.a_2.j(expression,
                    DecryptString.decryptString("ad479f38599d4359859c976bc9ad6b648fb86192b6c9f9ab91061554e2849612")));
            trimStackTrace(exception, NetUtils.class.getName());
            throw exception;
        }
    }

    /**
     * On null, the message names the calling class, its method and the parameter. The trace is
     * then trimmed. When the caller is itself in NetUtils, for example toCanonicalHost, that frame
     * is removed too, so the trace starts at whoever called toCanonicalHost.
     */
    public static void checkNotNullParam(Object value, String paramName) {
        if (value != null) {
            return;
        }
        // frame 0 is this helper, frame 1 the method whose parameter was null
        StackTraceElement element = new Throwable().getStackTrace()[1];
        String className = element.getClassName();
        String methodName = element.getMethodName();
        String message = DecryptString.decryptString("716ddb5850f1d2a31dbbf39851679f2f90d982e64d5a0e0ffa868d18f4bcecb1757b2501c010dddea0bc770c0ca7356438d57389769c946acc4c3f59bf0d1d61")
                + className + DecryptString.decryptString("192cf3207ac49fb3febf8fa39a54d108") + methodName
                + DecryptString.decryptString("aace070f39a591fb51711f6a61d5b04c") + paramName;
        NullPointerException exception = new NullPointerException(message);
        trimStackTrace(exception, NetUtils.class.getName());
        throw exception;
    }

    /**
     * Parses input[pos, limit) into 16 address bytes, or returns null for malformed text. Groups
     * are 1 to 4 hex digits. The fixed two-character compression marker may appear once, and a
     * dotted decimal tail may replace the last groups. For example, "::1" parses to fifteen zero
     * bytes followed by 1.
     */
    public static final InetAddress decodeIpv6(String input, int pos, int limit) {
        try {
            byte[] address = new byte[16];
            int byteCount = 0;
            int compressAt = -1;
            int groupStart = -1;
            while (pos < limit) {
                // Checked before each group, so a ninth group is refused rather than written past
                // the array. For example, seven groups, then the marker, then one more group are
                // rejected: the marker fills byte 16.
                if (byteCount == 16) {
                    return null;
                }
                // The marker is two characters long, so afterPair is where the next group would
                // begin. The check against limit keeps startsWith from looking past the end.
                int afterPair = pos + 2;
                if (afterPair <= limit && StringsKt.startsWith(input, DecryptString.decryptString("0b6e5787a0404df787ed43789010d302"), pos, false)) {
                    if (compressAt != -1) {
                        return null;
                    }
                    // The marker stands for at least one zero group. It reserves two bytes, left
                    // zero by the array's initial value, and records where the shift of later
                    // groups will begin.
                    byteCount += 2;
                    compressAt = byteCount;
                    if (afterPair == limit) {
                        break;
                    }
                    groupStart = afterPair;
                } else {
                    // The first group needs no leading separator; every later group must start
                    // with one, or begin the dotted tail.
                    if (byteCount != 0) {
                        if (!StringsKt.startsWith(input, DecryptString.decryptString("ea9e7cf9736b0955bb274ce11b8d1b48"), pos, false)) {
                            if (StringsKt.startsWith(input, DecryptString.decryptString("192cf3207ac49fb3febf8fa39a54d108"), pos, false)) {
                                // embedded dotted-quad tail
                                int quadStart = byteCount - 2;
                                int quadIndex = quadStart;
                                int quadValid;
                                quads: while (true) {
                                    invalid: {
                                        if (groupStart < limit) {
                                            // Writing must stop at byte 16. Every octet after the
                                            // first must be preceded by a dot, which is skipped
                                            // here.
                                            if (quadIndex != 16) {
                                                if (quadIndex != quadStart) {
                                                    if (input.charAt(groupStart) != '.') {
                                                        break invalid;
                                                    }
                                                    groupStart++;
                                                }
                                                int digitPos = groupStart;
                                                int octet = 0;
                                                while (true) {
                                                    if (digitPos < limit) {
                                                        char ch = input.charAt(digitPos);
                                                        if (compare(ch, 48) >= 0 && compare(ch, 57) <= 0) {
                                                            // A digit after a leading zero ends the octet, so
                                                            // "01" is rejected. An octet value above 255 is
                                                            // rejected the same way.
                                                            if (octet == 0 && groupStart != digitPos) {
                                                                break;
                                                            }
                                                            octet = octet * 10 + ch - 48;
                                                            if (octet > 255) {
                                                                break;
                                                            }
                                                            digitPos++;
                                                            continue;
                                                        }
                                                    }
                                                    // A dot not followed by digits, or trailing text,
                                                    // leaves no digits for this octet, so the tail is
                                                    // invalid.
                                                    if (digitPos - groupStart == 0) {
                                                        break;
                                                    }
                                                    address[quadIndex] = (byte) octet;
                                                    quadIndex++;
                                                    groupStart = digitPos;
                                                    continue quads;
                                                }
                                            }
                                        } else if (quadIndex == quadStart + 4) {
                                            quadValid = 1;
                                            break;
                                        }
                                    }
                                    quadValid = 0;
                                    break;
                                }
                                if (quadValid == 0) {
                                    return null;
                                }
                                // Four tail bytes were written from byteCount - 2, so the count
                                // moves forward by two net. The tail must end the input, hence the
                                // break.
                                byteCount += 2;
                                break;
                            }
                            return null;
                        }
                        // Steps over the single separator character before the next group.
                        pos++;
                    }
                    groupStart = pos;
                }
                pos = groupStart;
                int groupValue = 0;
                for (; pos < limit; pos++) {
                    int digit = Util.parseHexDigit(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + digit;
                }
                // Empty groups and groups longer than four hex digits, such as "12345", are
                // rejected. With at most four digits, groupValue fits in 16 bits.
                int groupLength = pos - groupStart;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                // The group is stored in big-endian order, high byte first, and byteCount advances
                // by two.
                int lowIndex = byteCount + 1;
                address[byteCount] = (byte) (groupValue >>> 8 & 0xff);
                byteCount = lowIndex + 1;
                address[lowIndex] = (byte) (groupValue & 0xff);
            }
            // Without the marker, all 16 bytes must have been given. With it, the groups parsed
            // after the marker move to the end and the gap is zeroed. For "1::2", byteCount is 6
            // and compressAt is 4, so bytes 4 and 5 move to 14 and 15, and bytes 4 through 13
            // become zero.
            if (byteCount != 16) {
                if (compressAt == -1) {
                    return null;
                }
                int tailLength = byteCount - compressAt;
                System.arraycopy(address, compressAt, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compressAt, 16 - byteCount + compressAt, (byte) 0);
            }
            // Given a byte array, getByAddress builds the address without a lookup. Its checked
            // exception, like any other throwable here, is rethrown unchanged through sneakyThrow.
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        Flag<Long> flag = AppSettings.cacheTtlLong1;
        return (int) z6.d.a().q();
    }

    @Override
    public void b(b4.c result) {
        String tag = DecryptString.decryptString("2f770e991a5a7cbadff9411f60b9f5b3f259882cd372b9176c195b3e00ce5fd2");
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, DecryptString.decryptString("b1024a1d90f5634e6051083e7a0c8e27b82f5b3d477abe3a817b60638629c3dd169c65a41fc6511604e694832dd0b24d8a6ff1e8c3f3dab2a08b65782d83dc58"),
                    null);
        }
    }

    @Override
    public Object continueWith(app.tasks2.Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Log.e(DecryptString.decryptString("2f770e991a5a7cbadff9411f60b9f5b3f259882cd372b9176c195b3e00ce5fd2"),
                    DecryptString.decryptString("8048c1302f1c0d76c1210d38f24bae314c34d1d543cefa0a14df52970dc1f6fe"), exception);
        }
        return null;
    }

    @Override
    public Object d(Object value) {
        Cursor cursor = (Cursor) value;
        ArrayList list = new ArrayList<>();
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String encoded = cursor.getString(3);
            // Base64.decode throws IllegalArgumentException on malformed text, which aborts the
            // whole mapping.
            byte[] bytes = encoded == null ? null : Base64.decode(encoded, Base64.DEFAULT);
            builder.setExtras(bytes);
            list.add(builder.build());
        }
        return list;
    }

    @Override
    public u2.d_2 e(NetUtils netUtils, JSONObject object) throws JSONException {
        int intValue = object.optInt(DecryptString.decryptString("7beb47b1f15426a27e024072163fecd938d57389769c946acc4c3f59bf0d1d61"),
                0);
        // The cache duration in seconds defaults to 3600. It is stored unchanged and also used by
        // expiresAtMillis when the object carries no explicit expiry.
        int cacheSeconds = object.optInt(DecryptString.decryptString("d70b6b28c720a6c367bbff31652dadbe"), 3600);
        JSONObject details = object.getJSONObject(DecryptString.decryptString("61a64d50cd30e5ea5f1422a78cbfef5f"));
        String firstDetail = details.getString(DecryptString.decryptString("19c5c9c391f836cc0f32c647438cf647"));
        String secondDetail = details.getString(DecryptString.decryptString("8901d160428c24e1fe165e5539faada5"));
        String thirdDetail = details.getString(DecryptString.decryptString("5e4d4fa6fcc7e738b5e4f86fdd88ef8f"));
        String fourthDetail = details.getString(DecryptString.decryptString("464c366b6d3318f7ecf8d8685f22bd9e"));
        boolean detailFlag = details.optBoolean(DecryptString.decryptString("6b18bd143f3974fee6febd91a2c61f71"),
                false);
        u2.a_2 detailData = new u2.a_2(firstDetail, secondDetail, thirdDetail, fourthDetail, detailFlag);
        int nestedInt = object.getJSONObject(DecryptString.decryptString("9f4c653dc8124b0dad18446318d9abfc"))
                .optInt(DecryptString.decryptString("29f581dffddae057358f2138bf1afb85e2fe3621b1d1966a7515860078c569fe"),
                8);
        l_2 nestedData = new l_2(nestedInt, 4);
        boolean nestedFlag = object.getJSONObject(DecryptString.decryptString("0239c2ef5a4876d5c4c43b5986fc0748"))
                .optBoolean(DecryptString.decryptString("d157ea1ef5644610b1d5fb7acb82373e"), true);
        u2.b_2 flagData = new u2.b_2(nestedFlag);
        // The expiry is computed after every required field has been read, so a parse failure
        // throws before any time is taken. With no expiry key and cacheSeconds 3600, it is the
        // current time plus 3,600,000 ms.
        long expiresAt = expiresAtMillis(netUtils, cacheSeconds, object);
        return new u2.d_2(expiresAt, detailData, nestedData, flagData, intValue, cacheSeconds);
    }

    @Override
    public Object create(ComponentContainer container) {
        FirebaseApp component = container.get(FirebaseApp.class);
        Context context = container.get(Context.class);
        Subscriber registrar = container.get(Subscriber.class);
        Objects.requireNonNull(component, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        Objects.requireNonNull(context, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        Objects.requireNonNull(registrar, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        // Checks that the context has an application context before anything is created.
        Objects.requireNonNull(context.getApplicationContext(),
                DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        // double-checked lazy creation of the shared instance
        if (b2.b_2.c == null) {
            synchronized (b2.b_2.class) {
                if (b2.b_2.c == null) {
                    Bundle bundle = new Bundle(1);
                    // Only the default app subscribes to data-collection default changes and puts
                    // its current setting into the bundle. For any other app the bundle stays
                    // empty. Runnable::run delivers events on the thread that publishes them.
                    if (component.isDefaultApp()) {
                        registrar.subscribe(DataCollectionDefaultChange.class, Runnable::run, b2.d_2.a);
                        bundle.putBoolean(DecryptString.decryptString("b3d7805969a41fb090b317f197369fe7c9b7ef217754b1a7956ef28d3e95fdfc"),
                                component.isDataCollectionDefaultEnabled());
                    }
                    // The object passed to the b2.b_2 constructor is field b of what p_2.b returns
                    // when given the context, three nulls and the bundle.
                    b2.b_2.c = new b2.b_2(p_2.b(context, null, null, null, bundle).b);
                }
            }
        }
        return b2.b_2.c;
    }

    @Override
    public Object j(JsonReader reader) throws IOException {
        q3.a_2 sharedConfig = p2.c.a;
        reader.beginObject();
        String text = null;
        Integer number = null;
        o2.w_2 parsedList = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            int index = -1;
            // compiled string switch: hash first, then equality
            switch (key.hashCode()) {
                // Each case label must be the String.hashCode of the key it tests. Changing a key
                // string without updating its label means that key never matches and falls to
                // skipValue.
                case -1266514778:
                    if (!key.equals(DecryptString.decryptString("c8391dc61cb04bc93633ebb9494f37be"))) {
                        break;
                    }
                    index = 0;
                    break;
                case 3373707:
                    if (!key.equals(DecryptString.decryptString("6a17150e1bac710123f11e484bf17cf1"))) {
                        break;
                    }
                    index = 1;
                    break;
                case 2125650548:
                    if (!key.equals(DecryptString.decryptString("d5e8a7165495b5a878bb6f5cf7fd6ea7"))) {
                        break;
                    }
                    index = 2;
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    // Reading this value is delegated to p2.c.a with p2.b_2.e; the reader must be
                    // positioned at the value, as it is right after nextName.
                    parsedList = p2.c.a(reader, p2.b_2.e);
                    continue;
                case 1:
                    {
                        text = reader.nextString();
                        Objects.requireNonNull(text, DecryptString.decryptString("f7d11eb5259ef59b85e7dc819e8531be"));
                        continue;
                    }
                case 2:
                    // nextInt throws NumberFormatException when the value is not an int, for
                    // example a fraction.
                    number = reader.nextInt();
                    continue;
                default:
                    // Unknown keys must be consumed here; otherwise the next nextName call would
                    // find a value instead of a name.
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        String missing;
        // Each missing field appends its fixed label, so one exception reports every absence at
        // once. If only text was read, the message lists the labels for the number and the list.
        if (text == null) {
            missing = DecryptString.decryptString("a259cef397fce8b3d19638594470cdf1");
        } else {
            missing = "";
        }
        if (number == null) {
            missing = androidx.activity.result.a_2.j(missing, DecryptString.decryptString("34d54728a81091493d541a691e0dd623"));
        }
        if (parsedList == null) {
            missing = androidx.activity.result.a_2.j(missing, DecryptString.decryptString("08438f328e43ac64f35d322a34ed2a1f"));
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(androidx.activity.result.a_2.j(DecryptString.decryptString("1b7e0cdcae7c99a75d228e28484557cce497d97776e8de09a3ad27b020e09308"),
                    missing));
        }
        return new o2.p_2(text, number, parsedList, null);
    }

    public static final void descendingProgressionStubByteFloatIntChar(int from, int to, byte b, float f, int n, char c) {
        double unused = 42 * 210 + 210;
    }

    public static final void descendingProgressionStubByteIntCharFloat(int from, int to, byte b, int n, char c, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void descendingProgressionStubCharByteIntFloat(int from, int to, char c, byte b, int n, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void equalsCharStubIntFloatShortBool(char first, char second, boolean ignoreCase, int n, float f, short s, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static final void equalsCharStubBoolFloatShortInt(char first, char second, boolean ignoreCase, boolean flag, float f, short s, int n) {
        double unused = 42 * 210 + 210;
    }

    public static final void equalsCharStubBoolShortIntFloat(char first, char second, boolean ignoreCase, boolean flag, short s, int n, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final boolean equalsChar(char first, char second, boolean ignoreCase) {
        // Identical chars always match. Without ignoreCase, nothing else matches. Case-insensitive
        // matching first compares uppercase forms, so 'a' and 'A' match. It then compares
        // lowercase forms, which covers characters whose uppercase forms differ but whose
        // lowercase forms agree.
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
            return true;
        }
        return Character.toLowerCase(first) == Character.toLowerCase(second);
    }

    public static final String formatScaled(long value) {
        // Rounds half away from zero to a whole number of 10^3, 10^6 or 10^9 units and appends
        // that unit's fixed suffix. The magnitude picks the unit: under 999,500 uses thousands,
        // under 999,500,000 uses millions, and anything larger uses billions. The text then goes
        // through a fixed format pattern.
        String coarseText = DecryptString.decryptString("e1b023442860f1004e02a0329a41f9f1");
        StringBuilder builder;
        long roundedCoarse;
        // rounds to the nearest unit of 10^9, 10^6 or 10^3
        if (value > -999500000) {
            String middleText = DecryptString.decryptString("5feaf6c8ef8be67c95928ca4334c68ca");
            long roundedMiddle;
            if (value > -999500) {
                String fineText = DecryptString.decryptString("70cee9de6dec37ec8bf924fb3db83ccd");
                long roundedFine;
                // Zero and negative values subtract the half unit, because integer division
                // truncates toward zero and this keeps rounding symmetric. For example, -1,500
                // becomes (-2,000) / 1000 = -2, and 0 stays 0.
                if (value <= 0L) {
                    builder = new StringBuilder();
                    roundedFine = value - 500;
                    builder.append(roundedFine / 1000);
                    builder.append(fineText);
                } else if (value >= 999500) {
                    if (value < 999500000) {
                        builder = new StringBuilder();
                        roundedMiddle = value + 500000;
                        builder.append(roundedMiddle / 1000000);
                        builder.append(middleText);
                    } else {
                        builder = new StringBuilder();
                        roundedCoarse = value + 500000000;
                        builder.append(roundedCoarse / 1000000000);
                        builder.append(coarseText);
                    }
                } else {
                    builder = new StringBuilder();
                    // Positive values below 999,500 round to thousands; for example, 1,499 becomes
                    // 1,999 / 1000 = 1.
                    roundedFine = value + 500;
                    builder.append(roundedFine / 1000);
                    builder.append(fineText);
                }
            } else {
                builder = new StringBuilder();
                roundedMiddle = value - 500000;
                builder.append(roundedMiddle / 1000000);
                builder.append(middleText);
            }
        } else {
            builder = new StringBuilder();
            roundedCoarse = value - 500000000;
            builder.append(roundedCoarse / 1000000000);
            builder.append(coarseText);
        }
        Object[] args = Arrays.copyOf(new Object[]{builder.toString()}, 1);
        String formatted = String.format(DecryptString.decryptString("515e82497b1c2655aa1612f32d9839be"), args);
        checkNotNullWithMessage(formatted, DecryptString.decryptString("e813fb5425f09492fd362ccd599dffa88d1094aef3cc15624623d49d3af9e574504a601d9e803ae19d502a66bd837966"));
        return formatted;
    }

    public static final void formatScaledStubStrIntBoolShort(long value, String text, int n, boolean flag, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void formatScaledStubBoolIntShortStr(long value, boolean flag, int n, short s, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void formatScaledStubBoolStrIntShort(long value, boolean flag, String text, int n, short s) {
        double unused = 42 * 210 + 210;
    }

    public static void expiresAtMillisStubFloatCharShortStr(NetUtils netUtils, long seconds, JSONObject object, float f, char c, short s, String text) {
        double unused = 42 * 210 + 210;
    }

    public static void expiresAtMillisStubFloatStrCharShort(NetUtils netUtils, long seconds, JSONObject object, float f, String text, char c, short s) {
        double unused = 42 * 210 + 210;
    }

    public static void expiresAtMillisStubStrCharFloatShort(NetUtils netUtils, long seconds, JSONObject object, String text, char c, float f, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void hasCauseAndMatchingMessageStubByteCharIntShort(AssertionError error, byte b, char c, int n, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void hasCauseAndMatchingMessageStubByteIntCharShort(AssertionError error, byte b, int n, char c, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void hasCauseAndMatchingMessageStubIntCharShortByte(AssertionError error, int n, char c, short s, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final void isWhitespaceCharStubCharStrShortInt(char ch, char c, String text, short s, int n) {
        double unused = 42 * 210 + 210;
    }

    public static final void isWhitespaceCharStubIntCharShortStr(char ch, int n, char c, short s, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void isWhitespaceCharStubShortStrCharInt(char ch, short s, String text, char c, int n) {
        double unused = 42 * 210 + 210;
    }

    public static final boolean isWhitespaceChar(char ch) {
        // Character.isWhitespace covers tabs, line breaks and ordinary spaces, but not no-break
        // spaces. isSpaceChar adds Unicode space separators such as U+00A0, so either test alone
        // would miss some characters.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final List listOfSingle(Object element) {
        // The list is fixed-size and unmodifiable: add, remove or set throw
        // UnsupportedOperationException. A null element is allowed.
        List list = Collections.singletonList(element);
        checkNotNullWithMessage(list, DecryptString.decryptString("787eee24dd7926592557fb47d18e455931faf1036ffafdfc40afdc13dfd8e3beb53c652fa0b320db787aae63fb9bb20a"));
        return list;
    }

    public static final void listOfSingleStubByteCharIntStr(Object element, byte b, char c, int n, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void listOfSingleStubCharIntByteStr(Object element, char c, int n, byte b, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void listOfSingleStubIntCharByteStr(Object element, int n, char c, byte b, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void listOfNonNullStubCharStrBoolShort(Object[] elements, char c, String text, boolean flag, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void listOfNonNullStubCharBoolShortStr(Object[] elements, char c, boolean flag, short s, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void listOfNonNullStubStrCharBoolShort(Object[] elements, String text, char c, boolean flag, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final int positiveMod(int value, int modulus) {
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up by
        // modulus. For example, (-7, 3) gives -1 and then 2, and (7, 3) gives 1. The [0, modulus)
        // range holds for a positive modulus; zero throws ArithmeticException.
        int remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    public static final void positiveModStubByteShortIntBool(int value, int modulus, byte b, short s, int n, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static final void positiveModStubIntBoolShortByte(int value, int modulus, int n, boolean flag, short s, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final void positiveModStubBoolByteShortInt(int value, int modulus, boolean flag, byte b, short s, int n) {
        double unused = 42 * 210 + 210;
    }

    public static final List compactList(List list) {
        // An empty list becomes the shared EmptyList, and a one-element list becomes an
        // unmodifiable singleton. Larger lists are returned as the same object, not copied.
        // Callers must not mutate the result in the first two cases.
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = listOfSingle(list.get(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public static final void compactListStubIntBoolShortStr(List list, int n, boolean flag, short s, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void compactListStubShortIntBoolStr(List list, short s, int n, boolean flag, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void compactListStubBoolShortIntStr(List list, boolean flag, short s, int n, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void isNeitherConstantStubStrCharShortByte(String value, String text, char c, short s, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final void isNeitherConstantStubShortByteCharStr(String value, short s, byte b, char c, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void isNeitherConstantStubShortStrCharByte(String value, short s, String text, char c, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final boolean isNeitherConstant(String value) {
        // Rejects null through checkNotNullParam, then returns true unless value equals either
        // fixed string exactly; case is significant.
        checkNotNullParam(value, DecryptString.decryptString("7dd2bbeae0a1da458dfddde0b0903421"));
        return !areEqual(value, DecryptString.decryptString("6a681287eab834cffb0a66ca873ccbec"))
                && !areEqual(value, DecryptString.decryptString("6a9ccf5bf6b12427b45b290c5d13e839"));
    }

    public static Throwable trimStackTrace(Throwable throwable, String className) {
        // Drops every frame from the top of the trace down to and including the deepest frame
        // whose class matches. Non-matching frames between two matches go too. With no match,
        // lastMatch is -1, the copy starts at 0 and the trace is unchanged. The same throwable is
        // returned after being modified.
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastMatch = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastMatch = index;
            }
        }
        lastMatch++;
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastMatch, length));
        return throwable;
    }

    public static void trimStackTraceStubByteShortCharBool(Throwable throwable, String className, byte b, short s, char c, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static void trimStackTraceStubCharBoolShortByte(Throwable throwable, String className, char c, boolean flag, short s, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static void trimStackTraceStubBoolShortByteChar(Throwable throwable, String className, boolean flag, short s, byte b, char c) {
        double unused = 42 * 210 + 210;
    }

    public static final void segmentIndexOfStubStrCharShortFloat(SegmentedByteString byteString, int pos, String text, char c, short s, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void segmentIndexOfStubStrFloatCharShort(SegmentedByteString byteString, int pos, String text, float f, char c, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void segmentIndexOfStubShortCharFloatStr(SegmentedByteString byteString, int pos, short s, char c, float f, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void socketOutputStubCharIntShortStr(Socket socket, char c, int n, short s, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void socketOutputStubIntCharStrShort(Socket socket, int n, char c, String text, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void socketOutputStubShortIntStrChar(Socket socket, short s, int n, String text, char c) {
        double unused = 42 * 210 + 210;
    }

    public static final void socketInputStubCharStrBoolShort(Socket socket, char c, String text, boolean flag, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void socketInputStubStrCharBoolShort(Socket socket, String text, char c, boolean flag, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void socketInputStubStrBoolShortChar(Socket socket, String text, boolean flag, short s, char c) {
        double unused = 42 * 210 + 210;
    }

    public static final void withStepStubShortFloatBoolChar(IntProgression progression, int step, short s, float f, boolean flag, char c) {
        double unused = 42 * 210 + 210;
    }

    public static final void withStepStubBoolCharShortFloat(IntProgression progression, int step, boolean flag, char c, short s, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void withStepStubBoolShortCharFloat(IntProgression progression, int step, boolean flag, short s, char c, float f) {
        double unused = 42 * 210 + 210;
    }

    /**
     * Unconditionally throws, with a fixed message.
     */
    public static final void throwArithmeticException() {
        throw new ArithmeticException(DecryptString.decryptString("d1d573b1bc1277c98d67e6ed0d687f07285cc3a3ad45b605f5a569e09d438620"));
    }

    public static final void throwArithmeticExceptionStubByteStrIntShort(byte b, String text, int n, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void throwArithmeticExceptionStubShortIntStrByte(short s, int n, String text, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final void throwArithmeticExceptionStubShortStrByteInt(short s, String text, byte b, int n) {
        double unused = 42 * 210 + 210;
    }

    public static void throwForNameStubByteBoolShortStr(String name, byte b, boolean flag, short s, String text) {
        double unused = 42 * 210 + 210;
    }

    public static void throwForNameStubShortStrBoolByte(String name, short s, String text, boolean flag, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static void throwForNameStubBoolStrByteShort(String name, boolean flag, String text, byte b, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void collectionToArrayStubFloatShortIntBool(Collection collection, float f, short s, int n, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static final void collectionToArrayStubIntBoolShortFloat(Collection collection, int n, boolean flag, short s, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void collectionToArrayStubShortBoolIntFloat(Collection collection, short s, boolean flag, int n, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final Object[] collectionToArray(Collection collection) {
        // Copies the elements the iterator yields, which may differ in number from size(). Trace
        // for a collection whose size() says 2 but which yields 3: the array fills at two, grows
        // to (2 * 3 + 1) >>> 1 = 3, and returns three elements. If it yields one where size() said
        // 3, the result is trimmed to length 1.
        int size = collection.size();
        Object[] result;
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                result = new Object[size];
                int index = 0;
                // the collection may change size while being copied
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Grows by about half. When next * 3 overflows and the new size is not
                        // larger, it clamps to 2147483645, and it throws OutOfMemoryError once
                        // even that cannot hold more.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                            newSize = 2147483645;
                        }
                        result = Arrays.copyOf(result, newSize);
                        checkNotNullWithMessage(result, DecryptString.decryptString("f565a02513a7a748f1100741105f226dedcd13ff0bc3f4503c8a51845b3de61a"));
                    } else if (!iterator.hasNext()) {
                        result = Arrays.copyOf(result, next);
                        checkNotNullWithMessage(result, DecryptString.decryptString("f565a02513a7a748f1100741105f226d1d6fc3e05f98b599c53fc19132ba72c3"));
                        return result;
                    }
                    index = next;
                }
            }
        }
        // An empty collection, or one whose iterator yields nothing, returns the shared empty
        // array, not a new one.
        result = NetUtils.EMPTY_ARRAY;
        return result;
    }

    public static final void collectionToTypedArrayStubCharIntFloatShort(Collection collection, Object[] array, char c, int n, float f, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void collectionToTypedArrayStubIntShortCharFloat(Collection collection, Object[] array, int n, short s, char c, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void collectionToTypedArrayStubShortIntFloatChar(Collection collection, Object[] array, short s, int n, float f, char c) {
        double unused = 42 * 210 + 210;
    }

    public static final Object[] collectionToTypedArray(Collection collection, Object[] array) {
        // Follows the Collection.toArray(T[]) contract. The given array is filled if size() fits,
        // otherwise a new array of the same component type is made. A null array fails before the
        // collection is read.
        Objects.requireNonNull(array);
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            // For an empty collection, slot 0 of a non-empty array is set to null to mark the end.
            // The given array is returned.
            if (array.length > 0) {
                array[0] = null;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] target;
                if (size <= array.length) {
                    target = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    Objects.requireNonNull(created,
                            DecryptString.decryptString("8ca8b59882d9436833890fac4f864a153359b7d887c7a33b1420386ec0632dd0985ffeacfdffa5b88abdb8bb65d23d9cd1d7503b82682a7f1db80180c325f9ca"));
                    target = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    target[index] = iterator.next();
                    // A full target with more elements coming grows by the same rule as
                    // collectionToArray. The returned array is then a copy, no longer the caller's
                    // array.
                    if (next >= target.length) {
                        if (!iterator.hasNext()) {
                            array = target;
                            return array;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                            newSize = 2147483645;
                        }
                        target = Arrays.copyOf(target, newSize);
                        checkNotNullWithMessage(target, DecryptString.decryptString("f565a02513a7a748f1100741105f226dedcd13ff0bc3f4503c8a51845b3de61a"));
                    } else if (!iterator.hasNext()) {
                        // When the caller's array was filled with room to spare, the slot after
                        // the last element is set to null as the end marker. A new array is
                        // trimmed to the element count instead. If the elements exactly fill the
                        // caller's array, there is no room, and the array comes back with no
                        // marker.
                        if (target == array) {
                            array[next] = null;
                            return array;
                        }
                        array = Arrays.copyOf(target, next);
                        checkNotNullWithMessage(array, DecryptString.decryptString("f565a02513a7a748f1100741105f226d1d6fc3e05f98b599c53fc19132ba72c3"));
                        return array;
                    }
                    index = next;
                }
            }
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    public static final void toCanonicalHostStubByteFloatIntStr(String host, byte b, float f, int n, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void toCanonicalHostStubFloatStrIntByte(String host, float f, String text, int n, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final void toCanonicalHostStubStrByteIntFloat(String host, String text, byte b, int n, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void rangeUntilStubByteFloatStrInt(int start, int endExclusive, byte b, float f, String text, int n) {
        double unused = 42 * 210 + 210;
    }

    public static final void rangeUntilStubIntByteFloatStr(int start, int endExclusive, int n, byte b, float f, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void rangeUntilStubIntFloatByteStr(int start, int endExclusive, int n, float f, byte b, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void logTaskStubCharByteStrBool(okhttp3.internal.concurrent.Task task, okhttp3.internal.concurrent.TaskQueue queue, String message, char c, byte b, String text, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static final void logTaskStubCharByteBoolStr(okhttp3.internal.concurrent.Task task, okhttp3.internal.concurrent.TaskQueue queue, String message, char c, byte b, boolean flag, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void logTaskStubCharBoolByteStr(okhttp3.internal.concurrent.Task task, okhttp3.internal.concurrent.TaskQueue queue, String message, char c, boolean flag, byte b, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        // Appends one element. A non-null transform decides the text, and its result must be a
        // CharSequence or the cast throws ClassCastException. With no transform, a Character is
        // appended as a char and other non-text objects through String.valueOf. A null element is
        // passed on as-is, and Appendable writes "null" for it.
        CharSequence sequence;
        if (transform != null) {
            element = transform.invoke(element);
            sequence = (CharSequence) element;
        } else if (element != null ? !(element instanceof CharSequence) : false) {
            if (element instanceof Character) {
                appendable.append(((Character) element).charValue());
                return;
            }
            sequence = String.valueOf(element);
        } else {
            sequence = (CharSequence) element;
        }
        appendable.append(sequence);
    }

    public static final void appendElementStubFloatShortBoolInt(Appendable appendable, Object element, Function1 transform, float f, short s, boolean flag, int n) {
        double unused = 42 * 210 + 210;
    }

    public static final void appendElementStubShortFloatIntBool(Appendable appendable, Object element, Function1 transform, short s, float f, int n, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static final void appendElementStubShortBoolIntFloat(Appendable appendable, Object element, Function1 transform, short s, boolean flag, int n, float f) {
        double unused = 42 * 210 + 210;
    }

    public static void areEqualStubByteFloatIntShort(Object first, Object second, byte b, float f, int n, short s) {
        double unused = 42 * 210 + 210;
    }

    public static void areEqualStubFloatIntByteShort(Object first, Object second, float f, int n, byte b, short s) {
        double unused = 42 * 210 + 210;
    }

    public static void areEqualStubIntFloatShortByte(Object first, Object second, int n, float f, short s, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and otherwise the first argument's equals
        // decides. A null first argument with a non-null second gives false.
        return first == null ? second == null : first.equals(second);
    }

    public static final void rangeEqualsStubCharIntStrShort(byte[] a, int aOffset, byte[] other, int otherOffset, int byteCount, char c, int n, String text, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void rangeEqualsStubShortCharIntStr(byte[] a, int aOffset, byte[] other, int otherOffset, int byteCount, short s, char c, int n, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void rangeEqualsStubShortIntStrChar(byte[] a, int aOffset, byte[] other, int otherOffset, int byteCount, short s, int n, String text, char c) {
        double unused = 42 * 210 + 210;
    }

    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] other, int otherOffset, int byteCount) {
        // Compares byteCount bytes starting at each offset. Zero or a negative count returns true
        // without reading. Offsets are not checked here, so an out-of-range read throws
        // ArrayIndexOutOfBoundsException, as does a null other once a byte is read.
        checkNotNullParam(a, DecryptString.decryptString("7c348cfdee46e95e56e59bca0604bd3e"));
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != other[index + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void bufferOutputStubStrFloatByteBool(Sink output, String text, float f, byte b, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static final void bufferOutputStubStrBoolFloatByte(Sink output, String text, boolean flag, float f, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final void bufferOutputStubBoolFloatByteStr(Sink output, boolean flag, float f, byte b, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void bufferInputStubByteFloatIntStr(Source input, byte b, float f, int n, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final void bufferInputStubByteStrFloatInt(Source input, byte b, String text, float f, int n) {
        double unused = 42 * 210 + 210;
    }

    public static final void bufferInputStubIntFloatStrByte(Source input, int n, float f, String text, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static void checkNotNullStubFloatBoolIntShort(Object value, float f, boolean flag, int n, short s) {
        double unused = 42 * 210 + 210;
    }

    public static void checkNotNullStubFloatBoolShortInt(Object value, float f, boolean flag, short s, int n) {
        double unused = 42 * 210 + 210;
    }

    public static void checkNotNullStubShortIntBoolFloat(Object value, short s, int n, boolean flag, float f) {
        double unused = 42 * 210 + 210;
    }

    public static void checkNotNullWithMessageStubByteCharStrBool(Object value, String expression, byte b, char c, String text, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static void checkNotNullWithMessageStubCharByteStrBool(Object value, String expression, char c, byte b, String text, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static void checkNotNullWithMessageStubBoolByteStrChar(Object value, String expression, boolean flag, byte b, String text, char c) {
        double unused = 42 * 210 + 210;
    }

    public static void checkNotNullParamStubByteCharShortFloat(Object value, String paramName, byte b, char c, short s, float f) {
        double unused = 42 * 210 + 210;
    }

    public static void checkNotNullParamStubByteFloatCharShort(Object value, String paramName, byte b, float f, char c, short s) {
        double unused = 42 * 210 + 210;
    }

    public static void checkNotNullParamStubCharShortFloatByte(Object value, String paramName, char c, short s, float f, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative value exactly when either is negative, so
        // one comparison covers both. Checking size - offset < byteCount avoids overflow in offset
        // + byteCount. For example, size 10, offset 4, count 7 fails (6 < 7); offset 10, count 0
        // passes as an empty range at the end.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(DecryptString.decryptString("47424ebe593c752eeea718070e36b5af") + size
                    + DecryptString.decryptString("1e9c2123f5f3c6ef69bd9bb7a04f88ce") + offset
                    + DecryptString.decryptString("c57243005eb3650394fd3adfaf0c3a1d") + byteCount);
        }
    }

    public static final void checkOffsetAndCountStubIntStrBoolByte(long size, long offset, long byteCount, int n, String text, boolean flag, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final void checkOffsetAndCountStubStrIntBoolByte(long size, long offset, long byteCount, String text, int n, boolean flag, byte b) {
        double unused = 42 * 210 + 210;
    }

    public static final void checkOffsetAndCountStubBoolIntByteStr(long size, long offset, long byteCount, boolean flag, int n, byte b, String text) {
        double unused = 42 * 210 + 210;
    }

    public static final int checkRadix(int radix) {
        // Accepts 2 through 36 inclusive and returns the radix, so the call can sit inline. The
        // message shows the bad value and the range's text form.
        if (2 > radix || 36 < radix) {
            throw new IllegalArgumentException(DecryptString.decryptString("a2d880ff0e055a6846e4974feef5c7c9") + radix
                    + DecryptString.decryptString("be8be9c6917a95efdc96b169ab0b8c28838a63bc29e7958436aa78baf0743ffe")
                    + new IntRange(2, 36));
        }
        return radix;
    }

    public static final void checkRadixStubFloatCharBoolShort(int radix, float f, char c, boolean flag, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void checkRadixStubFloatBoolCharShort(int radix, float f, boolean flag, char c, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void checkRadixStubShortCharBoolFloat(int radix, short s, char c, boolean flag, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        // A null closeable is ignored. With no earlier failure, an exception from close
        // propagates. Otherwise a close failure is attached as suppressed to cause and swallowed,
        // and the caller must still throw cause itself.
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    ExceptionsKt.addSuppressed(cause, closeException);
                }
            }
        }
    }

    public static final void closeFinallyStubCharIntFloatBool(Closeable closeable, Throwable cause, char c, int n, float f, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static final void closeFinallyStubCharBoolIntFloat(Closeable closeable, Throwable cause, char c, boolean flag, int n, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void closeFinallyStubIntFloatCharBool(Closeable closeable, Throwable cause, int n, float f, char c, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static int compare(int first, int second) {
        // Returns -1, 0 or 1. Callers such as compare(ch, 31) <= 0 use it on char codes, meaning
        // ch is at most 31.
        return first < second ? -1 : first == second ? 0 : 1;
    }

    public static void compareStubIntFloatStrBool(int first, int second, int n, float f, String text, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static void compareStubStrFloatIntBool(int first, int second, String text, float f, int n, boolean flag) {
        double unused = 42 * 210 + 210;
    }

    public static void compareStubStrIntBoolFloat(int first, int second, String text, int n, boolean flag, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void decodeIpv6StubByteShortStrFloat(String input, int pos, int limit, byte b, short s, String text, float f) {
        double unused = 42 * 210 + 210;
    }

    public static final void decodeIpv6StubStrByteFloatShort(String input, int pos, int limit, String text, byte b, float f, short s) {
        double unused = 42 * 210 + 210;
    }

    public static final void decodeIpv6StubStrShortFloatByte(String input, int pos, int limit, String text, short s, float f, byte b) {
        double unused = 42 * 210 + 210;
    }

    @Override
    public List loadForRequest(HttpUrl url) {
        checkNotNullParam(url, DecryptString.decryptString("8901d160428c24e1fe165e5539faada5"));
        return EmptyList.INSTANCE;
    }

    @Override
    public void i(View view) {}

    @Override
    public void k(View view) {}

    @Override
    public void saveFromResponse(HttpUrl url, List list) {}

    /**
     * The cast to T is unchecked and erased, so the original throwable, checked or not, is thrown
     * without wrapping. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), which tells the compiler that the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
