package com.jalsabex.generic.persistence.dao;

/**
 * Data access of entities of type T with identity ID.
 */
public interface GenericGeneralDao<T, ID> {

	/**
	 * The entity of the given class with the given id, or null when none is stored.
	 */
	T get(ID id, Class<?> entityClass);

}
