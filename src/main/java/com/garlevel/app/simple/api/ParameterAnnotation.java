/*
 * Runtime marker with a parameter name and optional type for fields, methods and parameters; on an
 * Api method parameter it would make ApiManager's cast to Parameter throw.
 */
package com.garlevel.app.simple.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ParameterAnnotation {

    String parameterName();

    Class<?> type() default void.class;
}
