/*
 * Connects EnvironmentDetailActivity to its layout: it looks up views by id, stores them in the
 * activity's fields, and sends clicks on the four tab layouts to the activity's single onClick.
 * References to the clickable tab views are kept separately so that unbind can detach their
 * listeners after clearing the activity's fields. Binding happens once in the constructor, and
 * unbind may run only once afterward.
 */
package com.alvivik.road.construction.lib.ui.environment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;

public class EnvironmentDetailActivity_ViewBinding implements Unbinder {
  private EnvironmentDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; the same goes for the other three tab view
   * fields.
   */
  private View realTabView;

  private View minuteTabView;

  private View hoursTabView;

  private View dayilyTabView;

  public EnvironmentDetailActivity_ViewBinding(EnvironmentDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentDetailActivity_ViewBinding(final EnvironmentDetailActivity target,
      View source) {
    this.target = target;

    // The quoted description is used in the exception message if the id is missing from the
    // layout.
    target.cursorIv = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'cursorIv'", ImageView.class);
    View view;
    // One lookup serves both the field and the click binding, so the same view is cast to
    // LinearLayout and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.lin_tab_real, "field 'layoutReal' and method 'onClick'");
    target.layoutReal = Utils.castView(view, R.id.lin_tab_real, "field 'layoutReal'", LinearLayout.class);
    realTabView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has
    // finished dispatching; all four tabs call the same onClick, which must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab_minute, "field 'layoutMinute' and method 'onClick'");
    target.layoutMinute = Utils.castView(view, R.id.lin_tab_minute, "field 'layoutMinute'", LinearLayout.class);
    minuteTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab_hours, "field 'layoutHours' and method 'onClick'");
    target.layoutHours = Utils.castView(view, R.id.lin_tab_hours, "field 'layoutHours'", LinearLayout.class);
    hoursTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab_dayily, "field 'layoutDayily' and method 'onClick'");
    target.layoutDayily = Utils.castView(view, R.id.lin_tab_dayily, "field 'layoutDayily'", LinearLayout.class);
    dayilyTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layouty = Utils.findRequiredViewAsType(source, R.id.charty_control, "field 'layouty'", RelativeLayout.class);
    target.layoutChart = Utils.findRequiredViewAsType(source, R.id.chartview_control, "field 'layoutChart'", RelativeLayout.class);
    target.textControl = Utils.findRequiredViewAsType(source, R.id.text_control_detail, "field 'textControl'", TextView.class);
  }

  @Override
  public void unbind() {
    EnvironmentDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cursorIv = null;
    target.layoutReal = null;
    target.layoutMinute = null;
    target.layoutHours = null;
    target.layoutDayily = null;
    target.layouty = null;
    target.layoutChart = null;
    target.textControl = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    realTabView.setOnClickListener(null);
    realTabView = null;
    minuteTabView.setOnClickListener(null);
    minuteTabView = null;
    hoursTabView.setOnClickListener(null);
    hoursTabView = null;
    dayilyTabView.setOnClickListener(null);
    dayilyTabView = null;
  }
}
