/*
 * Binds the splash screen's image and view stub into SplashActivity and routes taps on the skip
 * text to onBindClick. The skip view is kept in its own field because the activity has no field
 * for it, which lets unbind detach its listener after clearing the activity references.
 */
package com.alvivik.roadconstruction.thrid.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.roadconstruction.thrid.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view2131297873;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw if the layout lacks the view or it has another type, so the layout must
   * contain img and view_stub_guide.
   */
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub_guide, "field 'viewStub'", ViewStub.class);
    // Only a click target is needed here, so the view is not cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_jump_over, "method 'onBindClick'");
    view2131297873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind fails at this point, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.viewStub = null;

    view2131297873.setOnClickListener(null);
    view2131297873 = null;
  }
}
