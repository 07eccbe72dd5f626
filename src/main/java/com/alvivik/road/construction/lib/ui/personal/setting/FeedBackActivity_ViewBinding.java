/*
 * Binds FeedBackActivity's feedback input and a TextView, and routes clicks on btn_feedback to the
 * activity's onClick. The constructor runs once the layout is in place, and unbind clears all of
 * it once.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept only for unbind, since the button itself is not stored in the activity.
   */
  private View viewBtnFeedback;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.editFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'editFeedback'", EditText.class);
    target.textShowInput = Utils.findRequiredViewAsType(source, R.id.tv_show_input, "field 'textShowInput'", TextView.class);
    // The button is found as a plain View because only its click is bound, so any view class at
    // this id works.
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onClick'");
    viewBtnFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFeedback = null;
    target.textShowInput = null;

    // Removes the listener, which holds the activity, before the view reference is dropped.
    viewBtnFeedback.setOnClickListener(null);
    viewBtnFeedback = null;
  }
}
