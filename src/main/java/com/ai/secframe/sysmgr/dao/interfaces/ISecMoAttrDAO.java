package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Data access for IBOSecMoAttrValue rows, with a paged query and a count.
 */
public interface ISecMoAttrDAO {

    /**
     * 根据条件 查询IBOSecMoAttrValue
     * @param columns  		Attribute的字段集合 不能为空
     * @param whereClause 	SELECT sql语句中的where条件
     * @param params  		SQL语句中的参数 与where条件语句中的参数相对应可以为空
     * @param startIndex
     * @param size
     * @param distinct
     * @param orderClause
     * @return  IBOSecMoAttrValue[] 返回所有符合条件的BO对象
     * @throws Exception
     */
    public IBOSecMoAttrValue[] queryMoAttr(String[] columns, String whereClause, Map params,
            	int startIndex, int size, boolean distinct, String[] orderClause) throws Exception, RemoteException; 
    
    /**
     * Pass the same whereClause and params as queryMoAttr so the count matches the paged rows.
     */
    public int getMoAttrBeansCount(String whereClause, Map params,String[] tables)
            throws Exception, RemoteException;

	/**
	 * Saves the attributes under the moFullName given, which is passed separately from the values.
	 */
	public void saveSecMoAttr(IBOSecMoAttrValue[] secMoAttrValues,
			String moFullName) throws Exception, RemoteException;

	
}
