/*
 * Holds only the recording status enum, whose states are not ready, ready, started, paused,
 * stopped and recording finished, plus STATUS_PUT_FINISH.
 */
package com.nq.edusaas.hps.utils;

public class AudioUtil {

    public enum REC_STATUS {
        /**
         * 未准备
         */
        STATUS_NO_READY,

        /**
         * 准备好了
         */
        STATUS_READY,

        /**
         * 开始录制
         */
        STATUS_START,

        /**
         * 暂停录制
         */
        STATUS_PAUSE,

        /**
         *  停止录制
         */
        STATUS_STOP,

        /**
         * 录制已结束
         */
        STATUS_REC_FINISH,

        STATUS_PUT_FINISH

    }
}
