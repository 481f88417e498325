/*
 * Serves two unrelated roles depending on the constructor, sharing one untyped target and three
 * fields. Built from a list of ConnectionSpecs, it picks the next spec the socket supports and
 * narrows the socket's enabled cipher suites and TLS versions to it. It also remembers where it
 * stopped, so a later call tries only the specs after it, and it throws UnknownServiceException
 * when none fits. Built from an AppLogger, its log methods forward each message with the stored
 * key and flags. Calls must match the constructor, since each side casts target.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

public final class ConnectionSpecSelector {
    public final Object target;
    public int nextSpecIndex;
    public boolean fallbackAllowed;
    public boolean fallbackSupported;

    public ConnectionSpec selectConnectionSpec(SSLSocket sSLSocket) throws UnknownServiceException {
        ConnectionSpec connectionSpec;
        String[] enabledCipherSuites;
        String[] enabledProtocols;
        // The scan resumes at nextSpecIndex. Example: with three specs and the index at 0, if spec
        // 0 is incompatible and spec 1 fits, spec 1 is returned and the index becomes 2, so the
        // next call can only try spec 2.
        int i2 = this.nextSpecIndex;
        int size = ((List) this.target).size();
        while (true) {
            connectionSpec = null;
            if (i2 >= size) {
                break;
            }
            ConnectionSpec connectionSpec2 = (ConnectionSpec) ((List) this.target).get(i2);
            if (connectionSpec2.isCompatible(sSLSocket)) {
                connectionSpec = connectionSpec2;
                this.nextSpecIndex = i2 + 1;
                break;
            }
            i2++;
        }
        if (connectionSpec != null) {
            // Checked after the index has advanced, so this reports whether any untried spec would
            // still fit this socket.
            this.fallbackAllowed = supportsSocket(sSLSocket);
            boolean z3 = this.fallbackSupported;
            // A spec with null cipher suites allows every suite, so the socket's enabled list is
            // kept. Otherwise only the socket's enabled suites that the spec also lists remain,
            // compared with okhttp's name ordering.
            if (connectionSpec.cipherSuites() != null) {
                String[] enabledCipherSuites2 = sSLSocket.getEnabledCipherSuites();
                enabledCipherSuites = Util.intersect(enabledCipherSuites2, names(connectionSpec.cipherSuites()), CipherSuite.Companion.getORDER_BY_NAME$okhttp());
            } else {
                enabledCipherSuites = sSLSocket.getEnabledCipherSuites();
            }
            if (connectionSpec.tlsVersions() != null) {
                String[] enabledProtocols2 = sSLSocket.getEnabledProtocols();
                // Protocol names are matched in plain string order, and null TLS versions on the
                // spec likewise keep every enabled protocol.
                enabledProtocols = Util.intersect(enabledProtocols2, names(connectionSpec.tlsVersions()), Comparator.naturalOrder());
            } else {
                enabledProtocols = sSLSocket.getEnabledProtocols();
            }
            String[] supportedCipherSuites = sSLSocket.getSupportedCipherSuites();
            // Looks for one fixed suite name among all suites the socket supports, not only the
            // enabled ones. indexOf stays -1 when the name is absent.
            int indexOf = -1;
            for (int i = 0; i < supportedCipherSuites.length; i++) {
                if (CipherSuite.Companion.getORDER_BY_NAME$okhttp().compare(supportedCipherSuites[i], DecryptString.decryptString("f04ab1f6f3815d6d834eb7402f4a94a6a24d0ce4aa02af80e5a6967927409a05")) == 0) {
                    indexOf = i;
                    break;
                }
            }
            // The suite is added only when fallbackSupported is set and the socket supports it. It
            // goes last, so the existing preference order is kept.
            if (z3 && indexOf != -1) {
                String str = supportedCipherSuites[indexOf];
                Object[] copyOf = Arrays.copyOf(enabledCipherSuites, enabledCipherSuites.length + 1);
                String[] strArr = (String[]) copyOf;
                strArr[strArr.length - 1] = str;
                enabledCipherSuites = strArr;
            }
            // The builder starts from the chosen spec and replaces its suites and versions with
            // the computed arrays.
            ConnectionSpec.Builder builder = new ConnectionSpec.Builder(connectionSpec);
            builder.cipherSuites(Arrays.copyOf(enabledCipherSuites, enabledCipherSuites.length));
            builder.tlsVersions(Arrays.copyOf(enabledProtocols, enabledProtocols.length));
            ConnectionSpec build = builder.build();
            // A null list leaves the socket's current setting untouched.
            if (build.tlsVersions() != null) {
                sSLSocket.setEnabledProtocols(names(build.tlsVersions()));
            }
            if (build.cipherSuites() != null) {
                sSLSocket.setEnabledCipherSuites(names(build.cipherSuites()));
            }
            // The chosen spec is returned as listed; the narrowing only reaches the socket.
            return connectionSpec;
        }
        // Reached when no spec from nextSpecIndex on is compatible. The message lists the fallback
        // flag, the full spec list and the socket's enabled protocols.
        StringBuilder message = androidx.activity.result.a_2.m(DecryptString.decryptString("81b06b586ac9592128d8f023bc01e82596ca75131054f4670ef9e921569b5c45d00f169f2c7bc9cb31e6305410c0d95238d57389769c946acc4c3f59bf0d1d61"));
        message.append(this.fallbackSupported);
        message.append(',');
        message.append(DecryptString.decryptString("41cc357ee609e6e9a6e453888e0e0ea4"));
        message.append((List) this.target);
        message.append(',');
        message.append(DecryptString.decryptString("9b56192aee2d137f78c9373cb16011b54555c940f3fe1f1b1a5fa36001451d67"));
        String[] enabledProtocols3 = sSLSocket.getEnabledProtocols();
        String arrays = Arrays.toString(enabledProtocols3);
        message.append(arrays);
        throw new UnknownServiceException(message.toString());
    }

    /** The suites' or versions' names, or null for all (okhttp keeps its own arrays internal). */
    private static String[] names(List<?> items) {
        if (items == null) {
            return null;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            Object item = items.get(i);
            // Any item that is not a CipherSuite is cast to TlsVersion, so every item must be one
            // of those two types.
            names[i] = item instanceof CipherSuite ? ((CipherSuite) item).javaName() : ((TlsVersion) item).javaName();
        }
        return names;
    }

    public ConnectionSpecSelector(List<ConnectionSpec> list) {
        this.target = list;
    }

    public boolean supportsSocket(SSLSocket sSLSocket) {
        int size = ((List) this.target).size();
        // Only specs from nextSpecIndex onward are examined, so an empty or exhausted list gives
        // false.
        for (int i2 = this.nextSpecIndex; i2 < size; i2++) {
            if (((ConnectionSpec) ((List) this.target).get(i2)).isCompatible(sSLSocket)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logger mode: nextSpecIndex and both flags are passed with every message, and argument slots
     * not supplied are null.
     */
    public void logMessage(String msg) {
        ((AppLogger) this.target).
                log(nextSpecIndex, this.fallbackAllowed, this.fallbackSupported, msg, null, null, null);
    }

    public void logMessageWithArg(String msg, Object arg1) {
        ((AppLogger) this.target).
                log(nextSpecIndex, this.fallbackAllowed, this.fallbackSupported, msg, arg1, null, null);
    }

    public void logMessageWithArgs(String msg, Object arg1, Object arg2) {
        ((AppLogger) this.target).
                log(nextSpecIndex, this.fallbackAllowed, this.fallbackSupported, msg, arg1, arg2, null);
    }

    public void logMessageWithThreeArgs(String msg, Object arg1, Object arg2, Object arg3) {
        ((AppLogger) this.target).
                log(nextSpecIndex, this.fallbackAllowed, this.fallbackSupported, msg, arg1, arg2, arg3);
    }

    // The log calls under their callers' names.
    public void log(String msg) { logMessage(msg); }
    public void log(String msg, Object arg1) { logMessageWithArg(msg, arg1); }
    public void logWithArg(String msg, Object arg1) { logMessageWithArg(msg, arg1); }
    public void logWithValue(String msg, Object arg1) { logMessageWithArg(msg, arg1); }
    public void logError(String msg, Object arg1) { logMessageWithArg(msg, arg1); }
    /**
     * Each alias forwards by argument count alone, so aliases of the same arity behave
     * identically.
     */
    public void log(String msg, Object arg1, Object arg2) { logMessageWithArgs(msg, arg1, arg2); }
    public void logWithArgs(String msg, Object arg1, Object arg2) { logMessageWithArgs(msg, arg1, arg2); }
    public void logWithTwoArgs(String msg, Object arg1, Object arg2) { logMessageWithArgs(msg, arg1, arg2); }
    public void logTwoValues(String msg, Object arg1, Object arg2) { logMessageWithArgs(msg, arg1, arg2); }
    public void logMessageWithTwoArgs(String msg, Object arg1, Object arg2) { logMessageWithArgs(msg, arg1, arg2); }
    public void log(String msg, Object arg1, Object arg2, Object arg3) { logMessageWithThreeArgs(msg, arg1, arg2, arg3); }
    public void logWithThreeArgs(String msg, Object arg1, Object arg2, Object arg3) { logMessageWithThreeArgs(msg, arg1, arg2, arg3); }

    /**
     * Logger mode reuses the spec fields: logKey goes into nextSpecIndex, sync into
     * fallbackAllowed and uploadLimit into fallbackSupported.
     */
    public ConnectionSpecSelector(AppLogger appLog, int logKey, boolean sync, boolean uploadLimit) {
        this.target = appLog;
        this.nextSpecIndex = logKey;
        this.fallbackAllowed = sync;
        this.fallbackSupported = uploadLimit;
    }
}
