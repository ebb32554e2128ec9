/*
 * Handles user activity records the same way as the audit handler: postUserActivity enqueues the
 * contract under instance "audit" and group "user-activity", and process stamps the configured
 * client id and posts it to the userActivityServer URL, returning the server's response. Both
 * static settings are read once at class load.
 */
package com.jalsabex.audit.handler;

import com.jalsabex.audit.configuration.AuditConfiguration;
import com.jalsabex.audit.parameter.contract.UserActivityContract;
import com.jalsabex.queue.push.PushQueue;
import com.jalsabex.queue.thread.AbstractQueue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class UserActivityHandler extends AbstractQueue<UserActivityContract, UserActivityContract> {

  @Autowired
  private RestTemplate restTemplate;

  private static final String SERVER = AuditConfiguration.getConfig().get("userActivityServer");

  private static final String CLIENT_ID = AuditConfiguration.getConfig().get("clientId");

  public void postUserActivity(UserActivityContract content) {
    PushQueue.pushNotify(instanceId(), groupId(), content);
  }
  
  @Override
  protected UserActivityContract process(UserActivityContract userActivityContract) {
    userActivityContract.setClientId(CLIENT_ID);
    return restTemplate.postForObject(SERVER, userActivityContract, UserActivityContract.class);
  }

  protected int numberOfThread() {
    return 5;
  }

  protected String instanceId() {
    return "audit";
  }

  protected String groupId() {
    // Of the two queue keys, this group id is the only one that differs from the audit handler's.
    return "user-activity";
  }

}
