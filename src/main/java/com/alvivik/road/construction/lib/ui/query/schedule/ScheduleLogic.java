/*
 * Sends the schedule query for the stored project with a material type and a start and end date,
 * tagged with the caller's request code.
 */
package com.alvivik.road.construction.lib.ui.query.schedule;

import android.content.Context;

import com.alvivik.road.construction.lib.base.BaseLogic;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;

public class ScheduleLogic extends BaseLogic {

    public ScheduleLogic(Object host, Context context) {
        super(host, context);
    }

    public void getScheduleData(String materialType, String startDate, String endDate, int requestCode) {
        TokenBean tokenBean = getSPToken();
        // Without a stored token, nothing is sent for this request code.
        if (tokenBean != null) {
            sendRequest(roadConstApi.getScheduleData(getSProject().getId(), materialType, startDate, endDate, tokenBean.getToken()), requestCode);
        }
    }
}
