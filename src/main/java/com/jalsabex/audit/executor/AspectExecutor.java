/*
 * Base class for the audit and user activity executors: each subclass implements execute for its
 * annotation type and reuses these helpers on the intercepted call. getMessageReplaced fills
 * ${...} placeholders in message templates with values taken from Param-annotated arguments. It
 * uses getValueFromKey to follow dotted field paths. getArgs collects the Param-annotated
 * arguments themselves. Every helper casts the join point's signature to MethodSignature.
 */
package com.jalsabex.audit.executor;

import com.jalsabex.audit.annotation.Param;
import com.jalsabex.audit.util.VariableFillerUtil;
import com.jalsabex.generic.persistence.util.ObjectUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public abstract class AspectExecutor<A> {

	public abstract void execute(ProceedingJoinPoint pjp, A annotation) throws Exception;

	protected List<String> getMessageReplaced(ProceedingJoinPoint pjp, String[] message)
			throws NoSuchFieldException, IllegalAccessException {
		MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
		List<String> results = new ArrayList<>();
		Map<String, Object> keyValues = new HashMap<>();
		Object[] args = pjp.getArgs();
		String[] parameterNames = methodSignature.getParameterNames();
		String[] keys = VariableFillerUtil.getAllKey(message);
		int i = 0;
		int matches = 0;
		String lastKey = null;
		// Without placeholders, keyValues stays empty and each template is passed to replace as
		// is.
		if (keys.length != 0) {
			for (String parameterName : parameterNames) {
				Object arg = args[i];
				Annotation[] annotations = methodSignature.getMethod().getParameterAnnotations()[i];
				// Only a parameter's first annotation is tested for Param, so @Param must come
				// first when a parameter has several annotations.
				if (annotations.length != 0) {
					for (String key : keys) {
						lastKey = key;
						if (key.split("[.]")[0].equals(parameterName) && annotations[0] instanceof Param) {
							// Example: key "position.id" with a parameter named position stores
							// that argument's id field under "position.id".
							keyValues.put(key, getValueFromKey(arg, parameterName, key));
							matches++;
						}
					}
				}
				i++;
			}
			// Throws only when an annotated parameter was seen and no key matched any Param
			// parameter.
			if (matches == 0 && lastKey != null) {
				throw new NoSuchFieldException("Can't find attribute with name\t: " + lastKey);
			}
		}
		// One result is produced per template, in the same order.
		for (String msg : message) {
			results.add(VariableFillerUtil.replace(keyValues, msg));
		}
		return results;
	}

	protected Object[] getArgs(ProceedingJoinPoint pjp) {
		List<Object> paramArgs = new ArrayList<>();

		MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
		Method method = methodSignature.getMethod();

		Annotation[][] parameterAnnotations = method.getParameterAnnotations();
		Object[] args = pjp.getArgs();
		int i = 0;
		Object arg;
		for (Annotation[] annotations : parameterAnnotations) {
			arg = args[i++];
			for (Annotation annotation : annotations) {
				if (annotation instanceof Param) {
					paramArgs.add(arg);
				}
			}
		}
		return paramArgs.toArray();

	}

	protected Object getValueFromKey(Object arg, String argName, String key)
			throws NoSuchFieldException, IllegalAccessException {
		String[] fieldNames = key.split("[.]");
		Object fieldValue = arg;

		// Example: "position.dept.name" walks arg to dept to name. Plain "position", or a first
		// segment that does not equal argName, returns arg unchanged.
		if (argName.equals(fieldNames[0])) {
			for (int i = 1; i < fieldNames.length; i++) {
				fieldValue = ObjectUtil.getField(fieldValue, fieldNames[i]);
			}
		}
		return fieldValue;
	}

}
