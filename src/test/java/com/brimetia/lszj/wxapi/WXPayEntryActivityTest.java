package com.brimetia.lszj.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Keeps log order and every entry, so equality with a one-element list checks both the text
     * and that exactly one message was sent.
     */
    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> deliver(int errCode) {
        Context app = RuntimeEnvironment.getApplication();
        // deliver runs several times in one test, so the log is cleared first to see only this
        // delivery's messages.
        ShadowLog.clear();
        // setup drives the activity through create and resume; the activity must already be
        // finishing by the time setup returns.
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, WeChatApp.sendPayResult(app, errCode)).setup().get();
        assertTrue(page.isFinishing());
        return unityMessages();
    }

    @Test
    public void payResultReachesUnityAndPageCloses() {
        // errCode 0 is expected to give AlipaySuccess, and each tested nonzero code (-1, -2, -5)
        // gives AlipayFail with the code appended.
        assertEquals(List.of("SDKMgr.AlipaySuccess(pay_success0)"), deliver(0));
        assertEquals(List.of("SDKMgr.AlipayFail(pay_failed-1)"), deliver(-1));
        assertEquals(List.of("SDKMgr.AlipayFail(pay_failed-2)"), deliver(-2));
        assertEquals(List.of("SDKMgr.AlipayFail(pay_failed-5)"), deliver(-5));
    }

    @Test
    public void resultHandedToOpenPageReachesUnity() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, WeChatApp.sendPayResult(app, -2)).setup();
        Intent second = WeChatApp.sendPayResult(app, 0);
        // Cleared after the first delivery, so its -2 failure message is excluded from the check.
        ShadowLog.clear();
        // Hands the second result to the activity that is already open; only the success message
        // may appear, so it must come from the new intent.
        controller.newIntent(second);
        assertEquals(List.of("SDKMgr.AlipaySuccess(pay_success0)"), unityMessages());
    }
}
