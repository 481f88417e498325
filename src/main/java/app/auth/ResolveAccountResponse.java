/*
 * A parcelable result carrying a version code, an account-accessor binder, a ConnectionResult and
 * two flags. They are written as fields 1 to 5, which AuthResponseCreator reads back.
 * getAccountAccessor wraps the raw binder as an AccountService interface on each call.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.parcel.Helper;
import app.playservices.ConnectionResult;
import app.parcel.ParcelWriter;

public class ResolveAccountResponse extends Helper {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new AuthResponseCreator();

    public final int versionCode;
    public IBinder accessor;
    public ConnectionResult connectionResult;
    public boolean saveDefaultAccount;
    public boolean fromCrossClient;

    public ResolveAccountResponse(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClient) {
        this.versionCode = versionCode;
        this.accessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClient = fromCrossClient;
    }

    public AccountService getAccountAccessor() {
        return AccountService.AccountStub.asInterface(accessor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ResolveAccountResponse)) {
            return false;
        }

        ResolveAccountResponse rhs = (ResolveAccountResponse) other;
        // Equality looks only at connectionResult and the wrapped accessors. versionCode and both
        // flags are ignored, so responses that differ only in those compare equal.
        return connectionResult.equals(rhs.connectionResult) && Objects.equals(getAccountAccessor(), rhs.getAccountAccessor());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ints are written by hand: a header for the field id with 4, the byte size of an int,
        // followed by the int itself.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeBinder(parcel, 2, this.accessor, false);
        ParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags, false);
        // Booleans are written as int 1 or 0, which readBoolean on the creator side turns back
        // into a flag.
        int i = this.saveDefaultAccount ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(i);
        i = this.fromCrossClient ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(i);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
