package nq.com.ahlibrary.utils;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the library's requests with OkHttp; the replies reach the Callback on OkHttp's thread.
 * The system property "ahlibrary.server" (for example http://127.0.0.1:8089), when set, sends
 * every request to that server in place of the scheme, host and port the url names.
 */
public class HttpUtils {

    /**
     * One client serves all calls, so they share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private static HttpUrl resolve(String url) {
        // A malformed url throws IllegalArgumentException here, before any request is sent.
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("ahlibrary.server");
        if (server == null || server.isEmpty()) {
            return target;
        }
        HttpUrl base = HttpUrl.get(server);
        // Only scheme, host and port are replaced, and the url's path and query are kept. A server
        // without a port gets its scheme's default port.
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /**
     * POST of the params as a form; null values are left out.
     */
    public static void doPost(String url, Map<String, String> params, Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        // params must not be null. Keys with null values are skipped, not sent empty.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(new Request.Builder().url(resolve(url)).post(body.build()).build()).enqueue(callback);
    }

    public static void doGet(String url, Callback callback) {
        client.newCall(new Request.Builder().url(resolve(url)).get().build()).enqueue(callback);
    }
}
