package x3;

/** Told the app instance's new id when registration changes it. */
public interface IdChangeListener {
    void onIdChanged(String id);
}
