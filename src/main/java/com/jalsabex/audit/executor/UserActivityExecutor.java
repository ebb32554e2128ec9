/*
 * Records a user activity by filling the UserActivity processName templates with Param argument
 * values through getMessageReplaced and posting the resulting list to UserActivityHandler.
 * UserActivityAspect calls this before proceeding, so an exception here stops the intercepted
 * method from running.
 */
package com.jalsabex.audit.executor;

import com.jalsabex.audit.annotation.UserActivity;
import com.jalsabex.audit.handler.UserActivityHandler;
import com.jalsabex.audit.parameter.contract.UserActivityContract;

import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Class that will execute user activity used by {@link com.jalsabex.audit.aspect.UserActivityAspect UserActivityAspect}
 * 
 */
@Component
public class UserActivityExecutor extends AspectExecutor<UserActivity> {

	@Autowired
	UserActivityHandler userActivityHandler;

	@Override
	public void execute(ProceedingJoinPoint pjp, UserActivity annotation) throws Exception {
		UserActivityContract userActivityContract = new UserActivityContract();
		// A placeholder key that matches no Param parameter makes getMessageReplaced throw
		// NoSuchFieldException.
		userActivityContract.setProcessName(getMessageReplaced(pjp, annotation.processName()));
		userActivityHandler.postUserActivity(userActivityContract);
	}

}
