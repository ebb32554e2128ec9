/*
 * Checks that user activity records are still posted after the server refuses earlier ones, so a
 * failed post does not stop delivery.
 */
package com.jalsabex.audit;

import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withServerError;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.jalsabex.audit.util.AuditCallerUtil;

import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.client.ExpectedCount;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
class QueueTest {

	@Autowired
	private RestTemplate restTemplate;

	@Autowired
	private AuditCallerUtil auditCallerUtil;

	@Test
	void recordsAfterFailedOnesAreStillDelivered() {
		// ignoreExpectOrder is needed because the worker threads may post the records in any
		// order.
		MockRestServiceServer server = MockRestServiceServer.bindTo(restTemplate).ignoreExpectOrder(true).build();
		// The five "refused" records are answered with 500; the single "delivered" record is
		// answered with 200.
		server.expect(ExpectedCount.times(5), jsonPath("$.processName[0]").value("refused"))
				.andRespond(withServerError());
		server.expect(jsonPath("$.processName[0]").value("delivered")).andRespond(withSuccess());

		// As many failures as the handler has workers, so the last record is only delivered if a
		// worker goes on after a failure.
		for (int i = 0; i < 5; i++) {
			auditCallerUtil.logUserActivity("refused");
		}
		auditCallerUtil.logUserActivity("delivered");

		// Waits up to 10 seconds for the workers; verify fails if the delivered record never
		// arrives or a refused one is posted a different number of times.
		server.verify(Duration.ofSeconds(10));
	}

}
