/*
 * A horizontal form row built in code, with a label on the left and a value view on the right. The
 * formInput attribute decides once, in the constructor, whether the value view is an EditText or a
 * plain TextView. In the plain case, tapping the row opens a dialog that lists the strings given
 * to setOptions, writes the chosen string into the value view and reports its index to the
 * listener. getValue returns trimmed text for both kinds of row, so callers read them the same
 * way.
 */
package com.alvivik.road.construction.lib.ui.view.form;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;

import java.util.List;

/**
 * 表单行：左边名称，右边输入框（formInput=true）或点击后从列表中选择的值
 */
public class FormActionLayout extends LinearLayout {
    private final TextView tvLabel;
    private final TextView tvValue;
    private List<String> options;
    private OnChooseListener chooseListener;

    public FormActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormActionLayout);
        boolean input = a.getBoolean(R.styleable.FormActionLayout_formInput, false);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(30, 0, 30, 0);
        tvLabel = new TextView(context);
        tvLabel.setText(a.getString(R.styleable.FormActionLayout_formLabel));
        tvLabel.setTextColor(Color.parseColor("#333333"));
        // Zero width with weights 2 and 3 splits the free width 2:3 between label and value; the
        // value view below uses weight 3.
        addView(tvLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        // The attribute is read only in the constructor, so the kind of value view cannot change
        // later.
        tvValue = input ? new EditText(context) : new TextView(context);
        tvValue.setHint(input ? "请输入" : "请选择");
        tvValue.setGravity(Gravity.END);
        addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        a.recycle();
        // Input rows get no click listener, so calling setOptions on them never shows a dialog.
        if (!input) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOptions();
                }
            });
        }
    }

    public String getLabel() {
        return tvLabel.getText().toString();
    }

    public String getValue() {
        return tvValue.getText().toString().trim();
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }

    /**
     * 设置可选项，点击本行弹出列表，选中后显示并回调
     */
    public void setOptions(List<String> options, OnChooseListener listener) {
        this.options = options;
        this.chooseListener = listener;
    }

    private void showOptions() {
        // With no options set, or with an empty list, a tap does nothing.
        if (options == null || options.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(getLabel())
                .setItems(options.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the same list that built the dialog items, so the text
                        // shown and the index reported always match.
                        setValue(options.get(which));
                        if (chooseListener != null) {
                            chooseListener.onChoose(which);
                        }
                    }
                }).show();
    }

    public interface OnChooseListener {
        void onChoose(int position);
    }
}
