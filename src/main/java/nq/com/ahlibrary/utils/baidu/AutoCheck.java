package nq.com.ahlibrary.utils.baidu;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.util.Map;

/**
 * Checks the permissions the Baidu recognizer needs before a start and posts itself to the
 * handler as message 100 when done. Only the online engine is used, so enableOffline adds nothing.
 */
public class AutoCheck {

    private final Context context;
    private final Handler handler;
    private final StringBuilder errors = new StringBuilder();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
    }

    public void checkAsr(Map<String, Object> params) {
        // The lock keeps two concurrent checks from mixing their lines.
        synchronized (this) {
            // Cleared first, so each check reports only its own missing permissions.
            errors.setLength(0);
            for (String permission : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET}) {
                if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    errors.append("missing permission ").append(permission).append('\n');
                }
            }
        }
        // Sent after the lock is released. The receiver gets this object as msg.obj and reads
        // obtainErrorMessage.
        handler.obtainMessage(100, this).sendToTarget();
    }

    public String obtainErrorMessage() {
        return errors.length() == 0 ? "asr check passed" : errors.toString();
    }
}
