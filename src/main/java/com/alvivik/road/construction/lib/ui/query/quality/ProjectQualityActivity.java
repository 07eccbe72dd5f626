/*
 * Lists daily project reports for one date, chosen from the months and dates the server reports.
 * init requests the month range and the latest work month. The latest month leads to its date
 * list, whose last entry becomes the date and starts a refresh; load then fetches that day's
 * reports ten per page. Tapping the first filter opens a month picker and then a date picker for
 * the chosen month. pickDate, set by loadDates, tells the shared date-list response which of the
 * two paths it serves.
 */
package com.alvivik.road.construction.lib.ui.query.quality;

import android.os.Message;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BasePageBean;
import com.alvivik.road.construction.lib.ui.query.QueryListActivity;
import com.alvivik.road.construction.lib.ui.query.QueryUi;
import com.alvivik.road.construction.lib.ui.query.quality.bean.RecordsBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectQualityActivity extends QueryListActivity<RecordsBean> {
    private ProjectQualityLogic logic;
    /**
     * Stays empty until the date-range response arrives, so an earlier tap opens an empty picker.
     */
    private List<String> months = new ArrayList<>();
    /**
     * Holds the flag from the latest loadDates call, and every date-list response is handled by
     * that flag.
     */
    private boolean pickDate;
    private String date;

    @Override
    public void init() {
        super.init();
        logic = (ProjectQualityLogic) registLogic(new ProjectQualityLogic(this, this));
        tvFirst.setText("选择日期");
        tvFirst.setOnClickListener(v -> choose(months, (dialog, which) -> loadDates(months.get(which), true)));
        logic.getDateRange("", R.id.get_date_range);
        logic.getLatestWorkMonth("", "", R.id.get_latest_work_month);
    }

    @Override
    protected void initToolbar() {
        QueryUi.title(mContext, "项目日报");
    }

    private void loadDates(String month, boolean pick) {
        pickDate = pick;
        logic.getDateListWithData("", month, "", R.id.get_date_list_with_data);
    }

    private void showDate(String date) {
        this.date = date;
        tvFirst.setText(date);
        onRefresh();
    }

    @Override
    protected void load() {
        // The chosen date is sent as both start and end, so only that day's reports return, 10 per
        // page.
        logic.getDayReportList(curPage, 10, date, date, "", R.id.get_day_report_list);
    }

    @Override
    protected void showRow(TextView row, RecordsBean item) {
        row.setText(item.getBiaoduanName() + "  " + item.getJiegoucheng() + "  " + item.getStartTime());
    }

    @Override
    protected void onRowClick(RecordsBean item) {
        openReport(ReportHelper.subH5Url(item), "日报详情");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        Object data = ((BaseResult) msg.obj).getData();
        if (msg.what == R.id.get_date_range) {
            months = (List<String>) data;
        } else if (msg.what == R.id.get_latest_work_month && data != null) {
            loadDates((String) data, false);
        } else if (msg.what == R.id.get_date_list_with_data) {
            List<String> dates = (List<String>) data;
            if (pickDate) {
                choose(dates, (dialog, which) -> showDate(dates.get(which)));
            } else if (!dates.isEmpty()) {
                // The last entry of the list becomes the date; an empty list leaves the date unset
                // and nothing loads.
                showDate(dates.get(dates.size() - 1));
            }
        } else if (msg.what == R.id.get_day_report_list) {
            // Only the records of the page object reach showPage, which clears or appends
            // according to curPage.
            showPage(((BasePageBean<RecordsBean>) data).getRecords());
        }
    }
}
