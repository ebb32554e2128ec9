package com.jalsabex.audit.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the {@code ${key}} variables of messages and fills them with values.
 */
public final class VariableFillerUtil {

	/**
	 * [^}]+ ends a key at the first closing brace and needs one character or more, so ${} is no
	 * variable and ${a}b} gives key a.
	 */
	private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)}");

	private VariableFillerUtil() {
	}

	/**
	 * Every key of the messages, e.g. {@code position.name} for {@code ${position.name}}.
	 */
	public static String[] getAllKey(String[] messages) {
		List<String> keys = new ArrayList<>();
		for (String message : messages) {
			Matcher matcher = VARIABLE.matcher(message);
			// Keys are kept in order and as often as they appear, duplicates included.
			while (matcher.find()) {
				keys.add(matcher.group(1));
			}
		}
		return keys.toArray(new String[0]);
	}

	/**
	 * The message with each {@code ${key}} of the map replaced by its value; other variables stay.
	 */
	public static String replace(Map<String, Object> keyValues, String message) {
		// quoteReplacement keeps a $ or \ in a value literal. A null value becomes "null"; a key
		// missing from the map leaves ${key} as it was.
		return VARIABLE.matcher(message).replaceAll(matcher -> Matcher.quoteReplacement(
				keyValues.containsKey(matcher.group(1)) ? String.valueOf(keyValues.get(matcher.group(1))) : matcher.group()));
	}

}
