/*
 * Wires a HisplaybackActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in an activity field. Clicks on five of those views go to the activity's
 * single onClick, and those five views are also kept here so unbind can detach their listeners.
 * The fields are filled only once binding has run, and unbind may run only once.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;

import uk.co.senab.photoview.PhotoView;

public class HisplaybackActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private HisplaybackActivity target;

  private View view2131427949;

  private View view2131428296;

  private View view2131427516;

  private View view2131427922;

  private View view2131427923;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the first required lookup fails.
   */
  public HisplaybackActivity_ViewBinding(HisplaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source. A lookup throws if the view is missing or has the wrong
   * class, and the quoted text names the field or method in that error.
   */
  public HisplaybackActivity_ViewBinding(final HisplaybackActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.rel_play_controller, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_play_back, "field 'playBackImg' and method 'onClick'");
    target.playBackImg = Utils.castView(view, R.id.img_play_back, "field 'playBackImg'", ImageView.class);
    view2131427949 = view;
    // The listener forwards the clicked view to target.onClick, which gets the view as its only
    // clue to which control was tapped. The debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_play_back, "field 'photoView' and method 'onClick'");
    target.photoView = Utils.castView(view, R.id.photo_play_back, "field 'photoView'", PhotoView.class);
    view2131428296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageViewBst = Utils.findRequiredViewAsType(source, R.id.imageview_bst, "field 'imageViewBst'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.date_layout_show, "field 'relLayoutDate' and method 'onClick'");
    target.relLayoutDate = Utils.castView(view, R.id.date_layout_show, "field 'relLayoutDate'", RelativeLayout.class);
    view2131427516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.randio_group_tp, "field 'radioGroup'", RadioGroup.class);
    target.textToday = Utils.findRequiredViewAsType(source, R.id.tv_show_date, "field 'textToday'", TextView.class);
    target.monthViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'monthViewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.webViewHis = Utils.findRequiredViewAsType(source, R.id.web_view_hisplay, "field 'webViewHis'", WebView.class);
    // The two calendar arrow views are click targets only, with no activity field, so this binding
    // holds the references used to clear them.
    view = Utils.findRequiredView(source, R.id.img_cal_left, "method 'onClick'");
    view2131427922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cal_right, "method 'onClick'");
    view2131427923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HisplaybackActivity target = this.target;
    // A null target means unbind already ran, and throwing stops a second pass from calling into
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null.
    target.layout = null;
    target.playBackImg = null;
    target.photoView = null;
    target.imageViewBst = null;
    target.relLayoutDate = null;
    target.radioGroup = null;
    target.textToday = null;
    target.monthViewPager = null;
    target.progressBar = null;
    target.webViewHis = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // holds the activity.
    view2131427949.setOnClickListener(null);
    view2131427949 = null;
    view2131428296.setOnClickListener(null);
    view2131428296 = null;
    view2131427516.setOnClickListener(null);
    view2131427516 = null;
    view2131427922.setOnClickListener(null);
    view2131427922 = null;
    view2131427923.setOnClickListener(null);
    view2131427923 = null;
  }
}
