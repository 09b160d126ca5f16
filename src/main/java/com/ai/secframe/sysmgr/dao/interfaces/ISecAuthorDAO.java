/*
 * Declares the data access contract for work station authorizations: reads by authorization,
 * station or operator id, role queries built on those links, and saves of one or many records.
 * Every method declares a checked Exception that callers must handle.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;

/**
 * 岗位授权操作
 */
public interface ISecAuthorDAO {

    /**
     * 
     * @param authorId Authority Id 
     * @return   权限实体值对象 
     * @throws Exception
     */
    public IBOSecAuthorValue getAuthorById(long authorId) throws Exception;

    /**
     * 
     * @param opstId Operator Work Station Id 
     * @return   根据岗位Id获得所有的授权 
     * @throws Exception
     */
    public IBOSecAuthorValue[] getAuthorsByOpstId(long opstId) throws Exception;

    /**
     * 
     * @param operId Operator Id 
     * @return   根据工号获得所有的岗位权限 
     * @throws Exception
     */
    public IBOSecAuthorValue[] getAuthorsByOperId(long operId) throws Exception;
    
    public IBOSecRoleValue[] getAuthoredRolesByOperIdAndStId(long operId, long stId) throws Exception;
    
    /**
     * Narrows one station's authorizations to the roles listed in roleIds.
     */
    public IBOSecAuthorValue[] getAuthorsByOpstIdAndRoleIds(long opstId,
            long[] roleIds) throws Exception;
    
    public IQBOSecAuthorableRoleValue[] getAuthorableRolesByOperId(long operId) throws Exception;
    
    /**
     * Needs both a station id and an operator id, and returns the authored-role query value rather
     * than the plain authorization record.
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByOpstId(long opstId, long operId) throws Exception;
    
    public IBOSecAuthorValue[] getParentAuthorValue(long operId, long roleId) throws Exception;

    public void saveAuthority(IBOSecAuthorValue value) throws Exception;

    /**
     * Batch counterpart of saveAuthority, taking an array of authorization values in one call.
     */
    public void saveAuthorities(IBOSecAuthorValue[] values) throws Exception;
}
