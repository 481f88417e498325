/*
 * Holds the fields of a request to a remote service and flattens them into a Parcel. The short
 * constructor builds a new request from a service id, with version 4 and the client version as
 * flags. The full constructor rebuilds a request from field values; below version 2 it fetches the
 * account through the callback binder with AccountService instead of keeping the binder.
 * writeToParcel writes each field under a numbered header, between a begin and a finish object
 * header.
 */
package app.auth;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.Scope;

import app.parcel.Helper;
import app.playservices.Feature;
import app.playservices.ServiceAvailability;
import app.parcel.ParcelWriter;

/**
 * A parcelable request sent to a remote service.
 */
public class ServiceRequest extends Helper {

    public static final Parcelable.Creator<ServiceRequest> CREATOR = new GetServiceRequestCreator();

    /**
     * Requests built by the short constructor use 4; values below 2 switch the full constructor
     * onto the account-lookup path.
     */
    public final int version;

    public final int serviceId;

    /**
     * Set to ServiceAvailability.clientVersion by the short constructor; written under field id 3.
     */
    public int flags;

    public String packageName;

    /**
     * Stays null for requests below version 2, since there the binder is only used to fetch the
     * account.
     */
    public IBinder callbackBinder;

    public Scope[] scopes;

    public Bundle extras;

    public Account account;

    public Feature[] features;

    public Feature[] requiredFeatures;

    /**
     * Written to the parcel as 1 or 0 under field id 12.
     */
    public boolean useAccount;

    /** Constructs a new request for the given service id. */
    public ServiceRequest(int serviceId) {
        version = 4;
        flags = ServiceAvailability.clientVersion;
        this.serviceId = serviceId;
        useAccount = true;
    }

    /** Constructs a request from its field values; below version 2 the account is resolved through the callback binder. */
    public ServiceRequest(
            int version,
            int serviceId,
            int flags,
            String packageName,
            IBinder callback,
            Scope[] scopes,
            Bundle extras,
            Account account,
            Feature[] features,
            Feature[] requiredFeatures,
            boolean requestedUseAccount
    ) {
        this.version = version;
        this.serviceId = serviceId;
        this.flags = flags;
        final String packageOverride = DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649d0798dceba579d01ff99b0870815abba");
        if (packageOverride.equals(packageName)) {
            this.packageName = packageOverride;
        } else {
            this.packageName = packageName;
        }
        // For old versions, the callback binder is not kept, and the account argument is ignored;
        // the account comes from the binder or stays null when there is no binder.
        if (version < 2) {
            Account localAccount = null;
            if (callback != null) {
                AccountService accountService = AccountService.AccountStub.asInterface(callback);
                int callingIdentity = ServiceBase.FLAG_NONE;
                if (accountService != null) {
                    // The calling identity is cleared for the remote call and restored in finally,
                    // so the previous identity is back in place even when getAccount throws.
                    long token = Binder.clearCallingIdentity();
                    try {
                        localAccount = accountService.getAccount();
                    } catch (RemoteException e) {
                        // A failed remote call is logged and leaves the account null instead of
                        // aborting construction.
                        Log.w(DecryptString.decryptString("39c9f9546feae22b62b58966c586377f"), DecryptString.decryptString("cf20bffbdc535db61c96d6a761a94673034481c656f537bc85453aa011a278970086c7235bf5c2522a5e191d81cdb7a3"));
                    } finally {
                        Binder.restoreCallingIdentity(token);
                    }
                }
            }
            this.account = localAccount;
        } else {
            this.callbackBinder = callback;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.requiredFeatures = requiredFeatures;
        this.useAccount = requestedUseAccount;
    }

    /** Writes the fields of this request to the parcel. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Returns the position that finishObjectHeader needs later to fill in the object's size;
        // the fixed value 20293 is passed as given.
        int truncatedPos = ParcelWriter.beginObjectHeader(dest, 20293);
        int version = this.version;
        // Each int field gets a header with its field id and a size of 4 bytes, followed by the
        // value.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        int serviceId = this.serviceId;
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(serviceId);
        int flagsInt = this.flags;
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(flagsInt);
        ParcelWriter.writeString(dest, 4, packageName, false);
        ParcelWriter.writeBinder(dest, 5, callbackBinder, false);
        ParcelWriter.writeTypedArray(dest, 6, scopes, flags, false);
        ParcelWriter.writeBundle(dest, 7, extras, false);
        ParcelWriter.writeParcelable(dest, 8, account, flags, false);
        // Field ids jump from 8 to 10, so nothing is written under id 9.
        ParcelWriter.writeTypedArray(dest, 10, features, flags, false);
        ParcelWriter.writeTypedArray(dest, 11, requiredFeatures, flags, false);
        boolean boolValue = useAccount;
        ParcelWriter.writeHeader(dest, 12, 4);
        dest.writeInt(boolValue ? 1 : 0);
        // Must run last, after every field, using the position saved at the start, so the header's
        // size covers all fields.
        ParcelWriter.finishObjectHeader(dest, truncatedPos);
    }
}
