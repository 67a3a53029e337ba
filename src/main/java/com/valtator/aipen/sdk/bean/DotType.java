package com.valtator.aipen.sdk.bean;

/**
 * Description : 笔点类型
 */
public class DotType {
    /** 笔按下 */
    public final static int PEN_ACTION_DOWN = 0;
    /**笔 移动 */
    public final static int PEN_ACTION_MOVE = 1;
    /** 笔抬起 */
    public final static int PEN_ACTION_UP = 2;
}
