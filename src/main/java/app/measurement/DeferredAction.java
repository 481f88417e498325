/*
 * Runnable that holds one of three calls to make later, chosen by kind, with a target, up to three
 * arguments and a timestamp fixed at construction. Kind 0 sets a screen name on the dispatcher
 * reached from a ServiceProxy. Kind 1 hands a user property to EventManager. Any other kind sends
 * a screen view through a ScreenTracker.
 */
package app.measurement;

import android.os.Bundle;

import com.decryptstringmanager.DecryptString;

public final class DeferredAction implements Runnable {
   public final int kind;
   public final Object target;
   public final Object first;
   public final Object second;
   public final Object third;
   public final long timestamp;

   /**
    * kind comes last here but first among the fields. The casts in run depend on kind, so a target
    * or argument of the wrong type fails with ClassCastException only when run executes.
    */
   public DeferredAction(Object target, Object first, Object second, Object third, long timestamp, int kind) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
      this.third = third;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ScreenTracker tracker;
            // A null first selects setScreenName with a null second argument. Otherwise, after
            // ensureReady, the name is stored directly under the tracker's lock.
            if (this.first == null) {
               tracker = ((ServiceProxy)this.target).appContext.context.getDispatcher();
               tracker.setScreenName((String)this.second, null);
            } else {
               tracker = ((ServiceProxy)this.target).appContext.context.getDispatcher();
               String screenName = (String)this.second;
               tracker.ensureReady();
               synchronized (tracker) {
                  String current = tracker.screenName;
                  if (current != null) {
                     current.equals(screenName);
                  }

                  tracker.screenName = screenName;
               }
            }
            break;
         case 1:
            Object manager = this.target;
            Object name = this.first;
            Object origin = this.second;
            ((EventManager)manager).setUserPropertyValue((String)name, (String)origin, this.third, this.timestamp);
            break;
         default:
            ScreenTracker screenTracker = (ScreenTracker)this.target;
            Bundle params = (Bundle)this.first;
            ConditionalUserProperty primary = (ConditionalUserProperty)this.second;
            ConditionalUserProperty secondary = (ConditionalUserProperty)this.third;
            long time = this.timestamp;
            // The two keys are removed from the caller's Bundle itself before it is turned into
            // parameters, so the caller sees them gone too.
            params.remove(DecryptString.decryptString("08b32c113f295cec7467094ca95a6700"));
            params.remove(DecryptString.decryptString("d8c4e23ebc222b84d957ea90d5713c49"));
            screenTracker.sendScreenView(primary, secondary, time, true, screenTracker.owner.getUtils().buildParams(null, DecryptString.decryptString("e967ed6f4ee3d1a4ac1e1f2eee7811ac"), params, null, true));
      }
   }
}
