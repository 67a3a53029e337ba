/*
 * Builds command frames for several pen families and computes their checksums; every member is
 * static. Serial commands put 0xFF before a P11 header, add any payload and end with a CRC-8 over
 * all earlier bytes. QPen frames wrap a two-byte command, a two-byte parameter length and the
 * parameters between FF FE and FF FD, with a big-endian CRC-16 over the command, length and
 * parameters. P20 holds fixed four-byte arrays, and getCommandStr turns int arrays into hex text.
 */
package com.valtator.aipen.sdk.comm;

import com.valtator.aipen.sdk.comm.utils.BytesConvert;
import com.valtator.aipen.sdk.comm.utils.LogUtils;

/**
 * protocol
 * <p>
 * command structures and checksums used to talk to the pens
 */

public class Protocol {

    /**
     * Computes an MSB-first CRC-8 with polynomial 0x131 and initial value 0 over the first iLen
     * bytes; iLen 0 gives 0. Example: {0x01} reaches 0x80 after seven shifts, and the eighth gives
     * 0x100 ^ 0x131 = 0x31.
     */
    public static byte calcCrc8(byte[] abyData, int iLen) {
        final int GENERATING_POLYNOMIAL = 0x131;
        int iCRC = 0;

        for (int i = 0; i < iLen; i++) {
            // A negative byte sign-extends into the bits above 7, but left shifts only move bits
            // upward, so those bits never reach the low eight bits that the final cast keeps.
            iCRC ^= (abyData[i]);
            for (int j = 0; j < 8; j++) {
                if ((iCRC & 0x80) != 0)
                    iCRC = (iCRC << 1) ^ GENERATING_POLYNOMIAL;
                else
                    iCRC <<= 1;
            }
        }
        return (byte) iCRC;
    }


    //CRC16-CCITT
    public static byte[] calcCrc16(byte[] abyData, int start, int len) {
        // Computes a bitwise CRC-16, MSB first, with polynomial 0x1021 and initial value 0, over
        // len bytes starting at start, and returns it high byte first. Example: {0x01} keeps the
        // register at 0 for seven bits; the eighth bit differs from bit 15 and yields 0x1021,
        // giving {0x10, 0x21}.
        int crc16 = 0;
        //生成多项式
        int crc16Table = 0x1021;
        byte[] crc = new byte[2];

        for (int i = 0; i < len; i++) {
            for (int j = 0; j < 8; j++) {
                int bit = (abyData[start + i] >> (7 - j) & 1) == 1 ? 1 : 0;
                int c15 = (crc16 >> 15 & 1) == 1 ? 1 : 0;
                crc16 <<= 1;

                // The polynomial is applied when the outgoing bit 15 and the incoming data bit
                // differ; bits pushed above 15 never affect this test and are masked off below.
                if ((c15 ^ bit) == 1) {
                    crc16 = crc16 ^ crc16Table;
                }
            }
        }
        crc16 &= 0xffff;
        crc[0] = (byte) ((crc16>>8) & 0xFF);
        crc[1] = (byte) (crc16 & 0xFF);
        LogUtils.d("crc=" + BytesConvert.bytesToHex(crc) + ", start=" + start + ", len=" + len);
        return crc;
    }


    /**
     * Converts each int to lowercase hex, padded to two digits, and joins them without separators:
     * {0xFF, 0x5, 0xA5} gives "ff05a5". Values above 0xFF or below zero produce more digits.
     */
    public static String getCommandStr(int[] command) {

        StringBuilder builder = new StringBuilder();
        for (int d : command) {
            String ls = Integer.toHexString(d);
            if (ls.length() == 1)
                builder.append("0");
            builder.append(ls);
        }
        return builder.toString();
    }

    public static class P20 {
        //以下是P20相关的命令结构
        //byte[0,1]:Identifier
        //byte[2]:command
        //byte[3]:length
        public static final byte[] COMMAND_FW_VER = {(byte) 0xFF, (byte) 0xFB, (byte) 0xA5, (byte) 0x00};
        public static final byte[] COMMAND_BAT_INFO = {(byte) 0xFF, (byte) 0xFB, (byte) 0xB1, (byte) 0x00};


        public static final byte[] COMMAND_READ_MCU_VERSION = {(byte) 0xFF, (byte) 0xFB, (byte) 0xA6, (byte) 0x00};
        public static final byte[] COMMAND_READ_OFFLINE_DATA_LENGTH = {(byte) 0xFF, (byte) 0xFB, (byte) 0xA4, (byte) 0x00};
        public static final byte[] COMMAND_GET_OFFLINE_DATA = {(byte) 0xFF, (byte) 0xFB, (byte) 0xA1, (byte) 0x00};
        public static final byte[] COMMAND_DELETE_OFFLINE_DATA = {(byte) 0xFF, (byte) 0xFB, (byte) 0xA2, (byte) 0x00};
        /**
         * Unlike the other P20 arrays, this one starts FF FC and has command byte 0x00.
         */
        public static final byte[] COMMAND_READ_DEVICE_SN = {(byte) 0xFF, (byte) 0xFC, (byte) 0x00, (byte) 0x00};


    }

    /**
     * Each _M_P array starts with 0xFC and its _P_M partner with 0xFD, and the partner's third
     * byte is one higher, as with 0xDA and 0xDB. The serial builders below copy only the _M_P
     * arrays.
     */
    public static class P11 {
        //以下是iPen11相关的命令结构
        public static final byte[] COMMAND_READ_DEV_ID_M_P = {(byte) 0xFC, 0x02, 0x01, 0x00};
        public static final byte[] COMMAND_READ_DEV_ID_P_M = {(byte) 0xFD, 0x06, 0x02, (byte) 0x04};
        public static final byte[] COMMAND_READ_FLASH_M_P = {(byte) 0xFC, 0x02, 0x03, 0x00};
        public static final byte[] COMMAND_READ_FLASH_P_M = {(byte) 0xFD, 0x16, 0x04, (byte) 0x14};
        public static final byte[] COMMAND_SET_FLASH_M_P = {(byte) 0xFC, 0x16, 0x05, (byte) 0x14};
        public static final byte[] COMMAND_SET_FLASH_P_M = {(byte) 0xFD, 0x03, 0x06, 0x01};
        public static final byte[] COMMAND_SET_DEV_ID_M_P = {(byte) 0xFC, 0x05, 0x07, 0x03};
        public static final byte[] COMMAND_SET_DEV_ID_P_M = {(byte) 0xFD, 0x0A, 0x08, 0x01};
        public static final byte[] COMMAND_DEV_VER_M_P = {(byte) 0xFC, 0x03, (byte) 0xDA, 0x01, (byte) 0xFF};
        public static final byte[] COMMAND_DEV_VER_P_M = {(byte) 0xFD, 0x0A, (byte) 0xDB, 0x08};

    }

    public static class P10 {
    }

    public static class QPen {
        /**
         * The builders below write these same codes into bytes 2 and 3 as literals, so editing a
         * constant here leaves the frames unchanged.
         */
        public static final byte[] COMMAND_FW_VER_QPEN = {0x00, 0x04};
        public static final byte[] COMMAND_BAT_INFO_QPEN = {0x00, 0x05};

        public static final byte[] COMMAND_GET_OFFLINE_DATA_QPEN = {0x00, 0x09};
        public static final byte[] COMMAND_DELETE_OFFLINE_DATA_QPEN = {0x00, 0x07};

        public static final byte[] COMMAND_REMAIN_FLASH_QPEN = {0x00, 0x08};

        //以下是e-NQpro相关的命令结构：总长度10位
        //最前面和最后面的固定数组{(byte) 0xFF, (byte) 0xFE} 和 {(byte) 0xFF, (byte) 0xFD}
        //byte[2][3]: command
        //byte[4][5]: 参数长度
        //byte[6][7]: CRC16

        //获取电池信息
        public static byte[] getQPenCommandBattery() {
            byte[] command = new byte[10];
            command[0] = (byte) 0xFF;
            command[1] = (byte) 0xFE;
            command[2] = 0x00;
            command[3] = 0x05;
            command[4] = 0x00;
            command[5] = 0x00;
            // The CRC covers only bytes 2 to 5, not the FF FE header. Here it is 0xEBF0, so the
            // full frame is FF FE 00 05 00 00 EB F0 FF FD.
            byte[] crc = calcCrc16(command, 2, 4);
            command[6] = (byte) (crc[0] & 0xFF);
            command[7] = (byte) (crc[1] & 0xFF);
            command[8] = (byte) 0xFF;
            command[9] = (byte) 0xFD;
            return command;
        }


        //获取版本信息
        public static byte[] getQPenCommandFwVer() {
            // Differs from the battery frame only in byte 3, and therefore also in the CRC.
            byte[] command = new byte[10];
            command[0] = (byte) 0xFF;
            command[1] = (byte) 0xFE;
            command[2] = 0x00;
            command[3] = 0x04;
            command[4] = 0x00;
            command[5] = 0x00;
            byte[] crc = calcCrc16(command, 2, 4);
            command[6] = (byte) (crc[0] & 0xFF);
            command[7] = (byte) (crc[1] & 0xFF);
            command[8] = (byte) 0xFF;
            command[9] = (byte) 0xFD;
            return command;
        }

        //获取目前已消耗的flash空间
        public static byte[] getFlashUsedAmount() {
            byte[] command = new byte[10];
            command[0] = (byte) 0xFF;
            command[1] = (byte) 0xFE;
            command[2] = 0x00;
            command[3] = 0x08;
            command[4] = 0x00;
            command[5] = 0x00;
            byte[] crc = calcCrc16(command, 2, 4);
            command[6] = (byte) (crc[0] & 0xFF);
            command[7] = (byte) (crc[1] & 0xFF);
            command[8] = (byte) 0xFF;
            command[9] = (byte) 0xFD;
            return command;
        }


        //擦除flash中的所有离线数据
        public static byte[] delOfflineData() {
            byte[] command = new byte[10];
            command[0] = (byte) 0xFF;
            command[1] = (byte) 0xFE;
            command[2] = 0x00;
            command[3] = 0x07;
            command[4] = 0x00;
            command[5] = 0x00;
            byte[] crc = calcCrc16(command, 2, 4);
            command[6] = (byte) (crc[0] & 0xFF);
            command[7] = (byte) (crc[1] & 0xFF);
            command[8] = (byte) 0xFF;
            command[9] = (byte) 0xFD;
            return command;
        }


        /**
         * @param startAddr:起始地址
         * @param size：每次请求的数据包的大小
         */
        //get chunk of data
        public static byte[] requestOfflineDataWithRange(int startAddr, int size) {
            // Builds a sixteen-byte frame: header, command 00 09, parameter length 6, big-endian
            // startAddr (4 bytes) and size (2 bytes), CRC-16 and trailer.
            byte[] command = new byte[16];
            //Identifier，tag
            command[0] = (byte) 0xFF;
            command[1] = (byte) 0xFE;
            //command
            command[2] = 0x00;
            command[3] = 0x09;
            //length for parameter: startAddr(4bytes)+size(2bytes)
            command[4] = 0x00;
            command[5] = 0x06;
            //offset for data
            command[6] = (byte) ((startAddr >> 24) & 0xFF);
            // Example: startAddr 0x1234 and size 512 give bytes 6 to 11 as 00 00 12 34 02 00.
            command[7] = (byte) ((startAddr >> 16) & 0xFF);
            command[8] = (byte) ((startAddr >> 8) & 0xFF);
            command[9] = (byte) (startAddr & 0xFF);
            //amount of requested data
            command[10] = (byte) ((size >> 8) & 0xFF);
            // Only the low 16 bits of size are sent, so 0x10200 goes out as 02 00.
            command[11] = (byte) (size & 0xFF);
            //crc
            byte[] crc = calcCrc16(command, 2, 10);
            // Here the CRC also spans the six parameter bytes, ten bytes in all starting at index
            // 2.
            command[12] = (byte) (crc[0] & 0xFF);
            command[13] = (byte) (crc[1] & 0xFF);

            command[14] = (byte) 0xFF;
            command[15] = (byte) 0xFD;
            return command;
        }
    }


    //读取设备ID
    public static byte[] getSeriCommandReadDevId() {
        // Builds six bytes: 0xFF, the four-byte header, then a CRC-8 over the first five bytes,
        // with the leading 0xFF included.
        byte[] command = new byte[6];
        command[0] = (byte) 0xFF;
        System.arraycopy(P11.COMMAND_READ_DEV_ID_M_P, 0, command, 1, P11.COMMAND_READ_DEV_ID_M_P.length);

        byte crc = calcCrc8(command, 5);
        command[5] = crc;
        return command;
    }


    //设置设备ID
    public static byte[] getSeriCommandSetDevId(byte[] id) {

        // A 3-byte id gives 9 bytes, with the CRC at index 8 computed over indices 0 to 7. An
        // empty id gives 6 bytes, and a null id throws NullPointerException.
        byte[] command = new byte[5 + id.length + 1];
        command[0] = (byte) 0xFF;
        System.arraycopy(P11.COMMAND_SET_DEV_ID_M_P, 0, command, 1, P11.COMMAND_SET_DEV_ID_M_P.length);
        System.arraycopy(id, 0, command, 5, id.length);

        byte crc = calcCrc8(command, command.length - 1);
        command[command.length - 1] = crc;
        return command;

    }


    //读取flash
    public static byte[] getSeriCommandReadFlash() {
        // Uses the same layout as the read-ID command, with the read-flash header.
        byte[] command = new byte[6];
        command[0] = (byte) 0xFF;
        System.arraycopy(P11.COMMAND_READ_FLASH_M_P, 0, command, 1, P11.COMMAND_READ_FLASH_M_P.length);

        byte crc = calcCrc8(command, 5);
        command[5] = crc;
        return command;
    }


    /**
     * Builds a fixed 26 bytes with a 20-byte data slot at indices 5 to 24. Shorter data leaves
     * zeros in the slot before the CRC, and more than 20 bytes makes System.arraycopy throw.
     */
    public static byte[] getSeriCommandSetFlash(byte[] data) {
        byte[] command = new byte[5 + 20 + 1];
        command[0] = (byte) 0xFF;
        System.arraycopy(P11.COMMAND_SET_FLASH_M_P, 0, command, 1, P11.COMMAND_SET_FLASH_M_P.length);
        System.arraycopy(data, 0, command, 5, data.length);

        byte crc = calcCrc8(command, command.length - 1);
        command[command.length - 1] = crc;
        return command;

    }

    public static byte[] getSeriCommandReadDevVer() {
        // Needs seven bytes because this header has five bytes; the CRC-8 at index 6 covers
        // indices 0 to 5.
        byte[] command = new byte[7];
        command[0] = (byte) 0xFF;
        System.arraycopy(P11.COMMAND_DEV_VER_M_P, 0, command, 1, P11.COMMAND_DEV_VER_M_P.length);
        byte crc = calcCrc8(command, 6);
        command[6] = crc;
        return command;
    }
}
