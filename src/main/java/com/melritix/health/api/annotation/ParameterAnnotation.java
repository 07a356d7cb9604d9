/*
 * Annotation kept at runtime for fields, methods and parameters; it holds a parameter name and a
 * type that falls back to void.class when omitted.
 */
package com.melritix.health.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ParameterAnnotation {
	
	String parameterName();
	
	Class<?> type() default void.class;

}
