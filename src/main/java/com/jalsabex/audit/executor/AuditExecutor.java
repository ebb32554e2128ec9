/*
 * Builds an AuditContract for a completed Audit-annotated call and hands it to AuditHandler.
 * AuditAspect uses the overload that also takes the before-value JSON. Blank menu and process
 * names fall back to the target's simple class name and the method name. Message placeholders are
 * filled only when the first template is non-empty.
 */
package com.jalsabex.audit.executor;

import com.jalsabex.audit.annotation.Audit;
import com.jalsabex.audit.handler.AuditHandler;
import com.jalsabex.audit.parameter.contract.AuditContract;
import com.jalsabex.generic.core.util.JsonUtil;
import com.jalsabex.generic.persistence.util.ObjectUtil;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Class that will execute audit used by {@link com.jalsabex.audit.aspect.AuditAspect AuditAspect}
 * 
 */
@Component
public class AuditExecutor extends AspectExecutor<Audit> {

	@Autowired
	private AuditHandler auditHandler;

	@Override
	public void execute(ProceedingJoinPoint pjp, Audit annotation) throws Exception {
		// Always throws, because an audit needs the before value that only the three-argument
		// overload accepts.
		throw new UnsupportedOperationException();
	}

	public void execute(ProceedingJoinPoint pjp, String beforeValue, Audit audit)
			throws IllegalAccessException, NoSuchFieldException {
		AuditContract auditContract = new AuditContract();
		auditContract.setMenuName(getMenuName(audit, pjp));
		auditContract.setProcessName(getProcessName(audit, pjp));
		auditContract.setMessage(getMessage(audit, pjp));
		auditContract.setBeforeValue(beforeValue);
		// Serialises only the Param-annotated arguments, as they stand after the call, to pair
		// with the before value.
		auditContract.setValue(JsonUtil.toJsonString(getArgs(pjp)));
		// The reference id is taken from all arguments, not only the Param ones.
		auditContract.setReferenceId(ObjectUtil.getIdentity(pjp.getArgs()));
		auditHandler.postAudit(auditContract);
	}

	private String getMenuName(Audit audit, ProceedingJoinPoint pjp) {
		// Example: leaving menuName blank on a target class named PositionService records
		// "PositionService".
		return !audit.menuName().equals("") ? audit.menuName() : pjp.getTarget().getClass().getSimpleName();
	}

	private String getProcessName(Audit audit, ProceedingJoinPoint pjp) {
		MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
		return !audit.processName().equals("") ? audit.processName() : methodSignature.getMethod().getName();
	}

	private List<String> getMessage(Audit audit, ProceedingJoinPoint pjp) throws NoSuchFieldException, IllegalAccessException {
		// Only the first template is tested. The default {""} yields a list holding one empty
		// string.
		return !audit.message()[0].equals("") ? getMessageReplaced(pjp, audit.message())
				: Arrays.asList(audit.message());
	}

}
