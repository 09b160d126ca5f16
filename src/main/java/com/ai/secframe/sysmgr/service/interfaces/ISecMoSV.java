/*
 * Declares the contract for managed objects, their directories, attributes and operations, and
 * their grants by stationId, opStationId and roleId. Lookups take a code, an id or a condition
 * with bound values; save methods return a String or nothing; and a cache-clearing method sits
 * beside the getManagerObjectType lookups. Every method declares Exception and RemoteException.
 */
package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.appframe2.common.ManagerObjectType;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoDirectoryBean;
import com.ai.secframe.sysmgr.bo.BOSecMoOpBean;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoDirectoryValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoOpValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ISecMoSV {
	
	/**
	 * This method and several below exchange concrete BO bean classes rather than value
	 * interfaces, so callers depend on those classes.
	 */
	public BOSecMoDirectoryBean [] getBOSecMoDirectoryBeans(String parentDirCode) throws Exception,RemoteException;
	public IBOSecMoValue[] queryIBOSecMoValue(String parentDirCode) throws Exception,RemoteException;
	public ManagerObjectType querySecMo(String moCode) throws Exception,RemoteException;
	
	public IBOSecMoValue[] querySecMo(String[] attrNames,String condition,Map values,int start,int end,boolean needCount,String[] order) throws Exception,RemoteException;
	
	/**
	 * Two overloads fetch a ManagerObjectType, by String code or by long id; querySecMo with a
	 * single String also returns that type.
	 */
	public ManagerObjectType getManagerObjectType(String moCode) throws Exception,RemoteException;
	public ManagerObjectType getManagerObjectType(long id) throws Exception,RemoteException;
	public IBOSecMoAttrValue[] queryMoAttr(String[] attrNames,String condition,Map values,int start,int end,boolean needCount,String[] order) throws Exception,RemoteException;
	public int getMoAttrBeansCount(String condition,Map values,String[] order) throws Exception,RemoteException;
	public IBOSecMoOpValue[] queryMoOp(String condition,Map values) throws Exception,RemoteException;
	public IBOSecMoOpValue[] queryMoOp(String[] attrNames,String condition,Map values,int start,int end,boolean needCount,String[] order) throws Exception,RemoteException;
	public int getMoOpBeansCount(String condition,Map values,String[] order) throws Exception,RemoteException;
	public String saveSecMoDir(IBOSecMoDirectoryValue value) throws Exception,RemoteException;
	public String saveSecMo(IBOSecMoValue value) throws Exception,RemoteException;
	/**
	 * Takes mo, attribute and operation bean arrays plus a parent code in one call, so the three
	 * kinds can be written together.
	 */
	public void saveSecMoAttrOp(BOSecMoBean[] mo,BOSecMoAttrBean[] attr,BOSecMoOpBean[] op,String parentMoCode) throws Exception,RemoteException;
	public void deleteSecDirAndMo(String parentMoCode,String moCodeDir) throws Exception,RemoteException;
	
	/**
	 * hasSameSecMoDir is overloaded for a directory value and a managed-object value, each
	 * returning a boolean.
	 */
	public boolean hasSameSecMoDir(IBOSecMoDirectoryValue value) throws Exception,RemoteException;
	public boolean hasSameSecMoDir(IBOSecMoValue value) throws Exception,RemoteException;
	
	public void clearManagerObjectTypeCache() throws Exception,RemoteException;
	
	public String getSecMoOperPro(String moCode) throws Exception,RemoteException;
	
	public IBOSecMoValue getSecMoValue(String moCode) throws Exception,RemoteException;
	
	public IBOSecMoOpValue[] getMoOpByFuncId(long moOpId) throws Exception,RemoteException;
	
    /**
     * Returns a Set of ids, so duplicates collapse, while getMoRelateFuncIdList returns a List
     * that can keep them.
     */
    public Set<Long> getAllMoRealteFuncIdSet() throws Exception, RemoteException;
    
    public List<Long> getMoRelateFuncIdList() throws Exception, RemoteException;
    
    public BOSecMoPermissionBean[] getRelateMoIdSetByStationId(long stationId) throws Exception, RemoteException;
    public BOSecMoPermissionBean[] getRelateMoIdSetByRoleId(long roleId) throws Exception, RemoteException;
    public BOSecMoPermissionBean[] getRelateMoIdSetByOPStationId(long opStationId) 
    throws Exception, RemoteException;
    
    
    /**
     * The three save methods each take one owner id and two arrays, moIds and opCodes; how arrays
     * of different lengths are handled is up to the implementation.
     */
    public void saveMoStationAuthor(long stationId, long[] moIds, String[] opCodes) throws Exception, RemoteException;
    public void saveMoOpstationAuthor(long opStationId, long[] moIds, String[] opCodes) throws Exception, RemoteException;
    public void saveMoRoleAuthor(long roleId, long[] moIds, String[] opCodes) throws Exception, RemoteException;
    
}
