package com.alvivik.road.construction.lib.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RightDeleteEditTextTest {

    @Test
    public void clearIconShowsWhileThereIsTextAndATapOnItClears() {
        RightDeleteEditText edit = new RightDeleteEditText(RuntimeEnvironment.getApplication(), null);
        edit.layout(0, 0, 300, 60);
        assertNull(edit.getCompoundDrawables()[2]);
        edit.setText("13800000001");
        assertNotNull(edit.getCompoundDrawables()[2]);
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 30, 0));
        assertEquals("13800000001", edit.getText().toString());
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 295, 30, 0));
        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
    }
}
