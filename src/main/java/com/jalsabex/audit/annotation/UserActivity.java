package com.jalsabex.audit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * UserActivity Annotation Class, provide the interface for method who's want to
 * add an {@link UserActivity UserActivity}
 * 
 * <pre>
 * 	<b>Sample How to use : </b>
 * {@code
 * 
 * &#64UserActivity(processName="Delete")
 * deletePosition(id)
 * 
 * 
 * }
 * 
 * <b>{@link UserActivity#processName()} can have variable of {@link Param} parameters</b>
 * 
 * 
 * 
 * </pre>
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UserActivity {

	/**
	 * Process that the user is doing
	 */
	String[] processName();

}
