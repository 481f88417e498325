/*
 * A ServiceContextWrapper created with kind 0 whose resumeTasks, and its alias checkReady, only
 * make sure the owner's task runner is initialized.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public class InitTask extends ServiceContextWrapper {
    public InitTask(AnalyticsManager analyticsManager) {
        super(analyticsManager, 0);
        Objects.requireNonNull(analyticsManager, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
    }

    @Override
    public final void resumeTasks() {
        this.owner.getTaskRunner().ensureInitialized();
    }

    public final void checkReady() { resumeTasks(); }
}
