/*
 * Receives the payment result that the WeChat SDK delivers through this activity's intent and
 * forwards it to Unity as a message to the SDKMgr object. onCreate and onNewIntent both hand the
 * current intent to the IWXAPI, which calls back onResp; onResp picks a success or failure method
 * name from the error code and then closes the activity.
 */
package com.brimetia.lszj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one rather than the launch
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp resp) {
        // The code is appended to the payload in every branch; a user cancel (ERR_USER_CANCEL, -2)
        // sends "pay_failed-2" to AlipayFail, and ERR_OK (0) sends "pay_success0" to
        // AlipaySuccess.
        int errCode = resp.errCode;
        switch (errCode) {
            case BaseResp.ErrCode.ERR_COMM:
                Log.d(TAG, "支付失败========== ");
                UnityPlayer.UnitySendMessage("SDKMgr", "AlipayFail", "pay_failed" + errCode);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.d(TAG, "支付取消==========");
                UnityPlayer.UnitySendMessage("SDKMgr", "AlipayFail", "pay_failed" + errCode);
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.d(TAG, "支付成功==========");
                UnityPlayer.UnitySendMessage("SDKMgr", "AlipaySuccess", "pay_success" + errCode);
                break;
            default:
                Log.d(TAG, "支付错误==========" + errCode);
                UnityPlayer.UnitySendMessage("SDKMgr", "AlipayFail", "pay_failed" + errCode);
                break;
        }
        // Runs after every branch, so the activity closes whatever the outcome.
        finish();
    }
}
