/*
 * Connects EnvironmentManagerActivity to its layout: it stores the weather recycler view in the
 * activity and routes clicks on the title back area to the activity's onClick. unbind clears that
 * field and the listener, and throws if it is called a second time.
 */
package com.alvivik.road.construction.lib.ui.environment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class EnvironmentManagerActivity_ViewBinding implements Unbinder {
  private EnvironmentManagerActivity target;

  private View titleBackView;

  public EnvironmentManagerActivity_ViewBinding(EnvironmentManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentManagerActivity_ViewBinding(final EnvironmentManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_weather, "field 'superRecyclerView'", SuperRecyclerView.class);
    // The back area is bound only for clicks and is not stored in any activity field, so it is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rel_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnvironmentManagerActivity target = this.target;
    // target is set to null on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
