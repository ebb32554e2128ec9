package com.jalsabex.audit.constant;

import com.jalsabex.generic.core.constant.ErrorConstant;
import com.jalsabex.generic.core.exception.Error;

/**
 * This will be the main error constant besides generic error
 * 
 *
 */
public class AuditErrorConstant extends ErrorConstant {

	/**
	 * Carries an English and an Indonesian message with response code 400.
	 */
	public static final Error AUDIT_FAILED_RETRIVE_DATA = new Error("AUD-001", "Audit failed to get data from database",
			"Audit gagal mengambil data dari database", 400);
}
