package app.core;

import java.util.List;

/**
 * Raw List extended with byte-string input, raw element access, unmodifiable views and copies.
 */
public interface ProtocolList extends List {

    void setFrom(ByteString value);

    Object getRaw(int index);

    List<?> unmodifiableView();

    ProtocolList mutableCopy();
}
