/*
 * Stores serialized entries in one SQLite table, opened through DatabaseHelper2, and must be used
 * from the worker thread. insertEntry and removeStaleEntries each make up to five attempts,
 * sleeping with a growing delay when the database is locked. A full disk, any other SQLite error,
 * or a null database sets the shared disabled flag, and each of those two methods then returns
 * false early. insertEntry first trims the table to its size limit in the same transaction as the
 * insert. clearEntries deletes every row in one call.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public final class EventDatabase2 extends StartableTask {
    public final DatabaseHelper2 helper;
    /**
     * Nothing in this class resets this flag once set. After that, openDatabase returns null, and
     * insertEntry and removeStaleEntries return false.
     */
    public boolean disabled;

    public EventDatabase2(AnalyticsManager analyticsManager) {
        super(analyticsManager);
        this.helper = new DatabaseHelper2(this, this.analytics.context);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void clearEntries() {
        // Each public database method here starts with this worker-thread check.
        checkOnWorkerThread();
        try {
            SQLiteDatabase database = openDatabase();
            if (database != null) {
                // A null where clause deletes all rows, and the returned count is logged only when
                // it is above zero.
                int deletedRows = database.delete(DecryptString.decryptString("f9d283f322e991a5d1a25f3d337b1ebc"), null, null);
                if (deletedRows > 0) {
                    this.analytics.logger().debug.log(DecryptString.decryptString("2b03de34058b7ff77b054f247946943b15a45d4b3d6b0d2ac8598a87878b024d8090677cf04d6f0cece87a8fb6b814d8"), deletedRows);
                }
            }
        } catch (SQLiteException e) {
            // Unlike the other methods, a failure here is logged without setting disabled.
            this.analytics.logger().error.log(DecryptString.decryptString("9084b9279b2fa5524aad9e97391a2f521bd6fb3b51d339f122edd6978580f6d29e8943ab76328796f3acc56ffd73cf86"), e);
        }
    }

    public final boolean removeStaleEntries() {
        // This message is shared by both failure paths below.
        String errorMessage = DecryptString.decryptString("356aefbdaeb89216d5e8d224860cb0ba5187f51003a2e15583ef075ff40270c6238b534e017c2f71c727e7fc233213a780d12570b6ef99cbad52bdf9e6f25473");
        checkOnWorkerThread();
        if (this.disabled) {
            return false;
        }
        // getWritableDatabase would create a missing file, so checking for the file first returns
        // false without creating one.
        if (!this.analytics.context.getDatabasePath(DecryptString.decryptString("3ab05a7c436dea52918cd3c5ce5b28b48f260d6d31ab54c01a67e7b0b929eddb")).exists()) {
            return false;
        }
        // On locked attempts the sleeps are 5, 25, 45, 65 and 85 ms, up to 225 ms in total.
        int sleepMs = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            try {
                database = openDatabase();
                if (database == null) {
                    this.disabled = true;
                    return false;
                }
                database.beginTransaction();
                // Deletes only the rows that match the constant where clause, with 3 bound as its
                // argument.
                database.delete(DecryptString.decryptString("f9d283f322e991a5d1a25f3d337b1ebc"), DecryptString.decryptString("21fdf82724a76582f1a89a5aec08e95a"), new String[]{Integer.toString(3)});
                database.setTransactionSuccessful();
                database.endTransaction();
                return true;
            } catch (SQLiteFullException e) {
                // SQLiteFullException is caught before its parent SQLiteException. After disabled
                // is set, the next pass gets null from openDatabase and returns false.
                this.analytics.logger().error.log(errorMessage, e);
                this.disabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                // Back off a little longer on each locked attempt
                SystemClock.sleep(sleepMs);
                sleepMs += 20;
            } catch (SQLiteException e) {
                if (database != null && database.inTransaction()) {
                    // The transaction was not marked successful, so ending it here rolls it back
                    // before the finally block closes the database.
                    database.endTransaction();
                }
                this.analytics.logger().error.log(errorMessage, e);
                this.disabled = true;
            } finally {
                if (database != null) {
                    // The database is closed after every attempt, so each retry opens it again.
                    database.close();
                }
            }
        }
        // This is reached only after five locked attempts in a row.
        this.analytics.logger().warn.log(DecryptString.decryptString("356aefbdaeb89216d5e8d224860cb0ba5187f51003a2e15583ef075ff40270c6238b534e017c2f71c727e7fc233213a7284fccf9dc0d3640cf0b98ea3ac17a570799538971b722e2069e1cafd78be382"));
        return false;
    }

    /**
     * entryType and the entry bytes are written to two constant columns of the same table.
     */
    public final boolean insertEntry(int entryType, byte[] entry) {
        checkOnWorkerThread();
        if (this.disabled) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(DecryptString.decryptString("6ba62309c0bf6c22209e01d7fd3731be"), Integer.valueOf(entryType));
        values.put(DecryptString.decryptString("347e6cdf809902a2460044413100691b"), entry);
        Objects.requireNonNull(this.analytics);
        int sleepMs = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                database = openDatabase();
                if (database == null) {
                    this.disabled = true;
                    return false;
                }
                database.beginTransaction();
                long count = 0;
                cursor = database.rawQuery(DecryptString.decryptString("1f0b664acfa33cc5414f3d55c00fb8751f8aaa1fce458c273b7dc2b7d5e0d047"), null);
                if (cursor != null && cursor.moveToFirst()) {
                    // The first column is read as the current row count, and it stays 0 if the
                    // cursor is null or empty.
                    count = cursor.getLong(0);
                }
                String table = DecryptString.decryptString("f9d283f322e991a5d1a25f3d337b1ebc");
                // Trim rows once the table has reached its size limit
                if (count >= 100000) {
                    this.analytics.logger().error.log(DecryptString.decryptString("7ec9e5fe79504afe97ca7cd420afe430120e9228cdd329bbd20303a6b6e6ab19"));
                    long excess = (count - 100000) + 1;
                    long deleted = database.delete(table, DecryptString.decryptString("bb9aaace530fedbb5aa3414753d97e716e799b54ae106c9d498f7519d5a9bf2f1f8ba929220cf962cfe75c7743a5a1fd10593d8c376dc0483ee821ec5a88c75938d57389769c946acc4c3f59bf0d1d61"), new String[]{Long.toString(excess)});
                    // A delete that removes fewer rows than excess is logged with the expected
                    // number, the actual number and the shortfall, and the insert still goes
                    // ahead.
                    if (deleted != excess) {
                        this.analytics.logger().error.log(DecryptString.decryptString("e54d3381a47dc478088b4f0772a588cd9ce0aa320e990f306338d3c6cc0d55e54eed861bb21386ab75b89234a0b72379d714662691986c7b425d0110a619c7cdbc6d68c65149237db69808296471996a38d57389769c946acc4c3f59bf0d1d61"), Long.valueOf(excess), Long.valueOf(deleted), Long.valueOf(excess - deleted));
                    }
                }
                // Failures thrown here skip setTransactionSuccessful, so the catch blocks below
                // roll the work back.
                database.insertOrThrow(table, null, values);
                database.setTransactionSuccessful();
                database.endTransaction();
                return true;
            } catch (SQLiteFullException e) {
                this.analytics.logger().error.log(DecryptString.decryptString("1f28858ab38bde20e6bbbbba14e411ee6b8b9fd455d65e104aeab3164b8afefe5f7d78f611b35776119753e1475c1bee"), e);
                this.disabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep(sleepMs);
                sleepMs += 20;
            } catch (SQLiteException e) {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                this.analytics.logger().error.log(DecryptString.decryptString("1f28858ab38bde20e6bbbbba14e411ee6c9ae6be03411f769fd2e0847d0fd7100dc97d501658312c56e8e8584fdbd808"), e);
                this.disabled = true;
            } finally {
                if (cursor != null) {
                    // The cursor is closed before its database on every attempt.
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        // After five locked attempts this is logged only at debug level, and disabled stays false.
        this.analytics.logger().debug.log(DecryptString.decryptString("e304a33774f8cec90e0370d151d514844775d7c5552a5d53e024ce43d48f7b4b69eee1e8c3fe60ba8f8600edcbf0df58"));
        return false;
    }

    /**
     * Returns null while disabled. A null from the helper also sets disabled, so later calls
     * return null at once.
     */
    public final SQLiteDatabase openDatabase() {
        if (this.disabled) {
            return null;
        }
        SQLiteDatabase writableDatabase = this.helper.getWritableDatabase();
        if (writableDatabase == null) {
            this.disabled = true;
            return null;
        }
        return writableDatabase;
    }

    /** The worker check, before the queue is read. */
    public final void assertOpen() { resumeTasks(); }
}
