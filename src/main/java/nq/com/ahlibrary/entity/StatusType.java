/*
 * Maps STATUS_Y to "Y"; every other value, here only STATUS_N, yields "N".
 */
package nq.com.ahlibrary.entity;

public enum StatusType {
    STATUS_Y, STATUS_N;

    public static String getStatus(StatusType statusType) {
        switch (statusType) {
            case STATUS_Y:
                return "Y";
            default:
                return "N";
        }
    }
}
