/*
 * The url attribute is passed unchanged to WebView.loadUrl, whatever kind of URL it is.
 */
package de.bradetor.mobil.commons.ui.viewbinder;

import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

public class WebviewViewBinder {

    @BindingAdapter("url")
    public static void loadFromAssetPath(WebView view, String url) {
        view.loadUrl(url);
    }
}
