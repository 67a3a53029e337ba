/*
 * Turns IPenFunction requests into byte commands sent over an IPenComm channel, which the
 * constructor or setIPenComm supplies. For most requests the command set is chosen by matching a
 * project code against the nested classes of Protocol, and setProtocolVersion derives that code
 * from a version string. editBleDeviceName, readDeviceSerialNumber and requestMcuVersion need only
 * the channel. Each request only sends bytes; no method here waits for or reads a reply.
 */
package com.valtator.aipen.sdk;

import com.valtator.aipen.sdk.comm.IPenComm;
import com.valtator.aipen.sdk.comm.Protocol;
import com.valtator.aipen.sdk.comm.utils.LogUtils;

/**
 * Description :
 * 根据不同的通讯方式实现不同的指令获取方式。
 * 根据不同的项目，实现不同的指令获取方式。
 */
public class PenFunctionImpl implements IPenFunction {
    /** 通讯接口 */
    public IPenComm mIPenComm;
    /** 项目Code */
    public String mStrProjectCode;
    /** 协议版本 */
    public String mStrProtocolVer;

    public PenFunctionImpl() {
    }

    public PenFunctionImpl(IPenComm comm) {
        // The channel may be null here; every send method checks for null before using it.
        mIPenComm = comm;
    }

    /** 请求编辑BLE设备名 */
    @Override
    public void editBleDeviceName(String name) {
        if (mIPenComm != null) {
            // The name is appended unchanged after the fixed prefix and encoded with the platform
            // default charset by getBytes().
            String data = "AT+SNAM+" + name;
            mIPenComm.sendCommand(data.getBytes());
        }
    }

    /** 获取Flash容量 */
    @Override
    public void getFlashCapacity() {
        if (mIPenComm == null || mStrProjectCode == null) {
            return;
        }

        // The project code is matched as a substring of the upper-cased nested class name, so call
        // setProtocolVersion first; until then nothing is sent.
        if (Protocol.QPen.class.getName().toUpperCase().contains(mStrProjectCode)) {
            // 暂未实现
        } else if (Protocol.P20.class.getName().toUpperCase().contains(mStrProjectCode)) {
            // 暂未实现
        }
    }

    /** 获取flash使用量 */
    @Override
    public void getFlashUsedAmount() {
        if (mIPenComm == null || mStrProjectCode == null) {
            return;
        }

        // These two branches send the same commands as requestOfflineDataLength.
        if (Protocol.QPen.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.QPen.getFlashUsedAmount());
        } else if (Protocol.P20.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.P20.COMMAND_READ_OFFLINE_DATA_LENGTH);
        }
    }

    /** 当前项目对应的代码 */
    public String getProjectCode() {
        return mStrProjectCode;
    }

    /** 读取设备序列号 */
    @Override
    public void readDeviceSerialNumber() {
        if (mIPenComm != null) {
            // Not gated by the project code, so the P20 command goes out whatever the project is.
            mIPenComm.sendCommand(Protocol.P20.COMMAND_READ_DEVICE_SN);
        }
    }

    /** 请求电量 */
    @Override
    public void requestBatInfo() {
        LogUtils.d("requestBatInfo mIPenComm=" + mIPenComm + ", mStrProjectCode=" + mStrProjectCode);
        // The empty check matters because every string contains "", so an empty code would always
        // take the first branch. Methods that check only for null do take their first branch on an
        // empty code.
        if (mIPenComm == null || mStrProjectCode == null || "".equals(mStrProjectCode)) {
            return;
        }

        // The first class whose upper-cased name contains the code wins, so branch order decides
        // ties. For example, code "P1" is contained in both the P10 and P11 names, so the P10
        // branch is taken. A code such as "COM", which matches the package part, also hits the
        // first branch. P10, P11 and P20 all send the same battery command.
        if (Protocol.P10.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.P20.COMMAND_BAT_INFO);
        } else if (Protocol.P11.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.P20.COMMAND_BAT_INFO);
        } else if (Protocol.QPen.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.QPen.getQPenCommandBattery());
        } else if (Protocol.P20.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.P20.COMMAND_BAT_INFO);
        }
    }

    /** 请求删除所有的离线数据 */
    @Override
    public void requestDeleteOfflineData() {
        if (mIPenComm == null || mStrProjectCode == null) {
            return;
        }

        if (Protocol.QPen.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.QPen.delOfflineData());
        } else if (Protocol.P20.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.P20.COMMAND_DELETE_OFFLINE_DATA);
        }
    }

    /** 请求固件版本号 */
    @Override
    public void requestFirWareVersion() {
        LogUtils.d("requestFirWareVersion mIPenComm=" + mIPenComm + ", mStrProjectCode=" + mStrProjectCode);
        if (mIPenComm != null && mStrProjectCode != null && !"".equals(mStrProjectCode)) {
            // QPen is tested last here but earlier in requestBatInfo, so an ambiguous code can
            // resolve to different projects in the two methods.
            if (Protocol.P10.class.getName().toUpperCase().contains(mStrProjectCode)) {
                mIPenComm.sendCommand(Protocol.P20.COMMAND_FW_VER);
            } else if (Protocol.P11.class.getName().toUpperCase().contains(mStrProjectCode)) {
                mIPenComm.sendCommand(Protocol.P20.COMMAND_FW_VER);
            } else if (Protocol.P20.class.getName().toUpperCase().contains(mStrProjectCode)) {
                mIPenComm.sendCommand(Protocol.P20.COMMAND_FW_VER);
            } else if (Protocol.QPen.class.getName().toUpperCase().contains(mStrProjectCode)) {
                mIPenComm.sendCommand(Protocol.QPen.getQPenCommandFwVer());
            }
        }
    }

    @Override
    public String requestMcuVersion() {
        if (mIPenComm != null) {
            // Always sends the P20 command, without consulting the project code.
            mIPenComm.sendCommand(Protocol.P20.COMMAND_READ_MCU_VERSION);
        }

        // No version is read here; the returned string does not carry the MCU version.
        return "";
    }

    /** 请求离线数据长度 */
    @Override
    public void requestOfflineDataLength() {
        if (mIPenComm == null || mStrProjectCode == null) {
            return;
        }

        if (Protocol.QPen.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.QPen.getFlashUsedAmount());
        } else if (Protocol.P20.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.P20.COMMAND_READ_OFFLINE_DATA_LENGTH);
        }
    }

    /** 请求一范围的离线数据 */
    @Override
    public void requestOfflineDataWithRange(int startPos, int endPos) {
        if (mIPenComm == null || mStrProjectCode == null) {
            return;
        }

        if (Protocol.QPen.class.getName().toUpperCase().contains(mStrProjectCode)) {
            // Only QPen builds a command from the range; the P20 branch sends a fixed command and
            // ignores startPos and endPos.
            mIPenComm.sendCommand(Protocol.QPen.requestOfflineDataWithRange(startPos, endPos));
        } else if (Protocol.P20.class.getName().toUpperCase().contains(mStrProjectCode)) {
            mIPenComm.sendCommand(Protocol.P20.COMMAND_GET_OFFLINE_DATA);
        }
    }

    @Override
    public String requestSdkVersion() {
        // A constant, not read from the device.
        return "1.0";
    }

    public void setIPenComm(IPenComm communication) {
        mIPenComm = communication;
    }

    /** 设置通讯协议版本号 */
    public void setProtocolVersion(String ver) {
        // A string without a dot is ignored, so the previously stored code stays in place.
        if (ver == null || "".equals(ver) || !ver.contains(".")) {
            return;
        }

        // The dot is escaped because split takes a regex. For example, "p20.1.3" gives "p20",
        // which is stored as "P20". For "." split returns an empty array, so the length check
        // keeps the old code.
        String vers[] = ver.split("\\.");
        if (vers != null && vers.length > 0) {
            // 第一部分为code
            mStrProjectCode = vers[0].toUpperCase();
        }
    }
}
