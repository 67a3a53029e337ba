package nq.com.ahlibrary.model;

/**
 * Reply of the token form of the authorization: {success, data:{token, url}}.
 */
public class NQResultBeanVFour {

    private boolean success;
    /**
     * This stays null unless the reply fills it. Check isSuccess and null before reading it.
     */
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private String url;

        public String getToken() {
            return token;
        }

        public String getUrl() {
            return url;
        }
    }
}
