/*
 * Beans whose annotations the tests exercise. save seeds rows and update is audited, while rename,
 * open and delete have empty or throwing bodies, so only their annotations matter.
 */
package com.jalsabex.audit;

import com.jalsabex.audit.annotation.Audit;
import com.jalsabex.audit.annotation.Param;
import com.jalsabex.audit.annotation.UserActivity;
import com.jalsabex.generic.persistence.dao.impl.GenericGeneralDaoImpl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Audited bean of the tests.
 */
@Service
public class PositionService extends GenericGeneralDaoImpl<Position, Long> {

	@Transactional
	public Position save(Position position) {
		return entityManager.merge(position);
	}

	@Audit(menuName = "Position", message = { "Update position ${position.name} with id ${position.id}" })
	@Transactional
	public Position update(@Param Position position) {
		return entityManager.merge(position);
	}

	/**
	 * position has no title field, and the test expects this to fail.
	 */
	@Audit(message = { "Rename to ${position.title}" })
	public void rename(@Param Position position) {
	}

	@UserActivity(processName = { "Open position ${position.name}" })
	public void open(@Param Long userId, @Param Position position) {
	}

	/**
	 * other names no parameter; the throwing body shows whether the failure came before the method
	 * ran.
	 */
	@UserActivity(processName = { "Delete position ${other.name}" })
	public void delete(@Param Position position) {
		throw new IllegalStateException("The method body ran");
	}

}
