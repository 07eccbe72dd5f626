/*
 * Builds and sends the score, warning and online-device query requests for the project stored in
 * preferences. Each method reads the stored login token. Only when a token exists does it hand the
 * API call built with that token to sendRequest, along with a request code that the host uses to
 * tell the replies apart. The project id comes from the stored project and goes in as pid or
 * projectid. Callers supply dates, tender ids or prepared parameter beans.
 * getWarningTypeAnalyseChartData alone picks its own request code, based on the alert type.
 */
package com.alvivik.road.construction.lib.ui.query.score;

import android.content.Context;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseLogic;
import com.alvivik.road.construction.lib.ui.home.bean.ProjectBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.alvivik.road.construction.lib.ui.query.score.bean.QueryScoreParamBean;
import com.alvivik.road.construction.lib.ui.query.score.bean.QueryWarningTypeParamBean;
import com.alvivik.road.construction.lib.ui.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ScoreLogic extends BaseLogic {

    public ScoreLogic(Object host, Context context) {
        super(host, context);
    }

    /**
     * The project id is written into param before the token check, so the caller's bean is changed
     * even when nothing is sent.
     */
    public void getQueryScoreData(QueryScoreParamBean param, int requestCode) {
        final TokenBean tokenBean = getSPToken();
        param.setPid(getSProject().getId());
        if (tokenBean != null) {
            sendRequest(roadConstApi.getQueryScoreData(param,tokenBean.getToken()), requestCode);
        }
    }

    /**
     * Fills pid the same way as getQueryScoreData but calls the score detail endpoint.
     */
    public void getScoreDetailData(QueryScoreParamBean param, int requestCode) {
        final TokenBean tokenBean = getSPToken();
        param.setPid(getSProject().getId());
        if (tokenBean != null) {
            sendRequest(roadConstApi.getScoreDetailData(param,tokenBean.getToken()), requestCode);
        }
    }

    /**
     * The project key here is projectid, not the pid used by the other requests; with no token the
     * call does nothing, and no reply ever arrives for requestCode.
     */
    public void getTenderListByProjectId(int requestCode) {
        final TokenBean tokenBean = getSPToken();
        Map<String, String> params = new HashMap<String, String>();
        params.put("projectid", getSProject().getId());
        if (tokenBean != null) {
            sendRequest(roadConstApi.getBidByProjectId(params, tokenBean.getToken()), requestCode);
        }
    }

    /**
     * The project id goes in as a plain argument rather than inside a parameter map.
     */
    public void getModulesByUserAndProject(int requestCode) {
        final TokenBean tokenBean = getSPToken();
        if (tokenBean != null) {
            sendRequest(roadConstApi.getModulesByUserAndProject(getSProject().getId(),tokenBean.getToken()), requestCode);
        }
    }

    public void getTotalScoreWorkDateRange(int requestCode) {
        final TokenBean tokenBean = getSPToken();
        if (tokenBean != null) {
            Map<String,String> param  = new HashMap<String,String>();
            param.put("pid",getSProject().getId());
            sendRequest(roadConstApi.getTotalScoreWorkDateRange(param,tokenBean.getToken()), requestCode);
        }
    }

    /**
     * The start and end dates go into the map exactly as given; nothing here parses, orders or
     * checks them.
     */
    public void getTotalScoreChartsData(String startDate,String endDate,int requestCode) {
        final TokenBean tokenBean = getSPToken();
        if (tokenBean != null) {
            Map<String,String> param  = new HashMap<String,String>();
            param.put("pid",getSProject().getId());
            param.put("startDate",startDate);
            param.put("endDate", endDate);
            sendRequest(roadConstApi.getTotalScoreChartsData(param,tokenBean.getToken()), requestCode);
        }
    }

    /**
     * Filters by tender id under the key bid only; no project id is added to this request.
     */
    public void getStructuralLayerListByTenderId(String id, int requestCode) {
        final TokenBean tokenBean = getSPToken();
        if (tokenBean != null) {
            Map<String,String> param  = new HashMap<String,String>();
            param.put("bid",id);
            sendRequest(roadConstApi.getStructuralLayerListByTenderId(param,tokenBean.getToken()), requestCode);
        }
    }

    public void getWarningInfoDefaultParams(int requestCode) {
        final TokenBean tokenBean = getSPToken();
        if (tokenBean != null) {
            Map<String,String> param  = new HashMap<String,String>();
            param.put("pid",getSProject().getId());
            sendRequest(roadConstApi.getWarningInfoDefaultParams(param,tokenBean.getToken()), requestCode);
        }
    }

    /**
     * The bean is sent as the caller built it; unlike the score queries, no pid is set here.
     */
    public void getAllModuleByParams(QueryWarningTypeParamBean param, int requestCode) {
        final TokenBean tokenBean = getSPToken();
        if (tokenBean != null) {
            sendRequest(roadConstApi.getAllModuleByParams(param,tokenBean.getToken()), requestCode);
        }
    }

    public void getWarningTypeRateChartData(QueryWarningTypeParamBean param, int requestCode) {
        final TokenBean tokenBean = getSPToken();
        if (tokenBean != null) {
            sendRequest(roadConstApi.getWarningTypeRateChartData(param,tokenBean.getToken()), requestCode);
        }
    }

    /**
     * Chooses both the endpoint and the reply's request code from substrings of the alert type,
     * tested in order so the first match wins. For example, a type containing both the first and
     * the second substring goes to the first endpoint. A type matching none of them goes to the
     * common endpoint, and a null alert type throws before any request is sent.
     */
    public void getWarningTypeAnalyseChartData(QueryWarningTypeParamBean param) {
        final TokenBean tokenBean = getSPToken();
        if (tokenBean != null) {
            if (param.getAlertType().contains("级配")) {
                sendRequest(roadConstApi.getWarningTypeAnalyseChartDataJIPEI(param,tokenBean.getToken()), R.id.get_warning_type_analyse_chart_data_jipei);
            } else if (param.getAlertType().contains("料仓比例")) {
                sendRequest(roadConstApi.getWarningTypeAnalyseChartDataLIAOCANG(param,tokenBean.getToken()), R.id.get_warning_type_analyse_chart_data_liaocang);
            } else if (param.getAlertType().contains("碾压速度")) {
                sendRequest(roadConstApi.getWarningTypeAnalyseChartDataRollingSpeed(param,tokenBean.getToken()), R.id.get_warning_type_analyse_chart_data_rolling_speed);
            } else {
                sendRequest(roadConstApi.getWarningTypeAnalyseChartDataCOMMON(param,tokenBean.getToken()), R.id.get_warning_type_analyse_chart_data_common);
            }
        }
    }


    /**
     * Unlike the other methods, this one also checks that a project is stored, so a missing
     * project skips the request instead of reaching getId.
     */
    public void getOnlineDeviceList(String tenderId, String deviceType, int requestCode) {
        final TokenBean tokenBean = getSPToken();
        final ProjectBean currentProject = getSProject();
        if (tokenBean != null && currentProject != null) {
            Map<String, String> param = new HashMap<>();
            param.put("pid", currentProject.getId());
            // Both optional filters pass through StringUtil.convertStringIfNull before being put
            // in the map sent as bid and deviceType.
            param.put("bid", StringUtil.convertStringIfNull(tenderId));
            param.put("deviceType", StringUtil.convertStringIfNull(deviceType));
            sendRequest(roadConstApi.getOnlineDeviceList(param, tokenBean.getToken()), requestCode);
        }
    }
}
