/*
 * Loads the url extra into the web_view WebView, and nothing is loaded when the extra is missing.
 * onViewClick closes the screen for iv_back.
 */
package com.valtator.aipen.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valtator.aipen.R;

/** Shows the web page of extra url; its back button is bound by WebViewActivity_ViewBinding. */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        // A missing extra skips loadUrl instead of passing it null.
        if (url != null) {
            ((WebView) findViewById(R.id.web_view)).loadUrl(url);
        }
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
