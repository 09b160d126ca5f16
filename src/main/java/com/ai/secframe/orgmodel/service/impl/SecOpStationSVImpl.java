/*
 * Manages the links between operators and stations: it reads, counts and saves link records, looks
 * up an org's stations and marks which of them an operator holds. The class has no fields, and
 * each method fetches the DAO or service it needs from ServiceFactory on every call, so no state
 * is shared and calls may come in any order. Most read methods pass their arguments to one DAO
 * call and return its result unchanged. The logic sits in the write paths: saving one link can
 * move the operator's base (default) flag, batch saving skips stations already linked, and
 * deleting sets state 0 after removing the link's authorizations.
 */
package com.ai.secframe.orgmodel.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.orgmodel.bo.BOSecOpStationBean;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpStationDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOperatorDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStationDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOpStationOrgValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecOrgStaffOperValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SecOpStationSVImpl implements ISecOpStationSV
{
   
    /**
	 * 根据操作员工位ID查询操作员工位信息
	 *
	 * @param opstationId long 操作员工位ID
	 * @return IBOSecOpStationValue 操作员工位值对象
	 */
	public IBOSecOpStationValue getOpStationById(long opstationId) throws Exception, RemoteException {
		// Looks up one link record by its own key and returns the DAO result without a null check.
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationById(opstationId);
	}

	/**
	 * 根据操作员ID查询操作员工位信息
	 *
	 * @param operatorId long 操作员ID
	 * @return IBOSecOpStationValue[] 操作员工位值对象数组
	 */
	public IBOSecOpStationValue[] getOpStationByOperId(long operatorId) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationByOperId(operatorId);
	}

	/**
	 * 根据部门id和操作员id 来查询操作员工位
	 *
	 * @param organizeId long 部门id
	 * @param operatorId long 操作员id
	 * @return IQBOSecOpStationOrgValue[] 操作员工位值对象数组
	 */
	public IQBOSecOpStationOrgValue[] getOpStationByOrgIdOperId (long organizeId, long operatorId) throws Exception, RemoteException {
		// Both IDs go into a single DAO query that returns joined org-and-station views rather
		// than plain link records.
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationByOrgIdOperId (organizeId, operatorId);

	}

	/**
	 * 根据部门和员工位条件查询 所在部门和位置
	 *
     * @param organizeId long
     * @param code String
     * @param stCode String 员工位名称
	 * @return IQBOSecOpStationOrgValue[] 员工位范围查询值对象数组
	 */
	public IQBOSecOpStationOrgValue[] getOpStationByCondition(long organizeId, String code, String  stCode) throws Exception {

		// code and stCode pass through untouched, so any handling of null or blank values is left
		// to the DAO.
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return  dao.getOpStationByCondition(organizeId,code,stCode);


	}


	/**
	 * 根据员工位ID查询操作员工位信息
	 *
	 * @param stationId long 员工位ID
	 * @return IBOSecOpStationValue[] 操作员工位值对象数组
	 */
	public IBOSecOpStationValue[] getOpStationByStId(long stationId) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationByStId(stationId);	
	}
	
	/**
	 * 根据操作员ID获取操作员工位数量
	 *
	 * @param operatorId long
	 * @return int 操作员工位数量
	 */
	public int getOpStationCountByOperId(long operatorId) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationCountByOperId(operatorId);
		}
	
	/**
	 * 根据员工位ID获取操作员工位数量
	 *
	 * @return int 员工位数量
	 */
	public int getOpStationCountByStId(long stationId) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationCountByStId(stationId);
	}
	
	/**
	 * 根据操作员ID查询操作员工位范围查询信息
	 *
	 * @param operatorId long 操作员ID
	 * @return IQBOSecOpStationOrgValue[] 操作员工位范围查询值对象数组
	 */
	public IQBOSecOpStationOrgValue[] getOpStationQBOsByOperId(long operatorId) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationQBOsByOperId(operatorId);
	}
	
	/**
	 * 根据员工位ID查询操作员工位范围查询信息
	 *
	 * @return IQBOSecOpStationOrgValue[] 操作员工位范围查询值对象数组
	 */
	public IQBOSecOpStationOrgValue[] getOpStationQBOsByStId(long stationId) throws Exception, RemoteException{
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationQBOsByStId(stationId);
	}
	
	/**
	 * 根据操作员ID获取操作员工位数量
	 *
	 * @return int 操作员工位的数量
	 */
	public int getOpStationQBOsCountByOperId(long operatorId) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationCountByOperId(operatorId);
	}

	/**
	 * 根据员工位ID获取操作员工位范围查询数量
	 *
	 * @return int 操作员工位范围的数量
	 */
	public int getOpStationQBOsCountByStId(long stationId) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getOpStationQBOsCountByStId(stationId);
	}

	/**
	 * 根据部门ID查询员工位
	 *
	 * @param organizeId long
	 * @return IBOSecStationValue[] 员工位值对象
	 */
	public IBOSecStationValue[] getSecStationByOrgId(long organizeId) throws Exception, RemoteException {
		// Uses the station DAO rather than the link DAO; getMarkedStationsByOrgIdOperId and
		// getOpStationByOpIdAndOrgId build on this lookup.
		ISecStationDAO dao = (ISecStationDAO) ServiceFactory.getService(ISecStationDAO.class);
        return dao.getSecStationByOrgId(organizeId);
	}

	/**
	 * 员工位保存
	 *
	 * @param aValue IBOSecOpStationValue 操作员工位信息
	 */
	public void saveOpStation(IBOSecOpStationValue aValue) throws Exception, RemoteException {
		// Saves the value exactly as given, without the org check or base-flag handling of the
		// three-argument overload.
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        dao.saveOpStation(aValue);
	}
	
	/**
	 * 保存操作员工位数据
	 *
	 * @param operatorId long 操作员ID
	 * @param stationId long 员工位ID
	 * @param isDefault boolean 是否设为默认员工位
	 */
	public void saveOpStation(long operatorId, long stationId, boolean isDefault) throws Exception, RemoteException {
		// A non-positive operator ID or a negative station ID makes the call return silently
		// without saving; a station ID of zero is accepted.
		if (operatorId > 0 && stationId >= 0) {
		    // Collects every record this call changes so they are all written together in one
		    // saveOpStations call at the end.
		    List<IBOSecOpStationValue> list = new ArrayList<IBOSecOpStationValue>();
			ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
			// An existing link for the same pair is reused, so a repeat save updates it instead of
			// adding a duplicate; a fresh bean is created only when none exists.
			IBOSecOpStationValue aValue = dao.getOpStationByOperIdAndStId(operatorId, stationId);
			if (aValue == null) {
				aValue = new BOSecOpStationBean();
			} 
			aValue.setOperatorId(operatorId);
			aValue.setStationId(stationId);
						// Without the default flag the record keeps its current base flag and
						// state, and only the operator and station IDs are set.
						if (isDefault) {
						    ISecStationDAO stDao = (ISecStationDAO) ServiceFactory.getService(ISecStationDAO.class);
						    IBOSecStationValue stValue = stDao.getStationValue(stationId);
						    ISecOperatorDAO operDao = (ISecOperatorDAO) ServiceFactory.getService(ISecOperatorDAO.class);
						    IQBOSecOrgStaffOperValue qboValue = operDao.getOperQBOByOperId(operatorId);
						    // The org check runs only when both the station and the operator's org
						    // view are found; if either lookup returns null, the station becomes
						    // default without the check.
						    if (stValue != null && qboValue != null) {
						        if (stValue.getOrganizeId() != qboValue.getOrganizeId()) {
						            // Example: station 7 belongs to org 100 and the operator to
						            // org 200, so the save aborts with the localized message
						            // filled with 7 and nothing is written.
						            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "opstation.defaultstation.err",
                                    new Long[] {Long.valueOf(stationId)} ));
						        }
						    }
						    
						    // Finds the operator's current base station so that the base flag
						    // moves to the target instead of staying on two links.
						    IBOSecStationValue baseStValue = dao.getBaseStationByOperId(operatorId);
						    // If the current base station is already the target, nothing is
						    // cleared and only the target record is updated.
						    if (baseStValue != null && baseStValue.getStationId() != stationId) {
						        // The old base link is loaded and its flag set to 0 within the
						        // same batch; if that link record is not found, no clearing record
						        // is added.
						        IBOSecOpStationValue eValue = dao.getOpStationByOperIdAndStId(operatorId, baseStValue.getStationId());
						        if (eValue != null) {
						            eValue.setIsBaseStation(0);
						            list.add(eValue);
						        }
	
						        
						    }
							// The target becomes the base station and is set to state 1 even when
							// it was previously state 0.
							aValue.setIsBaseStation(1);
							aValue.setState(1);
						}
		
                        list.add(aValue);
						// Sends the cleared old base link, if there is one, ahead of the target,
						// all in one DAO call.
						dao.saveOpStations(list.toArray(new IBOSecOpStationValue[0]));
		}
	}
	
	/**
	 * 操作员工位批量保存
	 *
	 * @param operatorId long 操作员ID
	 * @param stationIds String[] 员工位IDs
	 */
	public void saveOpStations(long operatorId, String[] stationIds) throws Exception, RemoteException {
		// A null or empty array or a non-positive operator ID makes this a no-op.
		if (operatorId > 0 && stationIds != null && stationIds.length > 0) {
            // Only IDs the operator is not yet linked to survive, so resubmitting the same list
            // adds no duplicate links.
            List<String> list = getNewStationIdList(operatorId, stationIds);
            if (list != null && list.size() > 0) {
                IBOSecOpStationValue[] osValues = new IBOSecOpStationValue[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    if (StringUtils.isNotBlank(list.get(i))) {
                        IBOSecOpStationValue aValue = new BOSecOpStationBean();
                        aValue.setOperatorId(operatorId);
                        // A non-numeric ID makes Long.parseLong throw NumberFormatException before
                        // anything is saved.
                        aValue.setStationId(Long.parseLong(list.get(i)));
                        // Marked new so the DAO treats it as an insert; state 1 is the opposite of
                        // the 0 that delOpStations writes.
                        aValue.setStsToNew();	//状态
                        aValue.setState(1);
                        osValues[i] = aValue;
                    }
                }
                ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
                dao.saveOpStations(osValues);
            }
		}
	}
	
	/**
     * 获取新增的员工位ID列表
     * @param operatorId long 操作员ID
     * @param stationIds String[] 员工位IDs
     * @return List<String> 列表
     * @throws Exception
     */
    private List<String> getNewStationIdList(long operatorId, String[] stationIds) throws Exception, RemoteException {
        List<String> list = new ArrayList<String>();
        ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        // The operator's existing links are read once; their station IDs are turned into strings
        // so they can be compared with the string input directly.
        IBOSecOpStationValue[] values = dao.getOpStationByOperId(operatorId);
        if (values != null && values.length > 0) {
            List<String> idStrList = new ArrayList<String>();
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    idStrList.add(new Long(values[i].getStationId()).toString());
                }
            }
            // Example: existing stations 10 and 20 with input {"20", "30", " "}: "20" is already
            // linked and " " is blank, so the result is ["30"]. Matching compares the exact string
            // text.
            for (int j = 0; j < stationIds.length; j++) {
                if (StringUtils.isNotBlank(stationIds[j])) {
                    if (!idStrList.contains(stationIds[j])) {
                        list.add(stationIds[j]);
                    }
                }
            }
        } else {
            // With no existing links, the input comes back as a fixed-size list view of the same
            // array, blanks included, which is why the caller checks each entry for blanks itself.
            list = Arrays.asList(stationIds);
        }
        
        return list;
    }

	/**
	 * 操作员工位批量删除
	 *
	 * @param opStationIds long[]
	 */
	public void delOpStations(long[] opStationIds) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
		// The records are loaded first so each can be flagged and its authorizations found through
		// its own ID.
		IBOSecOpStationValue[] values = dao.getOpStationByIds(opStationIds);
		if (values != null && values.length > 0) {
		    ISecAuthorSV authSV = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
			for (int i = 0; i < values.length; i++) {
				if (values[i] != null) {
					// Deletion is soft: the record is kept with state 0 and written back rather
					// than removed.
					values[i].setState(0);
					long opstId = values[i].getOpStationId();
					// Authorizations tied to the link are removed through ISecAuthorSV before the
					// records are saved; records with a non-positive ID skip this step.
					if (opstId > 0) {
					    authSV.delAuthorByOpstId(opstId);
					}
				}
			}
			
			// All flagged records are written in one batch after the loop.
			dao.saveOpStations(values);
		}	
	}

	/**
	 * 获取已标识出操作员权限的部门下的员工位
	 *
	 * @param organizeId long
	 * @param operatorId long
	 * @return IBOSecStationValue[] 员工位值对象
	 */
	public IBOSecStationValue[] getMarkedStationsByOrgIdOperId(long organizeId, long operatorId) throws Exception, RemoteException {
		// Reuses this class's own org lookup; the notes field of each returned station serves as
		// the marker.
		IBOSecStationValue[] stValues = this.getSecStationByOrgId(organizeId);
		
		if (stValues != null && stValues.length > 0) {
			for (int i = 0; i < stValues.length; i++) {
				// Notes are cleared first so that only the marks set below remain in the result.
				if (stValues[i] != null) {
					//先清空权限标记
					stValues[i].setNotes("");
				}
			}
			
			IBOSecOpStationValue[] osValues = this.getOpStationByOperId(operatorId);
			if (osValues != null && osValues.length > 0) {
				for (int i = 0; i < stValues.length; i++) {
					if (stValues[i] != null) {
						for (int j = 0; j < osValues.length; j++) {
							// Example: org stations 1, 2 and 3 with the operator linked to 2 and
							// 5: station 2 gets notes "1", stations 1 and 3 keep "", and 5 is
							// ignored because it is not in the org.
							if (osValues[j] != null && stValues[i].getStationId() == osValues[j].getStationId()) {
								stValues[i].setNotes("1");
							}
						}	
					}
				}
			}
		}

		// Returns the same array that getSecStationByOrgId produced, with notes changed; a null or
		// empty result is passed back as it is.
		return stValues;
	}
	
	/**
	 * 根据页面条件查询
	 *
	 * @param sql String 查询刷选条件
	 * @param paramMap Map 查询参数
	 * @return IQBOSecOpStationOrgValue[] 查询结果
	 */
	public IQBOSecOpStationOrgValue[] getOpStationQBOsByOrgAndStation(String sql,Map paramMap) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
		// The caller's sql filter and parameter map pass straight to the DAO.
		IQBOSecOpStationOrgValue[] aValue =  dao.queryOpStaionQBOs(sql,paramMap);
		return aValue;
	}
	
	/**
	 * 根据页面条件查询
	 *
	 * @param sql String 查询刷选条件
	 * @param paramMap Map 查询参数
	 * @return IBOSecOpStationValue[] 查询结果
	 */
	public IBOSecOpStationValue[] queryOpStaions(String sql, Map paramMap) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
		IBOSecOpStationValue[] aValue =  dao.queryOpStaions(sql,paramMap);
		return aValue;
	}

	/**
	 * 根据操作员ID和员工位ID查询操作员工位
	 *
	 * @param operateId long 
	 * @param stationId long
	 * @return IBOSecOpStationValue 操作员工位值对象
	 */
	public  IBOSecOpStationValue getOpStationByOpIdAndStationId(long operateId, long stationId) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
		return dao.getOpStationByOpIdAndStationId(operateId,stationId);
	}
	
	/**
	 * 根据操作员编码和部门ID查询操作员工位
	 *
	 * @param operCode String 
	 * @param organizeId Long
	 * @return IBOSecOpStationValue 操作员工位值对象
	 */
	public IBOSecOpStationValue getOpStationByCodeAndOrgId(String operCode,Long organizeId) throws Exception, RemoteException {
        ISecOperatorSV operSV = (ISecOperatorSV) ServiceFactory.getService(ISecOperatorSV.class);
        IBOSecOperatorValue operValue = operSV.getOperatorByCode(operCode);
        // An unknown code or an operator that isNew reports yields null instead of a lookup.
        if (null != operValue && !operValue.isNew()) {
//        	到员工位登录表（sec_op_station）中查出当前操作员登录的登录上部门的员工位。
            return  this.getOpStationByOpIdAndOrgId(operValue.getOperatorId(), organizeId);
        }
        return null;
	}
	
	/**
	 * 根据操作员ID和部门ID查询操作员工位，部门ID为空时取默认员工位
	 *
	 * @param operateId long 
	 * @param organizeId Long
	 * @return IBOSecOpStationValue 操作员工位值对象
	 */
	public IBOSecOpStationValue getOpStationByOpIdAndOrgId(long operateId,Long organizeId) throws Exception, RemoteException {
		ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        // A null org ID asks for the operator's base link.
        if (null == organizeId) {
            return dao.getBaseOpStationByOperId(operateId);
        } else {
            // The station list comes from the service instance that ServiceFactory returns rather
            // than from this object.
            ISecOpStationSV secOpStationSV = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
            IBOSecStationValue[] boSecStationValue = secOpStationSV.getSecStationByOrgId(organizeId);
            if (null != boSecStationValue){
                // Stations are tried in the order returned and the first one linked to this
                // operator wins; stations marked new are skipped.
                for (int i = 0; i < boSecStationValue.length; i++) {
                    if (!boSecStationValue[i].isNew()) {
                        long stationId = boSecStationValue[i].getStationId();
                        IBOSecOpStationValue opStValue = dao.getOpStationByOpIdAndStationId(operateId,stationId);
                        if (null != opStValue) {
                            return opStValue;
                        }
                    }
                }
            }
        }
		// Reached when no station in the org is linked to the operator or when the station lookup
		// returned null.
		return null;
	}

    /* (non-Javadoc)
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV#getBaseOpStationByOperId(long)
     */
    public IBOSecOpStationValue getBaseOpStationByOperId(long operatorId) throws Exception
    {
        ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        return dao.getBaseOpStationByOperId(operatorId);
    }

    /* (non-Javadoc)
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV#save(com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue[])
     */
    public void save(IBOSecOpStationValue[] opStationValues) throws Exception ,RemoteException
    {
        ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        // Bulk save of the values as given, with no filtering or base-flag handling.
        dao.save(opStationValues);
        
    }
    
    /* (non-Javadoc)
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV#saveOpStationByReturn(com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue)
     */
    public String saveOpStationByReturn(IBOSecOpStationValue aValue) throws Exception,RemoteException {
        ISecOpStationDAO dao = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
        // Returns whatever string the DAO gives back for the saved record.
        return dao.saveOpStationByReturn(aValue);
    }

}
