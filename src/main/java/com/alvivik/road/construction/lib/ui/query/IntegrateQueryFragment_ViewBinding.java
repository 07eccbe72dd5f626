/*
 * Binds the target fragment's superRecyclerView to the R.id.recycler view found in source.
 * findRequiredViewAsType fails when that view is missing or of another type.
 */
package com.alvivik.road.construction.lib.ui.query;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class IntegrateQueryFragment_ViewBinding implements Unbinder {
  private IntegrateQueryFragment target;

  public IntegrateQueryFragment_ViewBinding(IntegrateQueryFragment target, View source) {
    this.target = target;

    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first only drops the target reference and leaves the bound field
    // as it was.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
