/*
 * Dispatches one of two jobs by kind. Kind 0 casts target to ServiceProxy and argument to String,
 * migrates the store, and returns database.load for that string. Any other kind casts target to
 * EventProcessor and argument to ConditionalProperty, and returns the app instance id from
 * updateAppInfo.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.core.ExperimentFlags;

public final class MultiTask implements Callable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public MultiTask(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0:
         ((ServiceProxy)this.target).appContext.migrateStore();
         EventDatabase database = ((ServiceProxy)this.target).appContext.database;
         EventProcessor.requireReady(database);
         return database.load((String)this.argument);
      default:
         ExperimentFlags.ensureLoaded();
         FeatureFlags config = ((EventProcessor)this.target).getConfig();
         Flag<Boolean> flag = AppSettings.booleanSetting31;
         // With booleanSetting31 on, null is returned instead of an id if either the stored
         // consent for the package or the consent parsed from the property's appInstanceId string
         // explicitly denies ad storage. Unset flags count as granted, so a null or short
         // appInstanceId does not block.
         if (config.getBooleanFlag(null, flag)) {
            EventProcessor processor = (EventProcessor)this.target;
            String packageName = ((ConditionalProperty)this.argument).packageName;
            Objects.requireNonNull(packageName, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            if (!processor.getConditionalUserProperty(packageName).adStorageGranted() || !ConsentState.parse(((ConditionalProperty)this.argument).appInstanceId).adStorageGranted()) {
               ((EventProcessor)this.target).getLogger().verboseLogger.logMessage(DecryptString.decryptString("72dee28f6eb0c2ee8c2d5c4bd50b28c683c2b09965bd1347a4296afad73516d32667de7768c4e104a5c93249ea70de3d1c4e27381971dfb279131828f1b0e02238d57389769c946acc4c3f59bf0d1d61"));
               return null;
            }
         }

         return ((EventProcessor)this.target).updateAppInfo((ConditionalProperty)this.argument).getAppInstanceId();
      }
   }
}
