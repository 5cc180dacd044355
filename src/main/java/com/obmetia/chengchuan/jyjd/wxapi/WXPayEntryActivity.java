/*
 * Receives WeChat payment results. The activity builds an IWXAPI for ChengChuanApp.WXAPPID and
 * passes it each incoming intent. The SDK then calls onResp, which posts a PayStatusBus on RxBus
 * and closes the activity. onNewIntent handles results that reach an already running instance.
 */
package com.obmetia.chengchuan.jyjd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obmetia.chengchuan.jyjd.bus.PayStatusBus;
import com.example.mylibrary.ChengChuanApp;
import com.example.mylibrary.util.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调（微信 SDK 要求的 包名.wxapi.WXPayEntryActivity）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ChengChuanApp.WXAPPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns the latest one rather than the one that
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK counts as success; every other code, a user cancel included, is posted with
        // status "0".
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().send(new PayStatusBus("微信", "1", "支付成功"));
        } else {
            RxBus.getInstance().send(new PayStatusBus("微信", "0", "支付失败"));
        }
        // Finishes after every response, because the activity sets no content view and would
        // otherwise stay on top with nothing to show.
        finish();
    }
}
