/*
 * In-memory auto-download switch, off at start; the tests expect startAutoDownload to do nothing
 * while it is off.
 */
package settings;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    private boolean autoDownloadOn;

    private AppSettings() {}

    public final boolean isAutoDownloadOn() { return autoDownloadOn; }
    public final void setAutoDownloadOn(boolean autoDownloadOn) { this.autoDownloadOn = autoDownloadOn; }
}
