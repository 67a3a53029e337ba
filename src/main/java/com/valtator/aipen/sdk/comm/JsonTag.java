/*
 * Holds key strings naming a result flag, an error command and package, battery value, flash
 * usage, dots memory offset, MAC address, device name and firmware version; the firmware key's
 * value is "STRING_FWVER", not its field name.
 */
package com.valtator.aipen.sdk.comm;

public class JsonTag {
    public static final String BOOL_RESULT = "result";
    public static final String INT_ERR_CMD = "INT_ERR_CMD";
    public static final String STRING_ERR_PACKAGE = "STRING_ERR_PACKAGE";
    public static final String INT_BATT_VAL="INT_BATT_VAL";
    public static final String LONG_FLASH_USED="LONG_FLASH_USED";
    public static final String INT_DOTS_MEMORY_OFFSET="INT_DOTS_MEMORY_OFFSET";
    //name,MAC address,fw version
    public static final String STRING_PEN_MAC_ADDRESS="STRING_PEN_MAC_ADDRESS";
    public static final String STRING_DEVICE_NAME="STRING_DEVICE_NAME";
    public static final String STRING_PEN_FW_VERSION="STRING_FWVER";
}
