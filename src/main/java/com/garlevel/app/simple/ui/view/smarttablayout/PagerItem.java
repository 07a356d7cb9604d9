package com.garlevel.app.simple.ui.view.smarttablayout;

/**
 * 一个页面的标题，见基础模块的PagerItem
 */
public abstract class PagerItem extends com.melritix.app.health.base.view.smarttablayout.PagerItem {

    protected PagerItem(CharSequence title) {
        super(title);
    }
}
