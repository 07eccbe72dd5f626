/*
 * Shows a toolbar with a back button and the title 消息提醒, then fills the layout_content container
 * with a MessageFragment. It passes on the tag_from_home flag from the launching intent as a
 * fragment argument.
 */
package com.alvivik.road.construction.lib.ui.home;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alvivik.baselib.base.BaseActivity;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.message.MessageFragment;

import java.util.List;

public class NewMessageActivity extends BaseRoadConstructionActivity {

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_new_msg;
    }

    @Override
    public void init() {
        // Defaults to false when the launching intent does not set the extra.
        boolean isFromHome = getIntent().getBooleanExtra("tag_from_home", false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MessageFragment messageFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        // The same key is reused, so the fragment reads the flag under the name the intent used.
        bundle.putBoolean("tag_from_home", isFromHome);
        messageFragment.setArguments(bundle);
        // Replace swaps out any fragment already in the container instead of stacking a second one
        // on top.
        transaction.replace(R.id.layout_content, messageFragment);
        transaction.commit();
    }

    @Override
    protected void initToolbar() {
        new BaseActivity.TitleBuilder(mContext)
                .setShowToolbar(true)
                .setShowBackEnable()
                .setTitle("消息提醒")
                .build();
    }

    @Override
    protected void afterReloginAction(List<Integer> list) {
    }
}
