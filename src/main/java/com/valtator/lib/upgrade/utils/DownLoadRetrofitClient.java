/*
 * A lazily built singleton that streams a file from a URL to disk on a new thread and reports
 * progress, completion or error through DownloadCallBack2. The Retrofit service is built once on
 * the upgrade server's root, and each download passes its full URL through @Url. downloadFile runs
 * the request synchronously on its own thread and hands the body to save, which writes the file
 * and reports each new whole percent.
 */
package com.valtator.lib.upgrade.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * what：downloads a file with retrofit and reports the progress
 */
public class DownLoadRetrofitClient {
    private static DownLoadRetrofitClient instance;
    private final DownloadService service;

    interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    public interface DownloadCallBack2 {
        void onCompleted();

        void onError(String msg);

        /**
         * @param progress percent of the file received
         * @param total    size of the file in bytes
         */
        void onProgress(int progress, long total);
    }

    private DownLoadRetrofitClient() {
        // the download url is absolute; the base is the upgrade server's
        service = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(Config.getURL()).resolve("/"))
                .build()
                .create(DownloadService.class);
    }

    /**
     * synchronized, so two threads calling at once get the same instance.
     */
    public static synchronized DownLoadRetrofitClient getInstance() {
        if (instance == null) {
            instance = new DownLoadRetrofitClient();
        }
        return instance;
    }

    /**
     * download url to dir + name on a thread of its own
     */
    public void downloadFile(final String url, final String dir, final String name, final DownloadCallBack2 callBack) {
        // Each call starts its own thread, and every callback runs on that thread, not on the
        // caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<ResponseBody> response = service.download(url).execute();
                    ResponseBody body = response.body();
                    // A non-2xx code or a missing body is reported with the HTTP code, and no file
                    // is written.
                    if (!response.isSuccessful() || body == null) {
                        callBack.onError("download failed, code " + response.code());
                        return;
                    }
                    // dir and name are joined as plain strings, so dir must end with a separator.
                    save(body, new File(dir + name), callBack);
                    // onCompleted fires only after save has returned, so the file is already
                    // closed.
                    callBack.onCompleted();
                } catch (IOException | IllegalArgumentException e) {
                    // IllegalArgumentException covers a URL that Retrofit can't parse.
                    callBack.onError("download failed, " + e.getMessage());
                }
            }
        }).start();
    }

    private static void save(ResponseBody body, File file, DownloadCallBack2 callBack) throws IOException {
        // contentLength is -1 when the server sends no length, and progress then stays 0.
        long total = body.contentLength();
        File parent = file.getParentFile();
        if (parent != null) {
            // If the folder can't be made, opening the FileOutputStream throws, and the failure
            // reaches onError.
            parent.mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long sum = 0;
            int last = -1;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                sum += count;
                // Example: with total 2,000,000 and sum 30,000, 30000*100/2000000 gives 1. The
                // multiplication is done in long, so it doesn't overflow.
                int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                // onProgress fires only when the whole percent changes, not for every buffer.
                if (progress != last) {
                    last = progress;
                    callBack.onProgress(progress, total);
                }
            }
        }
    }
}
