package com.valtator.lib.upgrade;

/**
 * what：callbacks of {@link UpgradeManager}
 */
public interface UpgradeListener {

    void onError(String msg);

    /**
     * @param resultCode 0 latest version, 1 new version, 2 new version that must be installed
     * @param resultMsg  text of the result
     * @param url        url of the new version, for {@link UpgradeManager#downloadFile(String)}
     */
    void onCheckResult(int resultCode, String resultMsg, String url);

    /**
     * progress is the percent of the file received.
     */
    void onDownloadProgress(int progress);

    void onDownloadCompleted();
}
