/*
 * Static bridge that holds one Activity, given through init, and uses it to toggle
 * HookMacAddressUtils and to open WebViewActivity with a GET or POST page load. init must run
 * first: the web view methods log an error and return without it.
 */
package com.brimetia.quick_utilities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.brimetia.quick_utilities.hook.HookMacAddressUtils;

public class QuickUtilities {
    /**
     * Shared by every method and set only by init.
     */
    private static Activity activity;
    private static final String TAG = "Unity";

    public static void init(Activity activity){
        QuickUtilities.activity = activity;
    }
    public static void setHookMacAddress(boolean active){
        if (active){
            // The activity is passed on as is, with no null check here, so calling this before
            // init passes null.
            HookMacAddressUtils.getInstance().hookMacAddress(activity);
        }else {
            HookMacAddressUtils.getInstance().closeHookMacAddress();
        }
    }
    public static void showWebView(String url,String title) {
        if (activity == null){
            Log.e(TAG,"Please call init first.");
            return;
        }
        // Starts the activity on the UI thread, so callers may invoke this from any thread.
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", url);
            // A null title becomes an empty string, which WebViewActivity shows as a blank title.
            intent.putExtra("title", title==null?"":title);
            activity.startActivity(intent);
        });
    }

    public static void showWebViewWithPost(String url, String postData, String title) {
        if (activity == null){
            Log.e(TAG,"Please call init first.");
            return;
        }
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", url);
            // isPost makes WebViewActivity.onCreate call postUrl with postData instead of loadUrl.
            intent.putExtra("isPost",true);
            intent.putExtra("postData",postData);
            intent.putExtra("title", title==null?"":title);
            activity.startActivity(intent);
        });
    }
}
