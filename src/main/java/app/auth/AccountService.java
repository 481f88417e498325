/*
 * Exposes a Binder interface with a single call that returns an Account. AccountStub.asInterface
 * turns a raw IBinder into a usable AccountService. AccountProxy carries the call across processes
 * by sending transaction code 2 and reading the Account back from the reply. ServiceRequest uses
 * this path to fetch the account from a callback binder for requests below version 2.
 */
package app.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.decryptstringmanager.DecryptString;

import app.core.ParcelUtils;
import app.binder.BaseProxy;
import app.core.InterfaceBinder;

public interface AccountService extends IInterface {
    public abstract Account getAccount() throws RemoteException;

    abstract class AccountStub extends InterfaceBinder implements AccountService {

        public static AccountService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns the in-process implementation when this process already holds one for the
            // descriptor. This is the same encoded string the proxy passes to BaseProxy, so both
            // must stay equal for local lookups to match.
            IInterface iInterface = binder.queryLocalInterface(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649b99b9ab6796997ba7cd3cfc4e0f2254abbb7eb823d3419c2d307f43a754460895a4192038f592f0d223b23fc4f8a58af"));
            if (iInterface instanceof AccountService) {
                return (AccountService) iInterface;
            }
            // Any binder with no matching local interface, including a remote one, is wrapped in a
            // new proxy.
            return new AccountProxy(binder);
        }

        /* Unused helpers; each computes a constant and discards it. */

        public static void computeBinderFactor(IBinder binder, char letter, String text, int value, short count) {
            double factorial = 42 * 210 + 210;
        }

        public static void computeBinderFactor(IBinder binder, char letter, short count, int value, String text) {
            double factorial = 42 * 210 + 210;
        }

        public static void computeBinderFactor(IBinder binder, short count, String text, int value, char letter) {
            double factorial = 42 * 210 + 210;
        }

        protected AccountStub() {
            super(null);
        }

        public static final class AccountProxy extends BaseProxy implements AccountService {

            public AccountProxy(IBinder iBinder) {
                super(iBinder, DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649b99b9ab6796997ba7cd3cfc4e0f2254abbb7eb823d3419c2d307f43a754460895a4192038f592f0d223b23fc4f8a58af"), 0);
            }

            @Override
            public final Account getAccount() throws RemoteException {
                Parcel reply = transact(2, obtainData());
                // The Account is read before the reply is recycled, because a recycled parcel goes
                // back to the pool and may be reused.
                Account account = ParcelUtils.readParcelable(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }
        }
    }
}
