/*
 * Wires LandscapeDetailListActivity to its layout. The constructor finds the two mode layouts and
 * the detail recycler under the source view and assigns them to the activity's fields, and unbind
 * clears them again. Binding has to happen before the activity's init runs, because init
 * dereferences all three fields.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.analyse;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class LandscapeDetailListActivity_ViewBinding implements Unbinder {
  private LandscapeDetailListActivity target;

  public LandscapeDetailListActivity_ViewBinding(LandscapeDetailListActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LandscapeDetailListActivity_ViewBinding(LandscapeDetailListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout makes binding fail instead of
    // leaving a null field.
    target.layoutAsphalt = Utils.findRequiredViewAsType(source, R.id.layout_asphalt, "field 'layoutAsphalt'", LinearLayout.class);
    target.layoutShuiWen = Utils.findRequiredViewAsType(source, R.id.layout_shuiwen, "field 'layoutShuiWen'", LinearLayout.class);
    target.detailListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_detail_list, "field 'detailListRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    LandscapeDetailListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAsphalt = null;
    target.layoutShuiWen = null;
    target.detailListRecyclerView = null;
  }
}
