/*
 * Uploads stored data through the ServiceUploader's current MeasurementService and then schedules
 * the next upload. With no service it logs an error and returns before scheduling.
 */
package app.measurement;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final ServiceUploader owner;
    public final ConditionalProperty payload;
    public final boolean reuseTarget;
    public final AttributeRecord callback;

    public UploadRunnable(ServiceUploader uploader, ConditionalProperty payload, boolean reuseTarget, AttributeRecord callback) {
        this.owner = uploader;
        this.payload = payload;
        this.reuseTarget = reuseTarget;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceUploader uploader = this.owner;
        MeasurementService service = uploader.service;
        if (service == null) {
            uploader.owner.log().error.logMessage(DecryptString.decryptString("896088ca735aa94ced0d387adf87b2a10564ecd01257f2090ac85949be477398d2366b3dc190b1b333006166fc2b7588"));
            return;
        }
        boolean z = this.reuseTarget;
        Objects.requireNonNull(this.payload, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        // When reuseTarget is true, null is passed in place of callback, so a set callback is
        // ignored. A null payload throws before any upload.
        this.owner.uploadFromDatabase(service, z ? null : this.callback, this.payload);
        this.owner.scheduleNextUpload();
    }
}
