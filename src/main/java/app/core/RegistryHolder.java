/*
 * Holds two MapMerger references that are set once when the class initializes. One is created by
 * reflection through the no-argument constructor of a class looked up by name. The other is a
 * plain new MapMerger.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class RegistryHolder {
    public static final MapMerger fullRegistry;
    public static final MapMerger liteRegistry;

    static {
        MapMerger merger;
        try {
            Class<?> mergerClass = Class.forName(DecryptString.decryptString("911654082b6a839909c005cff0a9d5202f9bd737c1deb48e2acc047673c33fa34e012dd09262382b2cb1a882f402d1da"));
            // Any Exception here leaves fullRegistry null and callers must check it, including a
            // missing class or a ClassCastException when the loaded type is not a MapMerger.
            merger = (MapMerger) mergerClass.getDeclaredConstructor().newInstance();
        }
        catch(Exception e) {
            // The optional implementation is absent or cannot be created.
            merger = null;
        }
        fullRegistry = merger;
        liteRegistry = new MapMerger();
    }
}
