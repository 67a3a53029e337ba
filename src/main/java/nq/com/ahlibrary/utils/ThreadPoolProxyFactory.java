package nq.com.ahlibrary.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The shared pool the recording threads run on; a queued task can be taken back with remove.
 */
public class ThreadPoolProxyFactory {

    private static ThreadPoolExecutor normalThreadPoolProxy;

    public static synchronized ThreadPoolExecutor getNormalThreadPoolProxy() {
        if (normalThreadPoolProxy == null) {
            // Always exactly three threads. The unbounded queue never rejects a task, so extra
            // tasks wait. The 30 s keep-alive has no effect unless core thread timeout is enabled.
            normalThreadPoolProxy = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return normalThreadPoolProxy;
    }
}
