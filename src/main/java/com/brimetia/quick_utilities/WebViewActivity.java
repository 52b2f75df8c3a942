/*
 * Shows a page in a WebView under a title bar, loading it by GET or POST according to the extras
 * QuickUtilities writes, and answers page file inputs with the system image picker. onCreate wires
 * the back button, the chrome client and the view client, then reads title, url, isPost and
 * postData. When a page asks for a file, the chrome client stores the pending callback in
 * uploadMessage (single Uri form) or uploadMessageAboveL (Uri array form) and starts the picker;
 * onActivityResult hands the picked content to whichever callback is set and clears it.
 */
package com.brimetia.quick_utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class WebViewActivity extends Activity {
    private TextView mTitleView;
    private WebView mWebView;

    /**
     * Callback from the openFileChooser overloads, which take one Uri; null while no request is
     * pending.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback from onShowFileChooser; answered and cleared in onActivityResultAboveL.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code that ties picker results back to onActivityResult.
     */
    private final int FILE_CHOOSER_RESULT_CODE = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_activity_web_view);

        View backBtn = findViewById(R.id.action_bar_back_iv);
        backBtn.setOnClickListener(view -> finish());
        mTitleView = findViewById(R.id.action_bar_title);

        mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            // These overloads carry no @Override, so they run only if the WebView calls these
            // exact signatures; both store the single Uri callback.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                // Returning true tells the WebView that this client will answer filePathCallback
                // itself; onActivityResultAboveL does so, passing null when the pick is cancelled.
                return true;
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                // A null URL returns false so the WebView handles it.
                if (null == url) return false;
                try {
                    if (url.startsWith("weixin://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        view.getContext().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

                // Every other URL loads in this same WebView; true is returned because the load
                // was already started here.
                view.loadUrl(url);
                return true;
            }

        });

        Intent intent = getIntent();
        mTitleView.setText(intent.getStringExtra("title"));
        // A missing or false isPost extra means a plain GET load of url.
        if (intent.getBooleanExtra("isPost",false)){
            postUrl(intent.getStringExtra("url"),intent.getStringExtra("postData"));
        }else {
            loadUrl(intent.getStringExtra("url"));
        }
    }

    public void setTitle(String title){
        if (mTitleView!=null){
            mTitleView.setText(title);
        }
    }
    public void loadUrl(String url) {
        if (mWebView != null) mWebView.loadUrl(url);
    }

    public void postUrl(String url, String data) {
        // data must not be null, since getBytes is called on it directly using the platform
        // default charset.
        if (mWebView != null) mWebView.postUrl(url, data.getBytes());
    }

    ////////// WebChromeClient File Chooser
    private void openImageChooserActivity() {
        // acceptType and fileChooserParams are not consulted; both callback forms get the same
        // picker, limited to openable images.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback, the result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Null on cancel or when the picker returns no intent; used only by the single Uri
            // path.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // When both callbacks are set, the array form takes priority and the single Uri
            // callback stays pending.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @SuppressLint("NewApi")
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // Stays null on cancel or when no data comes back, and null is what the callback receives.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // The data string overrides any clip items: a result with two clip items and a
                // data string first builds a two element array, then replaces it with a one
                // element array holding only the parsed data string.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Called once and then cleared, so the next file input can start a fresh request.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }
}
