/*
 * Lists environment monitoring points and opens the detail screen for a tapped one. init builds a
 * row adapter over the points list with four columns per point, wires the click, then requests the
 * point list. The success callback hands the returned data to the adapter.
 */
package com.alvivik.road.construction.lib.ui.environment;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.transport.TransRowAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnvironmentManagerActivity extends BaseRoadConstructionActivity {
    SuperRecyclerView superRecyclerView;

    private final List<Map<String, String>> points = new ArrayList<>();
    private TransRowAdapter<Map<String, String>> adapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_environment_manager;
    }

    @Override
    public void init() {
        adapter = new TransRowAdapter<Map<String, String>>(this, points, superRecyclerView) {
            @Override
            protected String[] columns(Map<String, String> p) {
                // Values are looked up by these keys in display order; a missing key gives a null
                // cell.
                return new String[]{p.get("name"), p.get("biaoduanName"), p.get("latest"), p.get("state")};
            }
        };
        adapter.setOnDataItemClickListener((view, position) -> startActivity(new Intent(this, EnvironmentDetailActivity.class)
                .putExtra("point", new HashMap<>(points.get(position - 1)))));
        ((HomeLogic) registLogic(new HomeLogic(this, this))).getEnvPointList(R.id.get_env_point_list);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        adapter.show(((BaseResult<List<Map<String, String>>>) msg.obj).getData());
    }

    /**
     * Any click routed here closes the screen.
     */
    public void onClick(View v) {
        finish();
    }
}
