/*
 * Wraps a Callable or Runnable as a FutureTask that a TaskExecutor can order: high-priority tasks
 * sort ahead, and ties break on a sequence number drawn from the shared TaskExecutor.nextTaskId
 * counter at construction. Failures are logged under the task's name before they are stored.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V> extends FutureTask<V> implements Comparable {
   public final boolean highPriority;
   public final long sequenceNumber;
   public final String taskName;
   public final TaskExecutor executor;

   public PriorityTask(TaskExecutor taskExecutor, Callable callable, boolean highPriority) {
      super(callable);
      this.executor = taskExecutor;
      this.sequenceNumber = TaskExecutor.nextTaskId.getAndIncrement();
      this.taskName = DecryptString.decryptString("4cd5e5399e9ca2e134e252c19d9b7e49a41c0618fe58c8917ce69bd445838a59");
      this.highPriority = highPriority;
      // A sequence number of Long.MAX_VALUE is logged as an error, since the ordering relies on
      // ever-increasing numbers.
      if (this.sequenceNumber == Long.MAX_VALUE) {
         taskExecutor.analytics.getLogger().error.logMessage(DecryptString.decryptString("abc67c317ff1214182fa76344117e6b36800d8bcdc47a6870680c4a986b52bb2"));
      }

   }

   public PriorityTask(TaskExecutor taskExecutor, Runnable runnable, boolean highPriority, String name) {
      super(runnable, (V)null);
      this.executor = taskExecutor;
      this.sequenceNumber = TaskExecutor.nextTaskId.getAndIncrement();
      this.taskName = name;
      this.highPriority = highPriority;
      if (this.sequenceNumber == Long.MAX_VALUE) {
         taskExecutor.analytics.getLogger().error.logMessage(DecryptString.decryptString("abc67c317ff1214182fa76344117e6b36800d8bcdc47a6870680c4a986b52bb2"));
      }

   }

   // high-priority tasks first, then by submission order
   @Override
   public final int compareTo(Object other) {
      PriorityTask otherTask = (PriorityTask) other;
      boolean isHigh = this.highPriority;
      int result = 1;
      // Examples: this high and other low gives -1; this low and other high falls through to 1;
      // equal priority with sequence 5 versus 9 gives -1, and 9 versus 5 gives 1.
      if (isHigh != otherTask.highPriority) {
         if (isHigh) {
            return -1;
         }
      } else if (this.sequenceNumber < otherTask.sequenceNumber) {
         result = -1;
      } else if (this.sequenceNumber <= otherTask.sequenceNumber) {
         ConnectionSpecSelector log = this.executor.analytics.getLogger().warning;
         Long sequence = this.sequenceNumber;
         log.logMessageWithArg(DecryptString.decryptString("df0d059ea50edeb8424b0f9cc94279ff8135148517e30a8c07f0f8582076ea6c948c6ace9be08c73b68807871e14b3d8"), sequence);
         return 0;
      }

      return result;
   }

   @Override
   public final void setException(Throwable error) {
      // The task's name is the log message and the error its argument; the Callable constructor
      // supplies a fixed name.
      this.executor.analytics.getLogger().error.logMessageWithArg(this.taskName, error);
      super.setException(error);
   }
}
