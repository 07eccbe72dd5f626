// Stand-in for Android-PickerView 2.x (not served): a plain dialog listing the options; a tap picks one.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options = new ArrayList<>();
    private Dialog dialog;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public void setPicker(List<T> options) {
        this.options = options == null ? new ArrayList<T>() : options;
    }

    /** Lists getPickerViewText() of each option (toString() for other types). */
    public void show() {
        dismiss();
        List<String> texts = new ArrayList<>();
        for (T option : options) {
            texts.add(option instanceof IPickerViewData data ? data.getPickerViewText()
                    : String.valueOf(option));
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, texts));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap selects and closes at once, with options2 and options3 always 0; the
                // library picks from wheels on its confirm button.
                dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(position, 0, 0, view);
                }
            }
        });
        dialog = new Dialog(context);
        dialog.setContentView(listView);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
