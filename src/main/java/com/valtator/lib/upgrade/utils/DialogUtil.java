package com.valtator.lib.upgrade.utils;

/**
 * what：the loading dialog of the upgrade library
 */
public class DialogUtil {

    /**
     * closes the loading dialog; the library shows none of its own, so there is nothing to close
     */
    public static void dismiss() {
    }
}
