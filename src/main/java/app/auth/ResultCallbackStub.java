package app.auth;

import app.core.InterfaceBinder;

public abstract class ResultCallbackStub extends InterfaceBinder implements ResultCallback {

    /**
     * Passes a null descriptor to InterfaceBinder, unlike ConnectionInfoStub.
     */
    protected ResultCallbackStub() {
        super(null);
    }

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
}
