/*
 * Binds WarnInfoListActivity's app bar, tab layout, pager and empty view by id and clears them on
 * unbind. The one-argument constructor searches the activity's whole window; the two-argument one
 * searches a given root. unbind is valid only once.
 */
package com.alvivik.road.construction.lib.ui.warning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

public class WarnInfoListActivity_ViewBinding implements Unbinder {
  private WarnInfoListActivity target;

  @UiThread
  public WarnInfoListActivity_ViewBinding(WarnInfoListActivity target) {
    // The decor view is the window's top view, so every id in the activity layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnInfoListActivity_ViewBinding(WarnInfoListActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.warn_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.warn_viewpager, "field 'viewPager'", DispatchViewPager.class);
    // Bound as a plain View, so only presence is checked, not type.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnInfoListActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.emptyView = null;
  }
}
