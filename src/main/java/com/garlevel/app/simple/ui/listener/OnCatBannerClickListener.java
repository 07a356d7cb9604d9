/*
 * Opens the banner's web address in WebBridgeActivity, titled with the banner's title, when its
 * view is clicked.
 */
package com.garlevel.app.simple.ui.listener;

import android.view.View;

import com.garlevel.app.simple.bean.Cat;
import com.garlevel.app.simple.ui.activity.WebBridgeActivity;

public class OnCatBannerClickListener implements View.OnClickListener{
    private Cat cat;

    public OnCatBannerClickListener(Cat cat) {
        this.cat = cat;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's context starts the page.
        WebBridgeActivity.showWithTitle(view.getContext(), cat.getWap_url(), cat.getCat_title());
    }
}
