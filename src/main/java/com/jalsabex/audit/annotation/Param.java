package com.jalsabex.audit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation {@code @Param} type for all it need in
 * {@link com.jalsabex.audit.annotation.Audit Audit}, who's want to print variable
 * that used in {@link com.jalsabex.audit.annotation.Audit#message() message }. It
 * can used for audit or user activity <br>
 * 
 * <pre>
 * Example : 
 * 		
 *  	<b>addPosition(&#64;Param Position position)</b>
 * 		
 * </pre>
 * 
 * @see Audit, {@link UserActivity}
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Param {

}
