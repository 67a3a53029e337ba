package com.valtator.aipen.sdk;

/**
 * Description : 错误码
 */
public class ErrorCode {
    /** 成功 */
    public final static int SCAN_OK = 0;
    /** 扫描错误，一般原因是没有引用相应项目蓝牙或者USB的aar文件 */
    public final static int ERR_SCAN_ERROR = -1;
    /** 初始化出错，一般是传入或者获取到的上下文为null导致 */
    public final static int ERR_INIT_ERROR = 100;
    /** 重复扫描 */
    public final static int ERR_RESCAN_SCANNING = 101;
    /** 停止扫描出错 */
    public final static int ERR_STOP_SCAN = 102;
    /** Context 为空 */
    public final static int ERR_CONTEXT_IS_NULL = 103;
    /** 蓝牙适配器为空，一般是系统出现问题，获取不到蓝牙模块 */
    public final static int ERR_BT_ADAPTER_IS_NULL = 104;
    /** 未获取权限 */
    public final static int ERR_PERMISSION_NOT_GRANTED = 105;
    /** 蓝牙未打开 */
    public final static int ERR_BT_ADAPTER_TURN_OFF = 106;
    /** 蓝牙/USB扫描模块为空，一般是没有引用对应项目的aar文件导致 */
    public final static int ERR_SCANNER_IS_NULL = 107;
    /** 扫描超时时间赋值错误 */
    public final static int ERR_SCAN_TIMEOUT_VALUE = 108;
    /** USB Manager为空 */
    public final static int ERR_USB_MANAGER_IS_NULL = 109;
    /** 可用列表为空 */
    public final static int ERR_DEVICE_LIST_IS_NULL = 110;
    /** USB VID、PID 错误 */
    public final static int ERR_USB_VID_PID_IS_ERROR = 111;
    /** USB Interface为空 */
    public final static int ERR_USB_INTERFACE_IS_NULL = 112;
    /** 坐标未初始化 */
    public final static int ERR_XY_COORDINATE = 113;
    /** sdk点数据异常 */
    public final static int ERR_DOT_DATA_EXCEPTION = 114;
    /** 解析器为空 */
    public final static int ERR_PARSER = 115;
    /** 开始页和结束页存在一个空值 */
    public final static int ERR_PAGESIZE_EMPTY = 116;
    /** 开始页和结束页存在超出范围值 */
    public final static int ERR_PAGESIZE_OUT_OF_RANGE = 117;
    /** 镜像坐标异常 */
    public final static int ERR_COORDINATE_EXCEPTION = 118;
    /** 缺失点的Up坐标 */
    public final static int ERR_LACK_OF_UP = 119;
    /** 想临近页坐标距离过大*/
    public final static int ERR_DISTANCE_TOO_LARGE = 120;
    /** 新的一页开始但上一页最后一点不是UP点*/
    public final static int ERR_UP_DOT_PAGE = 121;

    /** 设备连接失败 */
    public final static int ERR_CONN_CONNECT = 211;
    /** 获取 USB 设备失败 */
    public final static int ERR_CONN_USB_GET = 212;
    /** 打开 USB 通道失败 */
    public final static int ERR_CONN_USB_OPEN = 213;
}
