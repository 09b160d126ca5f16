/*
 * Implements the operator service by fetching DAOs and helper services from ServiceFactory on
 * every call, so the class keeps no state beyond its logger. Most methods pass their arguments
 * straight to an operator, staff, station or authority DAO and return what it gives back. The
 * methods with logic chain steps together. Saving a staff record yields an id that is set on an
 * operator, and the operator can then be linked to a station. A password change checks the old
 * password, the strength, the minimum length and the recent history before it updates the operator
 * and sends an SMS notice. Expiry warnings compare the days since the last change with the
 * operator's security settings.
 */
package com.ai.secframe.orgmodel.service.impl;

import com.ai.appframe2.common.Util;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;
import com.ai.secframe.common.util.PasswordCheckUtil;
import com.ai.secframe.common.util.SecframePropReader;
import com.ai.secframe.common.util.SecframePropertisInfo;
import com.ai.secframe.common.util.SecframeUtil;
import com.ai.secframe.common.util.SmsUtil;
import com.ai.secframe.orgmodel.bo.BOSecOperatorEngine;
import com.ai.secframe.orgmodel.bussiness.interfaces.IPassword;
import com.ai.secframe.orgmodel.bussiness.interfaces.IResetPasswordHelper;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpSecurityDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpStationDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOperatorDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStaffDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpSecurityValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStaffValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOnStationOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOper2Value;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;

import java.rmi.RemoteException;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stateless apart from the static logger, because each method looks up its collaborators through
 * ServiceFactory instead of holding them in fields.
 */
public class SecOperatorSVImpl implements ISecOperatorSV
{
	/**
	 * Shared by all instances; it writes the warning in autoChangePassword and the trace lines in
	 * the password sync helper.
	 */
	private static final transient Log log = LogFactory.getLog(SecOperatorSVImpl.class);

	public void saveOperators(IBOSecOperatorValue[] values) throws Exception,RemoteException	
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// The whole array goes to the DAO in one call, so any per-element validation or batching
		// is left to the DAO.
		dao.saveOperators(values);
	}
	
	public void saveStaff(IBOSecStaffValue staffValue) throws Exception,RemoteException
	{
		ISecStaffDAO sDao = (ISecStaffDAO) ServiceFactory.getService(ISecStaffDAO.class);
		// A null staff value is a silent no-op, while a non-null one must come back with a
		// positive id or the method throws.
		if(staffValue != null){
			long staffId = sDao.saveStaff(staffValue);
			// The DAO signals success with a positive generated id; zero or a negative value is
			// treated as a failed save.
			if(0l<staffId) return;
			throw new Exception("save staff fail!");
		}
	}
	
	//保存员工并关联操作员(operatorId>0时关联)
	public void saveStaff(long operatorId, IBOSecStaffValue staffValue) throws Exception,RemoteException
	{
		ISecOperatorDAO operDao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		ISecStaffDAO sDao= (ISecStaffDAO)ServiceFactory.getService(ISecStaffDAO.class);
		// Stays 0 when staffValue is null, so a null staff always ends in the "save staff fail!"
		// exception below rather than a silent return.
		long staffId = 0;
		if(staffValue != null){
			staffId = sDao.saveStaff(staffValue);
		}
		if(0l<staffId){
			if(0<operatorId){
				IBOSecOperatorValue operValue = operDao.getOperatorByOperId(operatorId);
				// Only an operator that already exists gets the new staff id; an unknown or
				// still-new operator is skipped without error, yet the method still returns
				// normally.
				if(null!=operValue && !operValue.isNew()){
					operValue.setStaffId(staffId);
					operDao.save(operValue);
				}
			}
			return;
		}
		throw new Exception("save staff fail!");
	}
	
	//保存操作员和归属的接入点
	public void saveOperatorStaffStation(long stId,IBOSecOperatorValue operValue,IBOSecStaffValue sValue) throws Exception,RemoteException
	{
		ISecOperatorDAO operDao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		ISecStaffDAO sDao= (ISecStaffDAO) ServiceFactory.getService(ISecStaffDAO.class);
		// The staff id comes either from saving sValue or, when sValue is null, from the operator
		// already stored under operValue's id. Example: sValue null and stored operator 42 has
		// staffId 7, so staffId becomes 7 and is written onto operValue below.
		long staffId = 0;
		if(sValue != null){
			staffId =sDao.saveStaff(sValue);
		}else{
			if(null!=operValue && operValue.getOperatorId()>0){//oper待保存,且 未关联operValue.getStaffId();
				IBOSecOperatorValue oldValue = operDao.getOperatorByOperId(operValue.getOperatorId());
				if(null!=oldValue) staffId = oldValue.getStaffId();
			}
		}
		long operId = 0;
		// The operator is saved only if some positive staff id is known, either found here or
		// already on operValue. When neither holds, nothing is saved and no error is raised.
		if(null!=operValue && (staffId>0 || operValue.getStaffId()>0)){
			if(staffId>0) operValue.setStaffId(staffId);//给oper设置个staffId
			// The id returned by saveOperator is used for the station link, so a brand-new
			// operator gets linked under its freshly generated id.
			operId = operDao.saveOperator(operValue);
			// A station id of 0 or less means the operator gets no station; the true flag is
			// passed to saveOpStation unchanged.
			if(stId>0){
			    ISecOpStationSV opstSv = (ISecOpStationSV)ServiceFactory.getService(ISecOpStationSV.class);
			    opstSv.saveOpStation(operId, stId, true);
			}
		}
	}
	
	//保存员工和归属的接入点
	public void saveStaffAndBaseStation(long stId,long operId,IBOSecStaffValue sValue) throws Exception,RemoteException
	{
		ISecStaffDAO sDao = (ISecStaffDAO) ServiceFactory.getService(ISecStaffDAO.class);
		if(sValue != null){
			// The returned staff id is ignored here, so a failed staff save does not stop the
			// station link below.
			sDao.saveStaff(sValue);
		}
		if(stId>0){
		    ISecOpStationSV opstSv = (ISecOpStationSV)ServiceFactory.getService(ISecOpStationSV.class);
		    // Links the caller-supplied operId, not an id derived from sValue, so the caller must
		    // pass an existing operator id.
		    opstSv.saveOpStation(operId, stId, true);
		}
	}


	//自动修改操作员密码
	public void autoChangePassword(long operId) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		IBOSecOperatorValue oldValue = null;
		String autoPwd = "";
		// An operId of 0 or less skips the lookup, leaves oldValue null and ends in the exception
		// branch.
		if(operId > 0)
			oldValue = getOperatorById(operId);
		if(oldValue != null && !oldValue.isNew())
		{
			// 获取用户信息
			ISecStaffDAO sDAO = (ISecStaffDAO)ServiceFactory.getService(ISecStaffDAO.class);
			// The staff's phone number and email are read before the password is generated,
			// because the configured helper receives them.
			IBOSecStaffValue sValue = sDAO.getStaffById(oldValue.getStaffId());
			String billId = sValue.getBillId();
			String email = sValue.getEmail();
			oldValue.setLockFlag("N");
			// Sets the change flag to 1, where changePassword sets 0, and moves the validity date
			// to the current system time so the expiry count restarts.
			oldValue.setChgPasswdFlag(1);
			Timestamp time = BOSecOperatorEngine.getSysDate();
			oldValue.setPasswordValidDate(time);
			
			//根据配置生成密码
			SecframePropReader reader = SecframePropReader.getInstance();
			String implClass = reader.getValue("auto.password.implclass");
			// The generator class is named by the auto.password.implclass property and
			// instantiated by reflection on every call. A missing or wrong class name fails here
			// before any update is made.
			IResetPasswordHelper helper = (IResetPasswordHelper)Class.forName(implClass).newInstance();
			autoPwd = helper.getPassword(operId,oldValue.getCode(),billId,email);
			oldValue.setPassword(autoPwd);
			// Lock flag, change flag, validity date and the generated password are all written in
			// this one DAO update.
			dao.updateOperatorPassword(oldValue);
		}else{
			if (log.isWarnEnabled())
				log.warn(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.warm") + operId + AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.op"));
			// The same localized message is logged and thrown, built from two resource keys with
			// the operator id between them.
			throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.warm") + operId + AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.op"));
		}
	}
	
	public void delOperator(long operId, String code) throws Exception,RemoteException{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Both the id and the code are forwarded; how the DAO uses each one is decided there.
		dao.delOperator(operId, code);
	}
	
	public IQBOSecOrgStaffOperValue[] getAllOperQBOsByOrgId(long orgId,boolean flag) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// The flag is forwarded unchanged; its filtering effect lives in the DAO query.
		return dao.getAllOperQBOsByOrgId(orgId,flag);
	}
	
	public IQBOSecOnStationOperatorValue[] getAllOnStationOpersByOrgId(long orgId,boolean flag) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getAllOnStationOpersByOrgId(orgId,flag);
	}
	
	public IBOSecOperatorValue[] getAllOperatorsByOrgId(long orgId,boolean flag) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Returns plain operator values, where the two methods above return query objects joined
		// with organisation, staff or station data.
		return dao.getAllOperatorsByOrgId(orgId,flag);
	}

	public IBOSecOperatorValue getOperatorByCode(String code) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getOperatorByCode(code);
	}
	
	public IBOSecStaffValue getStaffById(long staffId) throws Exception,RemoteException
	{
		ISecStaffDAO dao = (ISecStaffDAO) ServiceFactory.getService(ISecStaffDAO.class);
		// Same lookup that autoChangePassword and changePassword perform inline through their own
		// ISecStaffDAO.
		return dao.getStaffById(staffId);
	}
	
	public IBOSecStationValue getBaseStationByOperId(long operId) throws Exception,RemoteException
	{
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
		// Uses the operator-station DAO, unlike the neighbouring methods, which go through the
		// operator or staff DAO.
		return dao.getBaseStationByOperId(operId);
	}
	
	public IQBOSecOrgStaffOperValue getOperQBOByCode(String code) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getOperQBOByCode(code);
	}
	
	public IQBOSecOrgStaffOperValue getOperQBOByOperId(long operId) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getOperQBOByOperId(operId);
	}
    
	public IQBOSecOrgStaffOperValue[] getOperQBOByStaffId(long staffId) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// An array is returned because one staff id can be tied to several operators.
		return dao.getOperQBOByStaffId(staffId);
	}
	
	public IBOSecStaffValue[] getStaffsByOrgId(long orgId) throws Exception,RemoteException
	{
		ISecStaffDAO dao = (ISecStaffDAO) ServiceFactory.getService(ISecStaffDAO.class);
		return dao.getStaffsByOrgId(orgId);
	}
	
	public IQBOSecOrgStaffValue[] getStaffQBOsByOrgId(long orgId) throws Exception,RemoteException
	{
		ISecStaffDAO dao = (ISecStaffDAO) ServiceFactory.getService(ISecStaffDAO.class);
		return dao.getStaffQBOsByOrgId(orgId);	
	}

	public IQBOSecOrgStaffValue[] getStaffQBOsByOrgAndCond(long orgId,String name,String email,String billId) throws Exception,RemoteException
	{
		ISecStaffDAO dao = (ISecStaffDAO) ServiceFactory.getService(ISecStaffDAO.class);
		// All three filter strings go to the DAO as given; blank or null handling is up to the
		// query.
		return dao.getStaffQBOsByOrgAndCond(orgId,name,email,billId);
	}

	public IQBOSecOrgStaffOperValue[] getOperQBOByOrgAndCond(long orgId,String code,String name,String billId) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getOperQBOByOrgAndCond(orgId,code,name,billId);			
	}

	public IQBOSecOnStationOperatorValue[] getOnStationOpersByOrgAndCond(long orgId,String code,String name,String billId) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getOnStationOpersByOrgAndCond(orgId,code,name,billId);			
	}
	
	public IQBOSecOrgStaffOperValue[] getOperatorByCodeAndName(String code,String name,String billId) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// The public method name differs from the DAO method it calls, getOperQBOByCodeAndName.
		return dao.getOperQBOByCodeAndName(code,name,billId);				
	}
	
	public IBOSecOperatorValue getOperatorById(long operId) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Returns the operator whatever its state; getSecOperatorById below adds the state filter.
		return dao.getOperatorByOperId(operId);		
	}
	
	public IBOSecOperatorValue getSecOperatorById(long operId) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		IBOSecOperatorValue boSecOperatorValue = dao.getOperatorByOperId(operId);	
		// Only an operator whose state equals 1 is returned; any other state, or no record, gives
		// null.
		if(null != boSecOperatorValue && 1 == boSecOperatorValue.getState()){
			return boSecOperatorValue;
		}
		else
		{
			return null;
		}
	}
	
	public IBOSecOperatorValue[] getOperatorsByOperIds(long[] operIds) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getOperatorsByOperIds(operIds);
	}
	
	public IBOSecOperatorValue[] getOperatorsByStaffId(long staffId) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getOperatorsByStaffId(staffId);
	}
	
	public void lockOperator(long operId, boolean flag) throws Exception,RemoteException{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		dao.lockOperator(operId, flag);
	}
	
	public IBOSecStaffValue[] getStaffByStaffIds(long[] staffIds) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Staff records are fetched through the operator DAO here, not through ISecStaffDAO.
		return dao.getStaffByStaffIds(staffIds);
	}
	
	public void unDelOperator(long operId,String code) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		dao.unDelOperator(operId,code);
	}
	
	public void delAuthorByOperId(long operId)  throws Exception,RemoteException
	{
		ISecAuthorDAO authDAO = (ISecAuthorDAO)ServiceFactory.getService(ISecAuthorDAO.class);
		IBOSecAuthorValue[] values = authDAO.getAuthorsByOperId(operId);
		if(values != null && values.length > 0)
		{
			for(int i = 0; i < values.length; i++)
			{
				// Authorities are switched off by setting state 0 rather than being deleted, and
				// null slots in the array are skipped.
				if(values[i] != null) values[i].setState(0);
			}
			// Saves the whole array in one call after every non-null entry has been marked.
			authDAO.saveAuthorities(values);
		}
	}
	/**
	 * 重置密码
	 */
	public void resetPasswd(String code,String newPwd) throws Exception,RemoteException{
		// Passes a null old password, which makes the old-password check in changePassword skip,
		// so a reset needs only the code and the new password.
		changePassword(code, null, newPwd);
	}
	
	/**
	 * 修改密码
	 */
	public void changePassword(String code, String oldPassword, String newPwd) throws Exception,RemoteException
	{
		// A blank code or blank new password makes the method return without error or any change.
		if (StringUtils.isNotBlank(code) && StringUtils.isNotBlank(newPwd)) {
			ISecOperatorDAO operDao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
			// 验证旧密码正确性
			IBOSecOperatorValue oldValue = operDao.getOperatorByCode(code);
			// The encoder class comes from SecframePropertisInfo.PASSWORD_IMPL. It is created
			// before the existence check, so a bad class name fails even for an unknown code.
			IPassword ipass = (IPassword) Class.forName(SecframePropertisInfo.PASSWORD_IMPL).newInstance();
			if (oldValue == null)
				throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.codeunexist") + code + AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.op"));

			// The stored password is compared with the encoded form of the trimmed old password,
			// and the check runs only when an old password is given.
			if (!StringUtils.isBlank(oldPassword) && !oldValue.getPassword().equals(ipass.getPassword(oldPassword.trim())))
				throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.olderror"));

			// 新密码强度验证
			boolean isValid = PasswordCheckUtil.checkPassword(newPwd);
			if (!isValid)
				throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.security"));
			// 新密码长度安全验证
			ISecOpSecurityDAO opSecDao = (ISecOpSecurityDAO) ServiceFactory.getService(ISecOpSecurityDAO.class);
			// Minimum length comes from the operator's security record. Without such a record the
			// length check is skipped and the history count below is taken as 0.
			IBOSecOpSecurityValue opSecValue = opSecDao.getOpSecurityById(oldValue.getSecurityId());
			if (opSecValue != null) {
				long len = opSecValue.getPasswdLength();
				// Uses the untrimmed newPwd, while encoding and the SMS text use the trimmed
				// value.
				if (newPwd.length() < len)
					throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.length") + len);
			}
			// 新密码不能与最近N次密码相同
			String encNewPass = ipass.getPassword(newPwd.trim());
			String hisPwdStr = oldValue.getRecentPassword();
			if (StringUtils.isNotBlank(hisPwdStr)) {
				// History is one string of encoded passwords joined by "----", oldest first.
				String[] hisPwdArray = hisPwdStr.split("----");
				if (hisPwdArray.length > 0) {
					for (int i = 0; i < hisPwdArray.length; i++) {
						if (encNewPass.trim().equals(hisPwdArray[i])) {
							throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.operatorsvimpl.same"));
						}
					}
					StringBuilder newHisPwdSb = new StringBuilder("");
					// Rotation example: history "A----B----C" with a saved count of 5 keeps A and
					// becomes "A----B----C----P", where P is the current password. With a count of
					// 3, A is dropped and the result is "B----C----P".
					long count = opSecValue != null ? opSecValue.getSaveHisCount() : 0;
					if (hisPwdArray.length < count) {
						// 数组长度小于最大历史记录数
						newHisPwdSb.append(hisPwdArray[0] + "----");
					}
					for (int j = 1; j < hisPwdArray.length; j++) {
						newHisPwdSb.append(hisPwdArray[j]).append("----");
					}
					newHisPwdSb.append(oldValue.getPassword());
					oldValue.setRecentPassword(newHisPwdSb.toString());
				}
			} else {
				// The first change starts the history with the current stored password alone.
				oldValue.setRecentPassword(oldValue.getPassword());
			}
			// 设置新密码
			oldValue.setPassword(newPwd);
			oldValue.setLockFlag("N");
			// Resets the forced-change flag to 0 and clears the lock, the reverse of the flag
			// autoChangePassword sets.
			oldValue.setChgPasswdFlag(0);

			Timestamp time = BOSecOperatorEngine.getSysDate();
			oldValue.setPasswordValidDate(time);

			// The password is persisted before the SMS step, so a failure in lookup or sending
			// comes after the update has been issued.
			operDao.updateOperatorPassword(oldValue);

			// 向手机发送修改通知
			ISecStaffDAO sDAO = (ISecStaffDAO) ServiceFactory.getService(ISecStaffDAO.class);
			IBOSecStaffValue sValue = sDAO.getStaffById(oldValue.getStaffId());
			// 获取工号对应的地市编码
			ISecCommonSV secCommonSV = (ISecCommonSV) ServiceFactory.getService(ISecCommonSV.class);
			// The region looked up from the code is passed to the SMS sender together with the
			// staff's phone number.
			String regionId = secCommonSV.getRegionIdByCode(code);
			// The message parameters are built from the code and the trimmed new password.
			Map paramMap = SmsUtil.getSmsPasswordContentMap(code, newPwd.trim());
			SmsUtil.sendSmsForPassword(sValue.getBillId(), regionId, paramMap);
		}
	}
	
	/**
	 * 密码同步到AIIPS系统
	 * 
	 * @param operId
	 *            工号id
	 * @param encryptPwd
	 *            密码（已加密）
	 * @return boolean true 成功 false 失败
	 */
	@SuppressWarnings("unused")
	private boolean synPasswordToAiips(long operId, String encryptPwd)
			throws Exception {
		// 判断是否需要密码同步
		ISecCommonSV secCommonSV = (ISecCommonSV) ServiceFactory
				.getService(ISecCommonSV.class);
		// Sync runs only when static data 200021 has exactly one entry whose codeId is 1; in every
		// other case the method returns false without touching the remote table.
		IBOSecStaticDataValue[] staticDataValue = secCommonSV
				.getSecStaticData(200021L);
		long codeId = 0;
		if (null != staticDataValue && staticDataValue.length == 1) {
			codeId = staticDataValue[0].getCodeId();
		}
		if (codeId != 1)
			return false;
		// 获取aiips系统DBLink
		IBOSecStaticDataValue[] secStaticDataValue = secCommonSV
				.getSecStaticData(200006L);
		String dataLink = null;
		if (secStaticDataValue != null && secStaticDataValue.length == 1) {
			// The codeName of the single entry under static data 200006 is appended straight after
			// the table name in the SQL.
			dataLink = secStaticDataValue[0].getCodeName();
		}
		DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The current time is formatted as text and turned back into a date by to_date in the SQL,
		// so both patterns must stay in step.
		String dateStr = dateformat.format(new Date(System.currentTimeMillis()));
		// 刷新密码
		String updatePwdSql = " update aiips.aiips_sys_oper" + dataLink
				+ " a set a.op_passwd=?, a.op_status=?"
				+ ", a.passwd_change_date=to_date(?,'yyyy-mm-dd hh24:mi:ss') where a.op_id=? ";
		log.error("updatePwdSql-------" + updatePwdSql);
		// The bind order matches the placeholders: encoded password, status "1", change time,
		// operator id.
		Object[] paramters = { encryptPwd, "1", dateStr, operId };
		boolean success = SecframeUtil.executeSQLFromAiips(updatePwdSql,
				paramters);
		// A failed update throws instead of returning false, so false from this method means only
		// that sync was switched off.
		if (!success)
			throw new Exception("[synPasswordToAiips]execute SQL fail! SQL:"
					+ updatePwdSql);
		log.error("synPasswordToAiips" + success);
		return success;
	}

	public boolean checkChangePassword(String code)
			throws Exception, RemoteException {
		boolean result = false;
		IBOSecOperatorValue loginOperator = this.getOperatorByCode(code);

		ISecOpSecurityDAO opSecurityDAO = (ISecOpSecurityDAO) ServiceFactory
				.getService(ISecOpSecurityDAO.class);
		IBOSecOpSecurityValue opSecurityValue = opSecurityDAO
				.getOpSecurityById(loginOperator.getSecurityId());
		// A pre-alert day of -1 disables the warning, and the method then always returns false.
		if (opSecurityValue.getPrealertDay() != -1) {
			long nowDateLong = Util.getSysDate().getTime();
			// Counts whole elapsed days since the password validity date, using integer division
			// by the milliseconds in a day.
			long allow_day = (nowDateLong - loginOperator
					.getPasswordValidDate().getTime())
					/ (1000 * 60 * 60 * 24L);
			// Example: valid 90 days, pre-alert 7 days, 84 days elapsed gives 84 > 83, so result
			// is true; at 83 days it stays false.
			if (allow_day > opSecurityValue.getPasswdValid()
					- opSecurityValue.getPrealertDay()) {
				result = true;
			}
		}
		return result;
	}
	
	public String save(IBOSecOperatorValue operatorBean) throws Exception,RemoteException{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Returns whatever string the DAO's save produces; saveStaff(long, ...) calls this same
		// DAO method and ignores that result.
		return dao.save(operatorBean);
	}
	
	public IBOSecStaffValue getStaffByOperId(long operId) throws Exception{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Resolves staff from an operator id through the operator DAO rather than the staff DAO.
		return dao.getStaffByOperId(operId);
	}
	
	
	public boolean checkAdminUser(long operatorId)throws Exception,RemoteException{
		// Delegates the admin decision to SecframeUtil.isAdmin with only the operator id.
		return SecframeUtil.isAdmin(operatorId);
	}

	public IBOSecOperatorValue[] getOperatorsByCond(String condition,
			Map map)throws Exception,RemoteException {
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// The condition string and its parameter map go to the DAO unchanged.
		return dao.getOperatorsByCond(condition, map);
	}
	
	public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrivid(
			long entId,
			long privId,int startNum,int endNum,boolean fkFlag) throws Exception{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// startNum and endNum bound the page of rows, and the DAO receives the fkFlag unchanged.
		return dao.getStaffOperQBOByEntidAndPrivid(entId, privId, startNum, endNum,fkFlag);
	}
	
	public IQBOSecOrgStaffOperValue[] getStaffOperQBOByEntidAndPrividNo(long entId,long privId) throws Exception{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Same entity and privilege filter as the paged query above, with no start, end or fkFlag
		// arguments.
		return dao.getStaffOperQBOByEntidAndPrividNo(entId, privId);
	}

	public int getStaffOperQBOCountByEntidAndPrivid(long entId, long privId) throws Exception{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Count companion to the paged query, taking the same entity and privilege ids.
		return dao.getStaffOperQBOCountByEntidAndPrivid(entId, privId);
	}
	public IQBOSecOrgStaffOperValue[] getStaffByRoleidAndOrgid(long roleId, long orgId) throws Exception{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getStaffByRoleidAndOrgid(roleId, orgId);
	}
	public IQBOSecOrgStaffOperValue[] getAllOpersQBOsByOrgId(long orgId, boolean flag) throws Exception,RemoteException {
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Calls getAllOpersQBOsByOrgId, a different DAO method from the getAllOperQBOsByOrgId used
		// near the top of the class.
		return dao.getAllOpersQBOsByOrgId(orgId, flag);
	}
	public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgId(long orgId) throws Exception,RemoteException {
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		return dao.getAllOperInfoByOrgId(orgId);
	}
	public IQBOSecOrgStaffOperValue[] getAllOperInfoByOrgIds(long[] orgIds) throws Exception,RemoteException {
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Takes several organisation ids in one call, where getAllOperInfoByOrgId takes a single
		// id.
		return dao.getAllOperInfoByOrgIds(orgIds);
	}
	public IQBOSecOrgStaffOper2Value[] getCaInfoByCond(String condition,Map map) throws Exception,RemoteException
	{
		ISecOperatorDAO dao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
		// Returns the IQBOSecOrgStaffOper2Value query type, unlike the other condition searches.
		return dao.getCaInfoByCond(condition, map);
	}
}
