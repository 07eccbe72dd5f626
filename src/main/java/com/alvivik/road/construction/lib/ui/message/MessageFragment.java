/*
 * Shows the message list in a two-line system row layout: the title on the first line, and the
 * content and time on the second. Refresh and load-more are both turned off, so the list loads
 * once, in init. The response for the message-list request replaces the contents of messageList,
 * and the adapter is then notified. Tapping a row hands that message's extra data to
 * ReportHelper.handlePush.
 */
package com.alvivik.road.construction.lib.ui.message;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.alvivik.road.construction.lib.base.BaseWithEmptyAdapter;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.query.quality.ReportHelper;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

// 从首页进入（tag_from_home）时只列未读消息
public class MessageFragment extends BaseRoadConstructionFragment {

    private BaseWithEmptyAdapter<MessageBean> adapter;
    private List<MessageBean> messageList = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.road_fragment_integrate_query;
    }

    @Override
    public void init() {
        HomeLogic homeLogic = (HomeLogic) registLogic(new HomeLogic(this, getActivity()));
        // This uses getView(), so init must run after the fragment's view exists.
        SuperRecyclerView superRecyclerView = getView().findViewById(R.id.recycler);
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh and paging are both off, so there is only one request and no later pages
        // to append.
        superRecyclerView.setRefreshEnabled(false);
        superRecyclerView.setLoadMoreEnabled(false);
        adapter = new BaseWithEmptyAdapter<MessageBean>(getActivity(), messageList) {
            @Override
            public int getDataItemViewLayoutId(int position, Object item) {
                return android.R.layout.simple_list_item_2;
            }

            @Override
            public void convertData(BaseViewHolder holder, Object item, int position) {
                MessageBean bean = (MessageBean) item;
                ((TextView) holder.getView(android.R.id.text1)).setText(bean.getTitle());
                ((TextView) holder.getView(android.R.id.text2)).setText(bean.getContent() + "  " + bean.getCreateTime());
            }
        };
        adapter.setOnDataItemClickListener(new BaseWithEmptyAdapter.OnDataItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is one past the list index, so position 1 reads the first
                // message.
                ReportHelper.handlePush(getActivity(), messageList.get(position - 1).getExtra().toString());
            }
        });
        superRecyclerView.setAdapter(adapter);
        // With no arguments, or no tag_from_home flag, the flag is false.
        homeLogic.getMessageList(getArguments() != null && getArguments().getBoolean("tag_from_home"), R.id.get_message_list);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // The base class may deliver other responses here, so only the message-list id updates the
        // list.
        if (msg.what == R.id.get_message_list) {
            messageList.clear();
            messageList.addAll(((BaseResult<List<MessageBean>>) msg.obj).getData());
            adapter.notifyDataSetChanged();
        }
    }
}
