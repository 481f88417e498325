/*
 * A Callable that queries the event database of a ServiceProxy's appContext with three strings
 * fixed at construction. Each call runs migrateStore, reads the database field, requires it ready
 * through EventProcessor, then selects. Modes 0 and 1 use selectEntries; 2 and any other value use
 * selectEntriesDesc.
 */
package app.measurement;

import java.util.concurrent.Callable;

/** Runs a database query chosen by mode. */
public final class QueryTask implements Callable {
  public final ServiceProxy owner;
  public final String first;
  public final String second;
  public final String third;

  public final int mode;
  public QueryTask(ServiceProxy owner, String first, String second, String third, int mode) {
    this.mode = mode;
    this.owner = owner;

    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object call() {
    // For example, mode 7 falls to default and so runs selectEntriesDesc, the same as mode 2.
    switch (this.mode) {
      case 0:
        // The database field is read only after migrateStore returns, so the query uses whatever
        // database the migration leaves in place.
        owner.appContext.migrateStore();
        EventDatabase database = owner.appContext.database;
        EventProcessor.requireReady(database);
        return database.selectEntries(this.first, this.second, this.third);
      case 1:
        owner.appContext.migrateStore();
        database = owner.appContext.database;
        EventProcessor.requireReady(database);
        return database.selectEntries(this.first, this.second, this.third);
      case 2:
        owner.appContext.migrateStore();
        database = owner.appContext.database;
        EventProcessor.requireReady(database);
        return database.selectEntriesDesc(this.first, this.second, this.third);
      default:
        owner.appContext.migrateStore();
        database = owner.appContext.database;
        EventProcessor.requireReady(database);
        return database.selectEntriesDesc(this.first, this.second, this.third);
    }
  }
}
