/*
 * Tests the page flow by mimicking Unity. openPage calls init with a plain activity, runs the
 * given QuickUtilities call, takes the intent that activity started, and builds WebViewActivity
 * from it. Each test then inspects the page: the title view, the URL the WebView loaded or posted
 * (POSTs through PostRecordingShadowWebView), the back control, link overriding, and the file
 * chooser round trip.
 */
package com.brimetia.quick_utilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostRecordingShadowWebView.class)
public class WebViewActivityTest {
    /**
     * Has a query string, so the equality checks also show the URL arrives unchanged.
     */
    private static final String URL = "https://shop.example/pay?id=7";

    /** Opens the page as Unity does: init with its activity, then the given call; returns the page started. */
    static WebViewActivity openPage(Runnable unityCall) {
        Activity unity = Robolectric.setupActivity(Activity.class);
        QuickUtilities.init(unity);
        unityCall.run();
        // Read from the Unity activity's shadow, so the page must be started from the activity
        // passed to init; the class-name check ensures the intent targets WebViewActivity before
        // it is built.
        Intent sent = shadowOf(unity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, sent).setup().get();
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.action_bar_title)).getText().toString();
    }

    private static WebView webView(Activity page) {
        return page.findViewById(R.id.webView);
    }

    @Test
    public void showWebViewOpensPageWithTitleAndUrl() {
        WebViewActivity page = openPage(() -> QuickUtilities.showWebView(URL, "Shop"));
        assertEquals("Shop", title(page));
        assertEquals(URL, shadowOf(webView(page)).getLastLoadedUrl());

        // A null title is expected to show as an empty string, not as "null".
        assertEquals("", title(openPage(() -> QuickUtilities.showWebView(URL, null))));
    }

    @Test
    public void showWebViewBeforeInitOpensNothing() {
        // Passing null to init leaves QuickUtilities with no activity to start from.
        QuickUtilities.init(null);
        QuickUtilities.showWebView(URL, "Shop");
        // Checks the application's started activities, so nothing is started through any context.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The rejection must be the first message logged under the "Unity" tag.
        assertEquals("Please call init first.", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void showWebViewWithPostPostsTheData() {
        WebViewActivity page = openPage(() -> QuickUtilities.showWebViewWithPost(URL, "a=1&b=2", "Shop"));
        // Shadow.extract returns the recording shadow because @Config registers it for WebView.
        PostRecordingShadowWebView engine = Shadow.extract(webView(page));
        assertEquals("Shop", title(page));
        assertEquals(URL, engine.postedUrl);
        // Expects the posted body to be the bytes of the string from getBytes, with no added
        // encoding.
        assertArrayEquals("a=1&b=2".getBytes(), engine.postedData);
    }

    @Test
    public void backControlFinishesPage() {
        WebViewActivity page = openPage(() -> QuickUtilities.showWebView(URL, "Shop"));
        page.findViewById(R.id.action_bar_back_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void weixinLinkOpensWeChatAndOtherLinksLoadInPlace() {
        WebViewActivity page = openPage(() -> QuickUtilities.showWebView(URL, "Shop"));
        WebView webView = webView(page);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A weixin: link returns true, so the WebView does not load it; instead the page starts
        // ACTION_VIEW with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=7"));
        Intent weChat = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, weChat.getAction());
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=7"), weChat.getData());

        // Other links also return true, but they load into the same WebView and start no activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://shop.example/next"));
        assertEquals("https://shop.example/next", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void fileChooserHandsChosenImageOrNullToPage() {
        WebViewActivity page = openPage(() -> QuickUtilities.showWebView(URL, "Shop"));
        WebView webView = webView(page);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        Uri image = Uri.parse("content://media/external/images/media/7");
        // A one-element array lets the lambda store what it receives, because a lambda cannot
        // assign to a local variable.
        Uri[][] received = new Uri[1][];
        ValueCallback<Uri[]> pageCallback = value -> received[0] = value;

        // Passes null file-chooser params; the page must still build its own image chooser.
        assertTrue(chrome.onShowFileChooser(webView, pageCallback, null));
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(1001, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent getContent = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        assertEquals("image/*", getContent.getType());
        // receiveResult matches the started intent and routes the result back to the page with the
        // chosen image as the data.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, received[0]);

        // The second round reuses the same callback; received[0] is still the image from the first
        // round, so assertNull proves a cancel calls back with null.
        chrome.onShowFileChooser(webView, pageCallback, null);
        chooser = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
    }
}
