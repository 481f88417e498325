/*
 * Passes a bound service's binder from the service connection callback to one thread that waits
 * for it. Each binder delivered to onServiceConnected goes into an unbounded queue. getBinder
 * takes the first binder from that queue within a timeout. The connected flag is set on the first
 * getBinder call, so every later call on the same instance throws, even when the first call timed
 * out.
 */
package app.playservices;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import checks.Assertions;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BlockingServiceConnection implements ServiceConnection {
    /**
     * Set before the wait starts, so a second getBinder call fails whether the first call returned
     * or timed out.
     */
    public boolean connected = false;
    public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();
    // Waits for the bound service's binder; may only be called once.
    public IBinder getBinder(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // Service connection callbacks arrive on the main thread, so waiting there could stop the
        // binder from ever being queued.
        Assertions.checkNotMainThread(DecryptString.decryptString("b34cf2e6d2a78ec508a9d35afa516df77380d54ed56b63e80ca5dd731bca1098d504a616cc2750ca541e44a72fe72adf7114295fa2de0f05eecc45970b87a5f3bdf7d15560e1080ca87fe8e81dc5aab4"));
        if (this.connected) {
            throw new IllegalStateException(DecryptString.decryptString("52630d087df7a34da442755769b565ffc3fa8012e4435787fbcb4ad18eba123ec8ad31651884ac5cbd75484d1deb02db9c80330873b8f20afc09b1b0fa6b6111"));
        }
        this.connected = true;
        // poll returns null when nothing arrives in time; with timeout 10 and SECONDS, a binder
        // added after 3 s is returned at that point, and none within 10 s leads to the
        // TimeoutException.
        IBinder binder = this.binderQueue.poll(timeout, unit);
        if (binder == null) {
            throw new TimeoutException(DecryptString.decryptString("0cc5737da537e7effadb15f2632443800df450966dbfcacd2876ccb003697c98f77b228d07171a5a9664ffe1dab619da"));
        }
        return binder;
    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Adding to the unbounded queue does not block the callback thread; a binder from a later
        // reconnection is queued but never read, because getBinder runs only once.
        this.binderQueue.add(service);
    }
    /**
     * A disconnect leaves the queue untouched, so a binder already queued can still be returned by
     * getBinder.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
