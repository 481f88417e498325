/*
 * Runs one deferred action against the owner's EventProcessor, with actionType choosing the
 * action. Every branch first calls migrateStore. Action 0 removes the payload's entries, and 1
 * resumes settings tasks and updates app info. Action 2 records a parsed consent state for the
 * payload's package when a boolean setting is on, and any other value hands the payload to
 * handleEvent.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import checks.Assertions;
import app.core.ExperimentFlags;

public final class ActionRunnable implements Runnable {
    public final ServiceProxy owner;
    public final ConditionalProperty payload;
    /**
     * Selects the branch in run. Only 0, 1 and 2 have their own cases; every other value, negative
     * ones included, goes to handleEvent.
     */
    public final int actionType;

    public ActionRunnable(ServiceProxy owner, ConditionalProperty payload, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                owner.appContext.migrateStore();
                owner.appContext.removeEntries(this.payload);
                break;
            case 1: {
                owner.appContext.migrateStore();
                EventProcessor processor = owner.appContext;
                ConditionalProperty property = this.payload;
                processor.getSettings().resumeTasks();
                processor.checkInitialized();
                Assertions.checkNotEmpty(property.packageName);
                processor.updateAppInfo(property);
                break;
            }
            case 2: {
                owner.appContext.migrateStore();
                EventProcessor processor = owner.appContext;
                ConditionalProperty property = this.payload;
                ExperimentFlags.ensureInitialized();
                // With this setting off, branch 2 stops after migrateStore and stores nothing.
                if (processor.getConfig().getBooleanFlag(null, AppSettings.booleanSetting31)) {
                    processor.getSettings().resumeTasks();
                    processor.checkInitialized();
                    Assertions.checkNotEmpty(property.packageName);
                    ConsentState newState = ConsentState.parse(property.appInstanceId);
                    // This is read before the put below, so the conflict check compares against
                    // the previous state rather than the one just written.
                    ConsentState oldState = processor.getConditionalUserProperty(property.packageName);
                    processor.getLogger().verboseLogger.logMessageWithArgs(
                            DecryptString.decryptString("d8b4e07e48f1dbbda7398af996a4f0d8df10192e18bda240f5ae14be70654988c3a7f10644e0111dbaf2d475b4a3920f"),
                            property.packageName, newState);
                    processor.putConditionalUserProperty(property.packageName, newState);
                    // Entries are removed only when the new state conflicts with the old one;
                    // otherwise only the stored state changes.
                    if (newState.conflicts(oldState)) {
                        processor.removeEntries(property);
                    }
                }
                break;
            }
            default:
                owner.appContext.migrateStore();
                owner.appContext.handleEvent(this.payload);
        }
    }
}
