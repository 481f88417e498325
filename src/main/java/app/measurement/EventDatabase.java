/*
 * Wraps the SQLite database that DatabaseHelper opens and gives the engine typed reads and writes
 * over five tables, each with an app_id column. perform creates the tables. Each other public
 * method apart from getWritableDatabase first calls resumeTasks and requireActive, then runs its
 * SQL and logs any SQLiteException instead of throwing it. Reads return null, or a possibly
 * partial list, when a query fails, so a failure looks much like having no data.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcel;

import app.core.Event;
import b1.OpenState;
import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's store (its callers also call it MeasurementStore): one SQLite database opened
 * through DatabaseHelper. Events are kept as parcels of UserEvent, user properties and event
 * counts as rows, conditional user properties as parcels of SessionState, the main event of a
 * batch as its message; all on the worker, once started.
 */
public final class EventDatabase extends ScopedOperation {
    /** Extra columns that DatabaseHelper adds to its tables when missing: none are known. */
    public static final String[] eventColumns = {};
    public static final String[] sessionColumns = {};
    public static final String[] screenColumns = {};
    public static final String[] userColumns = {};
    public static final String[] timerColumns = {};
    public static final String[] consentColumns = {};
    public static final String[] deviceColumns = {};
    public static final String[] configColumns = {};

    /**
     * These names are used both in the CREATE statements and in every query. Renaming one leaves
     * the rows in the old table behind, because perform only creates tables that are missing.
     */
    static final String EVENTS = "events";
    static final String USER_ATTRIBUTES = "user_attributes";
    static final String CONDITIONAL_PROPERTIES = "conditional_properties";
    static final String MAIN_EVENTS = "main_event_params";
    static final String EVENT_AGGREGATES = "event_aggregates";

    public final OpenState state;
    public final DatabaseHelper helper;

    public EventDatabase(EventProcessor processor) {
        super(processor);
        this.state = new OpenState(processor.getRegistry());
        this.helper = new DatabaseHelper(this, processor.appContext);
    }

    /** Creates the engine's own tables; an open that fails is logged and leaves them to later. */
    @Override
    public final boolean perform() {
        // Every CREATE uses IF NOT EXISTS, so running perform again is harmless. A failure stops
        // at that statement, leaving the tables after it uncreated until a later run, and perform
        // returns false in both cases.
        try {
            SQLiteDatabase db = getWritableDatabase();
            // events has no primary key, so inserting the same event twice keeps two rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + EVENTS
                    + " (app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL, data BLOB NOT NULL)");
            // The other four tables have primary keys, on (app_id, name) or (app_id, event_id),
            // which is what lets replace overwrite an existing row.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + USER_ATTRIBUTES + " (app_id TEXT NOT NULL, origin TEXT,"
                    + " name TEXT NOT NULL, set_timestamp INTEGER NOT NULL, value BLOB, PRIMARY KEY (app_id, name))");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + CONDITIONAL_PROPERTIES + " (app_id TEXT NOT NULL, origin TEXT,"
                    + " name TEXT NOT NULL, creation_timestamp INTEGER NOT NULL, data BLOB NOT NULL, PRIMARY KEY (app_id, name))");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + MAIN_EVENTS + " (app_id TEXT NOT NULL, event_id TEXT NOT NULL,"
                    + " children_to_process INTEGER NOT NULL, main_event BLOB NOT NULL, PRIMARY KEY (app_id, event_id))");
            // Only the last four aggregate columns allow NULL. getEventAggregate reads them
            // through longOrNull, and saveEventAggregate writes null for absent values.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + EVENT_AGGREGATES + " (app_id TEXT NOT NULL, name TEXT NOT NULL,"
                    + " lifetime_count INTEGER NOT NULL, current_bundle_count INTEGER NOT NULL, filtered_count INTEGER NOT NULL,"
                    + " last_timestamp INTEGER NOT NULL, last_bundled_timestamp INTEGER NOT NULL, last_bundled_day INTEGER,"
                    + " last_sampled_event_id INTEGER, last_sampling_rate INTEGER, exempt_from_sampling INTEGER,"
                    + " PRIMARY KEY (app_id, name))");
        } catch (SQLiteException e) {
            this.holder.getLogger().errorLogger.logMessageWithArg("Failed to open the store", e);
        }
        return false;
    }

    public final SQLiteDatabase getWritableDatabase() {
        return this.helper.getWritableDatabase();
    }

    public final void insertEvent(String appId, UserEvent event) {
        resumeTasks();
        requireActive();
        // The parcel is recycled in finally, so it goes back to the pool even if writeToParcel
        // throws. The marshalled bytes outlive it in data.
        Parcel parcel = Parcel.obtain();
        byte[] data;
        try {
            event.writeToParcel(parcel, 0);
            data = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", event.name);
        values.put("timestamp", event.timestamp);
        values.put("data", data);
        try {
            // insertOrThrow is used rather than insert, so a failed write reaches the catch and is
            // logged with the app id.
            getWritableDatabase().insertOrThrow(EVENTS, null, values);
        } catch (SQLiteException e) {
            this.holder.getLogger().errorLogger.logMessageWithArgs("Error storing event. appId", AppLogger.wrapString(appId), e);
        }
    }

    /** The main event of a batch of events that carry its id, with how many of them are still to come. */
    public final void insertEvent(String appId, Long eventId, long remaining, Event event) {
        resumeTasks();
        requireActive();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        // String.valueOf turns a null eventId into the text "null", so a null id is stored under
        // that key instead of being rejected by the NOT NULL column.
        values.put("event_id", String.valueOf(eventId));
        values.put("children_to_process", remaining);
        values.put("main_event", event.toByteArray());
        // Storing the same (app_id, event_id) again overwrites the row, so the remaining count can
        // move, for example from 3 to 2, by calling this again with the same id.
        replace(MAIN_EVENTS, appId, values);
    }

    /** The counts and times of the app's events of that name, or null when there are none yet. */
    public final ConditionalRecord getEventAggregate(String appId, String name) {
        resumeTasks();
        requireActive();
        // The order here fixes the cursor indices below: 0 to 4 are NOT NULL columns and 5 to 8
        // may be NULL.
        String[] columns = {"lifetime_count", "current_bundle_count", "filtered_count", "last_timestamp",
                "last_bundled_timestamp", "last_bundled_day", "last_sampled_event_id", "last_sampling_rate", "exempt_from_sampling"};
        try (Cursor cursor = getWritableDatabase().query(EVENT_AGGREGATES, columns, "app_id=? AND name=?",
                new String[] {appId, name}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // exempt_from_sampling reads 1 as true, any other number as false and NULL as null,
            // the inverse of how saveEventAggregate writes it.
            return new ConditionalRecord(appId, name, cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3),
                    cursor.getLong(4), longOrNull(cursor, 5), longOrNull(cursor, 6), longOrNull(cursor, 7),
                    cursor.isNull(8) ? null : cursor.getLong(8) == 1L);
        } catch (SQLiteException e) {
            this.holder.getLogger().errorLogger.logMessageWithThreeArgs("Error querying events. appId, name", AppLogger.wrapString(appId), name, e);
            // A failed query returns null just like a missing row, so callers cannot tell the two
            // apart.
            return null;
        }
    }

    /**
     * isNull is checked first because getLong on a NULL column gives a number, not null. So NULL
     * gives null and a stored 0 gives 0L.
     */
    private static Long longOrNull(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getLong(column);
    }

    /** The record's fields in the order of ConditionalRecord: app id, event name, then counts and times. */
    public final void saveEventAggregate(ConditionalRecord record) {
        resumeTasks();
        requireActive();
        ContentValues values = new ContentValues();
        // The record's fields map to columns by position: name goes to app_id and origin goes to
        // name, matching the order in which getEventAggregate passes them to the constructor.
        values.put("app_id", record.name);
        values.put("name", record.origin);
        values.put("lifetime_count", record.createdAt);
        values.put("current_bundle_count", record.triggerTime);
        values.put("filtered_count", record.timeToLive);
        values.put("last_timestamp", record.activeTime);
        values.put("last_bundled_timestamp", record.timeoutMillis);
        values.put("last_bundled_day", record.triggerEvent);
        values.put("last_sampled_event_id", record.expiredEvent);
        values.put("last_sampling_rate", record.triggerTimeout);
        values.put("exempt_from_sampling", record.triggerOnce == null ? null : record.triggerOnce ? 1L : 0L);
        replace(EVENT_AGGREGATES, record.name, values);
    }

    public final void deleteApp(String appId) {
        resumeTasks();
        requireActive();
        String[] args = {appId};
        try {
            // The five deletes run one after another without a transaction. If one throws, the
            // tables before it are already cleared and the rest are left as they were.
            SQLiteDatabase db = getWritableDatabase();
            db.delete(EVENTS, "app_id=?", args);
            db.delete(USER_ATTRIBUTES, "app_id=?", args);
            db.delete(CONDITIONAL_PROPERTIES, "app_id=?", args);
            db.delete(MAIN_EVENTS, "app_id=?", args);
            db.delete(EVENT_AGGREGATES, "app_id=?", args);
        } catch (SQLiteException e) {
            this.holder.getLogger().errorLogger.logMessageWithArgs("Error deleting app data. appId", AppLogger.wrapString(appId), e);
        }
    }

    public final void putUserProperty(String appId, AttributeRecord property) {
        resumeTasks();
        requireActive();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("origin", property.origin);
        values.put("name", property.name);
        values.put("set_timestamp", property.timestamp);
        // Only String, Long and Double values are written. For any other type, or null, value is
        // left out and the row stores NULL, which selectEntries later skips.
        Object value = property.getValue();
        if (value instanceof String) {
            values.put("value", (String) value);
        } else if (value instanceof Long) {
            values.put("value", (Long) value);
        } else if (value instanceof Double) {
            values.put("value", (Double) value);
        }
        replace(USER_ATTRIBUTES, appId, values);
    }

    public final void putConditionalProperty(String appId, SessionState property) {
        resumeTasks();
        requireActive();
        Parcel parcel = Parcel.obtain();
        byte[] data;
        try {
            property.writeToParcel(parcel, 0);
            data = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        // origin comes from the property's userAgent and name from its credentials. Because
        // (app_id, name) is the key, a second property with the same name replaces the first.
        values.put("origin", property.userAgent);
        values.put("name", property.credentials.name);
        values.put("creation_timestamp", property.credentials.timestamp);
        values.put("data", data);
        replace(CONDITIONAL_PROPERTIES, appId, values);
    }

    /**
     * CONFLICT_REPLACE deletes any row holding the same primary key and then inserts this one, so
     * every write through here is an upsert. A failure is logged, not thrown.
     */
    private void replace(String table, String appId, ContentValues values) {
        try {
            getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            this.holder.getLogger().errorLogger.logMessageWithArgs("Error storing property. appId", AppLogger.wrapString(appId), e);
        }
    }

    /** The user property or conditional user property of that name of the app. */
    public final void deleteEntry(String table, String appId, String name) {
        resumeTasks();
        requireActive();
        try {
            // table is not a bound argument, so callers must pass one of the table names above.
            // appId and name are bound.
            getWritableDatabase().delete(table, "app_id=? AND name=?", new String[] {appId, name});
        } catch (SQLiteException e) {
            this.holder.getLogger().errorLogger.logMessageWithArgs("Error deleting property. appId", AppLogger.wrapString(appId), e);
        }
    }

    /** The default event parameters stored for the app under its key by BundleTask, or null. */
    public final byte[] load(String appId) {
        resumeTasks();
        requireActive();
        // The table, column and key names are produced at run time by DecryptString. Only the
        // first matching row's blob is returned, and both a missing row and a failure give null.
        String table = DecryptString.decryptString("03a892f2298120f4ede62bf0a211b96282179f8f8e2d765e3294e9cd74fbf5ce");
        String[] columns = {DecryptString.decryptString("e47c1f036dfca74671a7361eac8e7356")};
        String where = DecryptString.decryptString("5f60214c5a4dd29b74a0faeb9ee70ac8") + "=?";
        try (Cursor cursor = getWritableDatabase().query(table, columns, where, new String[] {appId}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } catch (SQLiteException e) {
            this.holder.getLogger().errorLogger.logMessageWithArgs("Error loading default event params. appId", AppLogger.wrapString(appId), e);
            return null;
        }
    }

    /** The WHERE clause for one app's rows, optionally of one origin or name prefix; its values go to args. */
    private static String appFilter(String appId, String origin, String namePrefix, List<String> args) {
        // For appId "a", origin "o" and prefix "ev", this builds app_id=? AND origin=? AND
        // substr(name, 1, length(?))=? with args a, o, ev, ev. The prefix is bound twice because
        // it fills two placeholders. An empty origin or prefix counts as absent.
        StringBuilder where = new StringBuilder("app_id=?");
        args.add(appId);
        if (origin != null && !origin.isEmpty()) {
            where.append(" AND origin=?");
            args.add(origin);
        }
        if (namePrefix != null && !namePrefix.isEmpty()) {
            where.append(" AND substr(name, 1, length(?))=?");
            args.add(namePrefix);
            args.add(namePrefix);
        }
        return where.toString();
    }

    /** User properties of the app, optionally only those of one origin or whose name starts with a prefix. */
    public final List<UserProperty> selectEntries(String appId, String origin, String namePrefix) {
        resumeTasks();
        requireActive();
        List<UserProperty> result = new ArrayList<>();
        List<String> args = new ArrayList<>();
        String where = appFilter(appId, origin, namePrefix, args);
        String[] columns = {"name", "origin", "set_timestamp", "value"};
        try (Cursor cursor = getWritableDatabase().query(USER_ATTRIBUTES, columns, where,
                args.toArray(new String[0]), null, null, "rowid", "1000")) {
            while (cursor.moveToNext()) {
                Object value;
                // Rows whose value is NULL or a BLOB match none of the cases and are skipped.
                switch (cursor.getType(3)) {
                    case Cursor.FIELD_TYPE_INTEGER: value = cursor.getLong(3); break;
                    case Cursor.FIELD_TYPE_FLOAT: value = cursor.getDouble(3); break;
                    case Cursor.FIELD_TYPE_STRING: value = cursor.getString(3); break;
                    default: continue;
                }
                result.add(new UserProperty(cursor.getString(0), cursor.getString(1), appId, cursor.getLong(2), value));
            }
        } catch (SQLiteException e) {
            this.holder.getLogger().errorLogger.logMessageWithArgs("Error querying user properties. appId", AppLogger.wrapString(appId), e);
        }
        // After a query error, the properties read before it are still returned.
        return result;
    }

    /** Conditional user properties of the app, newest first, optionally of one origin or name prefix. */
    public final List<SessionState> selectEntriesDesc(String appId, String origin, String namePrefix) {
        resumeTasks();
        requireActive();
        List<SessionState> result = new ArrayList<>();
        List<String> args = new ArrayList<>();
        String where = appFilter(appId, origin, namePrefix, args);
        String[] columns = {"data"};
        try (Cursor cursor = getWritableDatabase().query(CONDITIONAL_PROPERTIES, columns, where,
                args.toArray(new String[0]), null, null, "creation_timestamp DESC", "1000")) {
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(0);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(data, 0, data.length);
                    // unmarshall leaves the read position at the end of the data. Without
                    // rewinding to 0, createFromParcel would start reading past the property.
                    parcel.setDataPosition(0);
                    result.add(SessionState.CREATOR.createFromParcel(parcel));
                } finally {
                    parcel.recycle();
                }
            }
        } catch (SQLiteException e) {
            this.holder.getLogger().errorLogger.logMessageWithArgs("Error querying conditional user properties. appId", AppLogger.wrapString(appId), e);
        }
        return result;
    }
}
