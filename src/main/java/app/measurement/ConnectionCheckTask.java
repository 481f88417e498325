/*
 * A delayed task over a ServiceUploader: mode 0 resumes the uploader's tasks and, when it is
 * connected, logs and disconnects it; other modes only log a warning.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

/**
 * In mode 0, disconnects the service if it is connected; in any other mode, only logs a message.
 */
public final class ConnectionCheckTask extends DelayedTask {
  /**
   * Chosen at construction; only 0 has a disconnect path.
   */
  public final int mode;
  public final ServiceUploader service;

  public ConnectionCheckTask(ServiceUploader service, ComponentProvider registryProvider, int mode) {
    super(registryProvider);
    this.mode = mode;
    this.service = service;
  }

  @Override public final void runTask() {
    switch (mode) {
      case 0 : {
        // resumeTasks runs before the connection check, whether or not a disconnect follows.
        service.resumeTasks();
        if (service.isConnected()) {
          service.owner.getLogger().verboseLogger.log(DecryptString.decryptString("bc77dcc32f6219632603e602ef464cd81721989ee3b4db42f854dcd6282dff432b700081421d79bbb781322306a5989e"));
          service.disconnect();
        }
        break;
      }
      default : {
        this.service.owner.getLogger().warnLogger.log(DecryptString.decryptString("b5c7fb4c71687a147da9f2c8909e7fab8008555a065918cef2f41a408b7bd6f5f033ca0df9df970f89e82a8059d8f858"));
        break;
      }
    }
  }
}
