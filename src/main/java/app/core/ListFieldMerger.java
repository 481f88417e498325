/*
 * Reads and replaces list-valued message fields directly at memory offsets. One method freezes the
 * list in a field, and the other appends another message's list at the same offset to it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends FieldMerger {

    /**
     * Class of the JDK wrapper returned for an empty list; a list of this class or a subclass is
     * treated as already frozen.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @SuppressWarnings("unchecked")
    @Override
    public final void makeImmutableField(Object message, long offset) {
        // The field must hold a non-null list, because null fails every instanceof test and then
        // throws at getClass.
        List list = (List) UnsafeUtil.getObject(message, offset);
        List immutable;
        if (list instanceof ProtocolList) {
            immutable = ((ProtocolList) list).unmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else if (list instanceof SizedList && list instanceof ProtoList) {
            ProtoList protoList = (ProtoList) list;
            if (protoList.isMutable()) {
                protoList.makeImmutable();
            }
            return;
        } else {
            immutable = Collections.unmodifiableList(list);
        }
        UnsafeUtil.memoryAccessor.putObject(message, offset, immutable);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <E> void mergeListField(Object message, Object otherMessage, long offset) {
        List<E> other = (List<E>) UnsafeUtil.getObject(otherMessage, offset);
        int size = other.size();
        List<E> mine = (List<E>) UnsafeUtil.getObject(message, offset);
        // An empty list in the field is replaced by a fresh empty list of a matching kind, sized
        // for the incoming elements.
        if (mine.isEmpty()) {
            if (mine instanceof ProtocolList) {
                mine = new ProtocolArrayList(size);
            } else if (mine instanceof SizedList && mine instanceof ProtoList) {
                mine = ((ProtoList<E>) mine).mutableCopyWithCapacity(size);
            } else {
                mine = new ArrayList<>(size);
            }
            UnsafeUtil.memoryAccessor.putObject(message, offset, mine);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(mine.getClass())) {
            ArrayList<E> newList = new ArrayList<>(mine.size() + size);
            newList.addAll(mine);
            mine = newList;
            UnsafeUtil.memoryAccessor.putObject(message, offset, mine);
        } else if (mine instanceof LazyList) {
            ProtocolArrayList result = new ProtocolArrayList(mine.size() + size);
            result.addAll(result.size(), (LazyList) mine);
            mine = result;
            UnsafeUtil.memoryAccessor.putObject(message, offset, mine);
        } else if (mine instanceof SizedList && mine instanceof ProtoList) {
            ProtoList<E> protoList = (ProtoList<E>) mine;
            if (!protoList.isMutable()) {
                mine = protoList.mutableCopyWithCapacity(mine.size() + size);
                UnsafeUtil.memoryAccessor.putObject(message, offset, mine);
            }
        }

        int mineSize = mine.size();
        int otherSize = other.size();
        if (mineSize > 0 && otherSize > 0) {
            mine.addAll(other);
        }
        // For example, mine [x] and other [a, b] leave [x, a, b] in the field. If mine is empty
        // and other is [a, b], the field stores other's list object itself, so both messages then
        // hold the same list. If other is empty, mine is kept.
        List<E> result = (mineSize > 0 ? mine : other);
        UnsafeUtil.memoryAccessor.putObject(message, offset, result);
    }
}
