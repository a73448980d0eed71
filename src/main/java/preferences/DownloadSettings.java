/*
 * A read-only view of the settings a download manager consults; where the values are stored is
 * left to each implementation.
 */
package preferences;

/** The download manager's settings. */
public interface DownloadSettings {
    boolean isBatteryControlEnabled();

    boolean isRoamingEnabled();

    String getMoveAfterDownloadIn();

    boolean isDownloadOnlyWhenCharging();

    String getSaveDownloadsIn();

    int getTimeoutMillis();

    boolean isUnmeteredConnectionsOnly();

    int getMaxActiveDownloads();

    String getUserAgent();
}
