/*
 * Holds a map from string keys to string-to-string maps, keeping the reference it was given.
 */
package app.core;

import java.util.Map;

public final class StringMapHolder {
    public final Map<String, Map<String, String>> entries;

    public StringMapHolder(Map<String, Map<String, String>> entries) {
        super();
        this.entries = entries;
    }
}
