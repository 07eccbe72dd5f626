package com.alvivik.road.construction.lib.ui.home.bean;

import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.bean.DailyPlanBean;

/**
 * 首页数据：当前项目最近的日计划，以及待处理、预警、新消息数和预警处理率（百分数）
 */
public class HomeDataBean {
    private DailyPlanBean dayPlan;
    private int toHandleCount;
    private int warningCount;
    private int newMsgCount;
    private int warningHandleRate;

    public DailyPlanBean getDayPlan() {
        return dayPlan;
    }

    public int getToHandleCount() {
        return toHandleCount;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public int getNewMsgCount() {
        return newMsgCount;
    }

    public int getWarningHandleRate() {
        return warningHandleRate;
    }
}
