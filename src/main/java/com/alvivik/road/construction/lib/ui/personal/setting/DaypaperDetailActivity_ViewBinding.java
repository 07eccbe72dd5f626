/*
 * Binds the views of DaypaperDetailActivity's layout to the activity's own fields and sends taps
 * on choose_btn_sure to the activity's onClick, while unbind undoes both exactly once. Build a
 * binding only after the layout is in place, either from the activity's window or from an explicit
 * root. Every lookup is required, so a missing id or a widget of the wrong type throws
 * IllegalStateException partway through the constructor, and the fields set before that point stay
 * assigned.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;
import com.alvivik.road.construction.lib.view.expandheader.PinnedHeaderRecyclerView;

public class DaypaperDetailActivity_ViewBinding implements Unbinder {
  private DaypaperDetailActivity target;

  /**
   * Held only so that unbind can detach the click listener, because the activity has no field for
   * this button.
   */
  private View viewChooseBtnSure;

  public DaypaperDetailActivity_ViewBinding(DaypaperDetailActivity target) {
    // The window's decor view is used as the root so that ids anywhere in the window resolve. This
    // needs setContentView to have run first, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public DaypaperDetailActivity_ViewBinding(final DaypaperDetailActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_day_title, "field 'layoutTitle'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_title_datpaper, "field 'textView'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expand_view_daypaper, "field 'expandableListView'", ExpandableListView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview_expand, "field 'recyclerView'", PinnedHeaderRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout_product, "field 'drawerLayout'", DrawerLayout.class);
    // Found without a type check, so any view class is accepted for layoutRightFilter.
    target.layoutRightFilter = Utils.findRequiredView(source, R.id.layout_right_product, "field 'layoutRightFilter'");
    target.formBname = Utils.findRequiredViewAsType(source, R.id.form_bid_name, "field 'formBname'", FormActionLayout.class);
    target.formDate = Utils.findRequiredViewAsType(source, R.id.form_date_name, "field 'formDate'", FormActionLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_btn_sure, "method 'onClick'");
    viewChooseBtnSure = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, then passes the tapped view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DaypaperDetailActivity target = this.target;
    // Because target is cleared right after this check, a second call to unbind throws here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.textView = null;
    target.expandableListView = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.drawerLayout = null;
    target.layoutRightFilter = null;
    target.formBname = null;
    target.formDate = null;

    // The anonymous listener captures the activity, so removing it stops the button from keeping
    // the activity reachable after unbind.
    viewChooseBtnSure.setOnClickListener(null);
    viewChooseBtnSure = null;
  }
}
