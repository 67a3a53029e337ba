/*
 * Stores its own copy of the given bytes; a null array throws NullPointerException.
 */
package com.valtator.aipen.sdk.comm;

public class PathDataClass {
    public byte[] abyData;


    public PathDataClass(byte[] aby) {
        abyData = new byte[aby.length];
        System.arraycopy(aby,0,abyData,0,aby.length);
    }


}
