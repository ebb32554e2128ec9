package com.jalsabex.generic.core.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalsabex.generic.core.exception.GeneralException;

/**
 * Turns objects into JSON text through Jackson.
 */
public final class JsonUtil {

	/**
	 * Shared by every caller; a Jackson ObjectMapper may be used from many threads once it is no
	 * longer configured.
	 */
	private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

	private JsonUtil() {
	}

	/**
	 * @throws GeneralException when the object cannot be serialized
	 */
	public static String toJsonString(Object object) {
		try {
			return OBJECT_MAPPER.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			// Reached only for a non-null object, since Jackson writes null as the text null.
			throw new GeneralException("Can't write as JSON: " + object.getClass().getName(), e);
		}
	}

}
