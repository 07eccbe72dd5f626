/*
 * Receives WeChat open SDK callbacks. onCreate hands its launching intent to the SDK with this
 * activity as the handler, then finishes at once. Only a SendAuth response with ERR_OK is passed
 * on: its authorization code is posted as an OnReceiveCodeEvent on the default EventBus. Requests,
 * failed responses and other response types are ignored.
 */
package com.alvivik.roadconstruction.thrid.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.alvivik.road.construction.lib.ui.personal.event.OnReceiveCodeEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new OnReceiveCodeEvent(((SendAuth.Resp) resp).code));
        }
    }
}
