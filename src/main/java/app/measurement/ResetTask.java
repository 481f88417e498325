/*
 * Runnable that updates a ScreenTracker by kind: 0 copies pendingScreen into lastScreen, and any
 * other kind clears pendingScreen to null.
 */
package app.measurement;

public final class ResetTask implements Runnable {
   public final int kind;
   public final ScreenTracker owner;

   public ResetTask(ScreenTracker owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         this.owner.lastScreen = this.owner.pendingScreen;
         return;
      default:
         this.owner.pendingScreen = null;
      }
   }
}
