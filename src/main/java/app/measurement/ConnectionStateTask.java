/*
 * Runs once a service connection is established and installs the MeasurementService on the
 * ServiceUploader held by the connection guard. Both modes do the same work and differ only in
 * whether they log at verbose or debug level.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

/**
 * Hands the connected service to the uploader if the uploader is not connected yet, then
 * schedules the next upload and flushes the queue.
 */
public final class ConnectionStateTask implements Runnable {

  public final MeasurementServiceConnection guard;
  public final MeasurementService service;
  public final int mode;

  public ConnectionStateTask(MeasurementServiceConnection guard, MeasurementService service, int mode) {
    this.mode = mode;
    this.guard = guard;
    this.service = service;
  }

  @Override public final void run() {
    switch (mode) {
      case 0 : {
        // Holding the guard's lock, connecting is cleared first, and the service is only installed
        // if the uploader is still disconnected, so a second delivery does not replace an existing
        // service.
        synchronized (guard) {
          guard.connecting = false;
          if (!guard.owner.isConnected()) {
            guard.owner.owner.getLogger().verboseLogger.log(DecryptString.decryptString("abaf99aede87c1e62c979794fa4300f75666a8a024c1183befb155db4143ceae"));
            final ServiceUploader upload = guard.owner;
            final MeasurementService connection = service;
            final ServiceUploader owner = upload;
            upload.resumeTasks();
            // A null service throws NullPointerException here, after connecting was already
            // cleared and tasks resumed.
            owner.service = Objects.requireNonNull(connection, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            owner.scheduleNextUpload();
            // Scheduling the next upload and flushing the queue happen only on this path, not when
            // the uploader was already connected.
            owner.flushQueue();
          }
        }
        break;
      }
      default : {
        synchronized (guard) {
          guard.connecting = false;
          if (!guard.owner.isConnected()) {
            guard.owner.owner.getLogger().debugLogger.log(DecryptString.decryptString("001100c4d1c58210089d7afc9cf3b3e319941757646dfbff960fa5c544d42ef8"));
            final ServiceUploader upload = guard.owner;
            final MeasurementService connection = service;
            final ServiceUploader uploader = upload;
            upload.resumeTasks();
            uploader.service = Objects.requireNonNull(connection, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
            uploader.scheduleNextUpload();
            uploader.flushQueue();
          }
        }
        break;
      }
    }
  }
}
