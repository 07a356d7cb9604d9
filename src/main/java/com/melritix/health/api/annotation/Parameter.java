/*
 * Annotation kept at runtime for method parameters; it records a name and a type, which defaults
 * to void.class when not given.
 */
package com.melritix.health.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数注解
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface Parameter {
	/** URL名称 */
	String name();

	Class<?> type() default void.class;
}
