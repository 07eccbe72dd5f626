/*
 * Builds report page URLs on the server address and routes push payloads to the matching screen.
 * handlePush parses the JSON once into ExtraBean to read its type. For the two report types it
 * parses the JSON again as ExtraReportBean, builds a URL with the generate methods and opens
 * WebViewActivity with title, URL and date extras. The other recognised types open the daily-plan
 * detail or a clock-in screen, and an unknown or null type does nothing. Each URL builder catches
 * any exception, prints it and returns null.
 */
package com.alvivik.road.construction.lib.ui.query.quality;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.ui.home.clockin.ClockDetailActivity;
import com.alvivik.road.construction.lib.ui.home.clockin.FontConstrClockActivity;
import com.alvivik.road.construction.lib.ui.home.clockin.bean.BhClockBean;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.DailyPlanDetailActivity;
import com.alvivik.road.construction.lib.ui.query.quality.bean.RecordsBean;
import com.alvivik.road.construction.lib.ui.query.quality.event.ExtraBean;
import com.alvivik.road.construction.lib.ui.query.quality.event.ExtraReportBean;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;

import java.net.URLEncoder;

/**
 * Description: h5工具类
 */
public class ReportHelper {

    /**
     * All values are joined as they are, with no URL encoding, onto the daily report path; the
     * method returns null only if the try block throws.
     */
    public static String subH5Url(RecordsBean bean) {
        String url = null;
        try {
            url = RoadModuleInit.getServerAddr() + "/alvivik-api/app/page/toDailyReport?bid=" + bean.getBiaoduanid() + "&startDate=" + bean.getStartTime() + "&endDate="
                    + bean.getEndTime()+"&jiegoucheng="+bean.getJiegoucheng();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Only the bid is URL-encoded, and the "+" that URLEncoder writes for a space becomes "%20",
     * so "A 1" turns into "A%201". A null biaoduanId makes encode throw, and the catch then
     * returns null.
     */
    public static String generateDailyReportUrl(String date ,String biaoduanId,String module ,String jiegoucheng,String cailiaoliexing,String startTime,String endTime ) {
        String url = null;
        try {
            url = RoadModuleInit.getServerAddr() + "/alvivik-api/app/page/toDailyReport?"
                    + "&bid=" + URLEncoder.encode(biaoduanId, "utf-8").replaceAll("\\+", "%20")+"&module="+module+"&jiegoucheng="+jiegoucheng+"&cailiaoliexing="+cailiaoliexing
                    +"&startDate="+startTime+"&endDate="+endTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Uses the weekly path and the key "biaoduanid", encoding the bid the same way as the daily
     * builder.
     */
    public static String generateWeekReportUrl(String bid,  String startTime, String endTime,String module) {
        String url = null;
        try {
            url = RoadModuleInit.getServerAddr() + "/alvivik-api/app/page/toWeekReport"
                    + "?biaoduanid=" + URLEncoder.encode(bid, "utf-8").replaceAll("\\+", "%20")+"&startDate="+startTime+"&endDate="+endTime+"&module="+module;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }
    public static void handlePush(Context context,String bean){
        Gson gson = new Gson();
        // The type is compared with the constant on the left, so a payload without a type falls
        // through every branch.
        ExtraBean entity = gson.fromJson(bean, ExtraBean.class);
        //统一使用新的事件对象接收，然后根据type判断类型：日报、周报、养护计划或打卡
        if ("report_daily".equals(entity.getType())){
            //日报
            ExtraReportBean reportBean = gson.fromJson(bean, ExtraReportBean.class);
            // The daily link takes its range from getStartTime and getEndTime, while the weekly
            // link below uses getStartDate and getEndDate.
            String url = generateDailyReportUrl(reportBean.getDate(), reportBean.getBiaoduanId(), reportBean.getModule(), reportBean.getJiegoucheng(), reportBean.getCailiaoliexing(), reportBean.getStartTime(),reportBean.getEndTime());

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(WebViewActivity.REPORT_TITLE, "日报详情");
            intent.putExtra(WebViewActivity.REPORT_URL, url);
            // The date goes out as a separate extra next to the URL.
            intent.putExtra(WebViewActivity.REPORT_DATE, reportBean.getDate());
            context.startActivity(intent);
        }else if ("report_week".equals(entity.getType())){
            //周报
            ExtraReportBean reportBean = gson.fromJson(bean, ExtraReportBean.class);
            // A null URL from the builder is still put into the intent.
            String url = generateWeekReportUrl(reportBean.getBiaoduanId(), reportBean.getStartDate()
                    , reportBean.getEndDate(), reportBean.getModule());

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(WebViewActivity.REPORT_TITLE, "周报详情");
            intent.putExtra(WebViewActivity.REPORT_URL, url);
            intent.putExtra(WebViewActivity.REPORT_DATE, reportBean.getDate());
            context.startActivity(intent);
        }else if ("curing_plan".equals(entity.getType())){
            // The detail screen gets the message id as "tag_id" together with a flag marking that
            // it was opened from a message.
            Intent intent = new Intent(context, DailyPlanDetailActivity.class);
            intent.putExtra("tag_id", entity.getId());
            intent.putExtra("is_from_msg",true);
            context.startActivity(intent);
        }else if ("banhe_sign".equals(entity.getType())){
            //拌和生产打卡
            Intent intent = new Intent(context, ClockDetailActivity.class);
            // The menu name and icon give the clock-in screen its context.
            MenuBean menuBean = new MenuBean();
            menuBean.setMenuName("拌和生产打卡");
            menuBean.setMenuIcon("icon_home_bhdk");
            intent.putExtra("home_menu_data", menuBean);

            // Copies the push fields into a BhClockBean; the banhezhan name is stored as the
            // shebei name.
            BhClockBean bhClockBean = new BhClockBean();
            bhClockBean.setStartDate(entity.getStartTime());
            bhClockBean.setCailiaoleixing(entity.getCailiaoleixing());
            bhClockBean.setBiaoduanId(entity.getBiaoduanId());
            bhClockBean.setBiaoduanName(entity.getBiaoduanName());
            bhClockBean.setStartUserId(entity.getStartUserId());
            bhClockBean.setId(entity.getId());
            bhClockBean.setCuringPlanDayId(entity.getCuringPlanDayId());
            bhClockBean.setSupervisor(entity.getSupervisor());
            bhClockBean.setShebeiName(entity.getBanhezhanName());
            intent.putExtra("fragment_data_bean",bhClockBean);
            // The same id also goes out as "tag_msg_id", separate from the bean's id.
            intent.putExtra("tag_msg_id", entity.getId());
            context.startActivity(intent);
        }else if ("tanpu_sign".equals(entity.getType())){
            //铺筑签到和签退
            Intent intent = new Intent(context, ClockDetailActivity.class);
            MenuBean menuBean = new MenuBean();
            menuBean.setMenuName("前场施工打卡");
            menuBean.setMenuIcon("icon_home_qcdk");

            // Fills the bean the same way as the banhe_sign branch; only the menu name and icon
            // differ.
            BhClockBean bhClockBean = new BhClockBean();
            bhClockBean.setStartDate(entity.getStartTime());
            bhClockBean.setCailiaoleixing(entity.getCailiaoleixing());
            bhClockBean.setBiaoduanId(entity.getBiaoduanId());
            bhClockBean.setBiaoduanName(entity.getBiaoduanName());
            bhClockBean.setStartUserId(entity.getStartUserId());
            bhClockBean.setId(entity.getId());
            bhClockBean.setCuringPlanDayId(entity.getCuringPlanDayId());
            bhClockBean.setSupervisor(entity.getSupervisor());
            bhClockBean.setShebeiName(entity.getBanhezhanName());

            intent.putExtra("home_menu_data", menuBean);
            intent.putExtra("fragment_data_bean", bhClockBean);
            intent.putExtra("tag_msg_id", entity.getId());
            context.startActivity(intent);
        }else if ("banhe_clockIn".equals(entity.getType())){
            //拌和生产站开站通知
            //拌和生产打卡
            Intent intent = new Intent(context, FontConstrClockActivity.class);
            // This branch opens a different activity and sends only the menu, with no clock bean
            // or message id.
            MenuBean menuBean = new MenuBean();
            menuBean.setMenuName("拌和生产打卡");
            menuBean.setMenuIcon("icon_home_bhdk");
            intent.putExtra("home_menu_data", menuBean);
            context.startActivity(intent);
        }

    }
}
