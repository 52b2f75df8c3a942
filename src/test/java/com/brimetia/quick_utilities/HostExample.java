package com.brimetia.quick_utilities;

import android.widget.TextView;

import com.brimetia.lszj.wxapi.WXPayEntryActivity;
import com.brimetia.lszj.wxapi.WeChatApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;

/**
 * The example (see README): does the hosts' part and prints what the code did. Unity's player calls QuickUtilities
 * and opens the page; then the WeChat app hands WXPayEntryActivity a pay result. Inputs are system properties:
 * url, title, postData (when given, the page is opened by POST) and errCode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostRecordingShadowWebView.class)
public class HostExample {

    @Test
    public void run() {
        String url = System.getProperty("url");
        String title = System.getProperty("title");
        String postData = System.getProperty("postData");
        int errCode = Integer.parseInt(System.getProperty("errCode", "0"));

        WebViewActivity page = WebViewActivityTest.openPage(() -> {
            if (postData == null) {
                QuickUtilities.showWebView(url, title);
            } else {
                QuickUtilities.showWebViewWithPost(url, postData, title);
            }
        });
        PostRecordingShadowWebView engine = Shadow.extract(page.findViewById(R.id.webView));
        System.out.println("page title: \"" + ((TextView) page.findViewById(R.id.action_bar_title)).getText() + "\"");
        if (engine.postedUrl != null) {
            System.out.println("page posted to " + engine.postedUrl + ": " + new String(engine.postedData));
        } else {
            System.out.println("page loaded " + engine.getLastLoadedUrl());
        }

        ShadowLog.clear();
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChatApp.sendPayResult(page, errCode)).setup();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("reached Unity: " + item.msg);
        }
    }
}
