/*
 * Wires EditJgcSettingActivity's layout into twenty of its fields and connects edit_btn_sure to
 * the activity's onClick. The bound views are the form rows, four text inputs, the start and end
 * containers and labels, the lin_add_form container and the confirm button. The ids are the same
 * set that EditDayPaperActivity_ViewBinding expects, so each activity's layout has to define all
 * of them. A missing id or the wrong widget type throws IllegalStateException during construction.
 * unbind reverses the work and is valid only once per binding.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;

public class EditJgcSettingActivity_ViewBinding implements Unbinder {
  private EditJgcSettingActivity target;

  /**
   * A second reference to the confirm button, needed because unbind nulls target.btnSure before it
   * reaches the listener cleanup.
   */
  private View viewEditBtnSure;

  public EditJgcSettingActivity_ViewBinding(EditJgcSettingActivity target) {
    // With no explicit root, lookups search the whole window, which only works once the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public EditJgcSettingActivity_ViewBinding(final EditJgcSettingActivity target, View source) {
    this.target = target;

    View view;
    target.formEditJgc = Utils.findRequiredViewAsType(source, R.id.form_edit_jgc, "field 'formEditJgc'", FormActionLayout.class);
    target.formEditCltype = Utils.findRequiredViewAsType(source, R.id.form_edit_cltype, "field 'formEditCltype'", FormActionLayout.class);
    target.formEditType = Utils.findRequiredViewAsType(source, R.id.form_edit_type, "field 'formEditType'", FormActionLayout.class);
    target.formEditBname = Utils.findRequiredViewAsType(source, R.id.form_edit_bname, "field 'formEditBname'", FormActionLayout.class);
    target.formEditbhzname = Utils.findRequiredViewAsType(source, R.id.form_edit_bhzname, "field 'formEditbhzname'", FormActionLayout.class);
    target.formEdityljType = Utils.findRequiredViewAsType(source, R.id.form_edit_yljtype, "field 'formEdityljType'", FormActionLayout.class);
    target.formEditFu = Utils.findRequiredViewAsType(source, R.id.form_edit_fu, "field 'formEditFu'", FormActionLayout.class);
    target.layoutStart = Utils.findRequiredViewAsType(source, R.id.lin_layout_start, "field 'layoutStart'", LinearLayout.class);
    target.layoutEnd = Utils.findRequiredViewAsType(source, R.id.lin_layout_end, "field 'layoutEnd'", LinearLayout.class);
    target.formendDate = Utils.findRequiredViewAsType(source, R.id.form_edit_enddate, "field 'formendDate'", FormActionLayout.class);
    target.formstartDate = Utils.findRequiredViewAsType(source, R.id.form_edit_startdate, "field 'formstartDate'", FormActionLayout.class);
    target.formEditme = Utils.findRequiredViewAsType(source, R.id.form_edit_time, "field 'formEditme'", FormActionLayout.class);
    target.editStartKm = Utils.findRequiredViewAsType(source, R.id.edit_start_km, "field 'editStartKm'", EditText.class);
    target.editStartM = Utils.findRequiredViewAsType(source, R.id.edit_start_m, "field 'editStartM'", EditText.class);
    target.editEndKm = Utils.findRequiredViewAsType(source, R.id.edit_end_km, "field 'editEndKm'", EditText.class);
    target.editEndM = Utils.findRequiredViewAsType(source, R.id.edit_end_m, "field 'editEndM'", EditText.class);
    // lin_add_form is bound as a LinearLayout, so a different container type in the layout makes
    // this lookup throw.
    target.layout = Utils.findRequiredViewAsType(source, R.id.lin_add_form, "field 'layout'", LinearLayout.class);
    // A single lookup feeds both the field and the click handler, which keeps them on the same
    // view instance.
    view = Utils.findRequiredView(source, R.id.edit_btn_sure, "field 'btnSure' and method 'onClick'");
    // The cast checks the type of the view already found. A non-Button at this id throws
    // IllegalStateException with the field description.
    target.btnSure = Utils.castView(view, R.id.edit_btn_sure, "field 'btnSure'", Button.class);
    viewEditBtnSure = view;
    // Debouncing drops clicks that arrive while an earlier click is still in progress. Each
    // accepted click reaches onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These run after the listener is set, and like every lookup here they throw if the id is
    // absent.
    target.textEndpoint = Utils.findRequiredViewAsType(source, R.id.tv_item_importent_end, "field 'textEndpoint'", TextView.class);
    target.textStartpoint = Utils.findRequiredViewAsType(source, R.id.tv_item_importent_start, "field 'textStartpoint'", TextView.class);
  }

  @Override
  public void unbind() {
    EditJgcSettingActivity target = this.target;
    // Clearing target straight after this check means a second unbind hits the exception instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formEditJgc = null;
    target.formEditCltype = null;
    target.formEditType = null;
    target.formEditBname = null;
    target.formEditbhzname = null;
    target.formEdityljType = null;
    target.formEditFu = null;
    target.layoutStart = null;
    target.layoutEnd = null;
    target.formendDate = null;
    target.formstartDate = null;
    target.formEditme = null;
    target.editStartKm = null;
    target.editStartM = null;
    target.editEndKm = null;
    target.editEndM = null;
    target.layout = null;
    target.btnSure = null;
    target.textEndpoint = null;
    target.textStartpoint = null;

    // Detaching the listener releases its captured reference to the activity.
    viewEditBtnSure.setOnClickListener(null);
    viewEditBtnSure = null;
  }
}
