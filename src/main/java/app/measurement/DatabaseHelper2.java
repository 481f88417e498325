/*
 * SQLiteOpenHelper for a version-1 database whose name is a fixed string. It draws its Context and
 * logger from the owning EventDatabase2's appContext. Creation delegates schema setup to
 * Assertions.prepareDatabase, and every open re-checks one table through Assertions.ensureTable.
 * Upgrade and downgrade hooks do nothing. getWritableDatabase recovers from a non-lock
 * SQLiteException by deleting the database file and retrying once. If the retry fails it returns
 * null, so callers must handle null.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import n1.Assertions;

public final class DatabaseHelper2 extends SQLiteOpenHelper
{
    public final EventDatabase2 owner;

    @Override
    public final void onOpen(final SQLiteDatabase sqLiteDatabase) {
        Assertions.ensureTable(this.owner.appContext.getLogger(), sqLiteDatabase, DecryptString.decryptString("f9d283f322e991a5d1a25f3d337b1ebc"), DecryptString.decryptString("3b4068ab6196529b0d7bcd643e0ebe4dca1cf7d4f5363678115fb7f123d31dcf6fffca1bd3a6c4a9777c5280b919cc3531b4827fb8107932adae7f24f8afed37209c8bd47555b3d99a4770dd11574d5c290a7eaad290800b03c2a9f61d494a2d"), DecryptString.decryptString("12018818aba05f8bdb2d30b9f889d449"), null);
    }

    /**
     * The empty override stops SQLiteOpenHelper's default onDowngrade from throwing when the
     * stored version is higher than 1.
     */
    @Override
    public final void onDowngrade(final SQLiteDatabase sqLiteDatabase, final int i, final int j) {}

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int j) {
    }

    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        Assertions.prepareDatabase(this.owner.appContext.getLogger(), sqLiteDatabase);
    }
    @Override
    public final SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        }
        catch (SQLiteDatabaseLockedException ex) {
            throw ex;
        }
        catch (SQLiteException ex2) {
            owner.appContext.getLogger().errorLogger.logMessage(DecryptString.decryptString("1e4d2e271eb02c62b1ba65353bf5176fe3b80b58764b8dbd91f8d6425c29e834f1da64ef2ce1c807bde7441785ac23ef8bf7623f48c38d3971047b39b31a21e8"));
            Objects.requireNonNull(owner.appContext);
            String databaseName = DecryptString.decryptString("3ab05a7c436dea52918cd3c5ce5b28b48f260d6d31ab54c01a67e7b0b929eddb");
            // A failed delete is only logged. The retry below still runs against whatever file
            // remains.
            boolean dbDeleted = owner.appContext.context.getDatabasePath(databaseName).delete();
            if (!dbDeleted) {
                owner.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("bfc61780b87881469b4b48541736c86284e8627c9303adb6c3b244cf45249f6727da2d3be6b5c8537ca6645d74773470"), databaseName);
            }
            try {
                return super.getWritableDatabase();
            }
            catch (SQLiteException ex3) {
                owner.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString("b76835cbf10497803133095dddb35dfad0557da4804fb33332dceb56106bc50491e5b274f643657e0df98952d25fbfc3c2244548a67d326757d4d7ed501934fb"), ex3);
                return null;
            }
        }
    }
    public DatabaseHelper2(final EventDatabase2 owner, final Context context) {
        // The name must match the one deleted in getWritableDatabase, or the recovery path would
        // remove a different file.
        super(context, DecryptString.decryptString("3ab05a7c436dea52918cd3c5ce5b28b48f260d6d31ab54c01a67e7b0b929eddb"), null, 1);
        this.owner = owner;
    }
}
