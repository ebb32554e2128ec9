/*
 * Spring Boot tests of auditing through PositionService. An audited update posts one record to the
 * audit endpoint on port 8089. A message variable that names a missing field fails with that
 * field's lookup as the root cause. The repository helper wraps a failed lookup in AuditException
 * and returns null for a missing row. Requests through the shared RestTemplate bean go to a mock
 * server, which checks them instead of sending them.
 */
package com.jalsabex.audit;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.jalsabex.audit.exception.AuditException;
import com.jalsabex.audit.helper.AuditRepositoryHelper;

import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
class AuditTest {

	@Autowired
	private RestTemplate restTemplate;

	@Autowired
	private PositionService positionService;

	@Autowired
	private AuditRepositoryHelper auditRepositoryHelper;

	@Test
	void auditedUpdatePostsRecordWithBeforeAndAfterValue() {
		MockRestServiceServer server = MockRestServiceServer.bindTo(restTemplate).build();
		// beforeValue is the stored Clerk row and value the Manager update, both as JSON array
		// text; referenceId is the entity id 1.
		server.expect(requestTo("http://localhost:8089/audit"))
				.andExpect(jsonPath("$.clientId").value("audit-client"))
				.andExpect(jsonPath("$.menuName").value("Position"))
				.andExpect(jsonPath("$.processName").value("update"))
				.andExpect(jsonPath("$.message[0]").value("Update position Manager with id 1"))
				.andExpect(jsonPath("$.beforeValue").value("[{\"id\":1,\"name\":\"Clerk\"}]"))
				.andExpect(jsonPath("$.value").value("[{\"id\":1,\"name\":\"Manager\"}]"))
				.andExpect(jsonPath("$.referenceId").value(1)).andRespond(withSuccess());
		// Stores Clerk first so that the update has a stored value to report as beforeValue.
		positionService.save(new Position(1L, "Clerk"));

		positionService.update(new Position(1L, "Manager"));

		// Waits up to 10 seconds, since the post may arrive after update returns.
		server.verify(Duration.ofSeconds(10));
	}

	@Test
	void placeholderNamingNoFieldFails() {
		// Position has no title field, so filling the message fails with NoSuchFieldException
		// naming title as the root cause.
		assertThatThrownBy(() -> positionService.rename(new Position(2L, "Clerk")))
				.hasRootCauseInstanceOf(NoSuchFieldException.class).rootCause().hasMessageContaining("title");
	}

	@Test
	void lookupOfClassThatIsNoEntityFailsWithAud001() {
		// String is not an entity, so the lookup fails with code AUD-001; an unknown id of a real
		// entity gives null instead.
		assertThatThrownBy(() -> auditRepositoryHelper.get(1L, String.class)).isInstanceOf(AuditException.class)
				.hasMessageContaining("AUD-001");
		assertThat(auditRepositoryHelper.get(99L, Position.class)).isNull();
	}

}
