package nq.com.ahlibrary.model;

/**
 * One service address of the authorization reply: type 1 ASR, 2 TTS, 3 translation.
 */
public class DomainBean {

    /**
     * No setter or constructor sets these fields, so only reflection, as a JSON binder uses, can
     * fill them.
     */
    private int type;
    private String domain;
    private String version;

    public int getType() {
        return type;
    }

    public String getDomain() {
        return domain;
    }

    public String getVersion() {
        return version;
    }
}
