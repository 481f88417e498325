/*
 * Pairs a required ServiceAvailability with a SparseIntArray of int-keyed counts; the constructor
 * rejects a null availability with NullPointerException.
 */
package app.auth;

import android.util.SparseIntArray;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import app.playservices.ServiceAvailability;

public class ApiTracker {
    public ServiceAvailability availability;
    public final SparseIntArray counts = new SparseIntArray();

    public ApiTracker(ServiceAvailability availability) {
        Objects.requireNonNull(availability, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
        this.availability = availability;
    }
}
