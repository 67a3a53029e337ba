package nq.com.ahlibrary.entity;

public class Entity {
    public static final String BASEURL = "http://api.backend.example/api/";
    public static final String PURL = BASEURL + "device/status";
    public static final String OPRACTION = BASEURL + "op-record?";
    public static final String UNBIND = BASEURL + "ble/unbind";
    public static String BASE_DEBUG_URL = "";
    public static final String BLEURL = BASEURL + "ble/status";
    public static final String BINDIN_PURL = BASEURL + "device/statusAndBinding";
    public static final String RECONGZER_BASEURL = "http://speech.backend.example";
    /**
     * These three are not final because AhUtil.onAuthResult replaces them with https addresses
     * from the authorization response. Read them at each use rather than caching them.
     */
    public static String ASR_URL = "http://speech.backend.example/asr/v3";
    public static String TTS_URL = "http://speech.backend.example/tts/v3";
    public static String TRA_URL = "http://speech.backend.example/trans/v3";
    public static String TTS_S = "/tts/v";
    public static String ASR_S = "/asr/v";
    public static String TRN_S = "/trans/v";
    public final static String BLEURL2 = BASEURL + "ble/status/v3";
    public final static String URL_HEAD = "http://";
    public static final String TRANS_URL = "https://trans.backend.example/NQ/onlinetrans?";
    public static final String TRANS_URL_HTTP = "http://trans.backend.example/NQ/onlinetrans?";

}
