package com.brimetia.quick_utilities;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Stands in for the browser engine's POST: records what postUrl got, which ShadowWebView does not. */
@Implements(WebView.class)
public class PostRecordingShadowWebView extends ShadowWebView {
    public String postedUrl;
    public byte[] postedData;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        postedUrl = url;
        postedData = postData;
    }
}
