/*
 * Turns screen actions into server requests for login, account, settings, home page, messages,
 * environment monitoring, version checks and record lists. Each method builds a call on
 * roadConstApi and adds the session token where the endpoint takes one. It then passes the call to
 * sendRequest along with the caller's request code. Project-scoped calls read the current project
 * from getSProject().
 */
package com.alvivik.road.construction.lib.ui.home.logic;

import android.content.Context;

import com.alvivik.road.construction.lib.base.BaseLogic;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;

import java.util.Map;

public class HomeLogic extends BaseLogic {

    public HomeLogic(Object host, Context context) {
        super(host, context);
    }

    /**
     * sendCode, login and getNewestVersion are the only calls here sent without token().
     */
    public void sendCode(String phone, int requestCode) {
        sendRequest(roadConstApi.sendCode(phone), requestCode);
    }

    /**
     * Phone, code, username, password and wxCode are all forwarded as given, including any that
     * are null.
     */
    public void login(String phone, String code, String username, String password, String wxCode, int requestCode) {
        sendRequest(roadConstApi.login(phone, code, username, password, wxCode), requestCode);
    }

    public void userInfo(int requestCode) {
        sendRequest(roadConstApi.getUserInfo(token()), requestCode);
    }

    public void bindWX(String code, int requestCode) {
        sendRequest(roadConstApi.bindWX(code, token()), requestCode);
    }

    public void unbindWX(int requestCode) {
        sendRequest(roadConstApi.unbindWX(token()), requestCode);
    }

    /* 个人中心（kind 见 RoadConstApi） */

    public void updatePwd(String oldPwd, String newPwd, int requestCode) {
        sendRequest(roadConstApi.updatePwd(oldPwd, newPwd, token()), requestCode);
    }

    public void feedback(String content, int requestCode) {
        sendRequest(roadConstApi.feedback(content, token()), requestCode);
    }

    public void getPushSetting(int requestCode) {
        sendRequest(roadConstApi.getPushSetting(token()), requestCode);
    }

    public void savePushSetting(boolean dayPush, boolean wxPush, int requestCode) {
        sendRequest(roadConstApi.savePushSetting(dayPush, wxPush, token()), requestCode);
    }

    /**
     * kind, together with the filter or record map, is forwarded as given. The same kind parameter
     * is taken by getSettingList, getSettingOptions and saveSetting.
     */
    public void getSettingList(String kind, Map<String, String> filter, int requestCode) {
        sendRequest(roadConstApi.getSettingList(kind, filter, token()), requestCode);
    }

    public void getSettingOptions(String kind, Map<String, String> filter, int requestCode) {
        sendRequest(roadConstApi.getSettingOptions(kind, filter, token()), requestCode);
    }

    public void saveSetting(String kind, Map<String, String> record, int requestCode) {
        sendRequest(roadConstApi.saveSetting(kind, record, token()), requestCode);
    }

    /* 首页：没有当前项目时不请求菜单和首页数据 */

    public void getProMenu(int requestCode) {
        // With no current project, nothing is sent, so sendRequest never produces a response for
        // this request code.
        ProjectBean project = getSProject();
        if (project != null) {
            sendRequest(roadConstApi.getProMenu(project.getId(), token()), requestCode);
        }
    }

    public void getHomeData(int requestCode) {
        ProjectBean project = getSProject();
        if (project != null) {
            sendRequest(roadConstApi.getHomeData(project.getId(), token()), requestCode);
        }
    }

    /**
     * Unlike the two calls above, this one still sends when no project is set, passing a null
     * project id.
     */
    public void getMessageList(boolean unreadOnly, int requestCode) {
        ProjectBean project = getSProject();
        sendRequest(roadConstApi.getMessageList(project == null ? null : project.getId(), unreadOnly ? "false" : null, token()), requestCode);
    }

    /* 环境监测、版本更新 */

    public void getEnvPointList(int requestCode) {
        sendRequest(roadConstApi.getEnvPointList(getSProject().getId(), token()), requestCode);
    }

    public void getEnvReadings(String pointId, String type, int requestCode) {
        sendRequest(roadConstApi.getEnvReadings(pointId, type, token()), requestCode);
    }

    public void getNewestVersion(int requestCode) {
        sendRequest(roadConstApi.getNewestVersion(), requestCode);
    }

    /* 运输、摊铺、碾压的记录和在作业的设备，试验检测，视频监控点 */

    public void getTransRecordList(Map<String, String> map, int requestCode) {
        // Writes projectId into the caller's map and overwrites any existing entry. The map must
        // therefore be mutable, and it stays changed after the call.
        map.put("projectId", getSProject().getId());
        sendRequest(roadConstApi.getTransRecordList(map, token()), requestCode);
    }

    public void getTransWorkingList(String module, int requestCode) {
        sendRequest(roadConstApi.getTransWorkingList(getSProject().getId(), module, token()), requestCode);
    }

    /**
     * Both this call and getVideoList ask only for data belonging to the current project.
     */
    public void getCheckList(int requestCode) {
        sendRequest(roadConstApi.getCheckList(getSProject().getId(), token()), requestCode);
    }

    public void getVideoList(int requestCode) {
        sendRequest(roadConstApi.getVideoList(getSProject().getId(), token()), requestCode);
    }
}
