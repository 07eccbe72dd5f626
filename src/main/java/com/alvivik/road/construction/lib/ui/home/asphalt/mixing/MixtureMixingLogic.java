/*
 * Wraps the mixing-station requests. Each method builds a call on roadConstApi with the current
 * session token and passes it to sendRequest with the caller's request code, which marks the
 * response for the host. Only the station lookup also reads the selected project, so a project
 * must be chosen before that call.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import android.content.Context;

import com.alvivik.road.construction.lib.base.BaseLogic;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.QueryParameterBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.ShuiWenQueryBean;

/**
 * 拌和站：站点、设备当前生产与分析数据
 */
public class MixtureMixingLogic extends BaseLogic {

    public MixtureMixingLogic(Object host, Context context) {
        super(host, context);
    }

    public void getMixingStationByProjectId(int requestCode) {
        // Uses the selected project's id, so call this only after a project has been chosen.
        sendRequest(roadConstApi.getMixingStationByProjectId(getSProject().getId(), getSPToken().getToken()), requestCode);
    }

    public void getProduceInfoByDeviceId(String deviceId, int requestCode) {
        sendRequest(roadConstApi.getProduceInfoByDeviceId(deviceId, getSPToken().getToken()), requestCode);
    }

    public void getShuiWenProduceInfoByDeviceId(String deviceId, int requestCode) {
        sendRequest(roadConstApi.getShuiWenProduceInfoByDeviceId(deviceId, getSPToken().getToken()), requestCode);
    }

    /**
     * All device ids travel together as one string.
     */
    public void getLastProduceStation(String deviceIds, int requestCode) {
        sendRequest(roadConstApi.getLastProduceStation(deviceIds, getSPToken().getToken()), requestCode);
    }

    public void getMaterialDosageInfo(String tenderId, String shebeiId, String jiegouceng, String cailiaoleixing,
                                      String startTime, int requestCode) {
        sendRequest(roadConstApi.getMaterialDosageInfo(tenderId, shebeiId, jiegouceng, cailiaoleixing, startTime, getSPToken().getToken()), requestCode);
    }

    /**
     * Sends the query bean to the key indicators endpoint as given.
     */
    public void getKeyIndicatorsFormToday(QueryParameterBean queryParameterBean, int requestCode) {
        sendRequest(roadConstApi.getKeyIndicators(queryParameterBean, getSPToken().getToken()), requestCode);
    }

    public void getHistoryKeyIndicatorData(QueryParameterBean queryParameterBean, int requestCode) {
        sendRequest(roadConstApi.getHistoryList(queryParameterBean, getSPToken().getToken()), requestCode);
    }

    /**
     * Takes the ShuiWen query bean, unlike the two QueryParameterBean methods above.
     */
    public void getHistoryStatisticsList(ShuiWenQueryBean shuiWenQueryBean, int requestCode) {
        sendRequest(roadConstApi.getStatisticsList(shuiWenQueryBean, getSPToken().getToken()), requestCode);
    }
}
