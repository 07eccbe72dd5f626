/*
 * Lists weekly reports for the selected tender and opens each one's detail page, built by
 * ReportHelper. The tender list requested in init goes to showTenders, which selects the first
 * tender and starts the paged load. Every other response is read as a page of RecordsBean.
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

import java.util.List;
import java.util.Map;

public class ProjectWeekReportActivity extends QueryListActivity<RecordsBean> {
    private ProjectQualityLogic logic;

    @Override
    public void init() {
        super.init();
        logic = (ProjectQualityLogic) registLogic(new ProjectQualityLogic(this, this));
        logic.getTenderListByProjectId(R.id.get_tender_list);
    }

    @Override
    protected void initToolbar() {
        QueryUi.title(mContext, "项目周报");
    }

    @Override
    protected void load() {
        // tenderId is set by showTenders before the first load; curPage gives the page, and the
        // other arguments are sent empty.
        logic.getWeekReportList(tenderId, "", "", curPage, "", R.id.get_week_report_list);
    }

    @Override
    protected void showRow(TextView row, RecordsBean item) {
        row.setText(item.getBiaoduanName() + "  " + item.getStartTime() + " ~ " + item.getEndTime());
    }

    @Override
    protected void onRowClick(RecordsBean item) {
        // The detail URL is built from the row's tender id and its start and end times, with an
        // empty last argument.
        openReport(ReportHelper.generateWeekReportUrl(item.getBiaoduanid(), item.getStartTime(), item.getEndTime(), ""), "周报详情");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        Object data = ((BaseResult) msg.obj).getData();
        // Any request code other than the tender list is treated as a report page.
        if (msg.what == R.id.get_tender_list) {
            showTenders((List<Map<String, String>>) data);
        } else {
            showPage(((BasePageBean<RecordsBean>) data).getRecords());
        }
    }
}
