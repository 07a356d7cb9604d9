/*
 * Holds the base module's constants; TTF lists one typeface, ICON.
 */
package com.melritix.app.health.base;

/**
 * 基础模块的常量
 */
public class Constants {

    /**
     * 字体，见TextUtil.getTypeface
     */
    public enum TTF {
        ICON
    }
}
