package app.core;

/** A measurement config holder: see MeasurementConfig. */
public final class ClientInfo extends MeasurementConfig<ClientInfo> {
    public static final ClientInfo instance = new ClientInfo();

    public String getValue() {
        return readString("ClientInfo.getValue");
    }
}
