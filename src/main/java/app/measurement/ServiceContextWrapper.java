/*
 * Adapts an AnalyticsManager to the ComponentProvider interface and sends thread checks to the
 * manager's executor. pauseTasks calls checkOnSecondaryWorker and resumeTasks calls
 * checkOnWorkerThread on that executor, and each of the other check methods calls one of these
 * two. The five accessors throw here, so they work only where a subclass overrides them.
 */
package app.measurement;

import android.content.Context;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import org.checkerframework.dataflow.qual.Pure;

import app.common.PackageManagerHelper;
import app.common.PackageManagerWrapper;

public class ServiceContextWrapper implements ComponentProvider {
  public final AnalyticsManager owner;
  // The owner under the names the components read it by.
  public final AnalyticsManager analytics, manager, context, runtime, services, appContext;

  public ServiceContextWrapper(AnalyticsManager manager, int mode) {
    // Mode 1, which the one-argument constructor passes, skips the null check, so a null manager
    // is accepted on that path.
    if(mode != 1) {
      Objects.requireNonNull(manager, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
    }
    // All seven fields hold the same manager reference.
    this.owner = this.analytics = this.manager = this.context = this.runtime = this.services = this.appContext = manager;
  }

  public ServiceContextWrapper(AnalyticsManager manager) {
    this(manager, 1);
  }

  @Override
  @Pure
  public AppLogger getLogger() {
    // Throwing null raises a NullPointerException on every call; the same holds for the other four
    // accessors.
    throw null;
  }

  @Override
  @Pure
  public Context getContext() {
    throw null;
  }

  @Override
  @Pure
  public TaskExecutor getSettings() {
    throw null;
  }

  @Override
  @Pure
  public app.clock.Clock getClock() {
    throw null;
  }

  @Override
  @Pure
  public app.clock.Clock getRegistry() {
    throw null;
  }

  public void pauseTasks() {
    this.owner.getExecutor().checkOnSecondaryWorker();
  }

  public void resumeTasks() {
    this.owner.getExecutor().checkOnWorkerThread();
  }

  // The worker checks under their callers' names; TaskExecutor implements the two checks.
  public void checkOnSecondaryWorker() { pauseTasks(); }
  public void checkOnWorkerThread() { resumeTasks(); }
  public final void verifyThread() { resumeTasks(); }
  public final void assertOnThread() { resumeTasks(); }
  public final void assertOnWorkerThread() { resumeTasks(); }
  public final void checkPermitted() { resumeTasks(); }
  public final void ensurePermitted() { resumeTasks(); }

  /**
   * Returns true only when the package named by the fixed string is installed with a versionCode
   * of at least 80837300. A null wrapper gives false after a verbose log. Any exception, including
   * the package not being found, also gives false after a verbose log.
   */
  public boolean isCompatiblePackageInstalled() {
    try {
      PackageManagerWrapper packageManagerWrapper = PackageManagerHelper.wrap(this.owner.context);
      if(packageManagerWrapper == null) {
        this.owner.getLogger().verboseLogger.logMessage(DecryptString.decryptString(
                        "c895ec08d748076b3449587774795792b67a5976f71bd1faf136b183564c13c921b79c4448799f8aa34f85290a1156df49421e9f7e7d0ba10d96463308365373f42c0ddfb017702dee92727c3b792d6338d57389769c946acc4c3f59bf0d1d61"));
        return false;
      }
      String s = DecryptString.decryptString("ca66c7c9800486c22c30f85c92ab7f544b78c2c7166d21a3604b931905cd5d03");
      return packageManagerWrapper.context.getPackageManager().getPackageInfo(s, 0x80).versionCode >= 80837300;
    }
    catch(Exception exception) {
      this.owner.getLogger().verboseLogger.logMessageWithArg(DecryptString.decryptString(
                      "86000d1e732549939a3907dab9548fc8c9f3334afbc01a9565cbfb75932e6fee4e6cd7a1a533adb564a7b73a5b7dc7f86477d14564cce5a7d696bed3a5460756"),
                      exception);
      return false;
    }
  }
}
