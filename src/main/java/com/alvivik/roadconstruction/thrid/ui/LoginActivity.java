/*
 * A login screen that offers an SMS code, a username and password, or WeChat authorization. Each
 * method goes through HomeLogic.login with the unused credentials set to null and request code
 * user_login. A WeChat code arrives as an event, is kept in wxCode and sent to the server, and an
 * error reply with code 402 forwards that code to WXVerificationActivity. A successful reply
 * either starts the resend countdown or stores the token, the user and a default project, then
 * restarts the task on the home screen.
 */
package com.alvivik.roadconstruction.thrid.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.HomeFragmentActivity;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.personal.event.OnReceiveCodeEvent;
import com.alvivik.road.construction.lib.ui.view.CountDownTextView;
import com.alvivik.road.construction.lib.ui.view.RightDeleteEditText;
import com.alvivik.roadconstruction.thrid.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseRoadConstructionActivity {
    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * The intent extra key under which the WeChat code is handed to WXVerificationActivity.
     */
    static final String EXTRA_WX_CODE = "wx_code";
    /**
     * The server error code that sends the user to WXVerificationActivity.
     */
    private static final int CODE_WX_UNBOUND = 402;

    TextView tvPhoneLoginType;
    TextView tvAccountLoginType;
    LinearLayout layoutPhoneLogin;
    RightDeleteEditText editPhone;
    RightDeleteEditText etVerificationCode;
    CountDownTextView countDownButton;
    Button btnPhoneLogin;
    LinearLayout layoutAccountLogin;
    RightDeleteEditText editUsername;
    RightDeleteEditText etPwd;
    Button btnLogin;

    private HomeLogic homeLogic;
    private IWXAPI api;
    /**
     * Set when the code event arrives and kept so that a 402 error can forward it; it is null
     * until then.
     */
    private String wxCode;

    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        homeLogic = (HomeLogic) registLogic(new HomeLogic(this, this));
        // The API object is registered with the app id before any sendReq call.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        // Phone login is the panel shown at start.
        showPhoneLogin(true);
    }

    private void showPhoneLogin(boolean phone) {
        tvPhoneLoginType.setSelected(phone);
        tvAccountLoginType.setSelected(!phone);
        layoutPhoneLogin.setVisibility(phone ? View.VISIBLE : View.GONE);
        layoutAccountLogin.setVisibility(phone ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_phone_login_type || id == R.id.tv_account_login_type) {
            // Either tab shows its own panel and deselects the other.
            showPhoneLogin(id == R.id.tv_phone_login_type);
        } else if (id == R.id.btn_get_verificate_code) {
            sendCode(homeLogic, editPhone);
        } else if (id == R.id.btn_phone_login) {
            if (filled(editPhone, etVerificationCode)) {
                // The argument order is phone, code, username, password, WeChat code, then the
                // request code; unused slots are null.
                homeLogic.login(text(editPhone), text(etVerificationCode), null, null, null, R.id.user_login);
            }
        } else if (id == R.id.btn_login) {
            if (filled(editUsername, etPwd)) {
                homeLogic.login(null, null, text(editUsername), text(etPwd), null, R.id.user_login);
            }
        } else if (id == R.id.iv_icon_wx) {
            // Aborts with a toast when the WeChat package is not installed.
            if (!AppUtil.isApkInstalled(this, "com.tencent.mm")) {
                AppUtil.toast(this, "未安装微信客户端");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // The login continues only in onEvent, once an OnReceiveCodeEvent carrying the code is
            // posted.
            req.scope = "snsapi_userinfo";
            api.sendReq(req);
        }
    }

    /**
     * EventBus delivers this on the main thread, and only while this object is registered with
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnReceiveCodeEvent event) {
        wxCode = event.getCode();
        homeLogic.login(null, null, null, null, wxCode, R.id.user_login);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        handleSuccess(this, msg, countDownButton);
    }

    @Override
    public void onErrorResponse(Message msg) {
        super.onErrorResponse(msg);
        BaseResult result = (BaseResult) msg.obj;
        // Only a non-null result with code 402 opens the verification screen; the base class
        // handles every other error.
        if (result != null && result.getCode() == CODE_WX_UNBOUND) {
            startActivity(new Intent(this, WXVerificationActivity.class).putExtra(EXTRA_WX_CODE, wxCode));
        }
    }

    static String text(EditText edit) {
        // The text is trimmed, so input made only of spaces counts as empty in filled.
        return edit.getText().toString().trim();
    }

    // 空输入框以其提示语 toast
    static boolean filled(EditText... edits) {
        // Checking stops at the first empty field, so only one toast shows, and that field's hint
        // must be non-null.
        for (EditText edit : edits) {
            if (text(edit).isEmpty()) {
                AppUtil.toast(edit.getContext(), edit.getHint().toString());
                return false;
            }
        }
        return true;
    }

    static void sendCode(HomeLogic logic, EditText editPhone) {
        // Accepts exactly 11 digits that start with 1, so 12345678901 passes and 0123456789 fails.
        if (!text(editPhone).matches("1\\d{10}")) {
            AppUtil.toast(editPhone.getContext(), "请输入正确的手机号");
            return;
        }
        logic.sendCode(text(editPhone), R.id.send_code);
    }

    // 发出验证码或登录成功（未选过项目时取用户的第一个项目）
    static void handleSuccess(Activity activity, Message msg, CountDownTextView codeButton) {
        // A send_code reply only starts the 60-second countdown; any other success is read as a
        // login reply carrying a TokenBean.
        if (msg.what == R.id.send_code) {
            codeButton.start();
            return;
        }
        TokenBean bean = (TokenBean) ((BaseResult) msg.obj).getData();
        BaseInfoSP sp = BaseInfoSP.getInstance();
        sp.saveInfo(activity, "token_local", bean);
        sp.saveInfo(activity, "user_info", bean.getUser());
        // A project that was already chosen is kept. Otherwise the first project is stored, and
        // nothing is stored when the list is empty.
        if (sp.getValueByKey(activity, "current_project") == null && !bean.getProjects().isEmpty()) {
            sp.saveInfo(activity, "current_project", bean.getProjects().get(0));
        }
        // NEW_TASK together with CLEAR_TASK drops every existing activity in the task, so back
        // cannot return to the login screen.
        activity.startActivity(new Intent(activity, HomeFragmentActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
