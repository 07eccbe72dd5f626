/*
 * Read-only summary for the home screen: a DailyPlanBean plus four int counters that stay 0 until
 * assigned.
 */
package com.alvivik.road.construction.lib.ui.home.bean;

import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.bean.DailyPlanBean;

public class HomeDataBean {
    private DailyPlanBean dayPlan;
    private int toHandleCount;
    private int warningCount;
    private int newMsgCount;
    /**
     * Stored as an int, so the rate holds whole numbers only.
     */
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
