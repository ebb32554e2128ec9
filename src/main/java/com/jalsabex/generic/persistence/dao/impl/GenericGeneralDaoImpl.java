package com.jalsabex.generic.persistence.dao.impl;

import com.jalsabex.generic.core.exception.GeneralException;
import com.jalsabex.generic.persistence.dao.GenericGeneralDao;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

/**
 * {@link GenericGeneralDao} through the application's JPA {@link EntityManager}; a DAO of an
 * entity extends it with the entity's type, e.g. {@code GenericGeneralDaoImpl<Position, Long>}.
 */
public class GenericGeneralDaoImpl<T, ID> implements GenericGeneralDao<T, ID> {

	/**
	 * Spring injects a shared proxy bound to the current transaction, so subclasses may use it
	 * from any bean method.
	 */
	@PersistenceContext
	protected EntityManager entityManager;

	/**
	 * @throws GeneralException, keeping the cause, when the lookup fails
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T get(ID id, Class<?> entityClass) {
		try {
			// find gives null when no row has the id, and throws IllegalArgumentException when the
			// class is no entity; that is wrapped here.
			return (T) entityManager.find(entityClass, id);
		} catch (RuntimeException e) {
			throw new GeneralException("Can't get " + entityClass.getName() + " with id " + id, e);
		}
	}

}
