package nq.com.ahlibrary.model;

/**
 * Reply of the authorization and binding requests: {success, data:{url}}, where url holds a
 * JSON array of DomainBean.
 */
public class NQResultBean {

    private boolean success;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * This holds JSON as text, so it must be parsed a second time to get the DomainBean list.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
