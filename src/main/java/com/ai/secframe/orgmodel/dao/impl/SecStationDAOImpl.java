/*
 * Stores and reads station records through BOSecStationEngine. Every insert is written to
 * OrgOperateLog.saveSecStationLog with type 1, and every update or delete with type 2. A delete
 * only sets state to 0, and the lookups written here filter on state = 1. Several save methods
 * take different value types: the IQBOSecStationInfoValue one runs ifCouldSaveStation before each
 * write, and the IQBOSecStationInfoExsitValue one copies fields onto stored beans and hands them
 * to the IBOSecStationValue overload. The delete paths in saveExistStation and saveAddDelStation
 * first ask ISecOpStationDAO whether any operator is linked to the station, and refuse the delete
 * if one is.
 */
package com.ai.secframe.orgmodel.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.SortTreeNode;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.OrgOperateLog;
import com.ai.secframe.common.util.DatetimeUtil;
import com.ai.secframe.orgmodel.bo.BOSecStationBean;
import com.ai.secframe.orgmodel.bo.BOSecStationBeanInfo;
import com.ai.secframe.orgmodel.bo.BOSecStationEngine;
import com.ai.secframe.orgmodel.bo.QBOSecNoExistStationEngine;
import com.ai.secframe.orgmodel.bo.QBOSecStationInfoExsitEngine;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpStationDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecStationDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpStationValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecNoExistStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoExsitValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so every method works only through the static engines and the services it looks
 * up.
 */
public class SecStationDAOImpl implements ISecStationDAO 
{
    
    //保存岗位信息
    public void saveStation(IBOSecStationValue[] StationValue) throws Exception, RemoteException {
        // Each element is handled by its bean status, in order: new, then modified, then deleted.
        // An element with none of these statuses is skipped. A null array fails at length.
        for(int n=0;n<StationValue.length;n++){
            BOSecStationBean secStationBean = BOSecStationEngine.transfer(StationValue[n]);
            if(secStationBean.isNew())
            {
                //先得到SEQ，然后插入    
                long Stationid=BOSecStationEngine.getNewId().longValue();
                secStationBean.setStationId(Stationid);
                secStationBean.setState(1);
                BOSecStationEngine.save(secStationBean);
                OrgOperateLog.saveSecStationLog(secStationBean,1);
            }
            else if( secStationBean.isModified())
            {
                // A modified bean is saved as it arrives, with no duplicate checks.
                BOSecStationEngine.save(secStationBean);
                OrgOperateLog.saveSecStationLog(secStationBean,2);
            }
            else if(secStationBean.isDeleted()){
                //获取岗位对象
                BOSecStationBean bean = BOSecStationEngine.getBean(secStationBean.getStationId());
                //设置该岗位为删除状态
                bean.setState(0);
                // The bean saved and logged is the one reloaded by id, not the incoming one, so
                // only the state column changes for a deleted entry.
                BOSecStationEngine.save(bean);
                OrgOperateLog.saveSecStationLog(bean,2);
             }
        }          
    }
    
    public IBOSecStationValue getStationValue(long pStationId) throws Exception{
        return BOSecStationEngine.getBean(pStationId);
    }
    
    /**
     * Gets the organisation's role type through ISecOrganizeSV, then runs the data store query for
     * BOSecStationBeanInfo on its own connection. The comment below says the role type decides
     * whether the organisation's own stations or its children's are read.
     */
    public BOSecStationBeanInfo[] getSecStationInfo(long orgId) throws Exception,RemoteException
    {
//      先根据当前节点机构座席为部门还是公司,决定取自己所在岗位还是子类岗位
        Connection conn=null;
        try{
            // The connection comes from the current session and is closed in the finally block,
            // even when the lookup or the query throws.
            conn = ServiceManager.getSession().getConnection();
            ISecOrganizeSV sv=(ISecOrganizeSV)ServiceFactory.getService(ISecOrganizeSV.class);
            IBOSecOrganizeValue orgValue = sv.getSecOrganizeById(orgId);
            long orgRoleTypeId=orgValue.getOrgRoleTypeId();
            
            HashMap map=new HashMap();
            map.put("orgid",String.valueOf(orgId));
            map.put("orgroletypeid",String.valueOf(orgRoleTypeId));
            // The condition passed is empty, so any filtering depends on how the
            // BOSecStationBeanInfo object type uses the orgid and orgroletypeid parameters. Both
            // are passed as strings.
            BOSecStationBeanInfo[] list = (BOSecStationBeanInfo[])(BOSecStationBeanInfo[]) ServiceManager.getDataStore()
            .retrieve(conn,BOSecStationBeanInfo.class,BOSecStationBeanInfo.getObjectTypeStatic(),null,"",map,-1,-1,true,false,null);
            // The returned array is the queried list passed through SortTreeNode.buildTree and
            // read back with toArrayOfData, not the raw query order.
            BOSecStationBeanInfo[] result = (BOSecStationBeanInfo[])   (BOSecStationBeanInfo[]) 
            SortTreeNode.buildTree(list).toArrayOfData(new BOSecStationBeanInfo[0]);
            return result;
        } finally{
            if (conn!=null){
                conn.close();
            }
        }
    }
    
    public IQBOSecStationInfoExsitValue[] querySecStationInfoExsit(String[] attrList, String aCondition, Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException
    {
        return QBOSecStationInfoExsitEngine.getBeans(attrList,aCondition,aParameterList,aStartNum,aEndNum,aFkFlag,aExtenBOArray);
    }
        
    public int querySecStationInfoExsitCount(String aCondition,Map aParameterList,String[] aExtenBOArray) throws Exception, RemoteException
    {
        // aExtenBOArray is accepted but not forwarded, so the count depends only on the condition
        // and its parameters.
        return QBOSecStationInfoExsitEngine.getBeansCount(aCondition,aParameterList);
    }
    
    public void saveStation(IQBOSecStationInfoValue[] stationTypeValue) throws Exception,
            RemoteException{
        for(int i=0;i<stationTypeValue.length;i++){
            // getFl is read as "kind[,flag]". For example, "STATION_TYPE" gives flag "" and the
            // row is saved. "STATION_TYPE,DELETE" is skipped, and so is any row whose first part
            // is not STATION_TYPE.
            String[] fl=stationTypeValue[i].getFl().split(",");
            String flag="";
            if(fl.length>1){
                flag=fl[1];
            }
            if(fl[0].equals("STATION_TYPE")&&!flag.equals("DELETE")){
                // A station id of -1 marks a new row, and any other id updates the stored station.
                if(stationTypeValue[i].getStationId()==-1){
                    // The id is drawn before validation, so a row rejected by ifCouldSaveStation
                    // still uses up a sequence value. Because the new id matches no stored row,
                    // the check's STATION_ID exclusion excludes nothing.
                    long stationId=BOSecStationEngine.getNewId().longValue();
                    ifCouldSaveStation(stationId,stationTypeValue[i].getOrganizeId(),stationTypeValue[i].getStationTypeId(),
                            stationTypeValue[i].getStationCode(),stationTypeValue[i].getStationName(),"add");
                    BOSecStationBean stationBean=new BOSecStationBean();
                    stationBean.setStationId(stationId);
                    stationBean.setCode(stationTypeValue[i].getStationCode());
                    stationBean.setName(stationTypeValue[i].getStationName());
                    stationBean.setOrganizeId(stationTypeValue[i].getOrganizeId());
                    stationBean.setStationTypeId(stationTypeValue[i].getStationTypeId());
                    stationBean.setWorkDesc(stationTypeValue[i].getWorkDesc());
                    stationBean.setState(1);
                    stationBean.setNotes(stationTypeValue[i].getNotes());
                    // Valid date is the current time, and the expiry date is computed by
                    // DatetimeUtil.accountDate from the current date.
                    stationBean.setValidDate(new Timestamp((new java.util.Date()).getTime()));
  					stationBean.setExpireDate(new Timestamp(DatetimeUtil.accountDate(new Date(), 1, 1).getTime()));
                    BOSecStationEngine.save(stationBean);
                    OrgOperateLog.saveSecStationLog(stationBean,1);
                }else{
                    long stationId = stationTypeValue[i].getStationId();
                    // The "modify" flag skips the same-organisation station-type check. Code and
                    // name must still be unique among other active stations.
                    ifCouldSaveStation(stationId,stationTypeValue[i].getOrganizeId(),stationTypeValue[i].getStationTypeId(),
                            stationTypeValue[i].getStationCode(),stationTypeValue[i].getStationName(),"modify");
                    BOSecStationBean stationBean=BOSecStationEngine.getBean(stationId);
                    stationBean.setCode(stationTypeValue[i].getStationCode());
                    stationBean.setName(stationTypeValue[i].getStationName());
                    stationBean.setOrganizeId(stationTypeValue[i].getOrganizeId());
                    stationBean.setStationTypeId(stationTypeValue[i].getStationTypeId());
                    stationBean.setWorkDesc(stationTypeValue[i].getWorkDesc());
                    stationBean.setNotes(stationTypeValue[i].getNotes());
                    // State is forced to 1, so updating a soft-deleted station makes it active
                    // again.
                    stationBean.setState(1);
                    // Unlike the add path, the log entry is written before the save.
                    OrgOperateLog.saveSecStationLog(stationBean,2);
                    BOSecStationEngine.save(stationBean);
                }
            }
        }
    }
        public void deleteStation(IQBOSecStationInfoExsitValue[] stationTypeValue) throws Exception,
                RemoteException{
        // Only rows flagged deleted are touched. Each one is soft-deleted by reloading it by id
        // and setting state 0, without the operator-link check used in saveExistStation.
        for(int i=0;i<stationTypeValue.length;i++){
            if(stationTypeValue[i].isDeleted()){
                    long stationId=stationTypeValue[i].getStationId();
                    BOSecStationBean secStationBean=BOSecStationEngine.getBean(stationId);
                    secStationBean.setState(0);
                    BOSecStationEngine.save(secStationBean);
                    OrgOperateLog.saveSecStationLog(secStationBean,2);
            }
        }
    }

    public IBOSecStationValue[] getSecStationByOrgId(long orgId) throws Exception,RemoteException {
        Map paraMap = new HashMap();
        // Only active stations (state 1) of the organisation are returned.
        String condition = "ORGANIZE_ID = :org_id and state =1 ";
        paraMap.put("org_id", new Long(orgId));
        return BOSecStationEngine.getBeans(condition,paraMap);
    }

    
    public IBOSecStationValue getSecStationByOrgStationTypeId(long orgId,long stationTypeId)
        throws Exception,RemoteException
    {
    	Map paraMap = new HashMap();
        String condition = "ORGANIZE_ID = :org_id and state=1 and STATION_TYPE_ID = :stationtype_id ";
        paraMap.put("org_id", new Long(orgId));
        paraMap.put("stationtype_id",new Long(stationTypeId));
        
        IBOSecStationValue[] rets = BOSecStationEngine.getBeans(condition,paraMap);
        
        IBOSecStationValue ret = null;
        
        // An empty or null result gives null. When several active stations share the organisation
        // and type, the first one the engine returns is used.
        if(rets!=null&&rets.length>0)
        	ret = rets[0];
        
        return ret;
    }
    
    public void saveStation(IQBOSecStationInfoExsitValue[] StationValue) throws Exception, RemoteException {
        // The result array has the same length as the input, and index i holds the stored station
        // for input row i.
        IBOSecStationValue[] secValues=new IBOSecStationValue[StationValue.length];
        
        for(int i=0;i<secValues.length;i++){
            // Only expire date, valid date, work description and notes are copied from the input
            // row. The bean's status after these setters decides which branch of the first
            // saveStation overload handles it.
            secValues[i]=BOSecStationEngine.getBean(StationValue[i].getStationId());
            secValues[i].setExpireDate(StationValue[i].getExpireDate());
            secValues[i].setValidDate(StationValue[i].getValidDate());
            secValues[i].setWorkDesc(StationValue[i].getWorkDesc());
            secValues[i].setNotes(StationValue[i].getNotes());
        }
        saveStation(secValues);
    }

    public IBOSecStationValue[] getSecStationByDistrictIdAndStationTypeId(
            String districtId, long stationTypeId) throws Exception,
            RemoteException {
    	// The district id is compared with sec_organize.county_id as a string. Both the station
    	// and its organisation must be active.
    	String sql="select st.* from sec_station st,sec_organize org where st.organize_id = org.organize_id and st.state=1 and org.state=1 and st.station_type_id=:stationTypeId and org.county_id=:districtId ";
        Map paraMap = new HashMap();
        paraMap.put("stationTypeId", new Long(stationTypeId));
        paraMap.put("districtId", districtId);
        return BOSecStationEngine.getBeansFromSql(sql, paraMap);
    	
    }
    
    public IBOSecStationValue[] queryStation(String[] attrList, String aCondition, Map aParameterList, int aStartNum, 
		int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception,RemoteException{
	// The parameter map is cast to HashMap, so any other Map implementation throws
	// ClassCastException here.
	return BOSecStationEngine.getBeans(attrList, aCondition, (HashMap)aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }
    
    public int queryStationCount(String aCondition,Map aParameterList,String[] aExtenBOArray)throws Exception,RemoteException{
	return BOSecStationEngine.getBeansCount(aCondition,aParameterList);
    }

    //校验岗位编码、名称是否重复，新增时还校验同一机构下岗位类型是否重复
    private void ifCouldSaveStation(long stationId,long organizeId,long stationTypeId,String code,String name,String flag) throws Exception{
        Map parameter=new HashMap();
        String cond="CODE = :code and STATE = 1 and STATION_ID != :stationId";
        parameter.put("code",code);
        parameter.put("stationId",Long.toString(stationId));
        int count=BOSecStationEngine.getBeansCount(cond,parameter);
        if(count>0){
                throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.station.duplicate.code")); 
        }
        cond="NAME = :name and STATE = 1 and STATION_ID != :stationId";
        parameter=new HashMap();
        parameter.put("name",name.trim());
        parameter.put("stationId",Long.toString(stationId));
        count=BOSecStationEngine.getBeansCount(cond,parameter);
        if(count>0){
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.station.duplicate.name")); 
        }
        // Only on add may the organisation not already have an active station of the same station
        // type.
        if(flag.equals("add")){
            cond="ORGANIZE_ID = :organizeId and STATE = 1 and STATION_TYPE_ID = :stationTypeId";
            parameter=new HashMap();
            parameter.put("organizeId",Long.toString(organizeId));
            parameter.put("stationTypeId",Long.toString(stationTypeId));
            count=BOSecStationEngine.getBeansCount(cond,parameter);
            if(count>0){
                throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.station.duplicate.kind")); 
            }
        }
    }

    /**
     * 根据机构ID获取岗位
     * @param organizeId  机构ID
     * @return IQBOSecNoExistStationValue[]
     */
    public IQBOSecNoExistStationValue[] getNoExistStationByOrgId(long organizeId) throws Exception,RemoteException{
        StringBuffer bf = new StringBuffer();
        // No state filter is applied, so inactive stations of the organisation are returned as
        // well. The id is autoboxed to Long.
        bf.append("ORGANIZE_ID").append("= :organizeId ");
        Map map = new HashMap();
        map.put("organizeId", organizeId);
        return QBOSecNoExistStationEngine.getBeans(bf.toString(), map);
    }
    
    public void saveExistStation(IBOSecStationValue[] stationValues,long orgId) throws Exception,RemoteException{
        BOSecStationBean[] beans = BOSecStationEngine.transfer(stationValues);
        IBOSecOpStationValue[] values = null;
        // A null or empty result from transfer does nothing. Modified beans fall through both
        // branches and are not saved.
        if(null == beans || beans.length == 0){
        }else{
            for(int i=0;i<beans.length;i++){
                if(beans[i].isNew()){
                    long newId=BOSecStationEngine.getNewId().longValue();
                    beans[i].setStationId(newId);
                    // New stations are always placed under orgId, whatever organisation the value
                    // carried.
                    beans[i].setOrganizeId(orgId);
                    beans[i].setState(1);
                    BOSecStationEngine.save(beans[i]);
                    OrgOperateLog.saveSecStationLog(beans[i], 1);
                }else if(beans[i].isDeleted()){
                    long stationId = beans[i].getStationId();
                    ISecOpStationDAO opStationDAO = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
                    // A station with any operator links is not deleted. The exception stops the
                    // loop, and earlier beans have already been passed to save.
                    values = opStationDAO.getOpStationByStId(stationId);
                    if(null == values || values.length == 0){
                        beans[i].setState(0);
                        BOSecStationEngine.save(beans[i]);
                        OrgOperateLog.saveSecStationLog(beans[i], 2);
                    }else{
                        throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.station.delstationerror")); 
                    }                       
                }
            }
        }
    }
    
    public void saveAddDelStation(String[] addStations,String[] delStations,long orgId) throws Exception,RemoteException{
        IBOSecOpStationValue[] values = null;
        long delStationId = 0L;
        // Deletions all run before additions. A rejected delete throws before any addition is
        // attempted.
        if(null == delStations||delStations.length == 0){
            //若传入的岗位ID组织为空时，则不进行岗位的删除工作！
        }else{
            for(int i=0;i<delStations.length;i++){
                // Each entry must be a decimal id, otherwise the Long constructor throws
                // NumberFormatException.
                delStationId = new Long(delStations[i]);
                ISecOpStationDAO opStationDAO = (ISecOpStationDAO) ServiceFactory.getService(ISecOpStationDAO.class);
                values = opStationDAO.getOpStationByStId(delStationId);
                if(null == values || values.length == 0){
                }else{
                    throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.station.delstationerror")); 
                }                   
                BOSecStationBean delBean = BOSecStationEngine.getBean(delStationId);
                // An id with no stored station is skipped without an error.
                if(null != delBean){
                    delBean.setState(0);
                    BOSecStationEngine.save(delBean);
                    OrgOperateLog.saveSecStationLog(delBean, 2);
                }
            }
        }
        String[] oneStation = null;
        if(null == addStations||addStations.length == 0){            
        }else{
            for(int j=0;j<addStations.length;j++){
                // Each entry is "typeId,code,name". For example, "3,ST01,Clerk" gives type 3, code
                // ST01 and name Clerk. Only the whole entry is trimmed, not each part, and an
                // entry with fewer than three parts throws ArrayIndexOutOfBoundsException.
                oneStation = addStations[j].trim().split(",");
                BOSecStationBean newBean = new BOSecStationBean();
                long newId=BOSecStationEngine.getNewId().longValue();
                newBean.setStationId(newId);
                newBean.setOrganizeId(orgId);
                newBean.setState(1);
                newBean.setStationTypeId(new Long(oneStation[0]));
                newBean.setCode(oneStation[1]);
                newBean.setName(oneStation[2]);
                // No duplicate check runs for these additions, unlike the IQBOSecStationInfoValue
                // save path.
                BOSecStationEngine.save(newBean);
                OrgOperateLog.saveSecStationLog(newBean, 1);
            }
        }
    }
}
