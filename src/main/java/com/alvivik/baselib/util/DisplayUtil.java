package com.alvivik.baselib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class DisplayUtil {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpTopx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int spTopx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * @param isHeight true 返回屏幕高度，false 返回屏幕宽度
     */
    public static int getScreenHeightPx(Context context, boolean isHeight) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isHeight ? metrics.heightPixels : metrics.widthPixels;
    }

    public static Rect getTextBounds(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
}
