/*
 * Stand-in for the xUtils click-binding annotation (com.lidroid.xutils), which is not served
 * by any package registry: marks a method m(View) that ViewUtils.inject sets as the click
 * listener of each view id given. Own code, written from the app's call sites.
 */
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int[] value();
}
