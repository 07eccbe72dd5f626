package com.alvivik.road.construction.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求基类：请求结果以 Message(what = requestCode, obj = BaseResult) 回到主线程，
 * Activity 收到 onSuccessResponse/onErrorResponse，Fragment 收到 onResponse/onErrorResponse
 */
public class BaseLogic {
    private static String apiAddr;
    private static RoadConstApi api;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    protected RoadConstApi roadConstApi;
    private final Object host;

    public BaseLogic(Object host, Context context) {
        this.host = host;
        this.roadConstApi = getApi(RoadModuleInit.getServerAddr());
    }

    private static synchronized RoadConstApi getApi(String serverAddr) {
        if (!serverAddr.equals(apiAddr)) {
            apiAddr = serverAddr;
            api = new Retrofit.Builder().baseUrl(serverAddr + "/").addConverterFactory(GsonConverterFactory.create())
                    .build().create(RoadConstApi.class);
        }
        return api;
    }

    public TokenBean getSPToken() {
        Object token = BaseInfoSP.getInstance().getValueByKey(RoadModuleInit.getAppContext(), "token_local");
        return token instanceof TokenBean ? (TokenBean) token : null;
    }

    /** 请求头里的 token；未登录时为 null，后台答 401 后回到登录页 */
    protected String token() {
        TokenBean tokenBean = getSPToken();
        return tokenBean == null ? null : tokenBean.getToken();
    }

    public ProjectBean getSProject() {
        Object project = BaseInfoSP.getInstance().getValueByKey(RoadModuleInit.getAppContext(), "current_project");
        return project instanceof ProjectBean ? (ProjectBean) project : null;
    }

    protected <T extends BaseResult> void sendRequest(Call<T> call, final int requestCode) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                deliver(requestCode, response.body(), response.body() == null ? "服务器异常" : response.body().getMsg());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                deliver(requestCode, null, "网络连接失败");
            }
        });
    }

    private void deliver(final int requestCode, final BaseResult result, final String errorMsg) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = result;
                boolean success = result != null && result.isSuccess();
                if (result != null && result.getCode() == BaseResult.CODE_TOKEN_INVALID) {
                    reLogin();
                    return;
                }
                if (!success && errorMsg != null) {
                    AppUtil.toast(RoadModuleInit.getAppContext(), errorMsg);
                }
                if (host instanceof BaseRoadConstructionActivity) {
                    BaseRoadConstructionActivity activity = (BaseRoadConstructionActivity) host;
                    if (activity.isDestroyed()) {
                        return;
                    }
                    if (success) {
                        activity.onSuccessResponse(msg);
                    } else {
                        activity.onErrorResponse(msg);
                    }
                } else if (host instanceof BaseRoadConstructionFragment) {
                    BaseRoadConstructionFragment fragment = (BaseRoadConstructionFragment) host;
                    if (!fragment.isAdded()) {
                        return;
                    }
                    if (success) {
                        fragment.onResponse(msg);
                    } else {
                        fragment.onErrorResponse(msg);
                    }
                }
            }
        });
    }

    /**
     * 登录失效：清除 token 并回到登录页
     */
    private void reLogin() {
        Context context = RoadModuleInit.getAppContext();
        BaseInfoSP.getInstance().removeInfo(context, "token_local");
        AppUtil.toast(context, "登录信息失效，请重新登录");
        Intent intent = new Intent(context, RoadModuleInit.getJumpLoginClazz());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (host instanceof Activity) {
            ((Activity) host).finish();
        }
    }
}
