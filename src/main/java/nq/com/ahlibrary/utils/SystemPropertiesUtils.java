/*
 * Calls android.os.SystemProperties.get(key, default) by reflection, because that class is hidden.
 * Any failure, including running off Android, returns defaultValue.
 */
package nq.com.ahlibrary.utils;

import java.lang.reflect.Method;

/**
 * Reads an Android system property through the hidden android.os.SystemProperties.
 */
public class SystemPropertiesUtils {

    public static String getProperty(String key, String defaultValue) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
