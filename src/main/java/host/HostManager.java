/*
 * One shared instance, reached through Companion.getInstance, with plain unsynchronized fields.
 * hostApi stays null until App.onCreate sets it, so earlier callers get null; the tests read
 * enabled together with the signed-in account, and av1Enabled through QualityUtil's av1 label.
 */
package host;

/** The host's switches (its config, off until set) and the app's HostApi. */
public final class HostManager {
    public static final Companion Companion = new Companion();
    private static final HostManager instance = new HostManager();
    private boolean enabled, av1Enabled;
    private HostApi hostApi;

    private HostManager() {}

    public static final class Companion {
        private Companion() {}
        public final HostManager getInstance() { return instance; }
    }

    public final boolean isEnabled() { return enabled; }
    public final void setEnabled(boolean enabled) { this.enabled = enabled; }
    public final boolean isAv1Enabled() { return av1Enabled; }
    public final void setAv1Enabled(boolean av1Enabled) { this.av1Enabled = av1Enabled; }
    public final HostApi getHostApi() { return hostApi; }
    public final void setHostApi(HostApi hostApi) { this.hostApi = hostApi; }
}
