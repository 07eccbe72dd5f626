package com.alvivik.road.construction.lib.base;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.ui.download.VersionBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.CurrentProduceBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MixingStationBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.LastProduceStationBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.MixingDataBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.QueryParameterBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean.ReturnMaterialDosageBean;
import com.alvivik.road.construction.lib.ui.home.bean.HomeDataBean;
import com.alvivik.road.construction.lib.ui.home.bean.TokenBean;
import com.alvivik.road.construction.lib.ui.home.bean.UserBean;
import com.alvivik.road.construction.lib.ui.home.check.CheckBean;
import com.alvivik.road.construction.lib.ui.home.clockin.bean.BhClockBean;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.bean.DailyPlanBean;
import com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan.bean.TotallyPlanBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.ShuiWenQueryBean;
import com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean.StatisticsDataBean;
import com.alvivik.road.construction.lib.ui.home.video.VideoBean;
import com.alvivik.road.construction.lib.ui.message.MessageBean;
import com.alvivik.road.construction.lib.ui.query.quality.bean.RecordsBean;
import com.alvivik.road.construction.lib.ui.query.schedule.ScheduleBean;
import com.alvivik.road.construction.lib.ui.query.score.bean.QueryScoreParamBean;
import com.alvivik.road.construction.lib.ui.query.score.bean.QueryWarningTypeParamBean;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.alvivik.road.construction.lib.ui.transport.TransRecordBean;
import com.alvivik.road.construction.lib.ui.warning.bean.WarningPageBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 后台接口，token 放在请求头
 */
public interface RoadConstApi {

    @FormUrlEncoded
    @POST("alvivik-api/app/login/sendCode")
    Call<BaseResult<Object>> sendCode(@Field("phone") String phone);

    // 手机号+验证码 或 用户名+密码；只带 wxCode 为微信登录，两者都带则先绑定微信
    @FormUrlEncoded
    @POST("alvivik-api/app/login/login")
    Call<BaseResult<TokenBean>> login(@Field("phone") String phone, @Field("code") String code, @Field("username") String username,
                                      @Field("password") String password, @Field("wxCode") String wxCode);

    @GET("alvivik-api/app/menu/getMenuByProject")
    Call<BaseResult<List<MenuBean>>> getProMenu(@Query("projectId") String projectId, @Header("token") String token);

    @GET("alvivik-api/app/home/getHomeData")
    Call<BaseResult<HomeDataBean>> getHomeData(@Query("projectId") String projectId, @Header("token") String token);

    @GET("alvivik-api/app/message/getMessageList")
    Call<BaseResult<List<MessageBean>>> getMessageList(@Query("projectId") String projectId, @Query("read") String read, @Header("token") String token);

    @GET("alvivik-api/app/user/getUserInfo")
    Call<BaseResult<UserBean>> getUserInfo(@Header("token") String token);

    @FormUrlEncoded
    @POST("alvivik-api/app/user/bindWX")
    Call<BaseResult<Object>> bindWX(@Field("code") String code, @Header("token") String token);

    @POST("alvivik-api/app/user/unbindWX")
    Call<BaseResult<Object>> unbindWX(@Header("token") String token);

    @FormUrlEncoded
    @POST("alvivik-api/app/user/updatePwd")
    Call<BaseResult<Object>> updatePwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd, @Header("token") String token);

    @FormUrlEncoded
    @POST("alvivik-api/app/user/feedback")
    Call<BaseResult<Object>> feedback(@Field("content") String content, @Header("token") String token);

    // dayPush 日报推送，wxPush 微信预警推送
    @GET("alvivik-api/app/user/getPushSetting")
    Call<BaseResult<Map<String, Boolean>>> getPushSetting(@Header("token") String token);

    @FormUrlEncoded
    @POST("alvivik-api/app/user/savePushSetting")
    Call<BaseResult<Object>> savePushSetting(@Field("dayPush") boolean dayPush, @Field("wxPush") boolean wxPush, @Header("token") String token);

    // kind：dayPapers 日报设置，jgcSettings 结构层设置，wxSubscriptions 微信预警订阅；记录按 map 的字段筛选
    @GET("alvivik-api/app/setting/{kind}/list")
    Call<BaseResult<List<Map<String, String>>>> getSettingList(@Path("kind") String kind, @QueryMap Map<String, String> map, @Header("token") String token);

    // 每个字段出现过的值，供选择
    @GET("alvivik-api/app/setting/{kind}/options")
    Call<BaseResult<Map<String, List<String>>>> getSettingOptions(@Path("kind") String kind, @QueryMap Map<String, String> map, @Header("token") String token);

    @POST("alvivik-api/app/setting/{kind}/save")
    Call<BaseResult<Object>> saveSetting(@Path("kind") String kind, @Body Map<String, String> record, @Header("token") String token);

    @GET("alvivik-api/app/mixing/getMixingStationByProjectId")
    Call<BaseResult<List<MixingStationBean>>> getMixingStationByProjectId(@Query("projectId") String projectId, @Header("token") String token);

    @GET("alvivik-api/app/mixing/getProduceInfoByDeviceId")
    Call<BaseResult<BaseResult<List<CurrentProduceBean>>>> getProduceInfoByDeviceId(@Query("shebeiid") String deviceId, @Header("token") String token);

    @GET("alvivik-api/app/shuiwen/getProduceInfoByDeviceId")
    Call<BaseResult<BaseResult<List<CurrentProduceBean>>>> getShuiWenProduceInfoByDeviceId(@Query("shebeiid") String deviceId, @Header("token") String token);

    // shebeiids 以逗号结尾
    @GET("alvivik-api/app/mixing/getLastProduceStation")
    Call<BaseResult<LastProduceStationBean>> getLastProduceStation(@Query("shebeiids") String deviceIds, @Header("token") String token);

    @GET("alvivik-api/app/mixing/getMaterialDosageInfo")
    Call<BaseResult<ReturnMaterialDosageBean>> getMaterialDosageInfo(@Query("tenderid") String tenderId, @Query("shebeiid") String deviceId, @Query("jiegouceng") String layer,
            @Query("cailiaoleixing") String materialType, @Query("starttime") String startTime, @Header("token") String token);

    // 当日每盘的 module 值；带 id 时为该盘各料仓比例
    @POST("alvivik-api/app/mixing/getKeyIndicators")
    Call<BaseResult<List<Float>>> getKeyIndicators(@Body QueryParameterBean param, @Header("token") String token);

    @POST("alvivik-api/app/mixing/getHistoryList")
    Call<BaseResult<BasePageBean<MixingDataBean>>> getHistoryList(@Body QueryParameterBean param, @Header("token") String token);

    @POST("alvivik-api/app/shuiwen/getStatisticsList")
    Call<BaseResult<StatisticsDataBean>> getStatisticsList(@Body ShuiWenQueryBean param, @Header("token") String token);

    @GET("alvivik-api/app/warning/getWarningList")
    Call<BaseResult<WarningPageBean>> getWarningList(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/report/getDayReportList")
    Call<BaseResult<BasePageBean<RecordsBean>>> getDayReportList(@Query("projectId") String projectId, @Query("current") int currentPage, @Query("size") int pageSize,
                                              @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("module") String module, @Header("token") String token);

    @GET("alvivik-api/app/report/getLatestWorkMonth")
    Call<BaseResult<String>> getLatestWorkMonth(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/report/getDateListWithData")
    Call<BaseResult<List<String>>> getDateListWithData(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/report/getWeekReportList")
    Call<BaseResult<BasePageBean<RecordsBean>>> getWeekReportList(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/project/getBidByProjectId")
    Call<BaseResult<List<Map<String, String>>>> getBidByProjectId(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/report/getDateRange")
    Call<BaseResult<List<String>>> getDateRange(@Query("enableTime") String enableTime, @Header("token") String token);

    @POST("alvivik-api/app/score/getQueryScoreData")
    Call<BaseResult<Float>> getQueryScoreData(@Body QueryScoreParamBean param, @Header("token") String token);

    @POST("alvivik-api/app/score/getScoreDetailData")
    Call<BaseResult<List<Map<String, String>>>> getScoreDetailData(@Body QueryScoreParamBean param, @Header("token") String token);

    @GET("alvivik-api/app/module/getModulesByUserAndProject")
    Call<BaseResult<Object>> getModulesByUserAndProject(@Query("pid") String pid, @Header("token") String token);

    @GET("alvivik-api/app/score/getTotalScoreWorkDateRange")
    Call<BaseResult<List<String>>> getTotalScoreWorkDateRange(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/score/getTotalScoreChartsData")
    Call<BaseResult<List<Map<String, String>>>> getTotalScoreChartsData(@QueryMap Map<String, String> map, @Header("token") String token);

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
    Call<BaseResult<List<Map<String, String>>>> getOnlineDeviceList(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/schedule/getScheduleData")
    Call<BaseResult<ScheduleBean>> getScheduleData(@Query("pid") String pid, @Query("cailiaoleixing") String materialType, @Query("startDate") String startDate,
                                                   @Query("endDate") String endDate, @Header("token") String token);

    @GET("alvivik-api/app/transport/getRecordList")
    Call<BaseResult<List<TransRecordBean>>> getTransRecordList(@QueryMap Map<String, String> map, @Header("token") String token);

    @GET("alvivik-api/app/transport/getWorkingList")
    Call<BaseResult<List<TransRecordBean>>> getTransWorkingList(@Query("projectId") String projectId, @Query("module") String module, @Header("token") String token);

    @GET("alvivik-api/app/transport/getCheckList")
    Call<BaseResult<List<CheckBean>>> getCheckList(@Query("projectId") String projectId, @Header("token") String token);

    @GET("alvivik-api/app/transport/getVideoList")
    Call<BaseResult<List<VideoBean>>> getVideoList(@Query("projectId") String projectId, @Header("token") String token);

    @GET("alvivik-api/app/plan/getTotallyPlan")
    Call<BaseResult<TotallyPlanBean>> getTotallyPlan(@Query("projectId") String projectId, @Header("token") String token);

    @POST("alvivik-api/app/plan/saveTotallyPlan")
    Call<BaseResult<Object>> saveTotallyPlan(@Body Map<String, Object> plan, @Header("token") String token);

    @GET("alvivik-api/app/plan/getReferencePlanList")
    Call<BaseResult<List<TotallyPlanBean>>> getReferencePlanList(@Query("projectId") String projectId, @Header("token") String token);

    @GET("alvivik-api/app/plan/getDailyPlanList")
    Call<BaseResult<List<DailyPlanBean>>> getDailyPlanList(@Query("projectId") String projectId, @Query("id") String id, @Header("token") String token);

    @GET("alvivik-api/app/clock/getClockList")
    Call<BaseResult<List<BhClockBean>>> getClockList(@Query("projectId") String projectId, @Query("menuIcon") String menuIcon, @Header("token") String token);

    @POST("alvivik-api/app/clock/sign")
    Call<BaseResult<BhClockBean>> signClock(@Query("id") String id, @Header("token") String token);

    @GET("alvivik-api/app/environment/getPointList")
    Call<BaseResult<List<Map<String, String>>>> getEnvPointList(@Query("projectId") String projectId, @Header("token") String token);

    // type：real 实时，minute 分钟，hour 小时，day 天；每项为 [时间, 读数]
    @GET("alvivik-api/app/environment/getReadings")
    Call<BaseResult<List<List<String>>>> getEnvReadings(@Query("pointId") String pointId, @Query("type") String type, @Header("token") String token);

    @GET("alvivik-api/app/version/getNewestVersion")
    Call<BaseResult<VersionBean>> getNewestVersion();

}
