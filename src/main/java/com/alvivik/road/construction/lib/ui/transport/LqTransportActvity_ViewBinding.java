/*
 * Binds an LqTransportActvity to its layout. Three linear layouts become fields and click targets,
 * a tab label and a pager become plain fields, and one more view is bound for clicks only. All
 * four clickable views call the activity's one onClick method. Unbind nulls the fields, detaches
 * the four listeners and rejects a second call.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

public class LqTransportActvity_ViewBinding implements Unbinder {
  private LqTransportActvity target;

  /**
   * These four view references exist so unbind can clear their listeners, including the view that
   * has no activity field.
   */
  private View view2131428144;

  private View view2131428140;

  private View view2131428143;

  private View view2131427486;

  public LqTransportActvity_ViewBinding(LqTransportActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup under source throws when its id is missing or the view has the wrong class, so the
   * layout must contain all six ids used here.
   */
  public LqTransportActvity_ViewBinding(final LqTransportActvity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lin_layout_list, "field 'layoutList' and method 'onClick'");
    target.layoutList = Utils.castView(view, R.id.lin_layout_list, "field 'layoutList'", LinearLayout.class);
    view2131428144 = view;
    // Forwards the clicked view to target.onClick, which receives it as the only indication of
    // which of the three layouts, or the choose view, was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_layout_current, "field 'layoutCurrent' and method 'onClick'");
    target.layoutCurrent = Utils.castView(view, R.id.lin_layout_current, "field 'layoutCurrent'", LinearLayout.class);
    view2131428140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_layout_histroy, "field 'layoutHistroy' and method 'onClick'");
    target.layoutHistroy = Utils.castView(view, R.id.lin_layout_histroy, "field 'layoutHistroy'", LinearLayout.class);
    view2131428143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textListtab = Utils.findRequiredViewAsType(source, R.id.text_show_list_tab, "field 'textListtab'", TextView.class);
    target.dispatchViewPager = Utils.findRequiredViewAsType(source, R.id.layout_anaylise_fragment, "field 'dispatchViewPager'", DispatchViewPager.class);
    // This view is bound only for its click, so the binding's reference is the only one used to
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.choose_btn_sure, "method 'onClick'");
    view2131427486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LqTransportActvity target = this.target;
    // A null target marks a completed unbind, and throwing prevents setOnClickListener calls on
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutList = null;
    target.layoutCurrent = null;
    target.layoutHistroy = null;
    target.textListtab = null;
    target.dispatchViewPager = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so after unbind
    // neither the views nor this binding refer to it.
    view2131428144.setOnClickListener(null);
    view2131428144 = null;
    view2131428140.setOnClickListener(null);
    view2131428140 = null;
    view2131428143.setOnClickListener(null);
    view2131428143 = null;
    view2131427486.setOnClickListener(null);
    view2131427486 = null;
  }
}
