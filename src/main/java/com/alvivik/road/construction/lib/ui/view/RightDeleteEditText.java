/*
 * An edit text that shows a clear icon at its right end while it holds text, and empties itself
 * when a touch is released over that icon. The icon is sized to the text size, and it is added or
 * removed on every text change.
 */
package com.alvivik.road.construction.lib.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class RightDeleteEditText extends EditText {
    private Drawable deleteIcon;

    public RightDeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        // Bounds must be set here because setCompoundDrawables draws the drawable with its
        // existing bounds.
        deleteIcon.setBounds(0, 0, size, size);
        showIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 父类构造时 deleteIcon 尚未赋值
        if (deleteIcon != null) {
            showIcon();
        }
    }

    private void showIcon() {
        setCompoundDrawables(null, null, length() > 0 ? deleteIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area runs from the icon's left edge to the view's right edge and includes the
        // right padding. For example, a width of 500, a padding of 20 and an icon of 40 accept any
        // x of 440 or more.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() >= getWidth() - getPaddingRight() - deleteIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
