package com.alvivik.road.construction.lib.base;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.ui.query.score.bean.QueryScoreParamBean;
import com.alvivik.road.construction.lib.ui.query.score.bean.QueryWarningTypeParamBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 后台接口，token 放在请求头
 */
public interface RoadConstApi {

    /* ---------- login ---------- */


    /* ---------- main ---------- */


    /* ---------- personal ---------- */


    /* ---------- map ---------- */


    /* ---------- analysis ---------- */


    /* ---------- warning ---------- */


    /* ---------- query ---------- */

    // TODO(query): reply types
    @GET("alvivik-api/app/report/getDayReportList")
    Call<BaseResult<Object>> getDayReportList(@Query("projectId") String projectId, @Query("current") int currentPage, @Query("size") int pageSize,
                                              @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("module") String module, @Header("token") String token);

    @GET("alvivik-api/app/report/getLatestWorkMonth")
    Call<BaseResult<Object>> getLatestWorkMonth(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/report/getDateListWithData")
    Call<BaseResult<Object>> getDateListWithData(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/report/getWeekReportList")
    Call<BaseResult<Object>> getWeekReportList(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/project/getBidByProjectId")
    Call<BaseResult<Object>> getBidByProjectId(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/report/getDateRange")
    Call<BaseResult<Object>> getDateRange(@Query("enableTime") String enableTime, @Header("token") String token);

    @POST("alvivik-api/app/score/getQueryScoreData")
    Call<BaseResult<Object>> getQueryScoreData(@Body QueryScoreParamBean param, @Header("token") String token);

    @POST("alvivik-api/app/score/getScoreDetailData")
    Call<BaseResult<Object>> getScoreDetailData(@Body QueryScoreParamBean param, @Header("token") String token);

    @GET("alvivik-api/app/module/getModulesByUserAndProject")
    Call<BaseResult<Object>> getModulesByUserAndProject(@Query("pid") String pid, @Header("token") String token);

    @GET("alvivik-api/app/score/getTotalScoreWorkDateRange")
    Call<BaseResult<Object>> getTotalScoreWorkDateRange(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/score/getTotalScoreChartsData")
    Call<BaseResult<Object>> getTotalScoreChartsData(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/project/getStructuralLayerListByTenderId")
    Call<BaseResult<Object>> getStructuralLayerListByTenderId(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/warning/getWarningInfoDefaultParams")
    Call<BaseResult<Object>> getWarningInfoDefaultParams(@QueryMap Map<String, String> map, @Header("token") String token);

    @POST("alvivik-api/app/warning/getAllModuleByParams")
    Call<BaseResult<Object>> getAllModuleByParams(@Body QueryWarningTypeParamBean param, @Header("token") String token);

    @POST("alvivik-api/app/warning/getWarningTypeRateChartData")
    Call<BaseResult<Object>> getWarningTypeRateChartData(@Body QueryWarningTypeParamBean param, @Header("token") String token);

    @POST("alvivik-api/app/warning/getWarningTypeAnalyseChartDataJIPEI")
    Call<BaseResult<Object>> getWarningTypeAnalyseChartDataJIPEI(@Body QueryWarningTypeParamBean param, @Header("token") String token);

    @POST("alvivik-api/app/warning/getWarningTypeAnalyseChartDataLIAOCANG")
    Call<BaseResult<Object>> getWarningTypeAnalyseChartDataLIAOCANG(@Body QueryWarningTypeParamBean param, @Header("token") String token);

    @POST("alvivik-api/app/warning/getWarningTypeAnalyseChartDataRollingSpeed")
    Call<BaseResult<Object>> getWarningTypeAnalyseChartDataRollingSpeed(@Body QueryWarningTypeParamBean param, @Header("token") String token);

    @POST("alvivik-api/app/warning/getWarningTypeAnalyseChartDataCOMMON")
    Call<BaseResult<Object>> getWarningTypeAnalyseChartDataCOMMON(@Body QueryWarningTypeParamBean param, @Header("token") String token);

    @GET("alvivik-api/app/device/getOnlineDeviceList")
    Call<BaseResult<Object>> getOnlineDeviceList(@QueryMap Map<String, String> map, @Header("token") String token);


    /* ---------- transport ---------- */


    /* ---------- plan ---------- */


    /* ---------- env-update ---------- */

}
