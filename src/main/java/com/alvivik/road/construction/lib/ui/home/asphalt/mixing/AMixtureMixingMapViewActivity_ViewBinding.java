/*
 * Connects AMixtureMixingMapViewActivity to its layout through ButterKnife. The constructor looks
 * up each bound view by id and stores it in the activity's field. It also attaches click listeners
 * that forward to onClick or onViewClicked, and unbind undoes all of this. The base binding runs
 * first in the constructor and last in unbind, so base fields are set before this class's own
 * fields and cleared after them.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.home.map.BaseMapActivity_ViewBinding;
import com.alvivik.road.construction.lib.view.VerTextScrollTextView;

public class AMixtureMixingMapViewActivity_ViewBinding extends BaseMapActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null and checks it to reject a second call.
   */
  private AMixtureMixingMapViewActivity target;

  /**
   * Each clickable view is kept in a field so unbind can detach its listener.
   */
  private View view2131427580;

  private View view2131428857;

  private View view2131428894;

  private View view2131427920;

  private View view2131427469;

  @UiThread
  public AMixtureMixingMapViewActivity_ViewBinding(AMixtureMixingMapViewActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AMixtureMixingMapViewActivity_ViewBinding(final AMixtureMixingMapViewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException naming the field if the id is
    // absent from the layout or the view has another type.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.text_current_status, "field 'tvCurrentStatus'", TextView.class);
    target.verTextScrollTextView = Utils.findRequiredViewAsType(source, R.id.text_show_info, "field 'verTextScrollTextView'", VerTextScrollTextView.class);
    target.relBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'relBottomSheet'", RelativeLayout.class);
    target.layoutPreBottom = Utils.findRequiredViewAsType(source, R.id.layout_pre_bottom, "field 'layoutPreBottom'", LinearLayout.class);
    target.layoutAfterBottom = Utils.findRequiredViewAsType(source, R.id.layout_after_bottom, "field 'layoutAfterBottom'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'layoutEmpty'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvTender = Utils.findRequiredViewAsType(source, R.id.tv_tender, "field 'tvTender'", TextView.class);
    target.tvIsProduce = Utils.findRequiredViewAsType(source, R.id.tv_is_produce, "field 'tvIsProduce'", TextView.class);
    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerViewBottom'", RecyclerView.class);
    // fab_rel is both a field and a click source, so it is looked up once, cast for the field and
    // given a listener.
    view2131427580 = Utils.findRequiredView(source, R.id.fab_rel, "field 'relFab' and method 'onClick'");
    target.relFab = Utils.castView(view2131427580, R.id.fab_rel, "field 'relFab'", RelativeLayout.class);
    // DebouncingOnClickListener suppresses rapid repeat clicks across the bound views before
    // forwarding to the activity.
    view2131427580.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_top_title, "field 'layoutTopTitle'", LinearLayout.class);
    target.layoutMixingTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_mixing_top_title, "field 'layoutMixingTopTitle'", LinearLayout.class);
    // These three views are not stored on the activity; they only route to onClick, which tells
    // them apart by id.
    view2131428857 = Utils.findRequiredView(source, R.id.tv_current_day_analyse, "method 'onClick'");
    view2131428857.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view2131428894 = Utils.findRequiredView(source, R.id.tv_history_analyse, "method 'onClick'");
    view2131428894.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view2131427920 = Utils.findRequiredView(source, R.id.img_back_icon, "method 'onClick'");
    view2131427920.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // card_cur_position goes to onViewClicked instead, which refits the camera to all stations.
    view2131427469 = Utils.findRequiredView(source, R.id.card_cur_position, "method 'onViewClicked'");
    view2131427469.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AMixtureMixingMapViewActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no view references after unbinding.
    target.cardView = null;
    target.tvCurrentStatus = null;
    target.verTextScrollTextView = null;
    target.relBottomSheet = null;
    target.layoutPreBottom = null;
    target.layoutAfterBottom = null;
    target.layoutEmpty = null;
    target.layout = null;
    target.tvTender = null;
    target.tvIsProduce = null;
    target.recyclerViewBottom = null;
    target.relFab = null;
    target.layoutFilter = null;
    target.recyclerView = null;
    target.layoutTopTitle = null;
    target.layoutMixingTopTitle = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2131427580.setOnClickListener(null);
    view2131427580 = null;
    view2131428857.setOnClickListener(null);
    view2131428857 = null;
    view2131428894.setOnClickListener(null);
    view2131428894 = null;
    view2131427920.setOnClickListener(null);
    view2131427920 = null;
    view2131427469.setOnClickListener(null);
    view2131427469 = null;

    // Base fields are cleared last, mirroring the constructor order.
    super.unbind();
  }
}
