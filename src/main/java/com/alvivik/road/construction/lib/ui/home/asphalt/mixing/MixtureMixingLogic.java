package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import android.content.Context;

import com.alvivik.road.construction.lib.base.BaseLogic;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.QueryParameterBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.ShuiWenQueryBean;

// TODO(map)
public class MixtureMixingLogic extends BaseLogic {

    public MixtureMixingLogic(Object host, Context context) {
        super(host, context);
    }

    public void getMixingStationByProjectId(int requestCode) {
    }

    public void getProduceInfoByDeviceId(String deviceId, int requestCode) {
    }

    public void getShuiWenProduceInfoByDeviceId(String deviceId, int requestCode) {
    }

    // TODO(analysis)
    public void getMaterialDosageInfo(String tenderId, String shebeiId, String jiegouceng, String cailiaoleixing,
                                      String startTime, int requestCode) {
    }

    public void getKeyIndicatorsFormToday(QueryParameterBean queryParameterBean, int requestCode) {
    }

    public void getHistoryKeyIndicatorData(QueryParameterBean queryParameterBean, int requestCode) {
    }

    public void getHistoryStatisticsList(ShuiWenQueryBean shuiWenQueryBean, int requestCode) {
    }
}
