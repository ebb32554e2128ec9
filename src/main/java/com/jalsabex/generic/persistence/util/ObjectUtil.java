package com.jalsabex.generic.persistence.util;

import jakarta.persistence.Id;

import java.lang.reflect.Field;

/**
 * Reads fields of objects by reflection: the identity of an entity, or a field by name.
 */
public final class ObjectUtil {

	private ObjectUtil() {
	}

	/**
	 * Value of the field annotated {@link Id}, declared in the object's class or a superclass;
	 * null when the object is null or has no such field.
	 */
	public static Object getIdentityValue(Object object) throws IllegalAccessException {
		// Walks from the class up to Object; the first @Id field found wins, so a subclass's comes
		// before a superclass's.
		for (Class<?> type = object == null ? null : object.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(Id.class)) {
					field.setAccessible(true);
					// A null id also returns null, which looks the same as having no @Id field.
					return field.get(object);
				}
			}
		}
		return null;
	}

	/**
	 * Identity of the first argument that has one, or null.
	 */
	public static Object getIdentity(Object[] args) throws IllegalAccessException {
		// For arguments (7L, Position with id 3) the Long has no @Id, so 3 is returned; no
		// arguments gives null.
		for (Object arg : args) {
			Object identity = getIdentityValue(arg);
			if (identity != null) {
				return identity;
			}
		}
		return null;
	}

	/**
	 * Value of the named field, declared in the object's class or a superclass.
	 */
	public static Object getField(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
		// The nearest declaration wins, so a field hides one of the same name higher up; a null
		// object throws NullPointerException.
		for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				// declared higher up, if at all
			}
		}
		throw new NoSuchFieldException("Can't find field " + fieldName + " in " + object.getClass().getName());
	}

}
