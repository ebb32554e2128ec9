/*
 * The method body is empty, so any effect comes from the handling of its @UserActivity annotation.
 */
package com.jalsabex.audit.util;

import com.jalsabex.audit.annotation.Param;
import com.jalsabex.audit.annotation.UserActivity;

import org.springframework.stereotype.Component;

@Component
public class AuditCallerUtil {
  @UserActivity(processName = "${message}")
  public void logUserActivity(@Param String message) {

  }
}
