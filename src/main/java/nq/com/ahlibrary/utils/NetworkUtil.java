/*
 * Classifies the device's active connection from ConnectivityManager's NetworkInfo, and probes
 * whether a host answers on a background thread. getNetworkType decides in order. A missing or
 * unconnected network gives NONE, Wi-Fi gives WIFI, and any other non-mobile transport gives
 * NET_UNKNOWN. For mobile, the subtype picks 4G for LTE or 5G for NR, and every other subtype
 * gives NET_UNKNOWN. The reachability probe only logs its outcome and returns nothing to the
 * caller.
 */
package nq.com.ahlibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.InetAddress;

/**
 * The kind of the active network, and a check that a host can be reached.
 */
public class NetworkUtil {

    /**
     * NET_UNKNOWN covers both non-Wi-Fi, non-mobile transports and mobile subtypes other than LTE
     * and NR.
     */
    public enum NetWorkType {
        NONE, WIFI, NET_4_G, NET_5_G, NET_UNKNOWN
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated like having no active network, so callers report not
        // connected or NONE.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static boolean isConnected(Context context, int type) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // An active network that is still connecting does not count; the type must also match.
        return info != null && info.isConnected() && info.getType() == type;
    }

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static NetWorkType getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NetWorkType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetWorkType.WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetWorkType.NET_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetWorkType.NET_4_G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetWorkType.NET_5_G;
            default:
                return NetWorkType.NET_UNKNOWN;
        }
    }

    /**
     * Looks the host up on a worker thread (the caller may be the main thread) and logs whether
     * it answers.
     */
    public static void judgeTheConnect(final String host) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean reachable = false;
                try {
                    // The name lookup and the probe can both block. A failed lookup is caught and
                    // logged, and the host is then reported as unreachable.
                    reachable = InetAddress.getByName(host).isReachable(3000);
                } catch (Exception e) {
                    Log.w("NetworkUtil", host + ": " + e);
                }
                Log.i("NetworkUtil", host + " reachable: " + reachable);
            }
        }).start();
    }
}
