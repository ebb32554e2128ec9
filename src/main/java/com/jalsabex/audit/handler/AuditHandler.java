/*
 * Sends audit records to a configured server: postAudit only places the contract on the push queue
 * keyed by instanceId and groupId, and process, the AbstractQueue override, later stamps the
 * client id, posts the record and returns the server's reply. The server URL and client id are
 * static, read once from AuditConfiguration when the class loads.
 */
package com.jalsabex.audit.handler;

import com.jalsabex.audit.configuration.AuditConfiguration;
import com.jalsabex.audit.parameter.contract.AuditContract;
import com.jalsabex.queue.push.PushQueue;
import com.jalsabex.queue.thread.AbstractQueue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class AuditHandler extends AbstractQueue<AuditContract, AuditContract> {

  @Autowired
  private RestTemplate restTemplate;

  private static final String SERVER = AuditConfiguration.getConfig().get("auditServer");

  private static final String CLIENT_ID = AuditConfiguration.getConfig().get("clientId");

  public void postAudit(AuditContract content) {
    PushQueue.pushNotify(instanceId(), groupId(), content);
  }
  
  @Override
  protected AuditContract process(AuditContract auditContract) {
    // Overwrites any client id the caller set, so each posted record carries the configured one.
    auditContract.setClientId(CLIENT_ID);
    return restTemplate.postForObject(SERVER, auditContract, AuditContract.class);
  }

  protected int numberOfThread() {
    return 5;
  }

  protected String instanceId() {
    return "audit";
  }

  protected String groupId() {
    return "audit-trail";
  }

}
