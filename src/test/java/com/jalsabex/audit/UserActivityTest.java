/*
 * Checks posts to the user activity endpoint in three cases: from an annotated method with its
 * variables filled, from AuditCallerUtil directly, and the failure when a variable names no
 * parameter.
 */
package com.jalsabex.audit;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.jalsabex.audit.util.AuditCallerUtil;

import java.time.Duration;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
class UserActivityTest {

	@Autowired
	private RestTemplate restTemplate;

	@Autowired
	private PositionService positionService;

	@Autowired
	private AuditCallerUtil auditCallerUtil;

	private MockRestServiceServer server;

	@BeforeEach
	void bindServer() {
		// Binds a new mock server for each test so that one test's expectations don't carry over
		// to the next.
		server = MockRestServiceServer.bindTo(restTemplate).build();
	}

	/**
	 * Each record must carry clientId audit-client and the filled text as its first process name.
	 */
	private void expectUserActivity(String processName) {
		server.expect(requestTo("http://localhost:8089/user-activity"))
				.andExpect(jsonPath("$.clientId").value("audit-client"))
				.andExpect(jsonPath("$.processName[0]").value(processName)).andRespond(withSuccess());
	}

	@Test
	void annotatedMethodPostsFilledProcessName() {
		expectUserActivity("Open position Clerk");
		// userId 7 takes no part in the message; the name of position alone fills "Open position
		// Clerk".
		positionService.open(7L, new Position(3L, "Clerk"));
		server.verify(Duration.ofSeconds(10));
	}

	@Test
	void callerUtilPostsMessageAsProcessName() {
		expectUserActivity("Opened the position list");
		auditCallerUtil.logUserActivity("Opened the position list");
		server.verify(Duration.ofSeconds(10));
	}

	@Test
	void placeholderNamingNoParameterFailsBeforeMethodRuns() {
		// delete's body throws IllegalStateException, so a NoSuchFieldException root cause shows
		// that the failure came before the body ran.
		assertThatThrownBy(() -> positionService.delete(new Position(4L, "Clerk")))
				.hasRootCauseInstanceOf(NoSuchFieldException.class);
	}

}
