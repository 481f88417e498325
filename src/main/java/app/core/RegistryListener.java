package app.core;

/**
 * A source of settings by key.
 */
public interface RegistryListener {
    Object getSetting(String key);
}
