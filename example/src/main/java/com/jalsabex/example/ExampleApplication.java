package com.jalsabex.example;

import com.jalsabex.audit.configuration.AuditConfiguration;
import com.jalsabex.audit.util.AuditCallerUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * Example application: for each position name given, it stores a position, updates it through an
 * audited method and records the user's activity. It keeps running, as a service does, until it
 * is stopped.
 */
@SpringBootApplication
@Import(AuditConfiguration.class)
public class ExampleApplication implements CommandLineRunner {

	@Autowired
	private PositionService positionService;

	@Autowired
	private AuditCallerUtil auditCallerUtil;

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	@Override
	public void run(String... names) {
		// With no names the run exits with status 2 before anything is stored; System.exit also
		// ends the Spring context.
		if (names.length == 0) {
			System.out.println("Give position names: mvn -f example/pom.xml spring-boot:run"
					+ " -Dspring-boot.run.arguments=\"Manager Clerk\"");
			System.exit(2);
		}
		// Ids come from argument order: "Manager Clerk" stores Manager as 1 and Clerk as 2.
		long id = 0;
		for (String name : names) {
			Position position = positionService.save(new Position(++id, name, "Vacant"));
			// The change between save and update gives the audited update a stored value that
			// differs: Vacant before, Filled after.
			position.setDescription("Filled");
			positionService.update(position);
			positionService.view(position);
			auditCallerUtil.logUserActivity("Listed the positions after " + name);
		}
	}

}
