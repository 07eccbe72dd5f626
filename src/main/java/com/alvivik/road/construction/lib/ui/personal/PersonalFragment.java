/*
 * Shows the signed-in user's profile page (name, department type, app version and WeChat binding
 * state), all rendered by initView from the cached "user_info" record. Clicks branch by view id to
 * the settings, password, feedback and project-management screens, or log out by clearing stored
 * keys, disabling push and opening the login class. Binding WeChat sends an SDK auth request; the
 * returned code arrives as an OnReceiveCodeEvent and goes to HomeLogic.bindWX. onResponse branches
 * on the same ids given to each homeLogic call. A successful bind triggers a user-info fetch whose
 * result is cached and re-rendered, while an unbind clears the nickname locally.
 */
package com.alvivik.road.construction.lib.ui.personal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.alvivik.road.construction.lib.ui.home.bean.UserBean;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.personal.event.OnReceiveCodeEvent;
import com.alvivik.road.construction.lib.ui.personal.setting.FeedBackActivity;
import com.alvivik.road.construction.lib.ui.personal.setting.SettingActivity;
import com.alvivik.road.construction.lib.ui.personal.updatepwd.UpdatePwdActivity;
import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;
import com.alvivik.road.construction.lib.ui.util.UserUtil;
import com.alvivik.road.construction.lib.ui.view.AlertView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends BaseRoadConstructionFragment {

    /**
     * View fields are filled by PersonalFragment_ViewBinding and set back to null by its unbind,
     * so they must not be touched outside that window.
     */
    RelativeLayout layoutBindWX;
    TextView tvBindWX;
    TextView tvWXNickName;
    TextView textVersionCode;
    TextView textUserWork;
    TextView textUsername;
    RelativeLayout settingLayout;

    private HomeLogic homeLogic;
    private IWXAPI api;
    /**
     * Stays null until a UserBean is found in storage; while null, taps on the WeChat row do
     * nothing.
     */
    private UserBean userInfo = null;

    @Override
    public int getContentView() {
        return R.layout.road_personal_fragment;
    }

    @Override
    public void init() {
        // The ids passed to later homeLogic calls (bind_wx, get_user_info, unbind_wx) are the
        // msg.what values that onResponse branches on.
        homeLogic = (HomeLogic) registLogic(new HomeLogic(this, getActivity()));
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        // This reads textVersionCode, so the views must already be bound when init runs.
        String versionName = getVersionName(getActivity());
        // If versionName is "2.3.1" the label shows "V2.3.1"; if the lookup fails it shows just
        // "V".
        textVersionCode.setText("V" + versionName);
        initView();
    }

    private void initView() {
        // If the stored value is missing or not a UserBean, nothing is updated: the views keep
        // their text and userInfo keeps its previous value.
        Object obj = BaseInfoSP.getInstance().getValueByKey(getActivity(), "user_info");
        if (obj instanceof UserBean) {
            userInfo = (UserBean) obj;
            if (null != userInfo) {
                textUserWork.setText(userInfo.getDeptType());
                textUsername.setText(TextUtils.isEmpty(userInfo.getUsername()) ? "" : userInfo.getUsername());
                // The settings row is hidden for any department type other than this exact string,
                // and it is never made visible again here.
                if (!"信息化监控单位".equals(userInfo.getDeptType())) {
                    settingLayout.setVisibility(View.GONE);
                }
                // An empty nickname means no WeChat account is bound, so the label offers binding;
                // otherwise it shows the nickname in parentheses, e.g. "Tom" becomes "(Tom)".
                if (AppUtil.isEmpty(userInfo.getWxNickName())) {
                    tvBindWX.setText("去绑定");
                    tvWXNickName.setText("");
                } else {
                    tvBindWX.setText("去解绑");
                    tvWXNickName.setText("(" + userInfo.getWxNickName() + ")");
                }
            }
        }
    }

    /**
     * Returns "" when the package info cannot be found, so the caller never gets null from the
     * lookup failure path.
     */
    private String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void setUserVisibleStatus(boolean visible) {

    }

    /**
     * Reached through the click listeners set up in PersonalFragment_ViewBinding, one per
     * clickable row.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rel_setting_sys) {//设置
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (id == R.id.lin_updatepwd) {//修改密码
            startActivity(new Intent(getActivity(), UpdatePwdActivity.class));
        } else if (id == R.id.lin_feedback) {//意见反馈
            startActivity(new Intent(getActivity(), FeedBackActivity.class));
        } else if (id == R.id.lin_pro_manager) {//项目管理
            startActivity(new Intent(getActivity(), ProjectManagerActivity.class));
        } else if (id == R.id.btn_exit_login) {//退出登录
            // Logout first removes the stored token, project and flags, then clears the cached
            // home data, so the next sign-in starts without them.
            BaseInfoSP.getInstance().removeInfo(getActivity(), "token_local");
            BaseInfoSP.getInstance().removeInfo(getActivity(), "current_project");
            BaseInfoSP.getInstance().removeInfo(getActivity(), "is_shuiwen");
            BaseInfoSP.getInstance().removeInfo(getActivity(), "is_asphalt");
            SharedPrefsUtil.clearData(getActivity(), "home_bid_data");
            SharedPrefsUtil.clearData(getActivity(), "option_bid");
            SharedPrefsUtil.clearData(getActivity(), "home_menu_data");
            //关闭推送
            PushAgent pushAgent = PushAgent.getInstance(getActivity());
            // Both callbacks are empty, so logout goes on without waiting for push to be turned
            // off.
            pushAgent.disable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String s, String s1) {
                }
            });
            UserUtil.cancelAll(getActivity());
            startActivity(new Intent(getContext(), RoadModuleInit.getJumpLoginClazz()));
            // Finishing the host activity after launching login keeps the old screen from being
            // returned to with Back.
            getActivity().finish();
        } else if (id == R.id.layout_bind_wx) {//绑定/解绑微信
            // Without a cached user there is no bound state to read, so the tap is ignored.
            if (null != userInfo) {
                if (AppUtil.isEmpty(userInfo.getWxNickName())) {
                    // The auth request is handled by the WeChat client, so it is checked before
                    // sending and the user is told when it is absent.
                    if (!AppUtil.isApkInstalled(getActivity(), "com.tencent.mm")) {
                        AppUtil.toast(getActivity(), "未安装微信客户端");
                        return;
                    }
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    // The result does not come back here; the code arrives later as an
                    // OnReceiveCodeEvent.
                    api.sendReq(req);
                } else {
                    unBind();
                }
            }
        }
    }

    /**
     * Delivered on the main thread so it can start a request tied to this fragment; events with an
     * empty code are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnReceiveCodeEvent event) {
        if (null != event && !AppUtil.isEmpty(event.getCode())) {
            homeLogic.bindWX(event.getCode(), R.id.bind_wx);
        }
    }

    /**
     * Asks for confirmation first; only the positive button starts the unbind request.
     */
    private void unBind() {
        new AlertView.Builder(getActivity())
                .setMessage("确定解除微信绑定？")
                .setCancelable(false)
                .setNegativeButton("取消", "#000000", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", "#000000", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress indicator is shown before the request is sent, then the
                        // dialog is closed.
                        showProgress();
                        unbindWX();
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    private void unbindWX() {
        homeLogic.unbindWX(R.id.unbind_wx);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Only the get_user_info branch reads the result; the other two branches act on the id
        // alone.
        BaseResult result = (BaseResult) msg.obj;
        if (msg.what == R.id.bind_wx) {
            // The label changes at once, but the nickname appears only after the follow-up
            // user-info response is cached and rendered.
            tvBindWX.setText("去解绑");
            homeLogic.userInfo(R.id.get_user_info);
        } else if (msg.what == R.id.get_user_info) {
            // The fresh record replaces the cached one before initView, because initView reads
            // from storage rather than from this variable.
            UserBean data = (UserBean) result.getData();
            BaseInfoSP.getInstance().saveInfo(getActivity(), "user_info", data);
            initView();
        } else if (msg.what == R.id.unbind_wx) {
            // Unbinding is applied locally: the nickname is cleared and saved first, so the
            // initView reload sees the unbound state.
            userInfo.setWxNickName("");
            BaseInfoSP.getInstance().saveInfo(getActivity(), "user_info", userInfo);
            initView();
        }
    }

    @Override
    protected void afterReloginAction(List<Integer> msgList) {

    }
}
