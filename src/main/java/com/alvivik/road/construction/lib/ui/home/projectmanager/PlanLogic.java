/*
 * Sends plan and clock requests: the total plan, reference plans, daily plans, clock records, and
 * signing a clock record. Project-scoped calls get their project id from projectId().
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager;

import android.content.Context;

import com.alvivik.road.construction.lib.base.BaseLogic;

import java.util.Map;

public class PlanLogic extends BaseLogic {
    public PlanLogic(Object host, Context context) {
        super(host, context);
    }

    // 按 id 查询时不限项目
    private String projectId(String id) {
        // A null id yields the current project's id, and any other id yields null. For example,
        // getDailyPlanList("7") sends a null projectId together with id "7".
        return id == null ? getSProject().getId() : null;
    }

    public void getTotallyPlan(int requestCode) {
        sendRequest(roadConstApi.getTotallyPlan(projectId(null), token()), requestCode);
    }

    public void saveTotallyPlan(Map<String, Object> plan, int requestCode) {
        // Adds projectId to the caller's map, so that map must be mutable.
        plan.put("projectId", projectId(null));
        sendRequest(roadConstApi.saveTotallyPlan(plan, token()), requestCode);
    }

    public void getReferencePlanList(int requestCode) {
        sendRequest(roadConstApi.getReferencePlanList(projectId(null), token()), requestCode);
    }

    public void getDailyPlanList(String id, int requestCode) {
        sendRequest(roadConstApi.getDailyPlanList(projectId(id), id, token()), requestCode);
    }

    public void getClockList(String menuIcon, int requestCode) {
        sendRequest(roadConstApi.getClockList(projectId(null), menuIcon, token()), requestCode);
    }

    public void signClock(String id, int requestCode) {
        sendRequest(roadConstApi.signClock(id, token()), requestCode);
    }
}
