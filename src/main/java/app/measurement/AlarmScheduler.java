/*
 * Cancels this component's scheduled wake-ups through up to three channels: an AlarmManager alarm
 * matched by a fixed broadcast PendingIntent, a DelayedTask created on first use, and, on API 24
 * and later, a JobScheduler job whose id comes from the package name. perform clears the alarm and
 * the job and always returns false. cancelAll first requires the operation to be active and also
 * cancels the delayed task. The task and the job id are built once and cached in fields.
 */
package app.measurement;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class AlarmScheduler extends ScopedOperation {
    public final android.app.AlarmManager alarmManager;
    public DelayedTask task;
    public Integer jobId;

    public AlarmScheduler(EventProcessor analyticsEventProcessor) {
        super(analyticsEventProcessor);
        // getSystemService may return null, which is why both uses of alarmManager are guarded.
        this.alarmManager = (android.app.AlarmManager) holder.appContext.getSystemService(com.decryptstringmanager.DecryptString.decryptString("90b8e8c7f59c269f5a4e6b8b88b47218"));
    }

    /**
     * Unlike perform, this first requires the operation to be active and also cancels
     * the delayed task.
     */
    public final void cancelAll() {
        requireActive();
        holder.getLogger().verboseLogger.logMessage(com.decryptstringmanager.DecryptString.decryptString("9947f10180859f79276401689f5f877050cc348ad9f040fabeeb2407aa63bcf2"));
        if (this.alarmManager != null) {
            this.alarmManager.cancel(getPendingIntent());
        }
        getDelayedTask().cancelPending();
        // JobScheduler exists only from API 24, so older devices cancel just the alarm and the
        // task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cancelJob();
        }
    }

    @Override
    public final boolean perform() {
        if (this.alarmManager != null) {
            this.alarmManager.cancel(getPendingIntent());
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        cancelJob();
        return false;
    }

    public final DelayedTask getDelayedTask() {
        if (this.task == null) {
            // Created once and reused, so repeated cancels act on the same task instance.
            this.task = new DispatchTask5(this, holder.context, 1);
        }
        return this.task;
    }

    @TargetApi(24)
    public final void cancelJob() {
        JobScheduler jobScheduler = (JobScheduler) holder.appContext.getSystemService(com.decryptstringmanager.DecryptString.decryptString("a6c7dd7a011e27c24802b701ba11a8bd"));
        if (jobScheduler != null) {
            jobScheduler.cancel(getJobId());
        }
    }

    public final int getJobId() {
        if (this.jobId == null) {
            String valueOf = String.valueOf(holder.appContext.getPackageName());
            // Both branches yield the fixed prefix followed by the package name. Its
            // String.hashCode becomes the job id, which stays the same across calls and process
            // restarts for the same package.
            this.jobId = Integer.valueOf((valueOf.length() != 0 ? com.decryptstringmanager.DecryptString.decryptString("1c7dc9955f167fcc75ad68c7f1361a60").concat(valueOf) : new String(com.decryptstringmanager.DecryptString.decryptString("1c7dc9955f167fcc75ad68c7f1361a60"))).hashCode());
        }
        return this.jobId.intValue();
    }

    public final PendingIntent getPendingIntent() {
        Context context = holder.appContext;
        // Request code 0, the explicit class and the action are fixed, so each call yields an
        // equivalent PendingIntent and AlarmManager.cancel matches an alarm set with the same
        // intent.
        return PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, com.decryptstringmanager.DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924506d62458bb75c89381d312bb848019adfe0600356f0d13083fc441e43fa66bb81")).setAction(com.decryptstringmanager.DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d924503d391513ce6093790e959ee0a6e88d8d")), PendingIntent.FLAG_IMMUTABLE);
    }
}
