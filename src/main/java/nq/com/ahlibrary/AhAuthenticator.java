/*
 * Gates a Bluetooth device authorization request on network state before handing it to
 * AhUtil.getAHBLE. authorize accepts only WIFI, NET_4_G or NET_5_G, and authorizeIfOnline then
 * checks Wi-Fi or mobile connectivity a second time. Both network checks report failure through
 * the listener's onFailure rather than throwing.
 */
package nq.com.ahlibrary;

import android.content.Context;

import nq.com.ahlibrary.utils.AhUtil;
import nq.com.ahlibrary.utils.NetworkUtil;

public class AhAuthenticator {

    private Context context;
    private AhUtil ahUtil = null;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public AhAuthenticator( Context context ) {
        this.context = context;
        ahUtil = new AhUtil();
    }

    /**
     *  设置 IMEI
     */
    public void setImei(String imei){
        // Stored in a static field of AhUtil, so it applies to every AhUtil instance, not only
        // this authenticator.
        AhUtil.setImei(imei);
    }

    /**
     * Bluetooth 授权
     */
    private void authorizeIfOnline( String mac ,
                                   String pkgName ,
                                   AhUtil.AhGetListener listener) {
        if (!NetworkUtil.isWifiConnected(context) && !NetworkUtil.isMobileConnected(context)) {
            listener.onFailure("Network error!");
        } else {
            // Passing null as the source means getAHBLE sends no ausn parameter; the IMEI is the
            // one given to setImei, or the device's own when none was set.
            ahUtil.getAHBLE(AhUtil.getIMEI(context), null, mac, pkgName , listener);
        }
    }

    /**
     * 授权，仅在 WIFI / 4G / 5G 网络下进行
     */
    public void authorize( final String mac ,
                              final String pkgName ,
                              final AhUtil.AhGetListener listener ) {
        NetworkUtil.NetWorkType networkType = NetworkUtil.getNetworkType(context);
        switch ( networkType ) {
            case WIFI:
            case NET_4_G:
            case NET_5_G:
                authorizeIfOnline( mac , pkgName , listener );
                break;
            default:
                listener.onFailure("network error");
                break;
        }
    }

}
