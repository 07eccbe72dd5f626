/*
 * Binds the target activity's progress bar and web view to the views with ids pb_progress and
 * web_view in source. findRequiredViewAsType fails when either is missing or of another type.
 */
package com.alvivik.road.construction.lib.ui.query.quality;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvivik.road.construction.lib.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first only drops the target reference and leaves its view fields
    // as they were.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
