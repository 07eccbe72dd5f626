/*
 * Opens a server-side page in WebViewActivity when one of the rows is clicked. The page name comes
 * from the row's tag and the title from the row's text.
 */
package com.alvivik.road.construction.lib.ui.personal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.query.quality.WebViewActivity;


/**
 * 项目管理：每一行打开后台的一个页面（行的 tag 为页面名）
 */
public class ProjectManagerActivity extends BaseRoadConstructionActivity {

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_project_manager;
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("项目管理").build();
    }

    public void onClick(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The URL is the server address, then /alvivik-api/app/page/, then the tag as text. A view
        // with no tag ends the URL in "null".
        intent.putExtra(WebViewActivity.REPORT_URL, RoadModuleInit.getServerAddr() + "/alvivik-api/app/page/" + v.getTag());
        // Any view wired to this handler must be a TextView, or this cast throws.
        intent.putExtra(WebViewActivity.REPORT_TITLE, ((TextView) v).getText().toString());
        startActivity(intent);
    }
}
