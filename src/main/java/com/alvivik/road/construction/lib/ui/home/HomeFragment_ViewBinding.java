/*
 * Binds the home fragment's views: twelve fields that are only looked up, and three text views
 * whose clicks all go to the fragment's onClick. It follows the same Unbinder contract as the
 * activity binding. There is only the two-argument constructor, so the caller supplies the
 * fragment's inflated root. The three click views are kept in private fields so unbind can detach
 * their listeners after it clears the fragment's fields.
 */
package com.alvivik.road.construction.lib.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These three views have no field on the fragment; these private references are the only way
   * unbind can reach them.
   */
  private View viewToHandle;

  private View viewWarningInfo;

  private View viewMsgPrompt;

  /**
   * Source must be the view inflated for the fragment, because every id below is searched only
   * under it.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.layoutCenterContainer = Utils.findRequiredViewAsType(source, R.id.layout_center_container, "field 'layoutCenterContainer'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvWarningHandleRate = Utils.findRequiredViewAsType(source, R.id.tv_warning_handle_rate, "field 'tvWarningHandleRate'", TextView.class);
    target.tvToHandleMsgShow = Utils.findRequiredViewAsType(source, R.id.tv_to_handle_new_msg_show, "field 'tvToHandleMsgShow'", TextView.class);
    target.tvWarningMsgShow = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg_show, "field 'tvWarningMsgShow'", TextView.class);
    target.tvNewMsgShow = Utils.findRequiredViewAsType(source, R.id.tv_new_msg_show, "field 'tvNewMsgShow'", TextView.class);
    // The list view is bound here but not configured; any adapter setup is left to the fragment.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.tvTenderName = Utils.findRequiredViewAsType(source, R.id.tv_tender_name, "field 'tvTenderName'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartPileNo = Utils.findRequiredViewAsType(source, R.id.tv_start_pile_no, "field 'tvStartPileNo'", TextView.class);
    target.tvUpOrDown = Utils.findRequiredViewAsType(source, R.id.tv_up_or_down, "field 'tvUpOrDown'", TextView.class);
    target.tvConstructionLane = Utils.findRequiredViewAsType(source, R.id.tv_construction_lane, "field 'tvConstructionLane'", TextView.class);
    // The description names only the method, because this view is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_to_handle, "method 'onClick'");
    viewToHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The shared onClick has to tell the three views apart by the view it is given.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warning_info, "method 'onClick'");
    viewWarningInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_prompt, "method 'onClick'");
    viewMsgPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCenterContainer = null;
    target.banner = null;
    target.tvWarningHandleRate = null;
    target.tvToHandleMsgShow = null;
    target.tvWarningMsgShow = null;
    target.tvNewMsgShow = null;
    target.superRecyclerView = null;
    target.tvTenderName = null;
    target.tvStartDate = null;
    target.tvStartPileNo = null;
    target.tvUpOrDown = null;
    target.tvConstructionLane = null;

    // Detaching the listeners drops their captured reference to the fragment, which may outlive
    // its view.
    viewToHandle.setOnClickListener(null);
    viewToHandle = null;
    viewWarningInfo.setOnClickListener(null);
    viewWarningInfo = null;
    viewMsgPrompt.setOnClickListener(null);
    viewMsgPrompt = null;
  }
}
