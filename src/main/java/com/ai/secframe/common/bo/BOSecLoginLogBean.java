package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecLoginLogValue;

import java.sql.Timestamp;

/**
 * Row bean for the BOSecLoginLog object type. Properties are keyed by the column-name constants
 * below, which must match the type's attribute names.
 */
public class BOSecLoginLogBean extends DataContainer implements
		DataContainerInterface, IBOSecLoginLogValue {

	/**
	 * The object type name
	 */
	private static String m_boName = "com.ai.secframe.common.bo.BOSecLoginLog";

	public final static String S_LogId = "LOG_ID";

	public final static String S_State = "STATE";

	public final static String S_SessionId = "SESSION_ID";

	public final static String S_Ip = "IP";

	public final static String S_LogoutDate = "LOGOUT_DATE";

	public final static String S_LoginDate = "LOGIN_DATE";

	public final static String S_StaffCode = "STAFF_CODE";

	public final static String S_Mac = "MAC";

	/**
	 * The object type
	 */
	public static ObjectType S_TYPE = null;

	static {
		try {
			// Resolved once per class load. A failure is rethrown unchecked, so the class fails to
			// initialize and every later use of it fails.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
					m_boName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * ObjectType
	 * Constructor
	 */
	public BOSecLoginLogBean() throws AIException {
		// All instances share the single S_TYPE.
		super(S_TYPE);
	}

	/**
	 * getObjectTypeStatic
	 * @return ObjectType
	 */
	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	/**
	 * setObjectType
	 */
	public void setObjectType(ObjectType value) throws AIException {
		// The object type is fixed, so this method always throws.
		throw new AIException("Cannot reset ObjectType");
	}

	
	/**
	 * initLogId
	 * @param Long
	 * @return void
	 */
	public void initLogId(long value) {
		// LOG_ID is the only Long property of this bean; STATE is an Integer and all the others
		// are Strings or Timestamps.
		initProperty(S_LogId, new Long(value));
	}

	/**
	 * setLogId
	 * @param Long
	 * @return void
	 */
	public void setLogId(long value) {
		set(S_LogId, new Long(value));
	}

	/**
	 * setLogId
	 * @param Long to be Null
	 * @return void
	 */
	public void setLogIdNull() {

		set(S_LogId, null);
	}
	/**
	 * getLogId
	 * @return Long
	 */
	public long getLogId() {
		// Returns a primitive, so a value cleared by setLogIdNull comes back as whatever
		// DataType.getAsLong gives for null.
		return DataType.getAsLong(get(S_LogId));
	}

	/**
	 * getLogIdInitialValue
	 * @return Long
	 */
	public long getLogIdInitialValue() {
		// Reads getOldObj rather than get; compare with getLogId to see whether the property
		// changed.
		return DataType.getAsLong(getOldObj(S_LogId));
	}
	
	
	/**
	 * initState
	 * @param Integer
	 * @return void
	 */
	public void initState(int value) {
		// STATE is stored as an Integer and read back as an int.
		initProperty(S_State, new Integer(value));
	}

	/**
	 * setState
	 * @param Integer
	 * @return void
	 */
	public void setState(int value) {
		set(S_State, new Integer(value));
	}

	/**
	 * setState
	 * @param Integer to be Null
	 * @return void
	 */
	public void setStateNull() {

		set(S_State, null);
	}
	/**
	 * getState
	 * @return Integer
	 */
	public int getState() {
		return DataType.getAsInt(get(S_State));
	}

	/**
	 * getStateInitialValue
	 * @return Integer
	 */
	public int getStateInitialValue() {
		return DataType.getAsInt(getOldObj(S_State));
	}
	
	
	/**
	 * initSessionId
	 * @param String
	 * @return void
	 */
	public void initSessionId(String value) {
		initProperty(S_SessionId, value);
	}

	/**
	 * setSessionId
	 * @param String
	 * @return void
	 */
	public void setSessionId(String value) {

		set(S_SessionId, value);

	}

	/**
	 * setSessionId
	 * @param String to be Null
	 * @return void
	 */
	public void setSessionIdNull() {

		set(S_SessionId, null);

	}
	/**
	 * getSessionId
	 * @return String
	 */
	public String getSessionId() {

		return DataType.getAsString(get(S_SessionId));

	}

	/**
	 * getSessionIdInitialValue
	 * @return String
	 */
	public String getSessionIdInitialValue() {

		return DataType.getAsString(getOldObj(S_SessionId));

	}
	
	
	/**
	 * initIp
	 * @param String
	 * @return void
	 */
	public void initIp(String value) {
		initProperty(S_Ip, value);
	}

	/**
	 * setIp
	 * @param String
	 * @return void
	 */
	public void setIp(String value) {

		set(S_Ip, value);

	}

	/**
	 * setIp
	 * @param String to be Null
	 * @return void
	 */
	public void setIpNull() {

		set(S_Ip, null);

	}
	/**
	 * getIp
	 * @return String
	 */
	public String getIp() {

		return DataType.getAsString(get(S_Ip));

	}

	/**
	 * getIpInitialValue
	 * @return String
	 */
	public String getIpInitialValue() {

		return DataType.getAsString(getOldObj(S_Ip));

	}
	
	
	/**
	 * initLogoutDate
	 * @param Timestamp
	 * @return void
	 */
	public void initLogoutDate(Timestamp value) {
		// LOGOUT_DATE is set apart from LOGIN_DATE and may stay null while the session is open.
		initProperty(S_LogoutDate, value);
	}

	/**
	 * setLogoutDate
	 * @param Timestamp
	 * @return void
	 */
	public void setLogoutDate(Timestamp value) {

		set(S_LogoutDate, value);

	}

	/**
	 * setLogoutDate
	 * @param Timestamp to be Null
	 * @return void
	 */
	public void setLogoutDateNull() {

		set(S_LogoutDate, null);

	}
	/**
	 * getLogoutDate
	 * @return Timestamp
	 */
	public Timestamp getLogoutDate() {

		// Converted through DataType.getAsDateTime, so the stored value may be any type that this
		// call turns into a Timestamp.
		return DataType.getAsDateTime(get(S_LogoutDate));

	}

	/**
	 * getLogoutDateInitialValue
	 * @return Timestamp
	 */
	public Timestamp getLogoutDateInitialValue() {

		return DataType.getAsDateTime(getOldObj(S_LogoutDate));

	}
	
	
	/**
	 * initLoginDate
	 * @param Timestamp
	 * @return void
	 */
	public void initLoginDate(Timestamp value) {
		initProperty(S_LoginDate, value);
	}

	/**
	 * setLoginDate
	 * @param Timestamp
	 * @return void
	 */
	public void setLoginDate(Timestamp value) {

		set(S_LoginDate, value);

	}

	/**
	 * setLoginDate
	 * @param Timestamp to be Null
	 * @return void
	 */
	public void setLoginDateNull() {

		set(S_LoginDate, null);

	}
	/**
	 * getLoginDate
	 * @return Timestamp
	 */
	public Timestamp getLoginDate() {

		return DataType.getAsDateTime(get(S_LoginDate));

	}

	/**
	 * getLoginDateInitialValue
	 * @return Timestamp
	 */
	public Timestamp getLoginDateInitialValue() {

		return DataType.getAsDateTime(getOldObj(S_LoginDate));

	}
	
	
	/**
	 * initStaffCode
	 * @param String
	 * @return void
	 */
	public void initStaffCode(String value) {
		initProperty(S_StaffCode, value);
	}

	/**
	 * setStaffCode
	 * @param String
	 * @return void
	 */
	public void setStaffCode(String value) {

		set(S_StaffCode, value);

	}

	/**
	 * setStaffCode
	 * @param String to be Null
	 * @return void
	 */
	public void setStaffCodeNull() {

		set(S_StaffCode, null);

	}
	/**
	 * getStaffCode
	 * @return String
	 */
	public String getStaffCode() {

		return DataType.getAsString(get(S_StaffCode));

	}

	/**
	 * getStaffCodeInitialValue
	 * @return String
	 */
	public String getStaffCodeInitialValue() {

		return DataType.getAsString(getOldObj(S_StaffCode));

	}
	
	
	/**
	 * initMac
	 * @param String
	 * @return void
	 */
	public void initMac(String value) {
		// MAC is kept as text, just like IP; neither value is parsed or checked here.
		initProperty(S_Mac, value);
	}

	/**
	 * setMac
	 * @param String
	 * @return void
	 */
	public void setMac(String value) {

		set(S_Mac, value);

	}

	/**
	 * setMac
	 * @param String to be Null
	 * @return void
	 */
	public void setMacNull() {

		set(S_Mac, null);

	}
	/**
	 * getMac
	 * @return String
	 */
	public String getMac() {

		return DataType.getAsString(get(S_Mac));

	}

	/**
	 * getMacInitialValue
	 * @return String
	 */
	public String getMacInitialValue() {

		return DataType.getAsString(getOldObj(S_Mac));

	}
	
}
