/*
 * Evaluates stored per-audience filters for one app against a batch of events and property
 * records, then writes each surviving audience's result back to SQLite. evaluate() first loads the
 * stored result for every audience. When a particular event name is present, it strips ids
 * returned by a cleanup query from those results. It then rebuilds a FilterState per audience from
 * the stored bit lists, with optional time overrides. Next it runs a PropertyFilter for every
 * matching event filter and property filter, adding each audience that fails to failedFilterIds.
 * The remaining states build RecordEntry results that are persisted and returned; the public
 * fields hold per-call state that evaluate() resets and that isFilterResultSet and
 * getOrCreateFilterState read.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.collection.SimpleMap;
import app.collection.StringMap;
import checks.Assertions;
import app.core.BatchMessage;
import app.core.BatchMessageBuilder;
import app.core.DeviceSettings;
import app.core.RecordEntry;
import app.core.Event;
import app.core.EventFilter;
import app.core.FeatureFlags;
import app.core.EventMessage;
import app.core.LongSeries;
import app.core.RecordMessage;

public final class FilterEvaluator extends ScopedOperation {
    /**
     * App id for the current evaluate() call; it is the selection argument of every query and the
     * value written into each result row.
     */
    public String appId;
    /**
     * Audience ids that failed a filter during the current call. Once an id is here, later events
     * and properties skip that audience, and it is left out of the returned results.
     */
    public Set<Integer> failedFilterIds;
    /**
     * Per-audience state keyed by audience id. It is seeded from stored results and extended by
     * getOrCreateFilterState; it stays null until evaluate() assigns it.
     */
    public Map<Integer, FilterState> filterStates;
    /**
     * Window bounds passed to evaluate(). The timed overrides divide them by 1000 to get whole
     * seconds, and both must be non-null for those overrides to apply.
     */
    public Long startTimestamp;
    public Long endTimestamp;

    /**
     * Looks up the bit at position filterId in the resultBits of the audience's state and gives
     * false when the audience has no state. For example, a stored result for audience 7 with
     * result bit 3 set makes (7, 3) true, and that answer is passed to each PropertyFilter as the
     * earlier outcome of the same filter.
     */
    public final boolean isFilterResultSet(int audienceId, int filterId) {
        FilterState filterState = filterStates.get(audienceId);
        if (filterState == null) {
            return false;
        }
        return filterState.resultBits.get(filterId);
    }

    public FilterEvaluator(EventProcessor processor) {
        super(processor);
    }

    /**
     * Gives false on every call; the filtering work is only reachable through evaluate().
     */
    @Override
    public final boolean perform() {
        return false;
    }

    /**
     * Requires a non-empty appId and non-null events and properties, and resets all per-call
     * fields before doing anything else. It returns one RecordEntry for each audience that has a
     * state and never failed, in the iteration order of filterStates.
     */
    public final List<RecordEntry> evaluate(String appId, List<Event> events, List<RecordMessage> properties,
            Long startTimestamp, Long endTimestamp) {
        // The column holding serialized BatchMessage results; it is used both to read stored
        // results and to write new ones at the end.
        String resultColumn = DecryptString.decryptString("a338395d9d585b9fec032b6089b14b45");
        Assertions.checkNotEmpty(appId);
        Assertions.checkNotNull(events);
        Assertions.checkNotNull(properties);
        this.appId = appId;
        this.failedFilterIds = new HashSet<>();
        this.filterStates = new StringMap<>();
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        // Stops at the first event whose name matches the DecryptString value. A match later
        // triggers both the column reset below and the cleanup pass over stored results.
        boolean flaggedEventSeen = false;
        for (Event event : events) {
            if (DecryptString.decryptString("1e7853f7d03d1f59a06b77899680e2cb").equals(event.getName())) {
                flaggedEventSeen = true;
                break;
            }
        }
        // FeatureFlags.init() is called before each flag read. The timed overrides further down
        // run only when both flags are true.
        FeatureFlags.init();
        boolean scopesEnabled = this.holder.getConfig().getBooleanFlag(this.appId, AppSettings.EVENT_FILTER_SCOPES);
        FeatureFlags.init();
        boolean timeOverridesEnabled = this.holder.getConfig().getBooleanFlag(this.appId,
                AppSettings.FILTER_TIME_OVERRIDES);
        // Sets one column to 0 on the rows that match this app. A SQLiteException is logged and
        // evaluation carries on with the rest of the method.
        if (flaggedEventSeen) {
            EventDatabase store = holder.database;
            // resumeTasks, requireActive and the appId check form the same preparation sequence
            // that precedes each database block in this method.
            store.resumeTasks();
            store.requireActive();
            Assertions.checkNotEmpty(this.appId);
            ContentValues values = new ContentValues();
            Integer zero = 0;
            values.put(DecryptString.decryptString("7d9b8261b7b4b8211156df74c269a3256c7b68c576494904e9e75595fe80b5ac"),
                    zero);
            try {
                SQLiteDatabase database = store.getWritableDatabase();
                String[] args = {this.appId};
                database.update(DecryptString.decryptString("8e8029fad615eb2e61772687b1da3857"), values,
                        DecryptString.decryptString("934866c3eb2677a54760dc35b77b2bfd"), args);
            } catch (SQLiteException e) {
                ConnectionSpecSelector channel = store.holder.getLogger().errorLogger;
                Object wrappedAppId = AppLogger.wrapString(this.appId);
                channel.logMessageWithArgs(DecryptString.decryptString("9084b9279b2fa5524aad9e97391a2f52c3d21ff443c1a51d53c63185234da39412035c89a5d4a0456091a8602afdd67c2d12e50199fcc0386590357fb3072cff"),
                        wrappedAppId, e);
            }
        }
        // Stays empty unless both flags are on, so the override step further down then finds no
        // filters for any audience.
        Map<Integer, List<EventFilter>> timedFilters = Collections.emptyMap();
        String parseErrorLog = DecryptString.decryptString("c3f7112304ccb82cd9f85a2a8e63efe5d25786f71cd4dfea9477f2fff4fd2f22");
        String queryErrorLog = DecryptString.decryptString("a6fa965a69d973e6b10ff50992ffafc8ff8dbf92a41fc0b719d86f6af88f9b0a56c7b26076a7d0751b0f33cb04a6ad78");
        String blobColumn = DecryptString.decryptString("9a63f7a922b71d92fdda8b805b2e8f46");
        String idColumn = DecryptString.decryptString("f45da428c2b7a50835fe2ea2709bfd24");
        // Loads every event filter of the app, keeps only those where isTimeTracked() is true, and
        // groups them by the audience id in column 0. The query failing or returning no rows
        // leaves an empty map.
        if (timeOverridesEnabled && scopesEnabled) {
            EventDatabase store = holder.database;
            Assertions.checkNotEmpty(this.appId);
            StringMap<Integer, List<EventFilter>> filtersById = new StringMap<>();
            SQLiteDatabase database = store.getWritableDatabase();
            Cursor cursor = null;
            try {
                cursor = database.query("event_filters", new String[]{idColumn, blobColumn}, "app_id=?",
                        new String[]{this.appId}, null, null, null);
                if (!cursor.moveToFirst()) {
                    timedFilters = Collections.emptyMap();
                } else {
                    do {
                        byte[] blob = cursor.getBlob(1);
                        EventFilter filter;
                        try {
                            filter = EventSerializer.parseInto(EventFilter.newBuilder(), blob).build();
                        } catch (IOException e) {
                            store.holder.getLogger().errorLogger.logMessageWithArgs(parseErrorLog, AppLogger.wrapString(this.appId), e);
                            // In a do-while, continue jumps to the moveToNext() condition, so an
                            // unparseable blob is logged and skipped without stalling the cursor.
                            continue;
                        }
                        if (!filter.isTimeTracked()) {
                            continue;
                        }
                        Integer audienceId = cursor.getInt(0);
                        List<EventFilter> filters = filtersById.get(audienceId);
                        if (filters == null) {
                            filters = new ArrayList<>();
                            filtersById.put(audienceId, filters);
                        }
                        filters.add(filter);
                    } while (cursor.moveToNext());
                    // filtersById is published only after every row has been read, so a
                    // half-filled map is never left in timedFilters.
                    timedFilters = filtersById;
                }
            } catch (SQLiteException e) {
                store.holder.getLogger().errorLogger.logMessageWithArgs(queryErrorLog, AppLogger.wrapString(this.appId), e);
                timedFilters = Collections.emptyMap();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Reads the stored result of every audience for the app into a map from audience id to
        // BatchMessage. Blobs that fail to parse are logged with their audience id and dropped,
        // and a query failure leaves the map empty.
        EventDatabase store = holder.database;
        store.resumeTasks();
        store.requireActive();
        Assertions.checkNotEmpty(this.appId);
        SQLiteDatabase database = store.getWritableDatabase();
        Cursor cursor = null;
        Map<Integer, BatchMessage> audienceResults;
        try {
            cursor = database.query("audience_filter_values", new String[]{idColumn, resultColumn}, "app_id=?",
                    new String[]{this.appId}, null, null, null);
            if (!cursor.moveToFirst()) {
                audienceResults = Collections.emptyMap();
            } else {
                StringMap<Integer, BatchMessage> resultsById = new StringMap<>();
                do {
                    int audienceId = cursor.getInt(0);
                    byte[] blob = cursor.getBlob(1);
                    BatchMessage result;
                    try {
                        result = EventSerializer.parseInto(BatchMessage.newBuilder(), blob).build();
                    } catch (IOException e) {
                        ConnectionSpecSelector channel = store.holder.getLogger().errorLogger;
                        String message = DecryptString.decryptString("c3f7112304ccb82cd9f85a2a8e63efe54fd605ea629841f5b35ce4ac607e6c4a98bf2856c77214c66178d2ee31d7e19b596079ae5cb866e0dbf01e62833d9eec");
                        Object wrappedAppId = AppLogger.wrapString(this.appId);
                        channel.logMessageWithThreeArgs(message, wrappedAppId, audienceId, e);
                        continue;
                    }
                    resultsById.put(audienceId, result);
                } while (cursor.moveToNext());
                audienceResults = resultsById;
            }
        } catch (SQLiteException e) {
            store.holder.getLogger().errorLogger
                    .logMessageWithArgs(DecryptString.decryptString("a6fa965a69d973e6b10ff50992ffafc89bf7ffa6c6f40d675d0062cef6584fc2eb11dfcfcc3c5d9ee25afa428c9725a1"),
                    AppLogger.wrapString(this.appId), e);
            // With an empty map, the rebuild step below is skipped, and states come only from
            // getOrCreateFilterState during evaluation.
            audienceResults = Collections.emptyMap();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // With no stored results, no audience starts with prior bits, so isFilterResultSet is
        // false until a filter passes in this call.
        if (!audienceResults.isEmpty()) {
            // The keys are copied up front so the rebuild loop visits every stored audience,
            // including ones the cleanup pass drops from cleanedResults. A dropped audience gets a
            // null result there and so starts with empty bit sets.
            HashSet<Integer> audienceIds = new HashSet<>(audienceResults.keySet());
            Map<Integer, BatchMessage> cleanedResults;
            // The cleanup pass runs only when the matching event name was seen. Otherwise the
            // stored results are used unchanged.
            if (flaggedEventSeen) {
                Assertions.checkNotEmpty(this.appId);
                Assertions.checkNotNull(audienceResults);
                StringMap<Integer, BatchMessage> cleanedById = new StringMap<>();
                if (!audienceResults.isEmpty()) {
                    EventDatabase cleanStore = holder.database;
                    cleanStore.resumeTasks();
                    cleanStore.requireActive();
                    Assertions.checkNotEmpty(this.appId);
                    // clearedIds starts as an alias of the map being filled and is swapped for an
                    // empty map when the query returns no rows or throws.
                    StringMap<Integer, List<Integer>> clearedIdsByAudience = new StringMap<>();
                    Map<Integer, List<Integer>> clearedIds = clearedIdsByAudience;
                    SQLiteDatabase cleanDatabase = cleanStore.getWritableDatabase();
                    Cursor cleanCursor = null;
                    try {
                        String[] args = {this.appId, this.appId};
                        // The raw query binds appId twice and yields rows of (audience id, id to
                        // clear). These rows are grouped by audience in the same way as the filter
                        // loaders.
                        cleanCursor = cleanDatabase.rawQuery(DecryptString.decryptString("ef6f34c8777b08a521236cc19d0cc81f18d0e9c24baa7b9a453260c16d56e07f70ba119e61c0b56bf11239017fb986820fb2a9bce53281118258f378a34bad8d2b604d9bead122ef4c831597d74a8778e48690d3dc0935b2ec8abc6fe333a8ff09b985565ff210e17800e2604850891b959d06ddf5ca1329694cc349c9fe8f19cb507124556d9b1d264ebf86f2d4ed4480b4c86f64c0c4723be15ce14d68bafaf6b759384ee38ca842882719e6321e7adb8ef3056a64a491a305d8a02392c9ca"),
                                args);
                        if (cleanCursor.moveToFirst()) {
                            do {
                                Integer audienceId = cleanCursor.getInt(0);
                                List<Integer> ids = clearedIdsByAudience.get(audienceId);
                                if (ids == null) {
                                    ids = new ArrayList<>();
                                    clearedIdsByAudience.put(audienceId, ids);
                                }
                                ids.add(Integer.valueOf(cleanCursor.getInt(1)));
                            } while (cleanCursor.moveToNext());
                        } else {
                            clearedIds = Collections.emptyMap();
                        }
                    } catch (SQLiteException e) {
                        cleanStore.holder.getLogger().errorLogger
                                .logMessageWithArgs(DecryptString.decryptString("a6fa965a69d973e6b10ff50992ffafc85522ef4dd84fe67a59fe417ba089dc15cd3667897ebc0afc76c6ec681aefd1ed"),
                                AppLogger.wrapString(this.appId), e);
                        clearedIds = Collections.emptyMap();
                    } finally {
                        if (cleanCursor != null) {
                            cleanCursor.close();
                        }
                    }
                    // Audiences with no ids to clear are copied unchanged. For the rest, the
                    // listed ids are cleared from the timestamp and counter bit lists, and
                    // matching events and entries are removed.
                    for (Integer key : audienceResults.keySet()) {
                        int audienceId = key;
                        BatchMessage result = audienceResults.get(audienceId);
                        List<Integer> ids = clearedIds.get(audienceId);
                        if (ids != null && !ids.isEmpty()) {
                            // When clearing leaves the timestamp list empty, the whole audience is
                            // left out of cleanedById instead of being stored with empty lists.
                            List<Long> resultBits = holder.serializer.clearBits(result.getTimestampsList(), ids);
                            if (!resultBits.isEmpty()) {
                                BatchMessageBuilder builder = result.toBuilder();
                                BatchMessage.clearTimestamps(builder.instance);
                                BatchMessage.addAllTimestamps(builder.instance, resultBits);
                                List<Long> evaluatedBits = holder.serializer
                                        .clearBits(result.getCountersList(), ids);
                                BatchMessage.clearCounters(builder.instance);
                                BatchMessage.addAllCounters(builder.instance, evaluatedBits);
                                // Walking from the last index down means each removal only shifts
                                // positions already visited. This keeps indexes read from the
                                // original result valid on the builder.
                                for (int index = result.getEventsCount() - 1; index >= 0; index--) {
                                    if (ids.contains(result.getEvent(index).getCount())) {
                                        BatchMessage.removeEvent(builder.instance, index);
                                    }
                                }
                                for (int index = result.getEntriesCount() - 1; index >= 0; index--) {
                                    if (ids.contains(result.getEntry(index).getValue())) {
                                        BatchMessage.removeEntry(builder.instance, index);
                                    }
                                }
                                cleanedById.put(audienceId, builder.build());
                            }
                        } else {
                            cleanedById.put(audienceId, result);
                        }
                    }
                }
                cleanedResults = cleanedById;
            } else {
                cleanedResults = audienceResults;
            }
            // Rebuilds bit sets and value maps for each stored audience from its cleaned result. A
            // null result, from an audience dropped by cleanup, yields an empty state that still
            // records the stored message.
            for (Integer key : audienceIds) {
                int audienceId = key;
                BatchMessage result = cleanedResults.get(audienceId);
                BitSet resultBits = new BitSet();
                BitSet evaluatedBits = new BitSet();
                StringMap<Integer, Long> timestamps = new StringMap<>();
                // Keys are the event's count value and values are its timestamp, or null when the
                // event has none. Events without a count are ignored.
                if (result != null && result.getEventsCount() != 0) {
                    for (EventMessage timestamp : result.getEventsList()) {
                        if (timestamp.hasCount()) {
                            timestamps.put(timestamp.getCount(),
                                    timestamp.hasTimestamp() ? Long.valueOf(timestamp.getTimestamp()) : null);
                        }
                    }
                }
                StringMap<Integer, Long> seriesValues = new StringMap<>();
                if (result != null && result.getEntriesCount() != 0) {
                    // Each series with a value keeps only its last element. For example, values 4,
                    // 9, 12 under key 2 store 12 for key 2, and empty series are skipped.
                    for (LongSeries series : result.getEntriesList()) {
                        if (series.hasValue() && series.size2() > 0) {
                            seriesValues.put(series.getValue(), series.getValueAt(series.size2() - 1));
                        }
                    }
                }
                if (result != null) {
                    // Covers 64 bits per counter word, so two words give bits 0 to 127. A set
                    // counter bit marks the filter as evaluated, and it is also marked as a result
                    // only when the timestamp list has the same bit. Every bit that does not end
                    // up in resultBits drops its timestamp entry. For example, counter bit 5 set
                    // and timestamp bit 5 clear gives evaluated 5, no result 5, and no timestamp
                    // under 5.
                    for (int bit = 0; bit < result.getCountersCount() * 64; bit++) {
                        if (EventSerializer.isBitSet(result.getCountersList(), bit)) {
                            ConnectionSpecSelector channel = this.holder.getLogger().verboseLogger;
                            channel.logMessageWithArgs(DecryptString.decryptString("55ed0816aae1711dd90ba463644efc4530d6652a0e25b11f2c55a638e799171cb23367f1ca08565eff7b655fdbbd484438d57389769c946acc4c3f59bf0d1d61"),
                                    audienceId, bit);
                            evaluatedBits.set(bit);
                            if (EventSerializer.isBitSet(result.getTimestampsList(), bit)) {
                                resultBits.set(bit);
                                continue;
                            }
                        }
                        timestamps.remove(Integer.valueOf(bit));
                    }
                }
                // The state keeps the message as stored, before cleanup, while its bits and maps
                // come from the cleaned copy.
                BatchMessage storedResult = audienceResults.get(audienceId);
                // For each time-tracked filter, an existing timestamp or series value under the
                // filter's id is replaced with the window end in seconds, or the window start when
                // the filter is inverted. For example, an end of 90,500 ms becomes 90 because long
                // division truncates. Keys that are not already present are never added.
                if (timeOverridesEnabled && scopesEnabled) {
                    List<EventFilter> filters = timedFilters.get(audienceId);
                    if (filters != null && this.endTimestamp != null && this.startTimestamp != null) {
                        for (EventFilter filter : filters) {
                            int filterId = filter.getId();
                            long seconds = this.endTimestamp / 1000L;
                            if (filter.isInverted()) {
                                seconds = this.startTimestamp / 1000L;
                            }
                            if (timestamps.containsKey(filterId)) {
                                timestamps.put(filterId, seconds);
                            }
                            if (seriesValues.containsKey(filterId)) {
                                seriesValues.put(filterId, seconds);
                            }
                        }
                    }
                }
                FilterState filterState = new FilterState(this, this.appId, storedResult, resultBits, evaluatedBits,
                        timestamps, seriesValues);
                // This replaces any state put for the same audience earlier in this call.
                this.filterStates.put(audienceId, filterState);
            }
        }
        // Each event is first passed through processBatch. Events for which it gives null are
        // skipped entirely: no aggregate update and no filter evaluation.
        boolean noEvents = events.isEmpty();
        String failedAudienceLog = DecryptString.decryptString("5c7d59b39a15089a38c988d30737979160e42f8952a72736aecc14b461260c7c");
        if (!noEvents) {
            EventBatchTask batchTask = new EventBatchTask(this);
            SimpleMap<String, Map<Integer, List<EventFilter>>> filtersByEvent = new StringMap<>();
            for (Event event : events) {
                Event processedEvent = batchTask.processBatch(this.appId, event);
                if (processedEvent != null) {
                    EventDatabase eventStore = holder.database;
                    String processedName = processedEvent.getName();
                    // The aggregate is looked up under the original event name, while the warning
                    // and the filter lookup use the processed name.
                    ConditionalRecord existing = eventStore.getEventAggregate(this.appId, event.getName());
                    ConditionalRecord record;
                    // A missing aggregate is logged as a warning and started with its three
                    // counters at 1 and the event's timestamp. An existing one has each of those
                    // three counters raised by one, with every other field kept.
                    if (existing == null) {
                        ConnectionSpecSelector channel = eventStore.holder.getLogger().warnLogger;
                        Object wrappedAppId = AppLogger.wrapString(this.appId);
                        String formattedName = eventStore.holder.getAppLogger().sanitizeEventName(processedName);
                        channel.logMessageWithArgs(DecryptString.decryptString("78d9c591c84a23ac621f828a3f83000338a08441e66e1ab1f2f7e899559349a389744a51527cd26e7e3897d989f5b1fc7d2409711bd56dfb81abffb1a47b9518eef20c356d234056e0c1d095d2e932f7"),
                                wrappedAppId, formattedName);
                        record = new ConditionalRecord(this.appId, event.getName(), 1L, 1L, 1L, event.getTimestamp(),
                                0L, null, null, null, null);
                    } else {
                        record = new ConditionalRecord(existing.name, existing.origin, existing.createdAt + 1L,
                                existing.triggerTime + 1L, existing.timeToLive + 1L,
                                existing.activeTime, existing.timeoutMillis, existing.triggerEvent,
                                existing.expiredEvent, existing.triggerTimeout, existing.triggerOnce);
                    }
                    // The aggregate is saved before the filters run, so count already includes
                    // this event. For example, a stored value of 4 gives a count of 5 for this
                    // evaluation.
                    holder.database.saveEventAggregate(record);
                    long count = record.createdAt;
                    String eventName = processedEvent.getName();
                    // Filters are loaded once per processed event name in each call. Empty or
                    // failed loads are cached too, so a failing query is not repeated for the same
                    // name.
                    Map<Integer, List<EventFilter>> filterMap = filtersByEvent.get(eventName);
                    if (filterMap == null) {
                        EventDatabase filterStore = holder.database;
                        filterStore.resumeTasks();
                        filterStore.requireActive();
                        Assertions.checkNotEmpty(this.appId);
                        Assertions.checkNotEmpty(eventName);
                        StringMap<Integer, List<EventFilter>> filtersById = new StringMap<>();
                        filterMap = filtersById;
                        SQLiteDatabase filterDatabase = filterStore.getWritableDatabase();
                        Cursor filterCursor = null;
                        try {
                            // Unlike the earlier load, these filters are not limited to
                            // time-tracked ones, and they are grouped directly into filtersById,
                            // which filterMap already points to.
                            filterCursor = filterDatabase.query("event_filters", new String[]{idColumn, blobColumn},
                                    "app_id=? AND event_name=?", new String[]{this.appId, eventName}, null, null,
                                    null);
                            if (!filterCursor.moveToFirst()) {
                                filterMap = Collections.emptyMap();
                            } else {
                                do {
                                    byte[] blob = filterCursor.getBlob(1);
                                    EventFilter filter;
                                    try {
                                        filter = EventSerializer.parseInto(EventFilter.newBuilder(), blob).build();
                                    } catch (IOException e) {
                                        filterStore.holder.getLogger().errorLogger
                                                .logMessageWithArgs(parseErrorLog, AppLogger.wrapString(this.appId), e);
                                        continue;
                                    }
                                    Integer audienceId = filterCursor.getInt(0);
                                    List<EventFilter> filters = filtersById.get(audienceId);
                                    if (filters == null) {
                                        filters = new ArrayList<>();
                                        filtersById.put(audienceId, filters);
                                    }
                                    filters.add(filter);
                                } while (filterCursor.moveToNext());
                            }
                        } catch (SQLiteException e) {
                            filterStore.holder.getLogger().errorLogger
                                    .logMessageWithArgs(queryErrorLog, AppLogger.wrapString(this.appId), e);
                            filterMap = Collections.emptyMap();
                        } finally {
                            if (filterCursor != null) {
                                filterCursor.close();
                            }
                        }
                        filtersByEvent.put(eventName, filterMap);
                    }
                    // The filters of each audience run in stored order and stop at the first
                    // failure, which marks the audience failed for the rest of the call. Each
                    // passing evaluator is added to the audience's state, which is created if
                    // absent. An audience with an empty list stays unmarked and gets no state from
                    // this step.
                    for (Integer key : filterMap.keySet()) {
                        int audienceId = key;
                        if (this.failedFilterIds.contains(audienceId)) {
                            this.holder.getLogger().verboseLogger.logMessageWithArg(failedAudienceLog, audienceId);
                            continue;
                        }
                        boolean passed = true;
                        for (EventFilter filter : filterMap.get(audienceId)) {
                            PropertyFilter evaluator = new PropertyFilter(this, this.appId, audienceId, filter, 0);
                            passed = evaluator.evaluateEvent(this.startTimestamp, this.endTimestamp, processedEvent,
                                    count, record, isFilterResultSet(audienceId, filter.getId()));
                            if (!passed) {
                                this.failedFilterIds.add(audienceId);
                                break;
                            }
                            getOrCreateFilterState(audienceId).addFilter(evaluator);
                        }
                        if (!passed) {
                            this.failedFilterIds.add(audienceId);
                        }
                    }
                }
            }
        }
        // Works like the event pass, but filters come from property_filters keyed by property
        // name, are cached per name, and are evaluated against each record.
        if (!properties.isEmpty()) {
            SimpleMap<String, Map<Integer, List<DeviceSettings>>> filtersByProperty = new StringMap<>();
            for (RecordMessage property : properties) {
                String propertyName = property.getName();
                Map<Integer, List<DeviceSettings>> filterMap = filtersByProperty.get(propertyName);
                if (filterMap == null) {
                    EventDatabase filterStore = holder.database;
                    filterStore.resumeTasks();
                    filterStore.requireActive();
                    Assertions.checkNotEmpty(this.appId);
                    Assertions.checkNotEmpty(propertyName);
                    StringMap<Integer, List<DeviceSettings>> filtersById = new StringMap<>();
                    SQLiteDatabase filterDatabase = filterStore.getWritableDatabase();
                    Cursor filterCursor = null;
                    try {
                        filterCursor = filterDatabase.query("property_filters", new String[]{idColumn, blobColumn},
                                "app_id=? AND property_name=?", new String[]{this.appId, propertyName}, null,
                                null, null);
                        if (!filterCursor.moveToFirst()) {
                            filterMap = Collections.emptyMap();
                        } else {
                            do {
                                byte[] blob = filterCursor.getBlob(1);
                                DeviceSettings filter;
                                try {
                                    filter = EventSerializer.parseInto(DeviceSettings.newBuilder(), blob).build();
                                } catch (IOException e) {
                                    filterStore.holder.getLogger().errorLogger
                                            .logMessageWithArgs(DecryptString.decryptString("c3f7112304ccb82cd9f85a2a8e63efe5f5b6aa0065ed9f491fc0056e66fcde1b"),
                                            AppLogger.wrapString(this.appId), e);
                                    continue;
                                }
                                Integer audienceId = filterCursor.getInt(0);
                                List<DeviceSettings> filters = filtersById.get(audienceId);
                                if (filters == null) {
                                    filters = new ArrayList<>();
                                    filtersById.put(audienceId, filters);
                                }
                                filters.add(filter);
                            } while (filterCursor.moveToNext());
                            // Here the grouped map is assigned only after all rows are read, so
                            // rows that fail to parse are left out and the loaded map is never
                            // half-filled.
                            filterMap = filtersById;
                        }
                    } catch (SQLiteException e) {
                        filterStore.holder.getLogger().errorLogger
                                .logMessageWithArgs(queryErrorLog, AppLogger.wrapString(this.appId), e);
                        filterMap = Collections.emptyMap();
                    } finally {
                        if (filterCursor != null) {
                            filterCursor.close();
                        }
                    }
                    filtersByProperty.put(propertyName, filterMap);
                }
                // An audience that already failed, whether through an event or an earlier
                // property, is logged at verbose level and skipped.
                for (Integer key : filterMap.keySet()) {
                    int audienceId = key;
                    if (this.failedFilterIds.contains(audienceId)) {
                        this.holder.getLogger().verboseLogger.logMessageWithArg(failedAudienceLog, audienceId);
                        continue;
                    }
                    Iterator<DeviceSettings> filterIterator = filterMap.get(audienceId).iterator();
                    boolean passed = true;
                    while (filterIterator.hasNext()) {
                        DeviceSettings filter = filterIterator.next();
                        // The filter description is only built when verbose logging is on for
                        // the tag.
                        if (Log.isLoggable(this.holder.getLogger().getLogTag(), Log.VERBOSE)) {
                            ConnectionSpecSelector channel = this.holder.getLogger().verboseLogger;
                            Integer loggedFilterId = filter.hasId() ? Integer.valueOf(filter.getId()) : null;
                            String formattedName = this.holder.getAppLogger()
                                    .sanitizeUserProperty(filter.getPropertyName());
                            channel.logMessageWithThreeArgs(DecryptString.decryptString("0cd0dcb76158156585d2d5d1549be3b3484dfe70fcb25b472e3f61bc66f93a02bb9f5b75ee1bc1169a8bbafa58bb41f5"),
                                    audienceId, loggedFilterId, formattedName);
                            ConnectionSpecSelector detailChannel = this.holder.getLogger().verboseLogger;
                            String description = holder.serializer.describeConfig(filter);
                            detailChannel.logMessageWithArg(DecryptString.decryptString("b52d7d38b6798e29e2cd015aea9f1ce91754e6adbb556762095784592433e829"),
                                    description);
                        }
                        // A filter with no id, or with an id above 256, fails its whole audience
                        // before evaluation; an id of exactly 256 is still evaluated. The warning
                        // logs the id as text, which reads "null" when the id is absent.
                        if (!filter.hasId() || filter.getId() > 256) {
                            ConnectionSpecSelector channel = this.holder.getLogger().warnLogger;
                            Object wrappedAppId = AppLogger.wrapString(this.appId);
                            String filterIdText = String.valueOf(filter.hasId() ? Integer.valueOf(filter.getId()) : null);
                            channel.logMessageWithArgs(DecryptString.decryptString("f834e4b8dbc9260d824c60bfcc440fd2ff50103b729b6c70a229b754ba7eb1a645a0ba254b7cdf9bf3103aa38bf4776b"),
                                    wrappedAppId, filterIdText);
                            passed = false;
                            break;
                        }
                        PropertyFilter evaluator = new PropertyFilter(this, this.appId, audienceId, filter, 1);
                        passed = evaluator.evaluateRecord(this.startTimestamp, this.endTimestamp, property,
                                isFilterResultSet(audienceId, filter.getId()));
                        if (!passed) {
                            this.failedFilterIds.add(audienceId);
                            break;
                        }
                        getOrCreateFilterState(audienceId).addFilter(evaluator);
                    }
                    // This catches the break from the id check, which does not add the audience
                    // itself.
                    if (!passed) {
                        this.failedFilterIds.add(audienceId);
                    }
                }
            }
        }
        ArrayList<RecordEntry> results = new ArrayList<>();
        // Audiences that failed are removed before building, so only states with no failure
        // produce results.
        Set<Integer> audienceIds = this.filterStates.keySet();
        audienceIds.removeAll(this.failedFilterIds);
        for (Integer key : audienceIds) {
            int audienceId = key;
            Map<Integer, FilterState> states = this.filterStates;
            FilterState filterState = states.get(audienceId);
            // Every key comes from filterStates, so a state is expected for each one.
            Assertions.checkNotNull(filterState);
            // Each built entry's batch is serialized and written as the audience's row, holding
            // the app id, the audience id and the result blob.
            RecordEntry entry = filterState.buildResult(audienceId);
            results.add(entry);
            EventDatabase resultStore = holder.database;
            BatchMessage resultMessage = entry.getBatch();
            resultStore.resumeTasks();
            resultStore.requireActive();
            Assertions.checkNotEmpty(this.appId);
            Assertions.checkNotNull(resultMessage);
            byte[] bytes = resultMessage.toByteArray();
            ContentValues values = new ContentValues();
            values.put(DecryptString.decryptString("5f60214c5a4dd29b74a0faeb9ee70ac8"), this.appId);
            values.put(idColumn, audienceId);
            values.put(resultColumn, bytes);
            // Writing with replace on conflict overwrites an existing row that conflicts with the
            // new one. Failures are logged and never stop the loop or change the returned list.
            try {
                // 5 = SQLiteDatabase.CONFLICT_REPLACE
                if (resultStore.getWritableDatabase()
                        .insertWithOnConflict(DecryptString.decryptString("8bfc1de50a42bc8af8dc48c7d51761677589c9d31152b5d03b3ed2678a7d3d66"),
                        null, values, 5) == -1L) {
                    // insertWithOnConflict signals failure by returning -1 instead of throwing, so
                    // that case needs its own log entry.
                    resultStore.holder.getLogger().errorLogger
                            .logMessageWithArg(DecryptString.decryptString("f91dd1a51be5721f6d5a23046a7e9d01714c1f815dbe2ebc0b6460720ce5f2445242339830faeef221446fc2f31dfe76"),
                            AppLogger.wrapString(this.appId));
                }
            } catch (SQLiteException e) {
                ConnectionSpecSelector channel = resultStore.holder.getLogger().errorLogger;
                Object wrappedAppId = AppLogger.wrapString(this.appId);
                channel.logMessageWithArgs(DecryptString.decryptString("260d7b0e1a32c346ac39225970c507819ee80476a4c17f5cbda535b3845397d1702e11640cc4aaa107fb6f32ac3d400b"),
                        wrappedAppId, e);
            }
        }
        // The list holds entries for every built audience, including those whose row failed to
        // persist.
        return results;
    }

    /**
     * Gives back the existing state for the audience, or stores and returns a new one built with
     * only this evaluator and the app id. The evaluation loops use it for audiences with no stored
     * result, and it relies on evaluate() having assigned filterStates.
     */
    public final FilterState getOrCreateFilterState(Integer audienceId) {
        if (filterStates.containsKey(audienceId)) {
            return filterStates.get(audienceId);
        }
        FilterState filterState = new FilterState(this, appId);
        filterStates.put(audienceId, filterState);
        return filterState;
    }
}
