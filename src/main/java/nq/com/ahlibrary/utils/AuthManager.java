package nq.com.ahlibrary.utils;

/**
 * Holds what the authorization server last decided; recognition is refused while it is false.
 */
public class AuthManager {

    /**
     * Created when the class loads, so getInstance needs no lock.
     */
    private static final AuthManager instance = new AuthManager();

    /**
     * volatile, so a write on one thread, such as a reply callback, is seen by reads on any other
     * thread.
     */
    private volatile boolean bAuthStatus;
    private volatile String accessToken;

    private AuthManager() {
    }

    public static AuthManager getInstance() {
        return instance;
    }

    public boolean isbAuthStatus() {
        return bAuthStatus;
    }

    public void setbAuthStatus(boolean bAuthStatus) {
        this.bAuthStatus = bAuthStatus;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
