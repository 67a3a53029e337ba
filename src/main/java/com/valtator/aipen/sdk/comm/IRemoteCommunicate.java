/*
 * Sends a byte payload tagged with a one-byte command code.
 */
package com.valtator.aipen.sdk.comm;

public interface IRemoteCommunicate {

    void sendData(byte cmd, byte[] abySendData);
}
