/*
 * Typed builder for RecordMessage2 on top of MessageBuilder2. Each write method applies the
 * inherited copy-on-write step, swapping in a fresh copy when buildPartial has already frozen the
 * working instance. It then calls the matching static RecordMessage2 helper on that instance and
 * returns this for chaining. Read methods query the working instance directly, with no copy. Two
 * repeated fields hold Event values and RecordMessage entries, and some of their methods take
 * builders that are built at the call.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class RecordBuilder2 extends MessageBuilder2<RecordMessage2, RecordBuilder2> {
    /**
     * Starts from a working copy obtained from RecordMessage2's default instance, so the default
     * itself is never edited.
     */
    public RecordBuilder2() {
        super(RecordMessage2.getDefaultInstance());
    }

    /**
     * Yields the same starting state as the no-argument constructor.
     */
    public RecordBuilder2(ExtensionRegistry3 unused) {
        super(RecordMessage2.getDefaultInstance());
    }

    /**
     * Without the built check, a record already returned from buildPartial or build would see the
     * new name, because it is the very object held in instance. The check resets built once the
     * copy is in place.
     */
    public final RecordBuilder2 setName(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setName(this.instance, value);
        return this;
    }

    /**
     * Delegates to RecordMessage2.clearName; what the name reads as afterwards is decided there.
     */
    public final RecordBuilder2 clearName() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearName(this.instance);
        return this;
    }

    /**
     * The long value goes through unchanged; this builder applies no range check, so any limit
     * lives in RecordMessage2.setStartTime.
     */
    public final RecordBuilder2 setStartTime(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setStartTime(this.instance, value);
        return this;
    }

    /**
     * Only the first write after a build makes a copy. Because built is then false, later writes
     * in the same chain, such as setName then setCount, go straight to that copy.
     */
    public final RecordBuilder2 setCount(int value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setCount(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setLabel(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setLabel(this.instance, value);
        return this;
    }

    public final RecordBuilder2 clearLabel() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearLabel(this.instance);
        return this;
    }

    /**
     * Reads need no copy: after a build, getLabel still answers from the frozen instance, which is
     * the record that build returned.
     */
    public final String getLabel() {
        return this.instance.getLabel();
    }

    public final RecordBuilder2 setSummary(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setSummary(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setEnabled(boolean value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setEnabled(this.instance, value);
        return this;
    }

    /**
     * The iterable is handed to RecordMessage2.addAllItems as is, and that method decides how null
     * elements are handled. An empty iterable still triggers the copy step if the builder is
     * built.
     */
    public final RecordBuilder2 addAllItems(Iterable<? extends RecordItem> items) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.addAllItems(this.instance, items);
        return this;
    }

    /**
     * Clearing after a build still copies first, so the built record keeps its items.
     */
    public final RecordBuilder2 clearItems() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearItems(this.instance);
        return this;
    }

    public final RecordBuilder2 clearFlags() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearFlags(this.instance);
        return this;
    }

    /**
     * Strings are handed over as given; RecordMessage2.setUrl decides what a null argument does.
     */
    public final RecordBuilder2 setUrl(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setUrl(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setPriority(int value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setPriority(this.instance, value);
        return this;
    }

    public final RecordBuilder2 clearPriority() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearPriority(this.instance);
        return this;
    }

    /**
     * createdAt and updatedAt are set by separate calls; this builder does not compare them.
     */
    public final RecordBuilder2 setCreatedAt(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setCreatedAt(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setUpdatedAt(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setUpdatedAt(this.instance, value);
        return this;
    }

    // Always fails with a NullPointerException.
    public final RecordBuilder2 throwUnsupported() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2 message = this.instance;
        int marker = RecordMessage2.unsetMarker;
        throw null;
    }

    public final RecordBuilder2 clearOwner() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearOwner(this.instance);
        return this;
    }

    public final RecordBuilder2 setRetries(int value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setRetries(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setOwner(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setOwner(this.instance, value);
        return this;
    }

    /**
     * Codes arrive as boxed Integers; any null handling belongs to RecordMessage2.addAllCodes.
     */
    public final RecordBuilder2 addAllCodes(Iterable<? extends Integer> codes) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.addAllCodes(this.instance, codes);
        return this;
    }

    public final RecordBuilder2 setTimeout(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setTimeout(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setDeadline(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setDeadline(this.instance, value);
        return this;
    }

    public final String getHost() {
        return this.instance.getHost();
    }

    /**
     * After setHost, getHost returns the new value, since both work on the same working instance.
     */
    public final RecordBuilder2 setHost(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setHost(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setRegion(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setRegion(this.instance, value);
        return this;
    }

    /**
     * The result is an unmodifiable view, so add or remove through it throws
     * UnsupportedOperationException. Edits go through addValue, setValueAt and removeValue
     * instead.
     */
    public final List<Event> getValuesList() {
        return Collections.unmodifiableList(this.instance.getValuesList());
    }

    public final int getValuesCount() {
        return this.instance.getValuesCount();
    }

    /**
     * Index rules are those of the message's getValue; this builder checks nothing.
     */
    public final Event getValue(int index) {
        return this.instance.getValue(index);
    }

    /**
     * builder.build() runs after the copy step, so if it throws, the copy exists but the value at
     * index is unchanged.
     */
    public final RecordBuilder2 setValueAt(int index, EventBuilder builder) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setValueAt(this.instance, index, builder.build());
        return this;
    }

    public final RecordBuilder2 addValue(EventBuilder builder) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        // The event is built at this call, and the record receives the built Event, not the
        // builder.
        RecordMessage2.addValue(this.instance, builder.build());
        return this;
    }

    public final RecordBuilder2 addAllValues(Iterable<? extends Event> values) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.addAllValues(this.instance, values);
        return this;
    }

    public final RecordBuilder2 clearValues() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearValues(this.instance);
        return this;
    }

    /**
     * The index goes straight to RecordMessage2.removeValue, which owns any bounds check.
     */
    public final RecordBuilder2 removeValue(int index) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.removeValue(this.instance, index);
        return this;
    }

    /**
     * Same kind of unmodifiable view as getValuesList, here over the entries list.
     */
    public final List<RecordMessage> getEntriesList() {
        return Collections.unmodifiableList(this.instance.getEntriesList());
    }

    public final int getEntriesCount() {
        return this.instance.getEntriesCount();
    }

    public final RecordBuilder2 clearAlias() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearAlias(this.instance);
        return this;
    }

    public final RecordMessage getEntry(int index) {
        return this.instance.getEntry(index);
    }

    public final RecordBuilder2 setAlias(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setAlias(this.instance, value);
        return this;
    }

    /**
     * Unlike setValueAt, this takes an already built RecordMessage, so no build step can fail
     * here.
     */
    public final RecordBuilder2 setEntryAt(int index, RecordMessage entry) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setEntryAt(this.instance, index, entry);
        return this;
    }

    public final RecordBuilder2 setTag(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setTag(this.instance, value);
        return this;
    }

    public final RecordBuilder2 addEntry(RecordMessage entry) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.addEntry(this.instance, entry);
        return this;
    }

    public final RecordBuilder2 setNote(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setNote(this.instance, value);
        return this;
    }

    /**
     * Acts as addEntry(builder.build()) after the copy step; an exception from build stops the
     * call before anything is added.
     */
    public final RecordBuilder2 addEntryBuilder(RecordBuilder builder) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.addEntry(this.instance, builder.build());
        return this;
    }

    /**
     * The int mode is stored as passed; this builder checks no set of allowed values.
     */
    public final RecordBuilder2 setMode(int value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setMode(this.instance, value);
        return this;
    }

    public final RecordBuilder2 removeEntry(int index) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.removeEntry(this.instance, index);
        return this;
    }

    public final RecordBuilder2 setSuffix(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setSuffix(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setBudget(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setBudget(this.instance, value);
        return this;
    }

    /**
     * Getters such as this one read the current working instance, so they see writes made since
     * the last build.
     */
    public final String getPrefix() {
        return this.instance.getPrefix();
    }

    public final long getBudgetLimit() {
        return this.instance.getBudgetLimit();
    }

    public final RecordBuilder2 setCategory(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setCategory(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setQuota(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setQuota(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setCode(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setCode(this.instance, value);
        return this;
    }

    /**
     * Reflects setQuota calls made since the last build, because it reads the working instance.
     */
    public final long getQuota() {
        return this.instance.getQuota();
    }

    /**
     * setSize, setMinSize and setMaxSize store their values independently; this builder enforces
     * no ordering between them.
     */
    public final RecordBuilder2 setSize(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setSize(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setMinSize(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setMinSize(this.instance, value);
        return this;
    }

    public final RecordBuilder2 clearCode() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearCode(this.instance);
        return this;
    }

    public final RecordBuilder2 setMaxSize(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setMaxSize(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setVersion(String value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setVersion(this.instance, value);
        return this;
    }

    public final RecordBuilder2 clearLimit() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearLimit(this.instance);
        return this;
    }

    public final RecordBuilder2 clearEnabled() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearEnabled(this.instance);
        return this;
    }

    public final RecordBuilder2 setStep(long value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setStep(this.instance, value);
        return this;
    }

    public final RecordBuilder2 setActive(boolean value) {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.setActive(this.instance, value);
        return this;
    }

    /**
     * Delegates to RecordMessage2.clearActive rather than writing false, so the effect on the
     * field is decided there.
     */
    public final RecordBuilder2 clearActive() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearActive(this.instance);
        return this;
    }

    /**
     * As with every writer here, clearVersion on a built builder copies first, so the last built
     * record keeps its version.
     */
    public final RecordBuilder2 clearVersion() {
        if(this.built) {
            this.makeMutableCopy();
            this.built = false;
        }

        RecordMessage2.clearVersion(this.instance);
        return this;
    }
}
