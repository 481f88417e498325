package app.binding;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/** The one place services are bound through; callers unbind with Context.unbindService. */
public final class ServiceBinder {
    private static final ServiceBinder INSTANCE = new ServiceBinder();

    public static ServiceBinder getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return context.bindService(intent, connection, flags);
    }
}
