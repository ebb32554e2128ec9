package com.jalsabex.audit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Audit Annotation Class, provide the interface for method who's want to add an
 * {@link Audit Audit}
 * 
 * <pre>
 * 	<b>Sample How to use : </b>
 * {@code
 * 	
 * 	&#64Audit(menuName="Position", processName="delete", message={"Delete Position"})
 *  deletePosition(&#64Param Position param)
 * }
 * 
 * <b>{@link Audit#message()} can have variable</b>
 *  
 * {@code	
 * 	&#64Audit(message={"Update Position ${position.positionName} with id ${position.id}","Description :  ${position.description} "})
 *  updatePosition(&#64Param Position position)
 * }
 * </pre>
 * 
 * @see Param
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Audit {

	/**
	 * Name of process that you're doing, defaults to the method name
	 */
	String processName() default "";

	/**
	 * Name of menu that u're access or modified, defaults to the class name
	 */
	String menuName() default "";

	/**
	 * Message who want to save for audit log
	 */
	String[] message() default { "" };

}
