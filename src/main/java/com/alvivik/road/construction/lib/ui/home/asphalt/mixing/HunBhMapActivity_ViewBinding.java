/*
 * Binds views from the activity's layout into fields of HunBhMapActivity using ButterKnife's Utils
 * lookups. It also sends clicks from four views to the activity's single onClick method through
 * debouncing listeners. The constructor lets the superclass bind the base map views first, then
 * binds its own. unbind undoes this work in reverse order: it clears the activity's fields,
 * detaches the four listeners, and then calls super.unbind. The private View fields exist only so
 * that unbind can reach the views whose listeners it must remove. unbind may run once; a second
 * call throws.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.home.map.BaseMapActivity_ViewBinding;
import com.alvivik.road.construction.lib.view.VerTextScrollTextView;

public class HunBhMapActivity_ViewBinding extends BaseMapActivity_ViewBinding {
    /**
     * Held from construction until unbind; null means the bindings are already cleared, which is
     * what unbind checks.
     */
    private HunBhMapActivity target;

    /**
     * The four views that received click listeners, kept so unbind can detach them after the
     * activity's own references are gone.
     */
    private View relFabView;
    private View currentDayAnalysisView;
    private View historyAnalysisView;
    private View imgBackIconView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window.
     */
    public HunBhMapActivity_ViewBinding(HunBhMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception if its id is missing from source; the quoted
     * text names the field or method in that error.
     */
    public HunBhMapActivity_ViewBinding(final HunBhMapActivity target, View source) {
        // The base map bindings must exist before this subclass adds its own.
        super(target, source);

        this.target = target;

        View view;
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.text_current_status, "field 'tvCurrentStatus'", TextView.class);
        target.verTextScrollTextView = Utils.findRequiredViewAsType(source, R.id.text_show_info, "field 'verTextScrollTextView'", VerTextScrollTextView.class);
        target.relBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'relBottomSheet'", RelativeLayout.class);
        target.layoutPreBottom = Utils.findRequiredViewAsType(source, R.id.layout_pre_bottom, "field 'layoutPreBottom'", LinearLayout.class);
        target.layoutAfterBottom = Utils.findRequiredViewAsType(source, R.id.layout_after_bottom, "field 'layoutAfterBottom'", LinearLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'layoutEmpty'", RelativeLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.tvTender = Utils.findRequiredViewAsType(source, R.id.tv_tender, "field 'tvTender'", TextView.class);
        target.tvIsProduce = Utils.findRequiredViewAsType(source, R.id.tv_is_produce, "field 'tvIsProduce'", TextView.class);
        target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerViewBottom'", RecyclerView.class);
        // relFab is both a field and a click target, so it is found as a plain View first and then
        // cast, keeping the raw View for the listener.
        view = Utils.findRequiredView(source, R.id.fab_rel, "field 'relFab' and method 'onClick'");
        target.relFab = Utils.castView(view, R.id.fab_rel, "field 'relFab'", RelativeLayout.class);
        relFabView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the previous one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_top_title, "field 'layoutTopTitle'", LinearLayout.class);
        target.layoutMixingTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_mixing_top_title, "field 'layoutMixingTopTitle'", LinearLayout.class);
        // This view and the next two only take clicks and have no field on the activity. All four
        // listeners call the same target.onClick, which must tell them apart by the view passed
        // in.
        view = Utils.findRequiredView(source, R.id.tv_current_day_analyse, "method 'onClick'");
        currentDayAnalysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history_analyse, "method 'onClick'");
        historyAnalysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back_icon, "method 'onClick'");
        imgBackIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Works on a local copy so the field can be nulled before the activity's references are
        // cleared.
        HunBhMapActivity target = this.target;
        // Guards against a second unbind, since every field below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.cardView = null;
        target.tvCurrentStatus = null;
        target.verTextScrollTextView = null;
        target.relBottomSheet = null;
        target.layoutPreBottom = null;
        target.layoutAfterBottom = null;
        target.layoutEmpty = null;
        target.layout = null;
        target.tvTender = null;
        target.tvIsProduce = null;
        target.recyclerViewBottom = null;
        target.relFab = null;
        target.layoutFilter = null;
        target.recyclerView = null;
        target.layoutTopTitle = null;
        target.layoutMixingTopTitle = null;

        // Removing the listeners drops the anonymous listeners that capture target, so the views
        // no longer keep the activity reachable.
        relFabView.setOnClickListener(null);
        relFabView = null;
        currentDayAnalysisView.setOnClickListener(null);
        currentDayAnalysisView = null;
        historyAnalysisView.setOnClickListener(null);
        historyAnalysisView = null;
        imgBackIconView.setOnClickListener(null);
        imgBackIconView = null;

        // Base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
