/*
 * Binds four clickable rows of ProjectManagerActivity (computer manager, work platform, contract,
 * mall) so that each forwards its clicks through a debouncing listener to target.onClick. No
 * fields of the activity are set; the views are kept here only so unbind can remove their
 * listeners.
 */
package com.alvivik.road.construction.lib.ui.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;

public class ProjectManagerActivity_ViewBinding implements Unbinder {
  private ProjectManagerActivity target;

  private View viewComputerManager;

  private View viewWorkPlatform;

  private View viewContract;

  private View viewMall;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public ProjectManagerActivity_ViewBinding(ProjectManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectManagerActivity_ViewBinding(final ProjectManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws if its id is missing from the layout, so all four rows must
    // exist.
    view = Utils.findRequiredView(source, R.id.rel_computer_manager, "method 'onClick'");
    viewComputerManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_work_platform, "method 'onClick'");
    viewWorkPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_contract, "method 'onClick'");
    viewContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_mall, "method 'onClick'");
    viewMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectManagerActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on listeners already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener keeps released views from calling back into the activity.
    viewComputerManager.setOnClickListener(null);
    viewComputerManager = null;
    viewWorkPlatform.setOnClickListener(null);
    viewWorkPlatform = null;
    viewContract.setOnClickListener(null);
    viewContract = null;
    viewMall.setOnClickListener(null);
    viewMall = null;
  }
}
