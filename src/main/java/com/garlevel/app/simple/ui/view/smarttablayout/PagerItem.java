package com.garlevel.app.simple.ui.view.smarttablayout;

/**
 * PagerItems的元素类型；页面用基础模块的FragmentPagerItem
 */
public abstract class PagerItem {
}
