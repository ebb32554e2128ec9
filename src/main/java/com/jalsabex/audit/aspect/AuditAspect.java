/*
 * Wraps each method annotated with Audit so that an audit record holds both the stored state
 * before the call and the arguments after it. Before proceeding, it loads the current persisted
 * entity for every Param argument that has an identity and serialises those entities to JSON. It
 * then runs the target method and passes the join point, that JSON and the annotation to
 * AuditExecutor.
 */
package com.jalsabex.audit.aspect;

import com.jalsabex.audit.annotation.Audit;
import com.jalsabex.audit.annotation.Param;
import com.jalsabex.audit.executor.AuditExecutor;
import com.jalsabex.audit.helper.AuditRepositoryHelper;
import com.jalsabex.generic.core.util.JsonUtil;
import com.jalsabex.generic.persistence.util.ObjectUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This Class is the aspect of annotation for {@link Audit }
 * 
 */
@Aspect
@Component
public class AuditAspect {

	@Autowired
	private AuditExecutor auditExecutor;

	@Autowired
	private AuditRepositoryHelper auditRepositoryHelper;

	/**
	 * The pointcut binds the method's Audit annotation instance to the audit parameter.
	 */
	@Around("@annotation(audit)")
	public Object doAudit(ProceedingJoinPoint pjp, Audit audit) throws Throwable {
		// This snapshot must be taken before proceed, or it would already show the changed state.
		String beforeValue = JsonUtil.toJsonString(getBeforeValue(pjp));
		Object result = pjp.proceed();
		// This is reached only when proceed returns normally, so a call that throws leaves no
		// audit record.
		auditExecutor.execute(pjp, beforeValue, audit);
		return result;
	}

	private Object[] getBeforeValue(ProceedingJoinPoint pjp) throws IllegalAccessException {
		List<Object> beforeValues = new ArrayList<>();

		MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
		Method method = methodSignature.getMethod();

		Annotation[][] parameterAnnotations = method.getParameterAnnotations();
		Object[] args = pjp.getArgs();
		int i = 0;
		Object arg;
		// The parameter annotations and the arguments are walked in step through the shared index
		// i.
		for (Annotation[] annotations : parameterAnnotations) {
			arg = args[i++];
			for (Annotation annotation : annotations) {
				if (annotation instanceof Param) {
					Object id = ObjectUtil.getIdentityValue(arg);
					// An argument without an identity, such as an entity not yet saved, adds
					// nothing, so a create call produces an empty array.
					if (id != null) {
						// The identity is parsed as a Long from its string form, so it must be
						// numeric text.
						beforeValues.add(auditRepositoryHelper.get(Long.valueOf(id.toString()), getEntityClass(pjp)));
					}
				}
			}

		}
		return beforeValues.toArray();

	}

	// Entity type is the first type argument of the target's generic superclass
	private Class<?> getEntityClass(ProceedingJoinPoint pjp) {
		// The target's direct superclass must be parameterized; otherwise the cast to
		// ParameterizedType fails.
		return (Class<?>) ((ParameterizedType) pjp.getTarget().getClass().getGenericSuperclass())
				.getActualTypeArguments()[0];
	}

}
