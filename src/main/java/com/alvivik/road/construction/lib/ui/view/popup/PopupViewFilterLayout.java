/*
 * A clickable filter header that shows its XML title followed by a down arrow. On tap it opens a
 * ListPopupWindow anchored to itself that lists the items from setData. Picking an entry stores it
 * as the current value, shows it in the header and notifies the listener. The prepended first
 * entry instead resets the value to empty and restores the title.
 */
package com.alvivik.road.construction.lib.ui.view.popup;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选头：显示 android:text 标题，点击弹出下拉列表，首项“全部”清除选择
 */
public class PopupViewFilterLayout extends AppCompatTextView implements AdapterView.OnItemClickListener {
    private final List<String> items = new ArrayList<>();
    private final CharSequence title;
    private ListPopupWindow popupWindow;
    private OnSelectListener listener;
    private String value = "";

    public PopupViewFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The title is read before the arrow is appended, so the plain title can be restored
        // later.
        title = getText();
        setGravity(Gravity.CENTER);
        setText(title + " ▾");
        setOnClickListener(this::show);
    }

    public void setData(List<String> data) {
        items.clear();
        // Position 0 is always this reset entry, so data index i appears at position i + 1.
        items.add("全部");
        items.addAll(data);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public String getValue() {
        return value;
    }

    private void show(View v) {
        // A new popup is built on each tap over the shared items list, so it shows whatever
        // setData stored last.
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popupWindow.setOnItemClickListener(this);
        popupWindow.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty string means no filter. For example, with data [A, B], choosing position 2 sets
        // the value to B and shows "B ▾".
        value = position == 0 ? "" : items.get(position);
        setText((position == 0 ? title : value) + " ▾");
        popupWindow.dismiss();
        listener.onSelect(value);
    }

    public interface OnSelectListener {
        void onSelect(String value);
    }
}
