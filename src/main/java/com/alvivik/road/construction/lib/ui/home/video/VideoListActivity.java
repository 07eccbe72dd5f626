/*
 * Lists the current project's video monitoring points with the shared transport row adapter, one
 * column per VideoBean field. init builds the adapter and starts the video-list request, and the
 * success response hands the returned list to the adapter. Tapping a row opens a dialog that
 * repeats the point's details.
 */
package com.alvivik.road.construction.lib.ui.home.video;

import android.os.Message;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.transport.TransRowAdapter;
import com.alvivik.road.construction.lib.ui.view.AlertView;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前项目的视频监控点；视频流在设备上，点击只显示监控点信息
 */
public class VideoListActivity extends BaseRoadConstructionActivity {
    private final List<VideoBean> dataList = new ArrayList<>();
    private TransRowAdapter<VideoBean> adapter;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_trans_list;
    }

    @Override
    public void init() {
        adapter = new TransRowAdapter<VideoBean>(this, dataList, findViewById(R.id.recycler_trans_list)) {
            @Override
            protected String[] columns(VideoBean bean) {
                // Column order is name, biaoduanName, address, state. Changing it means changing
                // the column headers in the shared layout as well.
                return new String[]{bean.getName(), bean.getBiaoduanName(), bean.getAddress(), bean.getState()};
            }
        };
        adapter.setOnDataItemClickListener((view, position) -> {
            // The click position is one past the list index, so one is subtracted. For example,
            // the first point arrives as position 1 and reads dataList.get(0).
            VideoBean bean = dataList.get(position - 1);
            new AlertView.Builder(this).setTitle(bean.getName())
                    .setMessage("标段：" + bean.getBiaoduanName() + "\n位置：" + bean.getAddress() + "\n状态：" + bean.getState())
                    .setPositiveButton("确定", null).create().show();
        });
        ((HomeLogic) registLogic(new HomeLogic(this, this))).getVideoList(R.id.get_video_list);
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // Every success response is treated as the video list, because this screen sends only that
        // one request.
        adapter.show(((BaseResult<List<VideoBean>>) msg.obj).getData());
    }

    @Override
    protected void initToolbar() {
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle("视频监控").build();
    }
}
