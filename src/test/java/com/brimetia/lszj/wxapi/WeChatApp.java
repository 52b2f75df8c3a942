package com.brimetia.lszj.wxapi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import static org.robolectric.Shadows.shadowOf;

/** Does the WeChat app's part: sends a pay result to the game's WXPayEntryActivity with the SDK's own classes. */
public final class WeChatApp {
    private WeChatApp() {}

    /** Sends a pay result with errCode through the SDK's channel and returns the intent that was started. */
    public static Intent sendPayResult(Context context, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.brimetia.lszj";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(context, args);
        return shadowOf((Application) context.getApplicationContext()).getNextStartedActivity();
    }
}
