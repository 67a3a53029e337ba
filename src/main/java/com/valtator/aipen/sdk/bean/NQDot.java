package com.valtator.aipen.sdk.bean;

import java.io.Serializable;

/**
 * Description : 坐标点
 */
public class NQDot implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized dots readable after the class changes. The type
     * field holds the DotType values.
     */
    public static final long serialVersionUID = 8829975621220483374L;
    /** page 笔记本ID */
    public long bookNum;
    /** page 笔记本页码 */
    public int page;
    /** page 笔记本面坐标宽 */
    public int book_width;
    /** page 笔记本面坐标高 */
    public int book_height;
    /** 笔坐标x(本肝坐标系统) */
    public int x;
    /** 笔坐标y(本肝坐标系统) */
    public int y;
    /** type ：0-down 1-move 2-up */
    public int type;
    /** 本点收到的时间戳 */
    public long time_stamp;
}
