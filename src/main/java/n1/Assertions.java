package n1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import app.clock.Clock;
import app.measurement.AppLogger;
import app.measurement.ResourceUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Schema checks of the measurement store, run by its open helper on create and on each open. */
public final class Assertions {
    /** The kernel's time source, set once the kernel exists; flags read their defaults until then. */
    public static Clock clock;

    private Assertions() {
    }

    /** The string resource name of package packageName (the own resource package if empty), or null. */
    public static String getResourceString(Context context, String name, String packageName) {
        Resources resources = context.getResources();
        return ResourceUtils.getStringByName(name, resources,
                TextUtils.isEmpty(packageName) ? ResourceUtils.resolvePackageName(context) : packageName);
    }

    /** Whether this app runs as an instant app. */
    public static boolean isFlaggedInstall(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }

    /** A new database file is made readable and writable by this app only. */
    public static void prepareDatabase(AppLogger logger, SQLiteDatabase database) {
        File file = new File(database.getPath());
        if (!file.setReadable(false, false) || !file.setWritable(false, false)
                || !file.setReadable(true, true) || !file.setWritable(true, true)) {
            logger.warnLogger.logMessageWithArg("Failed to restrict database file permissions", database.getPath());
        }
    }

    /**
     * Creates the table when it is missing and checks its columns: each of the comma-separated
     * required ones must be there; extraColumns holds pairs of a column name and the statement that
     * adds it when it is missing.
     */
    public static void ensureTable(AppLogger logger, SQLiteDatabase database, String table, String createSql,
            String requiredColumns, String[] extraColumns) {
        try {
            boolean exists;
            try (Cursor cursor = database.query("sqlite_master", new String[] {"name"}, "type='table' AND name=?",
                    new String[] {table}, null, null, null)) {
                exists = cursor.moveToFirst();
            }
            if (!exists) {
                database.execSQL(createSql);
            }
            Set<String> columns;
            try (Cursor cursor = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
                columns = new HashSet<>(Arrays.asList(cursor.getColumnNames()));
            }
            for (String column : requiredColumns.split(",")) {
                if (!columns.remove(column.trim())) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column.trim());
                }
            }
            if (extraColumns != null) {
                for (int i = 0; i + 1 < extraColumns.length; i += 2) {
                    if (!columns.remove(extraColumns[i])) {
                        database.execSQL(extraColumns[i + 1]);
                    }
                }
            }
            if (!columns.isEmpty()) {
                logger.warnLogger.logMessageWithArgs("Table has extra columns. table, columns", table, columns);
            }
        } catch (SQLiteException e) {
            logger.errorLogger.logMessageWithArgs("Failed to verify table. table, error", table, e);
            throw e;
        }
    }
}
