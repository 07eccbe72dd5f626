/*
 * Connects the home activity's layout views to its fields and sends taps on four tab containers to
 * onTabClick, using Butter Knife's Unbinder pattern. The constructor looks up every view by id in
 * the source view. Butter Knife's lookup helpers throw if an id is missing or has the wrong type,
 * so the layout must contain all of them. Each clickable container is also kept in a private field
 * so that unbind can detach its listener after the target's fields are cleared. unbind works only
 * once.
 */
package com.alvivik.road.construction.lib.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

public class HomeFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeFragmentActivity target;

  /**
   * Holds the raw tab view only so unbind can remove its listener; the matching target field is
   * nulled before that step.
   */
  private View viewLayoutIntegrateQuery;

  private View viewLayoutHomepage;

  private View viewLayoutDiscussionGroup;

  private View viewLayoutMe;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs or every lookup fails.
   */
  public HomeFragmentActivity_ViewBinding(HomeFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeFragmentActivity_ViewBinding(final HomeFragmentActivity target, View source) {
    this.target = target;

    View view;
    target.dispatchViewPager = Utils.findRequiredViewAsType(source, R.id.layout_content_fragment, "field 'dispatchViewPager'", DispatchViewPager.class);
    // The description string only appears in the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.layout_integrate_query, "field 'layoutIntegrateQuery' and method 'onTabClick'");
    // Casts the same view found above, so the field and the listener share one view instance.
    target.layoutIntegrateQuery = Utils.castView(view, R.id.layout_integrate_query, "field 'layoutIntegrateQuery'", RelativeLayout.class);
    viewLayoutIntegrateQuery = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click's
    // handling is released on the next main-thread loop, which blocks double taps on tabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    // All four tabs forward to the same onTabClick, which must tell them apart by the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.layout_homepage, "field 'layoutHomepage' and method 'onTabClick'");
    target.layoutHomepage = Utils.castView(view, R.id.layout_homepage, "field 'layoutHomepage'", RelativeLayout.class);
    viewLayoutHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_discussion_group, "field 'layoutDiscussionGroup' and method 'onTabClick'");
    target.layoutDiscussionGroup = Utils.castView(view, R.id.layout_discussion_group, "field 'layoutDiscussionGroup'", RelativeLayout.class);
    viewLayoutDiscussionGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me, "field 'layoutMe' and method 'onTabClick'");
    target.layoutMe = Utils.castView(view, R.id.layout_me, "field 'layoutMe'", RelativeLayout.class);
    viewLayoutMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    // Icon and label views get no listener, so no extra field is kept for them.
    target.imgIntegrateQuery = Utils.findRequiredViewAsType(source, R.id.img_integrate_query, "field 'imgIntegrateQuery'", ImageView.class);
    target.imgHomepage = Utils.findRequiredViewAsType(source, R.id.img_homepage, "field 'imgHomepage'", ImageView.class);
    target.imgDiscussionGroup = Utils.findRequiredViewAsType(source, R.id.img_discussion_group, "field 'imgDiscussionGroup'", ImageView.class);
    target.imgMe = Utils.findRequiredViewAsType(source, R.id.img_me, "field 'imgMe'", ImageView.class);
    target.tvIntegrateQuery = Utils.findRequiredViewAsType(source, R.id.tv_integrate_query, "field 'tvIntegrateQuery'", TextView.class);
    target.tvHomepage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tvHomepage'", TextView.class);
    target.tvDiscussionGroup = Utils.findRequiredViewAsType(source, R.id.tv_discussion_group, "field 'tvDiscussionGroup'", TextView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragmentActivity target = this.target;
    // Fails loudly on a repeated unbind instead of hitting a null pointer on the listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dispatchViewPager = null;
    target.layoutIntegrateQuery = null;
    target.layoutHomepage = null;
    target.layoutDiscussionGroup = null;
    target.layoutMe = null;
    target.imgIntegrateQuery = null;
    target.imgHomepage = null;
    target.imgDiscussionGroup = null;
    target.imgMe = null;
    target.tvIntegrateQuery = null;
    target.tvHomepage = null;
    target.tvDiscussionGroup = null;
    target.tvMe = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    viewLayoutIntegrateQuery.setOnClickListener(null);
    viewLayoutIntegrateQuery = null;
    viewLayoutHomepage.setOnClickListener(null);
    viewLayoutHomepage = null;
    viewLayoutDiscussionGroup.setOnClickListener(null);
    viewLayoutDiscussionGroup = null;
    viewLayoutMe.setOnClickListener(null);
    viewLayoutMe = null;
  }
}
