package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseProxy;
import app.core.InterfaceBinder;

/** An object handed over a binder as an opaque handle; no methods are called on it. */
public interface ObjectWrapper extends IInterface {
    /** The handle's descriptor is not in the tree; this name only has to match on both sides. */
    String DESCRIPTOR = "app.dynamic.ObjectWrapper";

    abstract class ObjectWrapperStub extends InterfaceBinder implements ObjectWrapper {
        public ObjectWrapperStub() {
            super(DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, otherwise a proxy to it. */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return new Proxy(binder);
        }
    }

    final class Proxy extends BaseProxy implements ObjectWrapper {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR, 0);
        }
    }
}
