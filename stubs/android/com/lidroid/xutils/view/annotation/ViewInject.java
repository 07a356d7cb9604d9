/*
 * Stand-in for the xUtils view-injection annotation (com.lidroid.xutils), which is not
 * served by any package registry: marks a field that ViewUtils.inject fills with the view
 * of the given id. Own code, written from the app's call sites.
 */
package com.lidroid.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();
}
