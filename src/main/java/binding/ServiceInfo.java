package binding;

/** Which service a client binds: the bind action (the package and flag are not kept). */
public final class ServiceInfo {
    public final String action;

    public ServiceInfo(String packageName, String action, boolean useDefaultPackage) {
        this.action = action;
    }
}
