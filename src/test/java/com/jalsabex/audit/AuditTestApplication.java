package com.jalsabex.audit;

import com.jalsabex.audit.configuration.AuditConfiguration;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * Application of the tests: it imports the library as an application does, with JPA on H2.
 */
@SpringBootApplication
@Import(AuditConfiguration.class)
public class AuditTestApplication {

}
