/*
 * Builds audit log entries for changes to organizations, stations, station types, station type
 * kinds, station-type/org-role links, operator-station assignments, operators, staff and operator
 * extensions. Every public saver follows the same path. It returns early unless canLogging allows
 * logging, then calls initInit, takes a new log id from BOSecOperateLogEngine, and seeds a
 * StringBuffer with the inherited init text. It then appends localized labels and values chosen by
 * the doneCode argument, fills in the acting user, the record key and the table names, and saves
 * the bean. For modifications, the stored row is read back and compared field by field with the
 * incoming value, so the current state must still be in storage when these methods run.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.extend.bo.BOSecOperatorExtEngine;
import com.ai.secframe.extend.ivalues.IBOSecOperatorExtValue;
import com.ai.secframe.orgmodel.bo.BOSecOpStationBean;
import com.ai.secframe.orgmodel.bo.BOSecOpStationEngine;
import com.ai.secframe.orgmodel.bo.BOSecOperatorEngine;
import com.ai.secframe.orgmodel.bo.BOSecOrganizeEngine;
import com.ai.secframe.orgmodel.bo.BOSecStaffEngine;
import com.ai.secframe.orgmodel.bo.BOSecStationEngine;
import com.ai.secframe.orgmodel.bo.BOSecStationTypeEngine;
import com.ai.secframe.orgmodel.bo.BOSecStationTypeKindEngine;
import com.ai.secframe.orgmodel.bo.BOSecStationtypeOrgroleRelaBean;
import com.ai.secframe.orgmodel.bo.BOSecStationtypeOrgroleRelaEngine;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeKindValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationTypeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;

import java.sql.Timestamp;

/**
 * Holds only static helpers; it uses the inherited canLogging, initInit, init, check, getSysDate,
 * LOGGER_FROM, LOGGER_TO and operateType_* members of OperateLog to format and classify each
 * entry.
 */
public class OrgOperateLog extends OperateLog {
	/**
	 * Names of the live tables whose rows are logged; each saver writes one of them through
	 * setTableNameOp so that an entry can be tied back to its source table.
	 */
	private static String SEC_OPERATOR_EXT = "SEC_OPERATOR_EXT";
	private static String SEC_STAFF = "SEC_STAFF";
	private static String SEC_OPERATOR = "SEC_OPERATOR";
	private static String SEC_ORGANIZE = "SEC_ORGANIZE";
	private static String SEC_STATION = "SEC_STATION";
	private static String SEC_STATION_TYPE = "SEC_STATION_TYPE";
	private static String SEC_STATION_TYPE_KIND = "SEC_STATION_TYPE_KIND";
	private static String SEC_STATIONTYPE_ORGROLE = "SEC_STATIONTYPE_ORGROLE";
	private static String SEC_OP_STATION = "SEC_OP_STATION";
	/**
	 * History table names paired one-to-one with the live tables above; each saver stores the
	 * matching one through setHTableNameOp beside the live name.
	 */
	private static String H_SEC_ORGANIZE = "H_SEC_ORGANIZE";
	private static String H_SEC_STATION = "H_SEC_STATION";
	private static String H_SEC_STATION_TYPE = "H_SEC_STATION_TYPE";
	private static String H_SEC_STATION_TYPE_KIND = "H_SEC_STATION_TYPE_KIND";
	private static String H_SEC_STATIONTYPE_ORGROLE = "H_SEC_STATIONTYPE_ORGROLE";
	private static String H_SEC_OP_STATION = "H_SEC_OP_STATION";
	private static String H_SEC_OPERATOR = "H_SEC_OPERATOR";
	private static String H_SEC_STAFF = "H_SEC_STAFF";
	private static String H_SEC_OPERATOR_EXT = "H_SEC_OPERATOR_EXT";

	// Written to the log content in place of operator passwords
	private static final String MASKED_PASSWORD = "******";

	/**
	 * Logs an organization change. doneCode 1 records a full snapshot of the new organization.
	 * doneCode 2 with state 1 records only the fields that differ from the stored row. doneCode 2
	 * with state 0 is treated as a delete and records the stored row's identity fields. Any other
	 * combination leaves the content and the operate type unset, but the entry is still saved.
	 */
	public static void saveSecOrganizeLog(IBOSecOrganizeValue value, long doneCode)
			throws Exception {
		// Gate before any work: when logging is disabled, no id is drawn from the sequence and
		// nothing is written.
		if (!canLogging()) {
			return;
		}
		// Must run before init is read on the next lines, because the content buffer is seeded
		// from init.
		initInit();
		IBOSecOrganizeValue oldValue = null;
		BOSecOperateLogBean logBean = new BOSecOperateLogBean();
		UserInfoInterface operator = ServiceManager.getUser();
		// Each entry gets its own id from the log engine's sequence, drawn even if no branch below
		// matches.
		long logId = BOSecOperateLogEngine.getNewId().longValue();
		// Every message starts with the shared init prefix, and the branch text is appended
		// directly after it.
		StringBuffer content = new StringBuffer(init);
		logBean.setOperateLogId(logId);
		// Add case: every field of the incoming value is written as label, value and ";", whether
		// or not it is empty, so the entry captures the full initial state. Null getter results
		// are appended by StringBuffer as the text "null".
		if (doneCode == 1L) {
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.add")).append(value.getOrganizeId()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.parent"))
					.append(value.getParentOrganizeId()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.name"))
					.append(value.getOrganizeName()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.code"))
					.append(value.getCode()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.shorter"))
					.append(value.getShortName()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.english"))
					.append(value.getEnglishName()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.memeber"))
					.append(value.getMemberNum()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.manager"))
					.append(value.getManagerName()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.Email"))
					.append(value.getEmail()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.phone"))
					.append(value.getPhoneId()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.fax"))
					.append(value.getFaxId()).append(";");
			content.append(
					AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.contactname"))
					.append(value.getContactName()).append(";");
			content.append(
					AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.contactfhone"))
					.append(value.getContactBillId()).append(";");
			content.append(
					AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.contacttype"))
					.append(value.getContactCardType()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.contactid"))
					.append(value.getContactCardId()).append(";");
			content.append(
					AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postprovince"))
					.append(value.getPostProvince()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postcity"))
					.append(value.getPostCity()).append(";");
			content.append(
					AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postaddress"))
					.append(value.getPostAddress()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postcod"))
					.append(value.getPostPostcod()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.note"))
					.append(value.getNotes()).append(";");
			content.append(
					AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.orgaddress"))
					.append(value.getOrgAddress()).append(";");
			content
					.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postcode"))
					.append(value.getPostcode()).append(";");
			// Content and operate type are set inside each branch here, unlike the station saver
			// which sets content once after all branches.
			logBean.setContent(content.toString());
			logBean.setOperateType(operateType_new);
		}

		// State 1 on doneCode 2 means the organization stays active, so this is logged as a
		// modification, not a removal.
		if ((doneCode == 2L) && (value.getState() == 1)) {
			// Reads the stored row as the "before" image. This has to happen before the caller
			// persists the change, otherwise both sides would match and no field would be logged.
			// A missing row would make oldValue null and the first check call would throw.
			oldValue = BOSecOrganizeEngine.getBean(value.getOrganizeId());
			// The header names the organization id, followed by a separator; the changed fields
			// are appended after it.
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.update")).append(value.getOrganizeId()).append("：");
			// Each field is appended only when check returns true for the old/new pair. For
			// example, a name changed from A to B adds the name label, the from label, A, the
			// changeto label, B and ";". Unchanged fields add nothing, so an entry with no changes
			// holds just the header.
			if (check(oldValue.getOrganizeName(), value.getOrganizeName())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.name"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getOrganizeName())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getOrganizeName()).append(";");
			}

			if (check(oldValue.getShortName(), value.getShortName())) {
				content
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.shorter"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getShortName())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getShortName()).append(";");
			}

			if (check(oldValue.getEnglishName(), value.getEnglishName())) {
				content
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.english"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getEnglishName())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getEnglishName()).append(";");
			}

			// Member number goes through the same check helper as the text fields, so check must
			// accept this getter's type as well.
			if (check(oldValue.getMemberNum(), value.getMemberNum())) {
				content
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.memeber"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getMemberNum())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getMemberNum()).append(";");
			}

			if (check(oldValue.getManagerName(), value.getManagerName())) {
				content
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.manager"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getManagerName())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getManagerName()).append(";");
			}

			if (check(oldValue.getEmail(), value.getEmail())) {
				content
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.Email"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getEmail())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getEmail()).append(";");
			}

			if (check(oldValue.getPhoneId(), value.getPhoneId())) {
				content
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.phone"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getPhoneId())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getPhoneId()).append(";");
			}

			if (check(oldValue.getFaxId(), value.getFaxId())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.fax"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getFaxId())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getFaxId()).append(";");
			}
			if (check(oldValue.getContactName(), value.getContactName())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.contactname"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getContactName())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getContactName()).append(";");
			}
			if (check(oldValue.getContactBillId(), value.getContactBillId())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.contactfhone"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getContactBillId())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getContactBillId()).append(";");
			}
			if (check(oldValue.getContactCardType(), value.getContactCardType())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.contacttype"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getContactCardType())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getContactCardType()).append(";");
			}
			if (check(oldValue.getContactCardId(), value.getContactCardId())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.contactid"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getContactCardId())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getContactCardId()).append(";");
			}
			if (check(oldValue.getPostProvince(), value.getPostProvince())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postprovince"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getPostProvince())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getPostProvince()).append(";");
			}
			if (check(oldValue.getPostCity(), value.getPostCity())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postcity"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getPostCity())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getPostCity()).append(";");
			}
			if (check(oldValue.getPostAddress(), value.getPostAddress())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postaddress"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getPostAddress())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getPostAddress()).append(";");
			}
			if (check(oldValue.getPostPostcod(), value.getPostPostcod())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postcod"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getPostPostcod())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getPostPostcod()).append(";");
			}
			if (check(oldValue.getNotes(), value.getNotes())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.note"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getNotes())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getNotes()).append(";");
			}
			if (check(oldValue.getOrgAddress(), value.getOrgAddress())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.orgaddress"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getOrgAddress())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getOrgAddress()).append(";");
			}
			if (check(oldValue.getPostcode(), value.getPostcode())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.postcode"))
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.from"))
						.append(oldValue.getPostcode())
						.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.changeto"))
						.append(value.getPostcode()).append(";");
			}
			logBean.setContent(content.toString());
			logBean.setOperateType(operateType_modify);
		}
		// State 0 on doneCode 2 is how this saver detects a delete: the caller marks the row
		// inactive rather than using doneCode 3.
		if ((doneCode == 2L) && (value.getState() == 0)) {
			// Replaces the argument with the stored row, so the parent, name and code come from
			// storage rather than from the possibly sparse delete request. The reassigned value is
			// also used for the record id below.
			value = BOSecOrganizeEngine.getBean(value.getOrganizeId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.delete")).append(value.getOrganizeId()).append("：");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.parent")).append(value.getParentOrganizeId()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.name")).append(value.getOrganizeName()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.orgoperatelog.code")).append(value.getCode()).append(";");
			logBean.setContent(content.toString());
			logBean.setOperateType(operateType_delete);
		}
		// Common tail for all branches: time, acting user, the record key, both table names and
		// the order id are set whatever operation was logged.
		logBean.setDoneDate(getSysDate());
		// Dereferences the current user directly, so this saver needs a logged-in user in
		// ServiceManager. Only the operator saver has a fallback for a missing user.
		logBean.setOrgId(operator.getOrgId());
		logBean.setOpId(operator.getID());
		// The primary key is stored as text; concatenating with "" turns an id such as 1001 into
		// "1001".
		logBean.setRecordId(value.getOrganizeId() + "");
		// Records the key column name so that RecordId can be matched against that column in the
		// tables named below.
		logBean.setClumId("ORGANIZE_ID" + "");
		logBean.setTableNameOp(SEC_ORGANIZE);
		logBean.setHTableNameOp(H_SEC_ORGANIZE);
		// The order id comes from the framework's per-request done code, which is separate from
		// the doneCode parameter that only selects add, modify or delete.
		logBean.setOrderId(ServiceManager.getDoneCode());
		// Persists the entry. An exception from here propagates to the caller, since the method
		// declares throws Exception.
		BOSecOperateLogEngine.save(logBean);
	}

	/**
	 * Logs an operator and its staff record together under one doneCode. The operator is logged
	 * first, then the staff. A null argument skips that part, so either record can be logged
	 * alone.
	 */
	public static void saveSecStaffLog(IBOSecStaffValue staffValue, IBOSecOperatorValue operValue, long doneCode) throws Exception {
		// Passing the same doneCode means both records are classified the same way; for operators
		// and staff, 2 is always a modify and 3 a delete.
		if (operValue != null) {
			saveSecOperatorLog(operValue, doneCode);
		}
		if (staffValue != null) {
			saveSecStaffLog(staffValue, doneCode);
		}
	}

	/**
	 * Logs a station change. doneCode 1 records the new station's id, name, type, organization and
	 * code. doneCode 2 with state 1 logs only changes to the valid and expire dates. doneCode 2
	 * with state 0 logs a delete with all of these fields taken from storage.
	 */
	public static void saveSecStationLog(IBOSecStationValue value, long doneCode) throws Exception {
		if (!canLogging()) {
			return;
		}
		initInit();
		IBOSecStationValue oldValue = null;
		StringBuffer content = new StringBuffer(init);

		BOSecOperateLogBean logBean = new BOSecOperateLogBean();
		UserInfoInterface operator = ServiceManager.getUser();
		long logId = BOSecOperateLogEngine.getNewId().longValue();
		logBean.setOperateLogId(logId);
		// Add branch prefixes a space before the localized action label, then writes id, name,
		// station type, organization and code as label=value pairs.
		if (doneCode == 1L) {
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.station.add"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.id"));
			content.append(" = ").append(value.getStationId()).append(";");

			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.name")).append("=")
					.append(value.getName()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.id"))
					.append("=").append(value.getStationTypeId()).append(";");

			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.orgid"))
					.append("=").append(value.getOrganizeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.code"))
					.append("=").append(value.getCode()).append(";");
			logBean.setOperateType(operateType_new);
		}

		// Only valid date and expire date are compared on modify; other field changes on a station
		// produce a header with no details.
		if ((doneCode == 2L) && (value.getState() == 1)) {
			// Before image read from storage; it must precede persisting the change, or the dates
			// would compare equal.
			oldValue = BOSecStationEngine.getBean(value.getStationId());

			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.station.modify"));
			// The dates are appended as their string forms between LOGGER_FROM and LOGGER_TO, and
			// only when check flags a difference.
			if (check(oldValue.getValidDate(), value.getValidDate())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.validdate"));
				content.append(LOGGER_FROM).append(oldValue.getValidDate()).append(LOGGER_TO)
						.append(value.getValidDate()).append(";");
			}

			if (check(oldValue.getExpireDate(), value.getExpireDate())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.expiredate"));
				content.append(LOGGER_FROM).append(oldValue.getExpireDate())
						.append(LOGGER_TO).append(value.getExpireDate()).append(";");
			}

			logBean.setOperateType(operateType_modify);
		}

		// Soft delete: the caller passes state 0 under doneCode 2 rather than a separate delete
		// code.
		if ((doneCode == 2L) && (value.getState() == 0)) {
			// Reloads the station so the delete entry lists the stored values, including the
			// dates, and the record id below uses the reloaded key.
			value = BOSecStationEngine.getBean(value.getStationId());

			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.station.del"));
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.id")).append("=")
					.append(value.getStationId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.name")).append("=")
					.append(value.getName()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.id")).append("=")
					.append(value.getStationTypeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.orgid")).append("=")
					.append(value.getOrganizeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.code")).append("=")
					.append(value.getCode()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.validdate")).append("=")
					.append(value.getValidDate()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.station.expiredate")).append("=")
					.append(value.getExpireDate()).append(";");
			logBean.setOperateType(operateType_delete);
		}
		// Content is set once after all branches here. If doneCode matches no branch, the entry
		// still saves with just the init prefix and no operate type.
		logBean.setContent(content.toString());
		logBean.setDoneDate(getSysDate());
		logBean.setOrgId(operator.getOrgId());
		logBean.setOpId(operator.getID());
		// Station id converted to text for the generic record id column, as in the other savers.
		logBean.setRecordId(value.getStationId() + "");
		logBean.setClumId("STATION_ID" + "");
		logBean.setTableNameOp(SEC_STATION);
		logBean.setHTableNameOp(H_SEC_STATION);
		logBean.setOrderId(ServiceManager.getDoneCode());
		BOSecOperateLogEngine.save(logBean);
	}

	/**
	 * Logs a link between a station type and an org role type. It uses doneCode 1 for add, 2 for
	 * modify and 3 for delete, unlike the station and organize savers, which detect delete by
	 * state.
	 */
	public static void saveStationTypeOrgRoleRelateLog(BOSecStationtypeOrgroleRelaBean value, long doneCode) throws Exception {
		if (!canLogging()) {
			return;
		}
		initInit();
		StringBuffer content = new StringBuffer(init);
		BOSecOperateLogBean logBean = new BOSecOperateLogBean();
		UserInfoInterface operator = ServiceManager.getUser();
		long logId = BOSecOperateLogEngine.getNewId().longValue();
		logBean.setOperateLogId(logId);
		// Add records the link id, org role type id and station type id, each as label=value with
		// a ";" terminator.
		if (doneCode == 1L) {
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.stationtype.orgtype.add"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setstationtypeorgrolerela.relatid"));
			content.append(" = ").append(value.getStationtypePartyroleRelatId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setstationtypeorgrolerela.roletypeid")).append("=")
					.append(value.getOrgRoleTypeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setstationtypeorgrolerela.stationtypeid")).append("=")
					.append(value.getStationTypeId()).append(";");
			logBean.setOperateType(operateType_new);
		}
		// Modify only writes the localized header; no before image is read and no fields are
		// compared, so the entry marks that a change happened without saying what changed.
		if (doneCode == 2L) {
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.stationtype.orgtype.modify"));
			logBean.setOperateType(operateType_modify);
		}
		// Delete uses its own code here instead of state 0 under doneCode 2.
		if (doneCode == 3L) {
			// Reloads the link by its id so the logged role and station type come from storage; a
			// missing row would fail on the next getter.
			value = BOSecStationtypeOrgroleRelaEngine.getBean(value.getStationtypePartyroleRelatId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.stationtype.orgtype.del"));
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setstationtypeorgrolerela.relatid")).append("=")
					.append(value.getStationtypePartyroleRelatId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setstationtypeorgrolerela.roletypeid")).append("=")
					.append(value.getOrgRoleTypeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setstationtypeorgrolerela.stationtypeid")).append("=")
					.append(value.getStationTypeId()).append(";");
			logBean.setOperateType(operateType_delete);
		}
		// Content is assigned after the branches, so every doneCode results in a saved entry, even
		// one outside 1 to 3.
		logBean.setContent(content.toString());
		logBean.setDoneDate(getSysDate());
		logBean.setOrgId(operator.getOrgId());
		logBean.setOpId(operator.getID());
		// The key recorded is the link's own id, matched with the STATIONTYPE_PARTYROLE_RELAT_ID
		// column name below.
		logBean.setRecordId(value.getStationtypePartyroleRelatId() + "");
		logBean.setClumId("STATIONTYPE_PARTYROLE_RELAT_ID");
		logBean.setTableNameOp(SEC_STATIONTYPE_ORGROLE);
		logBean.setHTableNameOp(H_SEC_STATIONTYPE_ORGROLE);
		logBean.setOrderId(ServiceManager.getDoneCode());
		BOSecOperateLogEngine.save(logBean);
	}

	/**
	 * Logs a station type change. Add records id, name and code; modify with state 1 compares name
	 * and code with the stored row; state 0 under doneCode 2 reloads the row and logs a delete
	 * with its name and code.
	 */
	public static void saveSecStationTypeLog(IBOSecStationTypeValue value, long doneCode) throws Exception {
		if (!canLogging()) {
			return;
		}
		initInit();
		IBOSecStationTypeValue oldValue = null;
		StringBuffer content = new StringBuffer(init);
		BOSecOperateLogBean logBean = new BOSecOperateLogBean();
		UserInfoInterface operator = ServiceManager.getUser();
		long logId = BOSecOperateLogEngine.getNewId().longValue();
		logBean.setOperateLogId(logId);
		if (doneCode == 1L) {
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.stationtype.add"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.id"));
			content.append(" = ").append(value.getStationTypeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.name")).append("=")
					.append(value.getName()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.code")).append("=")
					.append(value.getCode()).append(";");
			logBean.setOperateType(operateType_new);
		}
		// Modify compares only name and code, the same two fields the add branch records besides
		// the id.
		if ((doneCode == 2L) && (value.getState() == 1)) {
			// Before image from storage; calling this after the update is saved would hide the
			// change.
			oldValue = BOSecStationTypeEngine.getBean(value.getStationTypeId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.stationtype.modify"));
			// For a rename from X to Y, the content gains the name label, LOGGER_FROM, X,
			// LOGGER_TO, Y and ";".
			if (check(oldValue.getName(), value.getName())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.name"));
				content.append(LOGGER_FROM).append(oldValue.getName()).append(LOGGER_TO)
						.append(value.getName()).append(";");
			}
			if (check(oldValue.getCode(), value.getCode())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.code"));
				content.append(LOGGER_FROM).append(oldValue.getCode()).append(LOGGER_TO)
						.append(value.getCode()).append(";");
			}
			logBean.setOperateType(operateType_modify);
		}

		// Delete is signalled by state 0, not by a separate code; the row is reloaded so the name
		// and code reflect what is stored.
		if ((doneCode == 2L) && (value.getState() == 0)) {
			value = BOSecStationTypeEngine.getBean(value.getStationTypeId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.stationtype.del"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.name")).append("=")
					.append(value.getName()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationtype.code")).append("=")
					.append(value.getCode()).append(";");
			logBean.setOperateType(operateType_delete);
		}

		// The order id is set here and set again before save with the same value from
		// ServiceManager.getDoneCode, so the second call decides the final value.
		logBean.setOrderId(ServiceManager.getDoneCode());
		logBean.setContent(content.toString());
		logBean.setDoneDate(getSysDate());
		logBean.setOrgId(operator.getOrgId());
		logBean.setOpId(operator.getID());
		logBean.setRecordId(value.getStationTypeId() + "");
		logBean.setClumId("STATION_TYPE_ID" + "");
		logBean.setTableNameOp(SEC_STATION_TYPE);
		logBean.setHTableNameOp(H_SEC_STATION_TYPE);
		// Final order id assignment before the entry is persisted.
		logBean.setOrderId(ServiceManager.getDoneCode());
		BOSecOperateLogEngine.save(logBean);
	}

	/**
	 * Logs a station type kind change through an if/else-if chain on doneCode: 1 adds, 2 modifies
	 * (comparing only the kind name) and 3 deletes. The operate type is chosen in a second pass
	 * after the content is built.
	 */
	public static void saveSecStationTypeKindLog(IBOSecStationTypeKindValue value, long doneCode) throws Exception {
		if (!canLogging()) {
			return;
		}
		initInit();
		IBOSecStationTypeKindValue oldValue = null;
		UserInfoInterface operator = ServiceManager.getUser();
		StringBuffer content = new StringBuffer(init);
		BOSecOperateLogBean logBean = new BOSecOperateLogBean();
		long logId = BOSecOperateLogEngine.getNewId().longValue();
		logBean.setOperateLogId(logId);
		// Add writes the kind id, kind name and parent kind id; the parent id is recorded only
		// here, not compared on modify.
		if (doneCode == 1L) {
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.stationtypekind.add"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationkind.id"));
			content.append(" = ").append(value.getKindId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationkind.name")).append("=")
					.append(value.getKindName()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationkind.parentid")).append("=")
					.append(value.getParentKindId()).append(";");
		} else if (doneCode == 2L) {
			// Reads the stored kind before the change is persisted; only the name is diffed, so a
			// move to another parent is not recorded by this method.
			oldValue = BOSecStationTypeKindEngine.getBean(value.getKindId());
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.stationtypekind.modify"));
			if (check(oldValue.getKindName(), value.getKindName())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationkind.name"));
				content.append(LOGGER_FROM).append(oldValue.getKindName()).append(LOGGER_TO)
						.append(value.getKindName()).append(";");
			}
		} else if (doneCode == 3L) {
			// Delete reloads the kind by id so the logged name and id come from storage.
			value = BOSecStationTypeKindEngine.getBean(value.getKindId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.stationtypekind.del"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationkind.name")).append("=")
					.append(value.getKindName()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.stationkind.id")).append("=")
					.append(value.getKindId()).append(";");
		}
		// Operate type is set separately from the content branches; doneCode values other than 1,
		// 2 and 3 get no operate type but still get saved.
		if (doneCode == 1L)
			logBean.setOperateType(operateType_new);
		if (doneCode == 2L)
			logBean.setOperateType(operateType_modify);
		if (doneCode == 3L) {
			logBean.setOperateType(operateType_delete);
		}
		// Shared tail: time from getSysDate, acting user, the kind id as record key, the KIND_ID
		// column and both table names.
		logBean.setDoneDate(getSysDate());
		logBean.setContent(content.toString());
		logBean.setOrgId(operator.getOrgId());
		logBean.setOpId(operator.getID());
		logBean.setRecordId(value.getKindId() + "");
		logBean.setClumId("KIND_ID");
		logBean.setTableNameOp(SEC_STATION_TYPE_KIND);
		logBean.setHTableNameOp(H_SEC_STATION_TYPE_KIND);
		logBean.setOrderId(ServiceManager.getDoneCode());
		BOSecOperateLogEngine.save(logBean);
	}

	/**
	 * Logs a batch of operator-station assignments, one entry per element, in array order. The
	 * logging gate and initInit run once for the whole batch, before any element is processed.
	 */
	public static void saveSecOpStationLog(IBOSecOpStationValue[] values, long doneCode)
			throws Exception {
		// The gate comes before the null/empty check, so with logging off even a null array
		// returns here without touching it.
		if (!canLogging()) {
			return;
		}
		// init is prepared once here and read by each per-element call, which does not call
		// initInit itself.
		initInit();
		// A null or empty array writes nothing; for example, an array of length 3 writes three
		// entries, each with its own log id.
		if ((values == null) || (values.length == 0)) {
			return;
		}

		// Delegates each element to the single-value overload with the same doneCode. One failing
		// element throws out of the loop, leaving earlier entries saved and later ones
		// unprocessed.
		for (int i = 0; i < values.length; i++)
			saveSecOpStationLog(values[i], doneCode);
	}

	/**
	 * Writes one operator-station entry. It does not check canLogging or call initInit, so callers
	 * must go through the array overload or prepare both themselves; init is read as it currently
	 * stands. doneCode 1 adds, 2 with state 1 modifies, and 2 with state 0 deletes.
	 */
	public static void saveSecOpStationLog(IBOSecOpStationValue value, long doneCode)
			throws Exception {
		BOSecOperateLogBean logBean = new BOSecOperateLogBean();
		UserInfoInterface operator = ServiceManager.getUser();
		long logId = BOSecOperateLogEngine.getNewId().longValue();
		// The content is seeded from the shared init, which the array overload has just refreshed.
		StringBuffer content = new StringBuffer(init);
		logBean.setOperateLogId(logId);
		if (doneCode == 1L) {
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.opstation.add"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operator.id"))
					.append("=").append(value.getOperatorId()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setstation.stationid"))
					.append("=").append(value.getStationId()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.opstation.isbase"))
					.append("=").append(value.getIsBaseStation()).append(";");
			logBean.setContent(content.toString());
			logBean.setOperateType(operateType_new);
		}
		// Modify always names the operator and station, then logs the base-station flag only if it
		// differs from storage.
		if ((doneCode == 2L) && (value.getState() == 1)) {
			BOSecOpStationBean oldValue = BOSecOpStationEngine
					.getBean(value.getOpStationId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.opstation.modify"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operator.id"))
					.append("=").append(value.getOperatorId()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setstation.stationid"))
					.append("=").append(value.getStationId()).append(";");
			// The arguments are passed new-then-old here, the reverse of the other comparisons,
			// while the text still prints old before new.
			if (check(value.getIsBaseStation(), oldValue.getIsBaseStation())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.opstation.isbase")).append(LOGGER_FROM)
						.append(oldValue.getIsBaseStation()).append(LOGGER_TO)
						.append(value.getIsBaseStation()).append(";");
			}
			logBean.setContent(content.toString());
			logBean.setOperateType(operateType_modify);
		}
		// State 0 marks removal of the assignment; the stored row is reloaded so the logged
		// operator, station and flag match storage.
		if ((doneCode == 2L) && (value.getState() == 0)) {
			value = BOSecOpStationEngine.getBean(value.getOpStationId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.opstation.delete"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operator.id"))
					.append("=").append(value.getOperatorId()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setstation.stationid"))
					.append("=").append(value.getStationId()).append(";");
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.opstation.isbase"))
					.append("=").append(value.getIsBaseStation()).append(";");
			logBean.setContent(content.toString());
			logBean.setOperateType(operateType_delete);
		}
		// The done date is taken from the JVM clock via System.currentTimeMillis rather than from
		// getSysDate as in the organize, station and kind savers, so it follows the application
		// server's time.
		logBean.setDoneDate(new Timestamp(System.currentTimeMillis()));
		logBean.setOrgId(operator.getOrgId());
		logBean.setOpId(operator.getID());
		logBean.setRecordId(value.getOpStationId() + "");
		logBean.setClumId("OP_STATION_ID" + "");
		logBean.setTableNameOp(SEC_OP_STATION);
		logBean.setHTableNameOp(H_SEC_OP_STATION);
		logBean.setOrderId(ServiceManager.getDoneCode());
		BOSecOperateLogEngine.save(logBean);
	}

	/**
	 * Logs an operator account change: doneCode 1 adds, 2 always modifies and 3 deletes. Password
	 * values never enter the content; the password field is shown as MASKED_PASSWORD. This is the
	 * only saver that can attribute the entry when no user is logged in.
	 */
	public static void saveSecOperatorLog(IBOSecOperatorValue value, long doneCode)
			throws Exception {
		if (!canLogging()) {
			return;
		}
		initInit();
		IBOSecOperatorValue oldValue = null;
		StringBuffer content = new StringBuffer(init);

		BOSecOperateLogBean logBean = new BOSecOperateLogBean();
		UserInfoInterface operator = ServiceManager.getUser();
		long logId = BOSecOperateLogEngine.getNewId().longValue();
		logBean.setOperateLogId(logId);
		// Add records the operator's account fields as label=value pairs, replacing the password
		// with the mask.
		if (doneCode == 1L) {
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.operator.add"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.operatorid")).append(" = ")
					.append(value.getOperatorId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.code"))
					.append("=").append(value.getCode()).append(";");
			// The real password is never appended; the label is followed by the fixed mask so the
			// entry shows that a password was set.
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.password"))
					.append("=").append(MASKED_PASSWORD).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.accteffectdate"))
					.append("=").append(value.getAcctEffectDate()).append(";");

			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.acctexpiredate"))
					.append("=").append(value.getAcctExpireDate()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.allowchangepassword"))
					.append("=").append(value.getAllowChangePassword()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.passwordvaliddate"))
					.append("=").append(value.getPasswordValidDate()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.securityid"))
					.append("=").append(value.getSecurityId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.trytimes"))
					.append("=").append(value.getTryTimes()).append(";");
			logBean.setOperateType(operateType_new);
		}

		// Unlike the organize and station savers, no state test is made: every doneCode 2 is
		// logged as a modification.
		if (doneCode == 2L) {
			// Loads the stored operator as the before image; it must happen before the update is
			// written, or all comparisons would see equal values.
			oldValue = BOSecOperatorEngine.getBean(value.getOperatorId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.operator.modify"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.operatorid")).append(" = ")
					.append(value.getOperatorId()).append(";");
			if (check(oldValue.getCode(), value.getCode())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.code"));
				content.append(LOGGER_FROM).append(oldValue.getCode()).append(LOGGER_TO)
						.append(value.getCode()).append(";");
			}

			// Real old and new passwords are passed to check only to detect a change; both sides
			// of the logged pair are the mask, so the entry records that a change happened without
			// either value.
			if (check(oldValue.getPassword(), value.getPassword())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.password"));
				content.append(LOGGER_FROM).append(MASKED_PASSWORD)
						.append(LOGGER_TO).append(MASKED_PASSWORD).append(";");
			}

			if (check(oldValue.getAcctEffectDate(), value.getAcctEffectDate())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.accteffectdate"));
				content.append(LOGGER_FROM).append(oldValue.getAcctEffectDate())
						.append(LOGGER_TO).append(value.getAcctEffectDate()).append(";");
			}

			if (check(oldValue.getAcctExpireDate(), value.getAcctExpireDate())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.acctexpiredate"));
				content.append(LOGGER_FROM).append(oldValue.getAcctExpireDate())
						.append(LOGGER_TO).append(value.getAcctExpireDate()).append(";");
			}
			// The allow-change-password flag is compared and logged in plain form, unlike the
			// password itself.
			if (check(oldValue.getAllowChangePassword(),
					value.getAllowChangePassword())) {
				content.append(
						AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.allowchangepassword"));
				content.append(LOGGER_FROM).append(oldValue.getAllowChangePassword())
						.append(LOGGER_TO).append(value.getAllowChangePassword()).append(";");
			}

			if (check(oldValue.getPasswordValidDate(),
					value.getPasswordValidDate())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.passwordvaliddate"));
				content.append(LOGGER_FROM).append(oldValue.getPasswordValidDate())
						.append(LOGGER_TO).append(value.getPasswordValidDate()).append(";");
			}

			if (check(oldValue.getSecurityId(), value.getSecurityId())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.securityid"));
				content.append(LOGGER_FROM).append(oldValue.getSecurityId())
						.append(LOGGER_TO).append(value.getSecurityId()).append(";");
			}

			if (check(oldValue.getTryTimes(), value.getTryTimes())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.trytimes"));
				content.append(LOGGER_FROM).append(oldValue.getTryTimes())
						.append(LOGGER_TO).append(value.getTryTimes()).append(";");
			}

			logBean.setOperateType(operateType_modify);
		}
		// Delete uses doneCode 3 and reloads the stored operator, so every logged field, other
		// than the masked password, comes from storage.
		if (doneCode == 3L) {
			value = BOSecOperatorEngine.getBean(value.getOperatorId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.operator.del"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.operatorid")).append(" = ")
					.append(value.getOperatorId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.code"))
					.append("=").append(value.getCode()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.password"))
					.append("=").append(MASKED_PASSWORD).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.accteffectdate"))
					.append("=").append(value.getAcctEffectDate()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.acctexpiredate"))
					.append("=").append(value.getAcctExpireDate()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.allowchangepassword"))
					.append("=").append(value.getAllowChangePassword()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.passwordvaliddate"))
					.append("=").append(value.getPasswordValidDate()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.securityid"))
					.append("=").append(value.getSecurityId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.trytimes"))
					.append("=").append(value.getTryTimes()).append(";");
			logBean.setOperateType(operateType_delete);
		}
		// Content is set after the branches; a doneCode outside 1 to 3 saves an entry with just
		// the init prefix.
		logBean.setContent(content.toString());
		logBean.setDoneDate(new Timestamp(System.currentTimeMillis()));
		// With no current user, for example when the call runs outside a user session, the entry
		// is attributed to the operator being logged.
		if (null == operator) {
			// No logged-in user: attribute the entry to the operator itself and its base station's organize
			ISecOperatorSV operatorSV = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
			// Looks up the operator's base station through the operator service to find an
			// organization to record.
			IBOSecStationValue baseStation = operatorSV.getBaseStationByOperId(value.getOperatorId());
			// If the operator has no base station, the org id is left unset rather than failing.
			if (null != baseStation) {
				logBean.setOrgId(baseStation.getOrganizeId());
			}
			// The operator's own id is recorded as the actor when there is no session user.
			logBean.setOpId(value.getOperatorId());
		} else {
			logBean.setOrgId(operator.getOrgId());
			logBean.setOpId(operator.getID());
		}

		logBean.setRecordId(value.getOperatorId() + "");
		logBean.setClumId("OPERATOR_ID" + "");
		logBean.setTableNameOp(SEC_OPERATOR);
		logBean.setHTableNameOp(H_SEC_OPERATOR);
		logBean.setOrderId(ServiceManager.getDoneCode());
		BOSecOperateLogEngine.save(logBean);
	}

	/**
	 * Logs a staff record change: doneCode 1 records the full profile, 2 logs each field that
	 * differs from storage, and 3 reloads the stored row and records its full profile as a delete.
	 */
	public static void saveSecStaffLog(IBOSecStaffValue value, long doneCode) throws Exception {
		if (!canLogging()) {
			return;
		}
		initInit();
		IBOSecStaffValue oldValue = null;
		StringBuffer content = new StringBuffer(init);
		BOSecOperateLogBean logBean = new BOSecOperateLogBean();
		UserInfoInterface operator = ServiceManager.getUser();
		long logId = BOSecOperateLogEngine.getNewId().longValue();
		logBean.setOperateLogId(logId);
		// Add writes sixteen profile fields, including contact numbers, card data and addresses,
		// as label=value pairs.
		if (doneCode == 1L) {
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.staff.add"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.id")).append(" = ")
					.append(value.getStaffId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.name"))
					.append("=").append(value.getStaffName()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.billid"))
					.append("=").append(value.getBillId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.card_type"))
					.append("=").append(value.getCardTypeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.card_no"))
					.append("=").append(value.getCardNo()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.sex"))
					.append("=").append(value.getGender()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.birthday"))
					.append("=").append(value.getBirthday()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.marry_status"))
					.append("=").append(value.getMarryStatus()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.edu_level"))
					.append("=").append(value.getEducationLevel()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.orgnize"))
					.append("=").append(value.getOrganizeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.home_tel"))
					.append("=").append(value.getHomeTel()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.office_tel"))
					.append("=").append(value.getOfficeTel()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.postcode"))
					.append("=").append(value.getPostcode()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.email"))
					.append("=").append(value.getEmail()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.company"))
					.append("=").append(value.getJobCompany()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.address"))
					.append("=").append(value.getContactAddress()).append(";");
			logBean.setOperateType(operateType_new);
		}
		// Every doneCode 2 is a modification; staff have no state-based delete test here.
		if (doneCode == 2L) {
			// The before image is read by staff id from storage; the change must not yet be saved
			// when this runs.
			oldValue = BOSecStaffEngine.getBean(value.getStaffId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.staff.modify"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.id")).append(" = ")
					.append(value.getStaffId()).append(";");
			if (check(oldValue.getStaffName(), value.getStaffName())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.name"));
				content.append(LOGGER_FROM).append(oldValue.getStaffName()).append(LOGGER_TO)
						.append(value.getStaffName()).append(";");
			}
			if (check(oldValue.getBillId(), value.getBillId())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.billid"));
				content.append(LOGGER_FROM).append(oldValue.getBillId()).append(LOGGER_TO)
						.append(value.getBillId()).append(";");
			}
			if (check(oldValue.getCardTypeId(), value.getCardTypeId())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.card_type"));
				content.append(LOGGER_FROM).append(oldValue.getCardTypeId()).append(LOGGER_TO)
						.append(value.getCardTypeId()).append(";");
			}
			if (check(oldValue.getCardNo(), value.getCardNo())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.card_no"));
				content.append(LOGGER_FROM).append(oldValue.getCardNo()).append(LOGGER_TO)
						.append(value.getCardNo()).append(";");
			}
			if (check(oldValue.getGender(), value.getGender())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.sex"));
				content.append(LOGGER_FROM).append(oldValue.getGender()).append(LOGGER_TO)
						.append(value.getGender()).append(";");
			}
			if (check(oldValue.getBirthday(), value.getBirthday())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.birthday"));
				content.append(LOGGER_FROM).append(oldValue.getBirthday()).append(LOGGER_TO)
						.append(value.getBirthday()).append(";");
			}
			// The security id is compared here and labelled with the operator screen's resource
			// key, even though it is a staff field; the add and delete snapshots do not include
			// it.
			if (check(oldValue.getSecurityId(), value.getSecurityId())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "setsecoperator.securityid"));
				content.append(LOGGER_FROM).append(oldValue.getSecurityId())
						.append(LOGGER_TO).append(value.getSecurityId()).append(";");
			}
			if (check(oldValue.getMarryStatus(), value.getMarryStatus())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.marry_status"));
				content.append(LOGGER_FROM).append(oldValue.getMarryStatus())
						.append(LOGGER_TO).append(value.getMarryStatus()).append(";");
			}
			if (check(oldValue.getEducationLevel(), value.getEducationLevel())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.edu_level"));
				content.append(LOGGER_FROM).append(oldValue.getEducationLevel())
						.append(LOGGER_TO).append(value.getEducationLevel()).append(";");
			}
			if (check(oldValue.getOrganizeId(), value.getOrganizeId())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.orgnize"));
				content.append(LOGGER_FROM).append(oldValue.getOrganizeId())
						.append(LOGGER_TO).append(value.getOrganizeId()).append(";");
			}
			if (check(oldValue.getHomeTel(), value.getHomeTel())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.home_tel"));
				content.append(LOGGER_FROM).append(oldValue.getHomeTel()).append(LOGGER_TO)
						.append(value.getHomeTel()).append(";");
			}
			if (check(oldValue.getOfficeTel(), value.getOfficeTel())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.office_tel"));
				content.append(LOGGER_FROM).append(oldValue.getOfficeTel()).append(LOGGER_TO)
						.append(value.getOfficeTel()).append(";");
			}
			if (check(oldValue.getPostcode(), value.getPostcode())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.postcode"));
				content.append(LOGGER_FROM).append(oldValue.getPostcode()).append(LOGGER_TO)
						.append(value.getPostcode()).append(";");
			}
			if (check(oldValue.getEmail(), value.getEmail())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.email"));
				content.append(LOGGER_FROM).append(oldValue.getEmail()).append(LOGGER_TO)
						.append(value.getEmail()).append(";");
			}
			if (check(oldValue.getJobCompany(), value.getJobCompany())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.company"));
				content.append(LOGGER_FROM).append(oldValue.getJobCompany())
						.append(LOGGER_TO).append(value.getJobCompany()).append(";");
			}
			if (check(oldValue.getContactAddress(), value.getContactAddress())) {
				content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.address"));
				content.append(LOGGER_FROM).append(oldValue.getContactAddress())
						.append(LOGGER_TO).append(value.getContactAddress()).append(";");
			}
			logBean.setOperateType(operateType_modify);
		}
		// Delete reloads the staff row so the snapshot lists stored values; the reassigned value
		// also supplies the record id.
		if (doneCode == 3L) {
			value = BOSecStaffEngine.getBean(value.getStaffId());
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "logger.staff.del"));
			content.append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.id")).append(" = ")
					.append(value.getStaffId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.name"))
					.append("=").append(value.getStaffName()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.billid"))
					.append("=").append(value.getBillId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.card_type"))
					.append("=").append(value.getCardTypeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.card_no"))
					.append("=").append(value.getCardNo()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.sex"))
					.append("=").append(value.getGender()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.birthday"))
					.append("=").append(value.getBirthday()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.marry_status"))
					.append("=").append(value.getMarryStatus()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.edu_level"))
					.append("=").append(value.getEducationLevel()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.orgnize"))
					.append("=").append(value.getOrganizeId()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.home_tel"))
					.append("=").append(value.getHomeTel()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.office_tel"))
					.append("=").append(value.getOfficeTel()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.postcode"))
					.append("=").append(value.getPostcode()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.email"))
					.append("=").append(value.getEmail()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.company"))
					.append("=").append(value.getJobCompany()).append(";");
			content.append(" ").append(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.staff.address"))
					.append("=").append(value.getContactAddress()).append(";");
			logBean.setOperateType(operateType_delete);
		}
		// Shared tail: JVM-clock done date, the session user as actor and the staff id as record
		// key.
		logBean.setContent(content.toString());
		logBean.setDoneDate(new Timestamp(System.currentTimeMillis()));
		// Dereferences the session user with no fallback, unlike saveSecOperatorLog, so a missing
		// user makes this throw.
		logBean.setOrgId(operator.getOrgId());
		logBean.setOpId(operator.getID());
		logBean.setRecordId(value.getStaffId() + "");
		logBean.setClumId("STAFF_ID" + "");
		logBean.setTableNameOp(SEC_STAFF);
		logBean.setHTableNameOp(H_SEC_STAFF);
		logBean.setOrderId(ServiceManager.getDoneCode());
		BOSecOperateLogEngine.save(logBean);
	}

	/**
	 * Logs an operator extension change. The branch is chosen by comparing doneCode with the
	 * inherited operateType_new, operateType_modify and operateType_delete constants rather than
	 * with literal codes. Labels come from the inherited getResource helper instead of
	 * AppframeLocaleFactory.
	 */
	public static void saveSecOperatorExtLog(IBOSecOperatorExtValue value, long doneCode)
			throws Exception {
		if (!canLogging()) {
			return;
		}
		initInit();
		BOSecOperateLogBean logBean = new BOSecOperateLogBean();
		long logId = BOSecOperateLogEngine.getNewId().longValue();
		logBean.setOperateLogId(logId);
		StringBuffer content = new StringBuffer(init);
		// Add appends each label directly followed by its value and ";", with no "=" between them,
		// unlike the delete snapshot below.
		if (doneCode == operateType_new) {
			content.append(getResource("sec.op.ext.add")).append(value.getOperatorId()).append(";");
			content.append(getResource("sec.op.ext.managelvl")).append(value.getManageLvl()).append(";");
			content.append(getResource("sec.op.ext.oplvl")).append(value.getOpLvl()).append(";");
			content.append(getResource("sec.op.ext.opbizlvl")).append(value.getOpBizLvl()).append(";");
			content.append(getResource("sec.op.ext.optype")).append(value.getOpType()).append(";");
			content.append(getResource("sec.op.ext.employeeno")).append(value.getEmployeeNo()).append(";");
			content.append(getResource("sec.op.ext.viewid")).append(value.getViewId()).append(";");
			content.append(getResource("sec.op.ext.admflag")).append(value.getAdmFlag()).append(";");
			content.append(getResource("sec.op.ext.entrance")).append(value.getEntrance()).append(";");
			content.append(getResource("sec.op.ext.loginmodecfg")).append(value.getLoginModeCfg()).append(";");
			content.append(getResource("sec.op.ext.deptid")).append(value.getDeptId()).append(";");
			content.append(getResource("sec.op.ext.ccinput")).append(value.getCcInput()).append(";");
			content.append(getResource("sec.op.ext.fingermark")).append(value.getFingerMark()).append(";");
			content.append(getResource("sec.op.ext.fingermark2")).append(value.getFingerMark2()).append(";");
			content.append(getResource("sec.op.ext.reserve")).append(value.getReserve()).append(";");
			content.append(getResource("sec.op.ext.changeflag")).append(value.getChangeFlag()).append(";");
			content.append(getResource("sec.op.ext.platid")).append(value.getPlatId()).append(";");
			content.append(getResource("sec.op.ext.ext1")).append(value.getExt1()).append(";");
		} else if (doneCode == operateType_modify) {
			// Loads the stored extension by operator id as the before image, which requires that
			// the change has not yet been saved.
			IBOSecOperatorExtValue oldValue = BOSecOperatorExtEngine.getBean(value.getOperatorId());
			content.append(getResource("sec.op.ext.modify"));
			content.append(getResource("sec.op.ext.id")).append(" = ").append(value.getOperatorId()).append(";");
			// All extension fields are compared one by one; each pair that check flags adds label,
			// LOGGER_FROM, old, LOGGER_TO, new and ";".
			if (check(oldValue.getManageLvl(), value.getManageLvl())) {
				content.append(getResource("sec.op.ext.managelvl"));
				content.append(LOGGER_FROM).append(oldValue.getManageLvl()).append(LOGGER_TO)
						.append(value.getManageLvl()).append(";");
			}
			if (check(oldValue.getOpLvl(), value.getOpLvl())) {
				content.append(getResource("sec.op.ext.oplvl"));
				content.append(LOGGER_FROM).append(oldValue.getOpLvl()).append(LOGGER_TO)
						.append(value.getOpLvl()).append(";");
			}
			if (check(oldValue.getOpBizLvl(), value.getOpBizLvl())) {
				content.append(getResource("sec.op.ext.opbizlvl"));
				content.append(LOGGER_FROM).append(oldValue.getOpBizLvl()).append(LOGGER_TO)
						.append(value.getOpBizLvl()).append(";");
			}
			if (check(oldValue.getOpType(), value.getOpType())) {
				content.append(getResource("sec.op.ext.optype"));
				content.append(LOGGER_FROM).append(oldValue.getOpType()).append(LOGGER_TO)
						.append(value.getOpType()).append(";");
			}
			if (check(oldValue.getEmployeeNo(), value.getEmployeeNo())) {
				content.append(getResource("sec.op.ext.employeeno"));
				content.append(LOGGER_FROM).append(oldValue.getEmployeeNo()).append(LOGGER_TO)
						.append(value.getEmployeeNo()).append(";");
			}
			if (check(oldValue.getViewId(), value.getViewId())) {
				content.append(getResource("sec.op.ext.viewid"));
				content.append(LOGGER_FROM).append(oldValue.getViewId()).append(LOGGER_TO)
						.append(value.getViewId()).append(";");
			}
			if (check(oldValue.getAdmFlag(), value.getAdmFlag())) {
				content.append(getResource("sec.op.ext.admflag"));
				content.append(LOGGER_FROM).append(oldValue.getAdmFlag()).append(LOGGER_TO)
						.append(value.getAdmFlag()).append(";");
			}
			if (check(oldValue.getEntrance(), value.getEntrance())) {
				content.append(getResource("sec.op.ext.entrance"));
				content.append(LOGGER_FROM).append(oldValue.getEntrance()).append(LOGGER_TO)
						.append(value.getEntrance()).append(";");
			}
			if (check(oldValue.getLoginModeCfg(), value.getLoginModeCfg())) {
				content.append(getResource("sec.op.ext.loginmodecfg"));
				content.append(LOGGER_FROM).append(oldValue.getLoginModeCfg()).append(LOGGER_TO)
						.append(value.getLoginModeCfg()).append(";");
			}
			if (check(oldValue.getDeptId(), value.getDeptId())) {
				content.append(getResource("sec.op.ext.deptid"));
				content.append(LOGGER_FROM).append(oldValue.getDeptId()).append(LOGGER_TO)
						.append(value.getDeptId()).append(";");
			}
			if (check(oldValue.getCcInput(), value.getCcInput())) {
				content.append(getResource("sec.op.ext.ccinput"));
				content.append(LOGGER_FROM).append(oldValue.getCcInput()).append(LOGGER_TO)
						.append(value.getCcInput()).append(";");
			}
			if (check(oldValue.getFingerMark(), value.getFingerMark())) {
				content.append(getResource("sec.op.ext.fingermark"));
				content.append(LOGGER_FROM).append(oldValue.getFingerMark()).append(LOGGER_TO)
						.append(value.getFingerMark()).append(";");
			}
			if (check(oldValue.getFingerMark2(), value.getFingerMark2())) {
				content.append(getResource("sec.op.ext.fingermark2"));
				content.append(LOGGER_FROM).append(oldValue.getFingerMark2()).append(LOGGER_TO)
						.append(value.getFingerMark2()).append(";");
			}
			if (check(oldValue.getReserve(), value.getReserve())) {
				content.append(getResource("sec.op.ext.reserve"));
				content.append(LOGGER_FROM).append(oldValue.getReserve()).append(LOGGER_TO)
						.append(value.getReserve()).append(";");
			}
			if (check(oldValue.getChangeFlag(), value.getChangeFlag())) {
				content.append(getResource("sec.op.ext.changeflag"));
				content.append(LOGGER_FROM).append(oldValue.getChangeFlag()).append(LOGGER_TO)
						.append(value.getChangeFlag()).append(";");
			}
			if (check(oldValue.getPlatId(), value.getPlatId())) {
				content.append(getResource("sec.op.ext.platid"));
				content.append(LOGGER_FROM).append(oldValue.getPlatId()).append(LOGGER_TO)
						.append(value.getPlatId()).append(";");
			}
			if (check(oldValue.getExt1(), value.getExt1())) {
				content.append(getResource("sec.op.ext.ext1"));
				content.append(LOGGER_FROM).append(oldValue.getExt1()).append(LOGGER_TO)
						.append(value.getExt1()).append(";");
			}
		} else if (doneCode == operateType_delete) {
			// Delete reloads the stored extension, so the snapshot and the record id below reflect
			// storage.
			value = BOSecOperatorExtEngine.getBean(value.getOperatorId());
			content.append(getResource("sec.op.ext.del"));
			content.append(getResource("sec.op.ext.id")).append(" = ").append(value.getOperatorId()).append(";");
			content.append(" ").append(getResource("sec.op.ext.managelvl")).append("=").append(value.getManageLvl()).append(";");
			content.append(" ").append(getResource("sec.op.ext.oplvl")).append("=").append(value.getOpLvl()).append(";");
			content.append(" ").append(getResource("sec.op.ext.opbizlvl")).append("=").append(value.getOpBizLvl()).append(";");
			content.append(" ").append(getResource("sec.op.ext.optype")).append("=").append(value.getOpType()).append(";");
			content.append(" ").append(getResource("sec.op.ext.employeeno")).append("=").append(value.getEmployeeNo()).append(";");
			content.append(" ").append(getResource("sec.op.ext.viewid")).append("=").append(value.getViewId()).append(";");
			content.append(" ").append(getResource("sec.op.ext.admflag")).append("=").append(value.getAdmFlag()).append(";");
			content.append(" ").append(getResource("sec.op.ext.entrance")).append("=").append(value.getEntrance()).append(";");
			content.append(" ").append(getResource("sec.op.ext.loginmodecfg")).append("=").append(value.getLoginModeCfg()).append(";");
			content.append(" ").append(getResource("sec.op.ext.deptid")).append("=").append(value.getDeptId()).append(";");
			content.append(" ").append(getResource("sec.op.ext.ccinput")).append("=").append(value.getCcInput()).append(";");
			content.append(" ").append(getResource("sec.op.ext.fingermark")).append("=").append(value.getFingerMark()).append(";");
			content.append(" ").append(getResource("sec.op.ext.fingermark2")).append("=").append(value.getFingerMark2()).append(";");
			content.append(" ").append(getResource("sec.op.ext.reserve")).append("=").append(value.getReserve()).append(";");
			content.append(" ").append(getResource("sec.op.ext.changeflag")).append("=").append(value.getChangeFlag()).append(";");
			content.append(" ").append(getResource("sec.op.ext.platid")).append("=").append(value.getPlatId()).append(";");
			content.append(" ").append(getResource("sec.op.ext.ext1")).append("=").append(value.getExt1()).append(";");
		}
		// The session user is fetched only after the content is built; it is dereferenced without
		// a null check, so a missing user fails here after the log id has already been drawn.
		UserInfoInterface operator = ServiceManager.getUser();
		logBean.setContent(content.toString());
		logBean.setDoneDate(new Timestamp(System.currentTimeMillis()));
		logBean.setOrgId(operator.getOrgId());
		logBean.setOpId(operator.getID());
		// String.valueOf gives the same text as the + "" form used in the other savers, such as
		// "42" for id 42.
		logBean.setRecordId(String.valueOf(value.getOperatorId()));
		logBean.setClumId("OPERATOR_ID");
		logBean.setTableNameOp(SEC_OPERATOR_EXT);
		logBean.setHTableNameOp(H_SEC_OPERATOR_EXT);
		logBean.setOrderId(ServiceManager.getDoneCode());
		BOSecOperateLogEngine.save(logBean);
	}
}
