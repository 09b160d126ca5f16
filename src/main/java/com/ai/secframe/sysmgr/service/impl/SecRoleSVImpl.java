/*
 * Serves role administration requests by looking up ISecRoleDAO from ServiceFactory inside every
 * method and passing the arguments straight through, with no DAO reference or other state kept
 * between calls. The only rules enforced here limit role extension to two levels. saveRoleExtend
 * scores each new link with getRoleLevelUp and getRoleLevelDown, which walk stored links through
 * getRoleExtendByRoleId and getRoleSubExtendByRoleId. saveAddDelRoleExtend relies on the DAO's
 * parent and child checks instead. Both reject before anything is written. saveRoleFunction and
 * the saveRoleEntity taking a boolean log flag replace a role's grants by first deleting them and
 * then inserting the given list.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecRoleDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotContainEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExtendValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.rmi.RemoteException;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecRoleSVImpl implements ISecRoleSV
{
    private static transient Log log =
        LogFactory.getLog(SecRoleSVImpl.class);

    public IBOSecRoleValue[] querySecRole(String[] attrList,	
    		String aCondition,Map aParameterList,int aStartNum,int aEndNum,
    		boolean aFkFlag,String[] aExtenBOArray)
        throws Exception,RemoteException
    {            	
        // The DAO is fetched from ServiceFactory on every call rather than held in a field, so
        // each method works with whatever the factory returns at that moment; the same lookup
        // repeats in every method below.
        ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        // All arguments pass through unchanged; this layer adds no filtering or paging of its own.
        return dao.querySecRole(attrList, aCondition, aParameterList,aStartNum, aEndNum, aFkFlag,aExtenBOArray);
    }
    
    /**
     * Takes the same condition, parameter map and extension array as querySecRole, minus the
     * column list and row range, and returns the DAO's count unchanged.
     */
    public int querySecRoleCount(String aCondition,Map aParameterList,String[] aExtenBOArray)
    throws Exception,RemoteException
    {            	
        ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.querySecRoleCount(aCondition, aParameterList,aExtenBOArray);
    }
    public int getSecRoleExcludeCount( String aCondition,
                Map aParameterList, String[] aExtenBOArray ) throws Exception,
                RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory
                    .getService( ISecRoleDAO.class );
    
        return dao.getSecRoleExcludeCount(aCondition, aParameterList,
                aExtenBOArray);
    }
    public int getSecRoleExtendCount( String aCondition,
	                Map aParameterList, String[] aExtenBOArray ) throws Exception,
	                RemoteException
	{
	        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory
	                    .getService( ISecRoleDAO.class );
	
	        return dao.getSecRoleExtendCount(aCondition, aParameterList,
	                aExtenBOArray);
	}
    /**
     *获得排外角色
     */
    public IBOSecRoleExcludeValue[] getSecRoleExclude( String[] attrList,
                String aCondition, Map aParameterList, int aStartNum,
                int aEndNum, boolean aFkFlag, String[] aExtenBOArray )
                throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory
                    .getService( ISecRoleDAO.class );

        return dao.getSecRoleExclude( attrList, aCondition, aParameterList,
                    aStartNum, aEndNum, aFkFlag, aExtenBOArray );
    }
    
    /**
     * 获取指定角色的所有未被反向排外的角色信息
     */
    public IBOSecRoleExcludeValue[] getSecRoleExcludeByRoleId(long roleId) throws Exception,RemoteException {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService( ISecRoleDAO.class );
        return dao.getSecRoleExcludeByRoleId( roleId );
    }

    /**
     *获得延申的角色
     */
    public IQBOSecRoleExtendValue[] getSecRoleExtend( String[] attrList,
        String aCondition, Map aParameterList, int aStartNum,
        int aEndNum, boolean aFkFlag, String[] aExtenBOArray )
        throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory
            .getService( ISecRoleDAO.class );
        return dao
            .getSecRoleExtend( attrList, aCondition, aParameterList,
                aStartNum, aEndNum, aFkFlag, aExtenBOArray );
    }
    
    /**
                * 用于角色排外角色
     */
    public IQBOSecRoleNotExcludeValue[] getSecRoleNotExclude( String[] attrList,
                String aCondition, Map aParameterList, int aStartNum,
                int aEndNum, boolean aFkFlag, String[] aExtenBOArray )
                throws Exception, RemoteException
            {
                ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory
                            .getService( ISecRoleDAO.class );

                return dao.getSecRoleNotExclude( attrList, aCondition, aParameterList,
                            aStartNum, aEndNum, aFkFlag, aExtenBOArray );
            }
    public String saveRole(IBOSecRoleValue[] roleValue)throws Exception, RemoteException
	{
		ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		// No checks are made on roleValue here, so a null or empty array reaches the DAO, and
		// whatever String the DAO produces is returned as is.
		return dao.saveRole(roleValue);
	}

    public void saveRoleExclude( IBOSecRoleExcludeValue[] roleValue )
                throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory
                    .getService( ISecRoleDAO.class );
        dao.saveRoleExclude( roleValue );
    }
    /**
     * 角色延申 。优化作用 （一级角色 只能延申 二级角色 ，二级角色 只能被一个一级角色延申）
     */
    public void saveRoleExtend( IQBOSecRoleExtendValue[] roleValue )throws Exception,
    RemoteException{
 	
    	ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService( ISecRoleDAO.class );
 	
    	//将该操作层的角色只做一级逻辑处理、其它的到DAO层做
    	QBOSecRoleExtendBean[] beans = QBOSecRoleExtendEngine.transfer(roleValue);
    	
    	// -100 is only a starting value; both results are overwritten before they are compared,
    	// and only for beans that are new.
    	int upResult =-100;
    	int downResult= -100;
     // The beans come from QBOSecRoleExtendEngine.transfer and are read only for their ids and new
     // flag; beans that are not new skip the level check entirely.
     for(int i=0;i<beans.length;i++)
     {
     	if(beans[i].isNew())
    	{
     		//判断被延申角色的级别(第一个级别角色算做级别 1)
 	 		upResult = getRoleLevelUp(beans[i].getRelatRoleId());
 	 		//判断延申角色的级别(加上本身算做级别 1)
 	 	    downResult = getRoleLevelDown(beans[i].getRoleId());
 	 	    // Rejects when either side returns -1 or when both return 1. Example: upResult 1 with
 	 	    // downResult 0 sums to 1 and passes, 0 with 0 passes, while 1 with 1 sums to 2 and
 	 	    // throws the same localized error as a -1.
 	 	    if(-1 == upResult || -1 == downResult || (upResult +downResult)==2 ){
 	 			throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.secrolesvimpl.onlytwolevelextend"));
 	 		}
    	}
     }
 	
 	// Reached only after every new bean has passed, so one failing bean stops the whole batch from
 	// being written here; the original roleValue array, not the converted beans, is handed to the
 	// DAO.
 	dao.saveRoleExtend( roleValue );
    }
    /**
     * 用于角色添加排外时
     */
    public IQBOSecRoleNotExcludeValue[] NewgetSecRoleNotExclude(long roleId)throws Exception,
    RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory
                    .getService( ISecRoleDAO.class );

        return dao.NewgetSecRoleNotExclude( roleId );
    }
    
    /**
     * 用于角色添加延申角色时（对将要延申的角色列表）
     */
    public IQBOSecRoleNotExtendValue[] getSecRoleNotExtend(long roleId) throws Exception,RemoteException{
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);

        return dao.getSecRoleNotExtend( roleId );
    }

    
    public void delRole(long delRoleId)throws Exception, RemoteException
	{
		ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		dao.delRole(delRoleId);
	}
    /**
     * Returns 0 when getRoleExtendByRoleId finds no links for roleId, -1 as soon as any linked
     * role, followed by its relat id, has links of its own, and 1 otherwise. Example: role A
     * linked to B and C, neither with links, gives 1; if C is also linked to D, the result is -1.
     */
    public int getRoleLevelUp(long roleId) throws Exception,RemoteException{
    	
    	//判断该角色是否已经在延申关系的 第二级中存在
    	//如果是返回-1
 	 	//如果存在第二级角色判断其是否存在第三级
 	 	//如果存在返回-1
 	 	// uproleType 被延申的角色级别  0 无延申 1 第一级  -1 第二级
 	 	int uproleType = 0;
 	 	
 	 	//查询固定角色延申的角色数（有此角色延申出的角色）
 	 	IBOSecRoleRoleValue[] values= getRoleExtendByRoleId(roleId);
 	 	//角色判断 临时值
 	 	IBOSecRoleRoleValue[] checkValues = null;
 	 
 	 	// A null result and an empty array are both treated as no links, giving 0.
 	 	if ((null != values) && (0 != values.length)){
 	 		for(int i=0;i<values.length;i++)
 	 		{
 	 			// Each linked role costs one more DAO lookup, and the loop stops at the first one
 	 			// that has links.
 	 			checkValues = getRoleExtendByRoleId(values[i].getRelatRoleId());
 	 			if((null != checkValues) && (checkValues.length>0)){
 	 				//如果存在第三级角色 ,则无法延申
 	 				return -1;
 	 			}
 	 		}
 	 		//存在父级别角色,但第二级没有
 	 		uproleType = 1;
 	 	}else{
 	 		//不存在父级别角色
 	 		uproleType = 0;
 	 	}
    	return uproleType;
    }
    
    /**
     * Works like getRoleLevelUp in the other direction. It follows getRoleSubExtendByRoleId and
     * steps to each entry's role id. It returns 0 when there are no entries, -1 once a second step
     * finds entries, and 1 otherwise.
     */
    public int getRoleLevelDown(long roleId) throws Exception,RemoteException{

    	//判断该角色是否已经在延申关系中存在,并且判断这个角色是否已经有下级的延申
    	//如果存在下一层则返回-1（表示不能添加）
 	 	int downroleType = 0;
 	 	//查询扩展角色数
 	 	IBOSecRoleRoleValue[] values= getRoleSubExtendByRoleId(roleId);
 	 	
 	 	//扩展角色判断 临时
 	 	IBOSecRoleRoleValue[] checkValues = null;

 	 	// null and empty both mean no entries, giving 0.
 	 	if ((null != values) && (0 != values.length)){
 	 		for(int i=0;i<values.length;i++)
 	 		{
 	 			// The next step uses getRoleId of each entry, whereas getRoleLevelUp follows
 	 			// getRelatRoleId.
 	 			checkValues = getRoleSubExtendByRoleId(values[i].getRoleId());
 	 			if((null != checkValues) && (checkValues.length>0)){
 	 				//如果存在下一级,则无法延申
 	 				return -1;
 	 			}
 	 		}
 	 		downroleType = 1;
 	 	}else{
 	 	//不存在下级
 	 		downroleType = 0;
 	 	}	
    	return downroleType;
    }
    
    /*
     *根据RoleId查询 SecRoleRole
     */
    public IBOSecRoleRoleValue[] getRoleExtendByRoleId( long roleId )
        throws Exception, RemoteException
    {
        // getRoleLevelUp reads this both for the role itself and for each role it reaches, so its
        // results decide the up level.
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory
            .getService( ISecRoleDAO.class );
        return dao.getRoleExtendByRoleId( roleId );
    }
    /*
     *根据RoleId查询Roleid为下属的SecRoleRole列表
     */
    public IBOSecRoleRoleValue[] getRoleSubExtendByRoleId( long roleId )
        throws Exception, RemoteException
    {
        // getRoleLevelDown calls this both for the role and for each entry's role id.
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory
            .getService( ISecRoleDAO.class );
        return dao.getRoleSubExtendByRoleId( roleId );
    }
    
    //以角色为中心分配主体，查询实体值
    public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId)throws Exception,
    RemoteException
    {
        ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getRoleEntityValue(roleId);
    }
    
    //以角色为中心分配主体，查询功能值
    public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId)throws Exception,
    RemoteException
    {
        ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getRoleFuncValue(roleId);
    }
    
    public void saveRoleFunction(long roleId, String[] funcs, boolean blWriteOpLog)throws Exception, RemoteException
    {
    	ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
    	// Existing functions are removed unconditionally first, so a null or empty funcs array
    	// leaves the role with no functions rather than unchanged; blWriteOpLog is passed to both
    	// DAO calls.
    	dao.delRoleFunction(roleId, blWriteOpLog);
    	if(null != funcs && 0 < funcs.length)
    	    dao.saveRoleFunction(roleId, funcs, blWriteOpLog);
    }

    public void saveRoleEntity( long roleId, String[] entIdAndPrivIds, boolean blWriteOpLog )
    throws Exception, RemoteException
    {
        ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        // Uses the same replace pattern as saveRoleFunction: all current entity grants are deleted
        // first, so a null or empty entIdAndPrivIds clears them.
        dao.delRoleEntity(roleId, blWriteOpLog);
        
        if(null != entIdAndPrivIds && 0 < entIdAndPrivIds.length)
            dao.saveRoleEntity(roleId, entIdAndPrivIds, blWriteOpLog);
    }
    
    
    public IQBOSecRoleEntityValue[] getSecRoleEntity( long roleId )
    throws Exception, RemoteException
    {
        ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleEntity(roleId);
    }
    
    
    public IQBOSecRoleNotContainEntityValue[] getSecRoleNotContainEntity( long roleId,
            long entClassId ) throws Exception, RemoteException{
		ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		return dao.getSecRoleNotContainEntity(roleId,entClassId);
    }

    /**
     * Unlike the overload with the log flag, this one deletes nothing first and passes the entity
     * array, role id and priv id straight to the DAO.
     */
    public void saveRoleEntity(String[] roleEntityValue, long roleId, long privId)
    throws Exception, RemoteException
    {
        ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.saveRoleEntity(roleEntityValue, roleId, privId);
    }

    public void delRoleEntity(IQBOSecRoleEntityValue[] delRoleEntityValue)
    throws Exception, RemoteException
    {
        ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.delRoleEntity(delRoleEntityValue);
    }
    public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long roleId,
                    long entClassId) throws Exception,RemoteException{
                ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
				return dao.getSecPrivEntityByEntityClass(roleId,entClassId);
    }
    public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId,
                    long entClassId) throws Exception,RemoteException{
                ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
                return dao.getSecPrivEntityByRole(roleId,entClassId);

    }
    public void saveContainRoleEntity(long roleId,IQBOSecPrivEntityByRoleValue[] privEntityValue)
                    throws Exception,RemoteException{
                ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
                dao.saveContainRoleEntity(roleId,privEntityValue);
    }
	/**
	 * 批量增加、删除角色的 排外角色。
	 */
	public void saveAddDelRoleExclude(long roleId, String[] addRelatRoles,
			String[] delRelatRoles) throws Exception, RemoteException {
		ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		// Additions and removals go to the DAO in one call; none of the level checks used for
		// extensions are applied to exclusions.
		dao.saveAddDelRoleExclude(roleId, addRelatRoles, delRelatRoles);
	}
	/**
	 *批量增加、删除角色的 延申角色, 只能做两级延申
	 * 业务逻辑
	 * 判断目标上级角色是否只能为一 。若不是，拒绝该次延申请求
	 * 判断目标下级角色是否只能为一 。若不是，拒绝该次延申请求
	 */
	public void saveAddDelRoleExtend(long roleId, String[] addRelatRoles,
			String[] delRelatRoles) throws Exception, RemoteException {
		//如果是删除 可以不执行下面操作。只在添加时判断
		if(null !=addRelatRoles && addRelatRoles.length >0){
			
			//判断目标上级角色的数量
			if( checkFatherRoleByRoleId(roleId))
				throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.secrolesvimpl.onlytwolevelextend"));
			
			//判断目标子级角色的数量
			for(int i=0;i<addRelatRoles.length;i++){
				// Each id string is parsed with new Long, so a non-numeric entry throws
				// NumberFormatException before any write; the Long is unboxed to the long
				// parameter, and the first child that fails the check aborts the batch.
				if(checkSonRoleByRoleId(new Long(addRelatRoles[i])))
					throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.secrolesvimpl.onlytwolevelextend"));
			}

		}
		// Reached directly when addRelatRoles is null or empty, so pure removals bypass both
		// checks; otherwise it is reached only after roleId and every added id have passed.
		ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		dao.saveAddDelRoleExtend(roleId, addRelatRoles, delRelatRoles);
	}
	
	/**
	 *批量增加、删除角色实体和权限 
	 */
	public void saveAddDelRoleEntity(long roleId, String[] addEntityPriv,
			String[] delEntityPriv) throws Exception, RemoteException {
		ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		dao.saveAddDelRoleEntity(roleId, addEntityPriv, delEntityPriv);
	}
	/**
	 * 查找角色的上级角色 是超过一个
	 * true  超过一个， 	
	 */
	public boolean checkFatherRoleByRoleId(long roleId) throws Exception, RemoteException{
		// Its result alone decides whether saveAddDelRoleExtend rejects a batch of additions for
		// roleId.
		ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		return dao.checkFatherRoleByRoleId(roleId);
	}
	/**
	 * 查找角色的下属角色是超过一个
	 */
	public boolean checkSonRoleByRoleId(long roleId) throws Exception, RemoteException{
		
		// saveAddDelRoleExtend calls this once per added role id and rejects on the first true.
		ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		return dao.checkSonRoleByRoleId(roleId);
	}
    
	/**
	 * 获取角色的详细信息
	 */
	public IBOSecRoleValue getSecRoleValue(long roleId) throws Exception, RemoteException {
		ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		return dao.getSecRoleValue(roleId);
	}
	/**
	 * 通过操作员岗位ID，获取角色信息
	 */
	public IBOSecRoleValue[] getSecRolesByOpStationId(long opStationId) throws Exception{
		ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		return dao.getSecRolesByOpStationId(opStationId);
	}
	/**
	 * 通过功能ID，获取角色信息
	 */
	public IBOSecRoleValue[] getSecFunctionRoles(long funcId) throws Exception, RemoteException {
		ISecRoleDAO dao=(ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		return dao.getSecFunctionRoles(funcId);
	}
}
