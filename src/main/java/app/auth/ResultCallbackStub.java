package app.auth;

import app.binder.BaseStub;

public abstract class ResultCallbackStub extends BaseStub implements ResultCallback {

    /**
     * Passes a null descriptor to BaseStub, unlike ConnectionInfoStub.
     */
    protected ResultCallbackStub() {
        super(null);
    }

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
}
