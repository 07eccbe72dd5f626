/*
 * Fetches quality-report data from the server: daily and weekly report lists, the latest work
 * month, dates that have data, the current project's tenders and a date range. Each method first
 * reads the stored token with getSPToken and sends nothing when it is null. Otherwise it passes
 * the matching roadConstApi call to sendRequest with the caller's requestCode, which tells the
 * responses apart. The map-based methods substitute the "option_bid" value saved in shared
 * preferences when the given bid is empty.
 */
package com.alvivik.road.construction.lib.ui.query.quality;

import android.content.Context;

import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.base.BaseLogic;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;

import java.util.HashMap;
import java.util.Map;

public class ProjectQualityLogic extends BaseLogic {
    public ProjectQualityLogic(Object host, Context context) {
        super(host, context);
    }

    /**
     * Sends the current project's id from getSProject, together with paging and time range as
     * separate arguments rather than a map.
     */
    public void getDayReportList(int currentPage, int pageSize, String startTime, String endTime, String module, int requestCode){
        TokenBean tokenBean = getSPToken();
        if (tokenBean != null){
            sendRequest(roadConstApi.getDayReportList(getSProject().getId(), currentPage, pageSize, startTime, endTime, module, tokenBean.getToken()), requestCode);
        }

    }
    public void getLatestWorkMonth(String bid,String moduleType, int requestCode){
        Map<String, String> map = new HashMap<>();
        TokenBean tokenBean = getSPToken();
        // When AppUtil.isEmpty reports bid as empty, the id last saved under "option_bid" is used
        // instead of the argument.
        map.put("biaoduanId", AppUtil.isEmpty(bid) ? SharedPrefsUtil.getValue(RoadModuleInit.getAppContext(), "option_bid", "") : bid);
        map.put("moduleType", moduleType);
        if (tokenBean != null) {
            sendRequest(roadConstApi.getLatestWorkMonth(map,tokenBean.getToken() ), requestCode);
        }
    }
    public void getDateListWithData(String biaoduanId,String date, String module, int requestCode){
        Map<String, String> map = new HashMap<>();
        TokenBean tokenBean = getSPToken();
        map.put("biaoduanId", AppUtil.isEmpty(biaoduanId) ? SharedPrefsUtil.getValue(RoadModuleInit.getAppContext(), "option_bid", "") : biaoduanId);
        map.put("date", date);
        map.put("moduleType", module);
        if (tokenBean != null) {
            sendRequest(roadConstApi.getDateListWithData(map,tokenBean.getToken() ), requestCode);
        }
    }
    public void getWeekReportList(String bid,String startTime, String endTime,int currentPage ,String module,int requestCode){
        TokenBean tokenBean = getSPToken();
        Map<String, String> map = new HashMap<>();
        map.put("biaoduanId", AppUtil.isEmpty(bid) ? SharedPrefsUtil.getValue(RoadModuleInit.getAppContext(), "option_bid", "") : bid);
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        // The page number goes out under the key "current", and the page size is fixed at 10
        // whatever the caller wants.
        map.put("current", String.valueOf(currentPage));
        map.put("size", String.valueOf(10));
        map.put("module",module);
        if (tokenBean != null) {
            sendRequest(roadConstApi.getWeekReportList(map,tokenBean.getToken() ), requestCode);
        }
    }

    /**
     * Asks for the bids under the current project through getBidByProjectId, keyed as "projectid".
     */
    public void getTenderListByProjectId(int requestCode){
        TokenBean tokenBean = getSPToken();
        Map<String, String> map = new HashMap<>();
        map.put("projectid", getSProject().getId());
        if (tokenBean != null) {
            sendRequest(roadConstApi.getBidByProjectId(map,tokenBean.getToken() ), requestCode);
        }
    }
    /**
     * enableTime is passed through unchanged, with no fallback when it is empty.
     */
    public void getDateRange(String enableTime,int requestCode){
        TokenBean tokenBean = getSPToken();
        if (tokenBean != null){
            sendRequest(roadConstApi.getDateRange( enableTime, tokenBean.getToken()), requestCode);
        }
    }
}
