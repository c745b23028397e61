/*
 * Exposes the web_view WebView of the bound root, found once in the constructor, and holds a
 * ShopActivity reference that the subclass stores through setActivity.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.ShopActivity;

public abstract class ActivityShopBinding extends BindingBase {
    public final WebView webView;
    protected ShopActivity mActivity;

    protected ActivityShopBinding(DataBindingComponent component, View root) {
        super(component, root);
        webView = root.findViewById(R.id.web_view);
    }

    public abstract void setActivity(ShopActivity activity);
}
