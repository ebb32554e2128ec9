package com.jalsabex.audit.aspect;

import com.jalsabex.audit.annotation.UserActivity;
import com.jalsabex.audit.executor.UserActivityExecutor;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This Class is the aspect of annotation for {@link UserActivity }
 * 
 */
@Aspect
@Component
public class UserActivityAspect {

	/**
	 * Bagian ini dengan mencegat metode anotasi dengan objek anotasi lalu
	 * meneruskannya ke {@link UserActivityAspect#doUserActivity(ProceedingJoinPoint, UserActivity)}
	 */
	@Autowired
	private UserActivityExecutor userActivityExecutor;

	/**
	 * Binds the annotation instance so its processName values reach the executor.
	 */
	@Around("@annotation(userActivity)")
	public Object doUserActivity(ProceedingJoinPoint pjp, UserActivity userActivity) throws Throwable {
		// Runs before proceed, so the activity is posted even if the method then throws, and a
		// failure while posting stops the method from running.
		userActivityExecutor.execute(pjp, userActivity);
		return pjp.proceed();
	}

}
