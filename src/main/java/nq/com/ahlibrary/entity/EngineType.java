/*
 * Enumerates engine kinds and gives each a lower-case name string, for example ENGINE_IFLK becomes
 * "iflk".
 */
package nq.com.ahlibrary.entity;

public enum EngineType {
    ENGINE_BAIDU, ENGINE_GOOGLE, ENGINE_MICROSOFT, ENGINE_NINGQU, ENGINE_NUANCE, ENGINE_IFLK, ENGINE_YOUDAO;

    public static String getEngineType(EngineType engineType) {
        switch (engineType) {
            case ENGINE_IFLK:
                return "iflk";
            case ENGINE_BAIDU:
                return "baidu";
            case ENGINE_GOOGLE:
                return "google";
            case ENGINE_NINGQU:
                return "ningqu";
            case ENGINE_NUANCE:
                return "nuance";
            case ENGINE_YOUDAO:
                return "youdao";
            case ENGINE_MICROSOFT:
                return "microsoft";
            // Each of the seven constants has its own case, so no current value reaches this
            // "Other" fallback.
            default:
                return "Other";
        }
    }
}
