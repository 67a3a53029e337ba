package com.valtator.lib.upgrade.utils;

/**
 * what：settings of the upgrade library
 */
public class Config {
    /**
     * system property that holds the url of the version check
     */
    public static final String URL_PROPERTY = "upgrade.url";
    private static final String DEFAULT_URL = "http://127.0.0.1:8080/upgrade/check";

    public static String getURL() {
        // Set the property before DownLoadRetrofitClient is first built, since its base url is
        // read only then.
        return System.getProperty(URL_PROPERTY, DEFAULT_URL);
    }
}
