/*
 * Watches a connectivity broadcast and passes changes in network availability to the
 * EventProcessor's task executor. register subscribes once and takes isNetworkAvailable as the
 * known state in lastConnected. onReceive compares each new reading with that state and queues a
 * ResultTask with the new value only when it differs. unregister clears both flags before
 * unsubscribing, so a later register starts from a fresh reading.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.decryptstringmanager.DecryptString;

public final class NetworkStateReceiver extends BroadcastReceiver {
  public final EventProcessor appContext;
  public boolean registered;
  public boolean lastConnected;

  public NetworkStateReceiver(EventProcessor eventProcessor) {
    this.appContext = eventProcessor;
  }

  /** Registers for the connectivity broadcast once and takes the current state as the known one. */
  public final void register() {
    this.appContext.checkInitialized();
    this.appContext.getSettings().resumeTasks();
    // A second call returns here, so the receiver is added to the context at most once.
    if (this.registered) {
      return;
    }
    // The filter's action is the same string that onReceive compares against.
    this.appContext.context.context.registerReceiver(this, new IntentFilter(DecryptString.decryptString(
            "b0e5a72a786003a41551201ee634c874a96e14ea697987e61ea4542fcb371d3e79f10fc462b0b446a9c2054390222092")));
    EventProcessor.checkComponent(this.appContext.connectivity);
    this.lastConnected = this.appContext.connectivity.isNetworkAvailable();
    this.registered = true;
  }

  public final void unregister() {
    this.appContext.checkInitialized();
    this.appContext.getSettings().resumeTasks();
    this.appContext.getSettings().resumeTasks();

    // When not registered there is nothing to remove, so the method returns without touching the
    // context.
    if(this.registered) {
      this.appContext.getLogger().verboseLogger.logMessage(DecryptString.decryptString("5e7d397337c48b2bc312865da828dbc4a2a9b0c11f73464ce1730a63da40da2b52f395993e88fbdaa09eaed10b34bb81"));
      this.registered = false;
      this.lastConnected = false;
    } else {
      return;
    }

    Context context = this.appContext.context.context;
    try {
      context.unregisterReceiver(this);
    }
    catch(IllegalArgumentException e) {
      // unregisterReceiver throws IllegalArgumentException for a receiver the context does not
      // hold. The exception is logged, not propagated, and both flags are already cleared.
      this.appContext.getLogger().errorLogger.logMessageWithArg(DecryptString.decryptString(
                      "3d600e08b961fa8fe50d2b547fb519352fb19b41bd79490ae85a262f8d15f1fbca09ac30567d9757b03d047f80ec373115f3d9c1de567f0c7ba703d451bb80ff"),
              e);
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    this.appContext.checkInitialized();
    String action = intent.getAction();
    this.appContext.getLogger().verboseLogger.logMessageWithArg(DecryptString.decryptString(
                    "51a96ea232b63ea0bf76257a0614c521c4464347e6ee9544e62c338ced58176917f36e5b677d03a95833f321aa961505"),
                                action);

    if(DecryptString.decryptString("b0e5a72a786003a41551201ee634c874a96e14ea697987e61ea4542fcb371d3e79f10fc462b0b446a9c2054390222092").equals(action)) {
      EventProcessor.checkComponent(this.appContext.connectivity);
      boolean networkAvailable = this.appContext.connectivity.isNetworkAvailable();
      // Repeated broadcasts with the same reading queue nothing. For example, two broadcasts in a
      // row while connected queue nothing, and only a change from true to false or from false to
      // true queues a task.
      if(this.lastConnected != networkAvailable) {
        this.lastConnected = networkAvailable;
        this.appContext.getSettings().execute(new ResultTask(this, networkAvailable, 0));
      }

      return;
    }

    // Any other action is only logged as a warning.
    this.appContext.getLogger().warnLogger.logMessageWithArg(DecryptString.decryptString(
                    "51a96ea232b63ea0bf76257a0614c521c4464347e6ee9544e62c338ced58176900679ffcd60aeeba5f745f95f4254c1538d57389769c946acc4c3f59bf0d1d61"),
                    action);
  }
}
