package com.garlevel.app.simple.ui.view.uitra.indicator;

/**
 * 下拉位置的状态，随 PtrUIHandler.onUIPositionChange 传给头部视图。
 */
public class PtrIndicator {
}
