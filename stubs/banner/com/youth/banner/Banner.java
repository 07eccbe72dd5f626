// Stand-in for the youth Banner library (the served 2.x needs AndroidX): shows its images one at a time, switching every delayTime ms.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private int delayTime = 2000;
    private int current;
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % getChildCount());
            schedule();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImages(List<?> imageList) {
        images.clear();
        images.addAll(imageList);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Images change by plain visibility switching, with no sliding, swiping or page indicator,
     * unlike the library's pager-based banner.
     */
    public Banner start() {
        removeAllViews();
        for (Object path : images) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), path, imageView);
            }
        }
        show(0);
        started = true;
        schedule();
        return this;
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
    }

    /** Turns only while attached (window visibility is not used: Robolectric reports GONE). */
    private void schedule() {
        handler.removeCallbacks(showNext);
        if (started && getChildCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(showNext, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }
}
