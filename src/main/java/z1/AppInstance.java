package z1;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** The app instance an id registrar works for; once deleted it may not be used. */
public final class AppInstance {
    public final Context context;
    public final AtomicBoolean deleted = new AtomicBoolean();

    public AppInstance(Context context) {
        this.context = context;
    }

    public void checkAlive() {
        if (deleted.get()) {
            throw new IllegalStateException("The app instance was deleted");
        }
    }
}
