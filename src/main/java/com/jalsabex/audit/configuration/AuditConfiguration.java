/*
 * Spring configuration that scans the audit package so its aspects, executors and handlers are
 * registered. It also defines a RestTemplate bean and offers a static reader for the audit.json
 * classpath resource.
 */
package com.jalsabex.audit.configuration;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Main configuration of {@link AuditConfiguration}
 *
 * 
 */
@Configuration
@ComponentScan("com.jalsabex.audit")
public class AuditConfiguration {

	/**
	 * Each call rereads and parses /audit.json. If an IOException occurs, the stack trace is
	 * printed and an empty map is returned.
	 */
	public static Map<String, String> getConfig() {
		ObjectMapper objectMapper = new ObjectMapper();
		InputStream is = AuditConfiguration.class.getResourceAsStream("/audit.json");
		Map<String, String> map = new HashMap<>();
		try {
			map = objectMapper.readValue(is, Map.class);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return map;
	}

	@Bean
	public RestTemplate restTemplate() {
		RestTemplate restTemplate = new RestTemplate();
		// These converters are appended after the defaults, so one is used only when no earlier
		// converter accepts the type.
		restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());
		restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
		return restTemplate;
	}

}
