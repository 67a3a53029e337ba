package nq.com.ahlibrary.example;

import android.os.Bundle;
import android.widget.TextView;

import nq.com.ahlibrary.BaseAHAppCompatActivity;

/**
 * Example of the library's use: on each resume the base class binds this device to the app named
 * by the NQ_APPID/NQ_APPSIGN meta-data (given READ_PHONE_STATE and an IMEI) and calls
 * onImeiBound once the server accepts; a refusal shows its dialog with a retry button.
 */
public class AhExampleActivity extends BaseAHAppCompatActivity {

    public TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = new TextView(this);
        status.setText("Waiting for the binding");
        setContentView(status);
    }

    @Override
    protected void onImeiBound() {
        // Runs only after the server accepts, so on a refusal the status keeps reading "Waiting
        // for the binding".
        status.setText("Device bound");
    }
}
