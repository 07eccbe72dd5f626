/*
 * Binds an LqMapActivity's map view field and routes clicks on one card view to the activity's
 * onClick. Unbind clears both and throws if called a second time.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.alvivik.road.construction.lib.R;

public class LqMapActivity_ViewBinding implements Unbinder {
  private LqMapActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity has no field for this
   * view.
   */
  private View view2131427470;

  public LqMapActivity_ViewBinding(LqMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LqMapActivity_ViewBinding(final LqMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.lq_map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.card_lq_position, "method 'onClick'");
    view2131427470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LqMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field reference is dropped here, and this class does not call any of the map view's
    // own lifecycle methods.
    target.mapView = null;

    view2131427470.setOnClickListener(null);
    view2131427470 = null;
  }
}
