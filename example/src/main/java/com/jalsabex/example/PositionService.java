/*
 * Spring service that stores positions through the inherited entity manager; its update is audited
 * with messages filled from the position's fields, and its view is recorded as user activity
 * before it reads the stored row back by id.
 */
package com.jalsabex.example;

import com.jalsabex.audit.annotation.Audit;
import com.jalsabex.audit.annotation.Param;
import com.jalsabex.audit.annotation.UserActivity;
import com.jalsabex.generic.persistence.dao.impl.GenericGeneralDaoImpl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stores positions; its updates are audited and its views recorded as user activity.
 */
@Service
public class PositionService extends GenericGeneralDaoImpl<Position, Long> {

	@Transactional
	public Position save(Position position) {
		// merge inserts when no row has the id and updates otherwise; it returns the managed copy.
		return entityManager.merge(position);
	}

	@Audit(menuName = "Position", processName = "Update", message = {
			"Update position ${position.name} with id ${position.id}", "Description: ${position.description}" })
	@Transactional
	public Position update(@Param Position position) {
		return entityManager.merge(position);
	}

	@UserActivity(processName = { "View position ${position.name}" })
	public Position view(@Param Position position) {
		return get(position.getId(), Position.class);
	}

}
