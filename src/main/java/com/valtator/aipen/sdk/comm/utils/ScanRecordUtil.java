/*
 * Parses raw BLE advertising bytes into a device name and manufacturer data keyed by company id.
 * parseFromBytes walks the record one length-type-data structure at a time, and toString renders
 * both results with the data in hex.
 */
package com.valtator.aipen.sdk.comm.utils;

import android.util.SparseArray;

import java.nio.charset.StandardCharsets;

/**
 * The advertising data of a scan record (length, type, data structures): the device name and the
 * manufacturer data by company id.
 */
public class ScanRecordUtil {
    private static final int TYPE_SHORT_NAME = 0x08;
    private static final int TYPE_NAME = 0x09;
    private static final int TYPE_MANUFACTURER = 0xFF;

    private final SparseArray<byte[]> mManufacturerData = new SparseArray<>();
    private String mDeviceName;

    /** Null for null bytes; a malformed tail ends the parse with what was read before it. */
    public static ScanRecordUtil parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        ScanRecordUtil record = new ScanRecordUtil();
        int pos = 0;
        while (pos < scanRecord.length) {
            // The first byte of each structure is its length, which counts the type byte but not
            // itself; & 0xFF reads it unsigned.
            int len = scanRecord[pos++] & 0xFF;
            // A zero length (padding) or a length that runs past the array end stops the loop.
            if (len == 0 || pos + len > scanRecord.length) {
                break;
            }
            int type = scanRecord[pos] & 0xFF;
            int start = pos + 1;
            int dataLen = len - 1;
            if (type == TYPE_NAME || type == TYPE_SHORT_NAME) {
                // A later name structure replaces an earlier one, so when both a short and a
                // complete name are present, the last one wins.
                record.mDeviceName = new String(scanRecord, start, dataLen, StandardCharsets.UTF_8);
            } else if (type == TYPE_MANUFACTURER && dataLen >= 2) {
                // The company id is little-endian: bytes 0x34 0x12 give 0x1234.
                int id = (scanRecord[start] & 0xFF) | ((scanRecord[start + 1] & 0xFF) << 8);
                byte[] data = new byte[dataLen - 2];
                System.arraycopy(scanRecord, start + 2, data, 0, data.length);
                // A repeated company id overwrites the earlier data.
                record.mManufacturerData.put(id, data);
            }
            // pos points at the type byte here, so adding len lands on the next length byte.
            pos += len;
        }
        return record;
    }

    public SparseArray<byte[]> getManufacturerSpecificData() {
        // Returns the live SparseArray, so changes made by the caller show up in this record.
        return mManufacturerData;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ScanRecord [mDeviceName=").append(mDeviceName)
                .append(", mManufacturerSpecificData={");
        for (int i = 0; i < mManufacturerData.size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(mManufacturerData.keyAt(i)).append('=')
                    .append(BytesConvert.bytesToHex(mManufacturerData.valueAt(i)));
        }
        return sb.append("}]").toString();
    }
}
