package com.valtator.lib.upgrade.bean;

/**
 * what：answer of the upgrade server to the version check
 */
public class ResponseBean {
    /**
     * Nothing in this class writes the fields. They come only from the server's answer.
     */
    private boolean success;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * 0 latest version, 1 new version, 2 new version that must be installed
         */
        private int upgrade;
        private String url;

        public int getUpgrade() {
            return upgrade;
        }

        public String getUrl() {
            return url;
        }
    }
}
