/*
 * Reuses the generic DAO and turns its GeneralException on lookups into an audit-specific
 * AuditException.
 */
package com.jalsabex.audit.helper;

import com.jalsabex.audit.constant.AuditErrorConstant;
import com.jalsabex.audit.exception.AuditException;
import com.jalsabex.generic.core.exception.GeneralException;
import com.jalsabex.generic.persistence.dao.impl.GenericGeneralDaoImpl;

import org.springframework.stereotype.Repository;

@Repository
public class AuditRepositoryHelperImpl extends GenericGeneralDaoImpl<Object, Long> implements AuditRepositoryHelper {

  @Override
  public Object get(Long id, Class<?> entityClass) {
    try {
      return super.get(id, entityClass);
    } catch (GeneralException e) {
      // Callers see only the AUDIT_FAILED_RETRIVE_DATA code, while other runtime exceptions from
      // super.get pass through unchanged.
      throw new AuditException(AuditErrorConstant.AUDIT_FAILED_RETRIVE_DATA);
    }
  }
  
  
}
