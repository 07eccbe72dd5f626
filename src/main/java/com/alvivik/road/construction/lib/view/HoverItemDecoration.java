/*
 * Draws group headers and dividers for a RecyclerView list, where a group is a run of consecutive
 * adapter positions whose callback text is equal. getItemOffsets reserves a band of itemHeight
 * above the first item of each group and itemDivideHeight above every other item. onDraw then
 * paints the header band or divider strip into that reserved space, beneath the items. onDrawOver
 * paints one header pinned to the top of the list for the first visible child's group, and slides
 * it upward as the next group's first item arrives. Title text, right-hand text and image
 * resources all come from BindItemTextCallback, and setters switch the optional parts on.
 */
package com.alvivik.road.construction.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alvivik.baselib.util.DisplayUtil;

public class HoverItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private BindItemTextCallback bindItemTextCallback;
    private Paint itemHoverPaint;
    private Paint itemLinePaint;
    private Paint itemUnderLinePaint;//下面的线
    private Paint textPaint;
    private Paint smallSquarePaint; // 模拟的彩色小方块
    private Paint bitmapPaint;
    /**
     * Display width in pixels, read once in the constructor; every header band, divider strip and
     * underline spans x from 0 to this value.
     */
    private int width;
    /**
     * Flags for the optional header parts, all false by default, so a header shows only its band
     * and title and the pinned header has no underline.
     */
    private boolean isShowBitmap = false;
    private boolean isShowRightText = false;
    private boolean isShowSmallSquare = false;
    private boolean isShowBottomLine = false;

    /**
     * Height of the band reserved above a group's first item; also the distance from the top at
     * which onDrawOver starts pushing the pinned header up.
     */
    private int itemHeight;
    /**
     * Gap reserved above each item that does not start a group, filled with itemLinePaint in
     * onDraw.
     */
    private int itemDivideHeight;
    /**
     * X position where the title text starts.
     */
    private int itemTextPaddingLeft;

    private int itemHoverPaintColor = 0xFFF4F4F4;// 分组背景色
    private int itemLineColor = 0xFFF4F4F4;// 分组间线颜色
    private int textPaintColor = 0xFF999999;// 文本颜色
    private int smallSquareColor = 0xFF4B8DFF;// 彩色小方块颜色

    /**
     * Reused by drawText across calls; only its left, top and bottom feed the drawing.
     */
    private Rect textRect = new Rect();

    /**
     * The callback must return non-null text for every position asked for, since drawText calls
     * length() on it and isFirstInGroup calls equals() on it.
     */
    public HoverItemDecoration(Context context, BindItemTextCallback bindItemTextCallback) {
        this.context = context;
        this.bindItemTextCallback = bindItemTextCallback;
        width = context.getResources().getDisplayMetrics().widthPixels;
        itemHoverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemHoverPaint.setColor(itemHoverPaintColor);
        itemLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemLinePaint.setColor(itemLineColor);


        // Defaults come from DisplayUtil.dpTopx; setItemHeight, setItemDivideHeight and
        // setItemTextPaddingLeft store their arguments as given, without this conversion.
        itemHeight = DisplayUtil.dpTopx(30);
        itemTextPaddingLeft = DisplayUtil.dpTopx(15);
        itemDivideHeight = DisplayUtil.dpTopx(1);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textPaintColor);
        textPaint.setTextSize(DisplayUtil.spTopx(this.context, 15));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);// 加粗

        smallSquarePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallSquarePaint.setColor(smallSquareColor);
        smallSquarePaint.setTextSize(DisplayUtil.spTopx(this.context, 15));

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        itemUnderLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemUnderLinePaint.setColor(Color.parseColor("#E2E6EC"));
        itemUnderLinePaint.setAntiAlias(true);
        itemUnderLinePaint.setStrokeWidth(DisplayUtil.dpTopx(1));
    }

    /**
     * RecyclerView asks for these offsets during layout, so the space that onDraw later fills
     * above each child is decided here; both methods use the same isFirstInGroup test and heights
     * so the band exactly fills the gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            outRect.top = itemHeight;
        } else {
            outRect.top = itemDivideHeight;
        }
    }

    /**
     * Runs before the children are drawn, so each band lies in its child's top offset, from
     * view.getTop() minus the reserved height up to view.getTop().
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Only attached children are visited, so a group header is drawn here only while its first
        // item is on screen; the pinned header comes from onDrawOver.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // 左 上 右 下
            int left = 0;
            int top = view.getTop() - itemHeight;
            int right = width;
            int bottom = view.getTop();

            int position = parent.getChildAdapterPosition(view);
            String textLine = bindItemTextCallback.getItemText(position);

            // When isShowBitmap is false the bitmap stays null and drawText skips it.
            Bitmap bitmap = null;
            if (isShowBitmap) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), bindItemTextCallback.getImageResId(position));
            }

            // A null or empty right text is skipped by drawText's TextUtils.isEmpty check.
            String rightText = null;
            if (isShowRightText) {
                rightText = bindItemTextCallback.getItemRightText(position);
            }

            // Group start: fill the itemHeight band above the child, draw its title, then a line
            // along the band's bottom edge, which is the child's top.
            if (isFirstInGroup(position)) {
                c.drawRect(left, top, right, bottom, itemHoverPaint);
                drawText(c, top, bottom, textLine, bitmap, rightText);

                //画下划线
                c.drawLine(0, bottom, width, bottom, itemUnderLinePaint);
            } else {
                // Other items: fill the itemDivideHeight strip above the child and draw the
                // underline along its top edge.
                c.drawRect(0, view.getTop() - itemDivideHeight, width, view.getTop(), itemLinePaint);
                //画下划线
                c.drawLine(0, view.getTop(), width, view.getTop(), itemUnderLinePaint);

            }
        }
    }

    /**
     * Runs after the children are drawn, so this header covers whatever item content scrolls under
     * the top of the list.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Nothing is drawn for an empty list; the header always belongs to the group of child 0,
        // the topmost attached view.
        if (parent.getChildCount() > 0) {
            View view = parent.getChildAt(0);
            int position = parent.getChildAdapterPosition(view);
            String textLine = bindItemTextCallback.getItemText(position);

            Bitmap bitmap = null;
            if (isShowBitmap) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), bindItemTextCallback.getImageResId(position));
            }

            String rightText = null;
            if (isShowRightText) {
                rightText = bindItemTextCallback.getItemRightText(position);
            }

            // When the first child's bottom is within itemHeight of the top and the next position
            // starts a new group, the header ends at that bottom and is pushed up by the incoming
            // header. Example: itemHeight 90 and child bottom 60 give a text band from -30 to 60
            // and a background from 0 to 60.
            if (view.getBottom() <= itemHeight && isFirstInGroup(position + 1)) {
                c.drawRect(0, 0, width, view.getBottom(), itemHoverPaint);
                drawText(c, view.getBottom() - itemHeight, view.getBottom(), textLine, bitmap, rightText);

                if (isShowBottomLine) {
                    //画下划线
                    c.drawLine(0, view.getBottom(), width, view.getBottom(), itemUnderLinePaint);
                }
            } else {
                // Otherwise the header stays fixed in the band from 0 to itemHeight.
                c.drawRect(0, 0, width, itemHeight, itemHoverPaint);
                drawText(c, 0, itemHeight, textLine, bitmap, rightText);

                if (isShowBottomLine) {
                    //画下划线
                    c.drawLine(0, itemHeight, width, itemHeight, itemUnderLinePaint);
                }
            }
        }
    }

    /**
     * Draws the title, the optional colored square, the right-aligned text and the bitmap inside
     * the band from top to bottom; the texts share one baseline.
     */
    private void drawText(Canvas canvas, int top, int bottom, String textLine, Bitmap bitmap, String rightText) {

        textRect.left = itemTextPaddingLeft;
        textRect.top = top;
        textRect.right = textLine.length();
        textRect.bottom = bottom;

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centers the glyph box vertically, since font top is negative and font bottom positive
        // relative to the baseline. Example: top 0, bottom 90, font top -40, font bottom 10 gives
        // (90 + 0 - 10 + 40) / 2 = 60, so the glyphs span 20 to 70 around the band's middle, 45.
        int baseline = (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;


        // 绘制标题文本
        canvas.drawText(textLine,
                textRect.left,
                baseline, textPaint);

        // The square spans x from dpTopx(12) to dpTopx(16) and is inset dpTopx(7) from the band's
        // top and bottom, so its height follows the band height.
        if (isShowSmallSquare) {
            // 绘制颜色方块
            canvas.drawRect(DisplayUtil.dpTopx(12),
                    textRect.top + DisplayUtil.dpTopx(7),
                    DisplayUtil.dpTopx(16),
                    textRect.bottom - DisplayUtil.dpTopx(7),
                    smallSquarePaint);
        }


        if (!TextUtils.isEmpty(rightText)) {
            // The right text is measured with textPaint, so its right edge ends dpTopx(15) from
            // the display's right edge.
            Rect r = DisplayUtil.getTextBounds(rightText, textPaint);
            canvas.drawText(rightText, width - (r.right - r.left) - DisplayUtil.dpTopx(15), baseline, textPaint);
        }

        // The bitmap sits at a fixed x of 30, with its top dpTopx(10) above the text baseline.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 30, baseline - DisplayUtil.dpTopx(10), bitmapPaint);
        }
    }

    /**
     * 判断是否是头部
     */
    private boolean isFirstInGroup(int position) {
        // Only neighbours are compared, so texts A, A, B, A give group starts at positions 0, 2
        // and 3.
        if (position == 0) {
            return true;
        } else {
            String textLine = bindItemTextCallback.getItemText(position - 1);
            return !textLine.equals(bindItemTextCallback.getItemText(position));
        }
    }


    /**
     * Size and flag setters only store the value; it takes effect on the next layout or draw pass.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemDivideHeight(int itemDivideHeight) {
        this.itemDivideHeight = itemDivideHeight;
    }

    public void setItemTextPaddingLeft(int itemTextPaddingLeft) {
        this.itemTextPaddingLeft = itemTextPaddingLeft;
    }

    /**
     * Color setters update the Paint that is actually drawn with; the int fields only mirror that
     * color.
     */
    public void setItemHoverPaintColor(int itemHoverPaintColor) {
        this.itemHoverPaintColor = itemHoverPaintColor;

        itemHoverPaint.setColor(itemHoverPaintColor);// 分组背景色
    }

    public void setItemLineColor(int itemLineColor) {
        this.itemLineColor = itemLineColor;

        itemLinePaint.setColor(itemLineColor);// 分组间线颜色
    }

    public void setTextPaintColor(int textPaintColor) {
        this.textPaintColor = textPaintColor;

        textPaint.setColor(textPaintColor);// 文本颜色
    }

    public void setShowBitmap(boolean showBitmap) {
        isShowBitmap = showBitmap;
    }

    public void setShowRightText(boolean showRightText) {
        isShowRightText = showRightText;
    }

    public void setShowSmallSquare(boolean showSmallSquare) {
        isShowSmallSquare = showSmallSquare;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        isShowBottomLine = showBottomLine;
    }

    /**
     * Replaces the bold typeface set in the constructor; the right text uses this same paint.
     */
    public void setTextPaintTypeface(Typeface textPaintTypeface) {
        textPaint.setTypeface(textPaintTypeface);
    }

    /**
     * Writes the same field as setItemTextPaddingLeft.
     */
    public void setTextPaddingLeft(int textPaddingLeft) {
        this.itemTextPaddingLeft = textPaddingLeft;
    }

    /**
     * 回调
     */
    public interface BindItemTextCallback {
        /**
         * Returns the group label for a position; adjacent positions with equal labels share one
         * header.
         */
        String getItemText(int position);

        /**
         * Read only after setShowRightText(true).
         */
        String getItemRightText(int position);

        /**
         * Read only after setShowBitmap(true), and passed to BitmapFactory.decodeResource on each
         * draw.
         */
        int getImageResId(int position);
    }


}
