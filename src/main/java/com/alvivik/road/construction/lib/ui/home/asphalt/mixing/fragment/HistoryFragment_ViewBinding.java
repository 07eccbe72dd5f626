/*
 * Binds HistoryFragment's views in ButterKnife style. The constructor runs the parent binding,
 * then finds the required tv_detail_info view and forwards its debounced clicks to target.onClick.
 * unbind clears the target and that listener before calling the parent's unbind, and a second call
 * throws.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;

public class HistoryFragment_ViewBinding extends AHistoryFragment_ViewBinding {
    private HistoryFragment target;
    private View            tvDetailInfoView;

    public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
        super(target, source);

        this.target = target;

        tvDetailInfoView = Utils.findRequiredView(source, R.id.tv_detail_info, "method 'onClick'");
        tvDetailInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so calling it again is an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            tvDetailInfoView.setOnClickListener(null);
            tvDetailInfoView = null;

            super.unbind();
        }
    }
}
