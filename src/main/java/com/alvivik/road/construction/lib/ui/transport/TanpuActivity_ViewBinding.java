/*
 * Binds a TanpuActivity to its layout. Three linear layouts are both fields and click targets,
 * three text views and a pager are plain fields, and one extra view is bound only for clicks.
 * Every click goes to the activity's single onClick method. Unbind nulls all seven fields, removes
 * the four listeners and throws if it runs again.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.view.DispatchViewPager;

public class TanpuActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which unbind sets to null to mark the binding as spent.
   */
  private TanpuActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners, even the one the
   * activity has no field for.
   */
  private View view2131428144;

  private View view2131428140;

  private View view2131428143;

  private View view2131427486;

  public TanpuActivity_ViewBinding(TanpuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All eight ids must exist under source with the expected classes, because each required lookup
   * throws on a missing or mismatched view and names the field in the message.
   */
  public TanpuActivity_ViewBinding(final TanpuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lin_layout_list, "field 'layoutList' and method 'onClick'");
    target.layoutList = Utils.castView(view, R.id.lin_layout_list, "field 'layoutList'", LinearLayout.class);
    view2131428144 = view;
    // Passes the clicked view to target.onClick, and the debouncing base ignores rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_layout_current, "field 'layoutCurrent' and method 'onClick'");
    target.layoutCurrent = Utils.castView(view, R.id.lin_layout_current, "field 'layoutCurrent'", LinearLayout.class);
    view2131428140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_layout_histroy, "field 'layoutHistroy' and method 'onClick'");
    target.layoutHistroy = Utils.castView(view, R.id.lin_layout_histroy, "field 'layoutHistroy'", LinearLayout.class);
    view2131428143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textListtab = Utils.findRequiredViewAsType(source, R.id.text_show_list_tab, "field 'textListtab'", TextView.class);
    // textMap and histroyAnalyse only get fields and no listener, so unbind only nulls them.
    target.textMap = Utils.findRequiredViewAsType(source, R.id.text_dangqian_analyse, "field 'textMap'", TextView.class);
    target.histroyAnalyse = Utils.findRequiredViewAsType(source, R.id.text_show_history_tab, "field 'histroyAnalyse'", TextView.class);
    target.dispatchViewPager = Utils.findRequiredViewAsType(source, R.id.layout_anaylise_fragment, "field 'dispatchViewPager'", DispatchViewPager.class);
    view = Utils.findRequiredView(source, R.id.choose_btn_sure, "method 'onClick'");
    view2131427486 = view;
    // This listener is the only link from the view to the activity, since no field stores this
    // view on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TanpuActivity target = this.target;
    // If unbind has already run, target is null and this throws instead of reaching the view
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutList = null;
    target.layoutCurrent = null;
    target.layoutHistroy = null;
    target.textListtab = null;
    target.textMap = null;
    target.histroyAnalyse = null;
    target.dispatchViewPager = null;

    // The listeners are cleared before their references are dropped, because each anonymous
    // listener holds the activity.
    view2131428144.setOnClickListener(null);
    view2131428144 = null;
    view2131428140.setOnClickListener(null);
    view2131428140 = null;
    view2131428143.setOnClickListener(null);
    view2131428143 = null;
    view2131427486.setOnClickListener(null);
    view2131427486 = null;
  }
}
