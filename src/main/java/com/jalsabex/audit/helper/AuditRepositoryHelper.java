/*
 * DAO contract for audit data, with Object entities keyed by Long ids.
 */
package com.jalsabex.audit.helper;

import com.jalsabex.generic.persistence.dao.GenericGeneralDao;

public interface AuditRepositoryHelper extends GenericGeneralDao<Object, Long> {
}
