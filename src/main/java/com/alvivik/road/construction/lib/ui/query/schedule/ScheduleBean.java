/*
 * Response of the schedule query, read by ScheduleMangeActivity. It holds a unit label, the
 * material names for the type filter, and per-day and total lists of maps, each map needing "name"
 * and "value" for QueryUi.showBars.
 */
package com.alvivik.road.construction.lib.ui.query.schedule;

import java.util.List;
import java.util.Map;

public class ScheduleBean {
    private String unit;
    private List<String> materials;
    private List<Map<String, String>> days;
    private List<Map<String, String>> totals;

    public String getUnit() {
        return unit;
    }

    public List<String> getMaterials() {
        return materials;
    }

    public List<Map<String, String>> getDays() {
        return days;
    }

    public List<Map<String, String>> getTotals() {
        return totals;
    }
}
