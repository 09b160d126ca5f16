/*
 * Searches, saves and deletes organization records that combine the sec_organize table with its
 * sec_organize_ext extension table, and keeps each organization's default station in step. Each
 * query method takes one of two paths. With a blank parent organization id it builds a WHERE
 * fragment in transferCondition and hands it to the DAO. With a non-blank parent id it builds a
 * full hierarchical SQL statement in qryBySql, which walks the subtree under that parent and joins
 * each row to its extension row. The save and delete methods raise a zero change flag to 1 before
 * they persist an extension row, and they add or remove station records alongside the
 * organization.
 */
package com.ai.secframe.extend.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.secframe.common.util.DatetimeUtil;
import com.ai.secframe.common.util.SecframeUtil;
import com.ai.secframe.extend.bo.BOSecOrgAndExtEngine;
import com.ai.secframe.extend.dao.interfaces.ISecOrganizeExtDAO;
import com.ai.secframe.extend.ivalues.IBOSecOrgAndExtValue;
import com.ai.secframe.extend.ivalues.IBOSecOrganizeExtValue;
import com.ai.secframe.extend.service.interfaces.ISecOrganizeExtSV;
import com.ai.secframe.orgmodel.bo.BOSecStationBean;
import com.ai.secframe.orgmodel.bo.QBOSecStationInfoExsitBean;
import com.ai.secframe.orgmodel.ivalues.IBOSecOrganizeValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecStationValue;
import com.ai.secframe.orgmodel.ivalues.IQBOSecStationInfoExsitValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpStationSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOrganizeSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecStationSV;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecOrganizeExtSVImpl implements ISecOrganizeExtSV {
	/**
	 * private 内部日志 */
	private static transient Log log = LogFactory.getLog(SecOrganizeExtSVImpl.class);
	
	/**
	 * Looks up the DAO from ServiceFactory on every call instead of caching it in a field.
	 */
	private ISecOrganizeExtDAO getDao() {
		return (ISecOrganizeExtDAO) ServiceFactory.getService(ISecOrganizeExtDAO.class);
	}

	/**
	 * Fills params with the named values that the returned condition refers to, so the caller must
	 * pass the same map to the DAO together with the condition. A null or empty filter adds no
	 * clause. Region ids are first mapped to district ids.
	 */
	private StringBuffer transferCondition(Map params, String pOrganizeId, String organizeId, String organizeName,
										   String districtRegionId, String countyRegionId, String orgChannelType,
										   String secOrgType, String thirdOrgType, int[] filterStates)
			throws Exception, RemoteException {
		// Starts with an always-true clause so that each later filter can begin with " AND "
		// without checking whether it is the first one.
		StringBuffer condition = new StringBuffer(" 1=1 ");
		// Worked example: filterStates {1, 0} appends " AND (STATE = 1 OR STATE = 0 OR ". Deleting
		// the last four characters removes the trailing " OR ", and the closing parenthesis gives
		// " AND (STATE = 1 OR STATE = 0)". A null or empty array adds no state filter.
		if (null != filterStates && filterStates.length > 0) {
			condition.append(" AND (");
			for (int i=0; i < filterStates.length; i++) {
				condition.append("STATE")
					.append(" = ").append(filterStates[i]);
				condition.append(" OR ");
			}
			condition.delete(condition.length() - 4, condition.length());
			condition.append(')');
		}
		/** 将regionId转换成districtId **/
		String districtId = getDistrictByRegionId(districtRegionId);
		// Each region id becomes null when blank, stays as it is when no district is found, and
		// otherwise becomes that district's id.
		String countyId = getDistrictByRegionId(countyRegionId);
		if (null != organizeId && !"".equals(organizeId)) {
			condition.append(" AND ").append("ORGANIZE_ID")
				.append(" = :organizeId");
			params.put("organizeId", organizeId);
		}
		if (null != organizeName && !"".equals(organizeName)) {
			condition.append(" AND ").append("ORGANIZE_NAME")
				.append(" like :organizeName");
			// Wrapping the name in % signs turns the LIKE into a substring match, so "north"
			// matches "Northwind" only if the letter case also matches in the database.
			params.put("organizeName",new String( '%' + organizeName + '%'));
		}
		if (null != districtId && !"".equals(districtId)) {
			condition.append(" AND ").append("DISTRICT_ID")
				.append(" = :districtId");
			params.put("districtId", districtId);
		}
		if (null != countyId && !"".equals(countyId)) {
			condition.append(" AND ").append("COUNTY_ID")
				.append(" = :countyId");
			params.put("countyId", countyId);
		}
		if (null != orgChannelType && !"".equals(orgChannelType)) {
			condition.append(" AND ").append("ORG_CHANNEL_TYPE")
				.append(" = :orgChannelType");
			params.put("orgChannelType", orgChannelType);
		}
		if (null != secOrgType && !"".equals(secOrgType)) {
			condition.append(" AND ").append("SEC_ORG_TYPE")
				.append(" = :secOrgType");
			params.put("secOrgType", secOrgType);
		}
		if (null != thirdOrgType && !"".equals(thirdOrgType)) {
			condition.append(" AND ").append("THIRD_ORG_TYPE")
				.append(" = :thirdOrgType");
			params.put("thirdOrgType", thirdOrgType);
		}
		// Appends Oracle START WITH / CONNECT BY so that the result covers the given organization
		// and every organization below it through PARENT_ORGANIZE_ID.
		if (StringUtils.isNotBlank(pOrganizeId)) {
			//倒挂树所有的下级组织
			condition.append(" start with ").append("ORGANIZE_ID")
				.append(" = :pOrganizeId")
				.append(" connect by prior ").append("ORGANIZE_ID")
				.append(" = ").append("PARENT_ORGANIZE_ID");
			params.put("pOrganizeId", pOrganizeId);
		}
		return condition;
	}
	
	/**
	 * Builds the full hierarchical query. The inner subquery filters sec_organize by state, id,
	 * name, district and county, then walks the tree from pOrganizeId. The outer query joins the
	 * result to sec_organize_ext and filters on the three extension type columns. When an end
	 * index is given, the statement is wrapped for ROWNUM paging.
	 */
	private IBOSecOrgAndExtValue[] qryBySql(String pOrganizeId, String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType, String secOrgType,
			String thirdOrgType, int[] filterStates, int startIndex, int endIndex, boolean flag) 
			throws Exception, RemoteException {
		// Region ids are converted here in the same way as in transferCondition, so both query
		// paths compare the same district ids.
		String districtId = getDistrictByRegionId(districtRegionId);
		String countyId = getDistrictByRegionId(countyRegionId);
		
		HashMap paraMap = new HashMap();
		// Always bound, because the START WITH clause below refers to :pOrganizeId on every call.
		paraMap.put("pOrganizeId", pOrganizeId);
		String selSql = "select t.organize_id,t.organize_name,t.code, "
			+ "t.parent_organize_id,t.org_role_type_id,t.district_id,t.short_name,t.english_name,"
			+ "t.member_num,t.manager_name,t.email,t.phone_id,t.fax_id,t.org_address,t.contact_name,"
			+ "t.contact_card_type,t.contact_card_id,t.contact_bill_id,t.postcode,t.post_province,"
			+ "t.post_city,t.post_address,t.post_postcod,t.county_id,t.is_leaf,t.org_level,t.org_area_type,"
			+ "t.org_coop_type,t.is_channel,t.notes,t.state,t.done_code,t.create_date,t.done_date,t.valid_date,"
			+ "t.expire_date,t.op_id, t.org_id,e.org_channel_type,e.sec_org_type,e.third_org_type,"
			+ "e.change_flag";

		StringBuffer sql = new StringBuffer();
		sql.append(selSql);
		
        // The value -1 for both indexes means "no paging", so the rownum column is not selected in
        // that case, whatever the flag says.
        if(endIndex == -1 && startIndex == -1){
            flag = false;
        }
        	        
        // Adds the rn alias, which the paging wrapper further down filters on.
        if (flag)
        	sql.append(" ,rownum as rn");
        
		sql.append(" from (select *from sec_organize ");
		
		sql.append(" where 1 = 1 ");
		if (null != filterStates && filterStates.length > 0) {
			sql.append(" AND (");
			for (int i=0; i < filterStates.length; i++) {
				sql.append(" State").append(" =").append(filterStates[i]);
				sql.append(" OR ");
			}
			sql.delete(sql.length() - 4, sql.length());
			sql.append(')');
        }		
		
		if (StringUtils.isNotBlank(organizeId)) {
			paraMap.put("organizeId", organizeId);
			sql.append(" and organize_id= :organizeId ");
		}
		if (StringUtils.isNotBlank(organizeName)) {
			organizeName = '%' + organizeName + '%';
			paraMap.put("organizeName", organizeName);
			sql.append(" and organize_name like :organizeName ");
		}
		if (StringUtils.isNotBlank(districtId)) {
			paraMap.put("districtId", districtId);
			sql.append(" and district_id= :districtId ");
		}
		if (StringUtils.isNotBlank(countyId)) {
			paraMap.put("countyId", countyId);
			sql.append(" and county_id= :countyId ");
		}
        // The tree walk applies after the inner WHERE filters, and the subquery is aliased t so
        // that the outer select list can qualify its columns.
        sql.append(" start with organize_id = :pOrganizeId connect by prior organize_id = parent_organize_id)t, ");
		sql.append(" sec_organize_ext e ");
		// An inner join: an organization without an extension row does not appear in the results.
		sql.append(" where t.organize_id = e.organize_id ");
		if (StringUtils.isNotBlank(orgChannelType)) {
			paraMap.put("orgChannelType", orgChannelType);
			sql.append(" and e.org_channel_type= :orgChannelType ");
		}
		if (StringUtils.isNotBlank(secOrgType)) {
			paraMap.put("secOrgType", secOrgType);
			sql.append(" and e.sec_org_type= :secOrgType ");
		}
		if (StringUtils.isNotBlank(thirdOrgType)) {
			paraMap.put("thirdOrgType", thirdOrgType);
			sql.append(" and e.third_org_type= :thirdOrgType ");
		}
		

    	// Worked example: startIndex 11 and endIndex 20 give "select * from ( ... ) where rn <=
    	// :endIndex and rn >= :startIndex", which returns rows 11 through 20 inclusive. A negative
    	// start index with an end index of 20 returns rows 1 through 20.
    	if (endIndex >= 0){
			paraMap.put("endIndex", endIndex);
        	String sqlString = sql.toString();
        	sql.setLength(0);
        	sql.append(" select * from ( ");
        	sql.append(sqlString);
        	sql.append(" ) where rn <= :endIndex");

            if (startIndex >= 0){
				paraMap.put("startIndex", startIndex);
            	sql.append(" and rn >= :startIndex");
            }
    	}    	
		
		// The map passes every named parameter added above to the SQL engine, which fills the
		// combined organization-and-extension values.
		IBOSecOrgAndExtValue[] values = (IBOSecOrgAndExtValue[]) BOSecOrgAndExtEngine.getBeansFromSql(sql.toString(),paraMap);
		
		return values;
    }
	
	/**
	 * Deletes logically: it sets each row's state to 0, raises a zero change flag to 1, and saves
	 * all rows in one batch. A null or empty array does nothing.
	 */
	public void delBatchOrganizeExt(IBOSecOrganizeExtValue[] secOrgExts) throws Exception, RemoteException {
		if (null == secOrgExts || secOrgExts.length == 0)
			return;
		for (int i=0; i < secOrgExts.length; i++) {
			secOrgExts[i].setState(0);
			if (secOrgExts[i].getChangeFlag() == 0)
				secOrgExts[i].setChangeFlag(1);
		}
		getDao().saveBatchSecOrgExt(secOrgExts);
	}

	public IBOSecOrgAndExtValue qrySecOrganizeById(String organizeId) throws Exception,
			RemoteException {
		return getDao().qrySecOrganizeById(organizeId);
	}

	/**
	 * Returns only records in state 1. A non-blank parent id selects the subtree query without
	 * paging. Otherwise the flat condition is passed to the DAO.
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgs(String pOrganizeId,String organizeId, String organizeName,
											 String districtRegionId, String countyRegionId, String orgChannelType,
											 String secOrgType, String thirdOrgType) throws Exception, RemoteException {
		
		if (StringUtils.isNotBlank(pOrganizeId))
		{
			IBOSecOrgAndExtValue[] values = qryBySql(pOrganizeId,organizeId,organizeName,districtRegionId,
					countyRegionId,orgChannelType,secOrgType,thirdOrgType,new int[] {1},-1,-1,false);
			return values;
		}
		else 
		{
			// This initial buffer is replaced at once by the one that transferCondition returns.
			StringBuffer condition = new StringBuffer(" 1=1 ");
			Map params = new HashMap();
			condition = transferCondition(params,pOrganizeId,organizeId, organizeName, districtRegionId,
										  countyRegionId, orgChannelType,secOrgType, thirdOrgType,
										  new int[] { 1 });
			return getDao().qrySecOrgExts(condition.toString(), params);
		}	
	}
	
	/**
	 * Same as the overload above, except that the caller chooses which states to include. A null
	 * or empty filterStates array applies no state filter.
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgs(String pOrganizeId,String organizeId, String organizeName,
											 String districtRegionId, String countyRegionId, String orgChannelType,
											 String secOrgType, String thirdOrgType, int[] filterStates)
											 throws Exception, RemoteException {
		if (StringUtils.isNotBlank(pOrganizeId))
		{
			IBOSecOrgAndExtValue[] values = qryBySql(pOrganizeId,organizeId,organizeName,districtRegionId,
					countyRegionId,orgChannelType,secOrgType,thirdOrgType,filterStates,-1,-1,false);
			return values;
		}
		else 
		{
			StringBuffer condition = new StringBuffer(" 1=1 ");
			Map params = new HashMap();
			condition = transferCondition(params,pOrganizeId, organizeId, organizeName, districtRegionId,
										  countyRegionId, orgChannelType,secOrgType, thirdOrgType,
										  filterStates);
			return getDao().qrySecOrgExts(condition.toString(), params);
		}		
	}

	/**
	 * Persists one extension row. A change flag of 0 is raised to 1, and any other value is kept.
	 */
	public void saveSecOrganizeExt(IBOSecOrganizeExtValue secOrgExt) throws Exception, RemoteException {
		
		if (secOrgExt.getChangeFlag() == 0)
			secOrgExt.setChangeFlag(1);
		getDao().saveSecOrgExt(secOrgExt);
	}

	/**
	 * Returns the string from saveSecOrganize on success, or a localized "does not exist" message
	 * when an organization marked as modified cannot be found. Neither the organization nor its
	 * extension row is saved in that case.
	 */
	public String saveSecOrgAndExt(IBOSecOrganizeValue secOrgnize,
			IBOSecOrganizeExtValue secOrgExt) throws Exception,
			RemoteException {
		// A modified value is treated as an update of an existing organization, so it is checked
		// before anything is written.
		if (secOrgnize.isModified())
		{	
			String organizeId = String.valueOf(secOrgnize.getOrganizeId());
			
			IBOSecOrgAndExtValue value = this.qrySecOrganizeById(organizeId);
			// A returned value that is still new means the DAO found no row for that id.
			if (value.isNew())
			{
				String bf = AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.organize.svimpl.save.notexist");
				return bf;
			}
			// Setting state 0 through an update removes the organization's stations and their
			// staff links before the organization itself is saved.
			if (0 == secOrgnize.getState())
			{
				this.deleteSecStation(secOrgnize.getOrganizeId());
			}
		}
		/* 数据库的保存 */
		ISecOrganizeSV secOrgSV = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class);
		IBOSecOrganizeValue[] secOrgnizes = new IBOSecOrganizeValue[1];
		secOrgnizes[0] = secOrgnize;
		// The result is expected to start with the saved organization id followed by "|". The text
		// before the first "|" is read as the new id below.
		String bf = secOrgSV.saveSecOrganize(secOrgnizes);
		
		if (secOrgExt.isNew()) {
			// Worked example: a result of "1042|..." gives newId 1042. That id is stored on the
			// new extension row, which is also set to state 1, and a default station named after
			// the organization is created for it.
			String orgId = bf.substring(0,bf.indexOf("|"));
			long newId = Long.parseLong(orgId);
			secOrgExt.setOrganizeId(newId);
			secOrgExt.setState(1);
			/* 插入组织时也插入一个默认的站点 */
			this.saveSecStation(secOrgnize.getOrganizeName(), newId);
		}    		
		if (secOrgExt.getChangeFlag() == 0)
			secOrgExt.setChangeFlag(1);
		
		// The change flag was already raised just above, so this call saves the row without
		// changing it further.
		saveSecOrganizeExt(secOrgExt);
		return bf; 
	}

	/**
	 * Deletes only a leaf organization. A missing organization returns one localized message. An
	 * organization with children returns another and changes nothing. Otherwise it deletes the
	 * organization, sets the extension row to state 0 and saves it, removes the stations, and
	 * returns a success message.
	 */
	public String delSecOrgAndExt(IBOSecOrganizeValue secOrgnize,
			IBOSecOrganizeExtValue secOrgExt) throws Exception, RemoteException {
		String result = null;
		ISecOrganizeSV secOrgSV = (ISecOrganizeSV) ServiceFactory.getService(ISecOrganizeSV.class);		
		long organizeId = secOrgnize.getOrganizeId();
		// The organization and its children are both looked up before the null check, so the child
		// lookup runs even for an id with no organization.
		IBOSecOrganizeValue orgValue = secOrgSV.getSecOrganizeById(organizeId);
		/*　根据传入的组织id查出它的下级组织*/
		IBOSecOrganizeValue[] childOrgs = secOrgSV.getAllChildOrgs(organizeId,false,true);
		
		if (null == orgValue) {
			result = AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.organize.svimpl.state.delete");
			return result;
		}
		else if (null != childOrgs && childOrgs.length != 0) {
			result = AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.organize.svimpl.hava.child");
		} 
		else {
			// The extension row is not deleted physically: it is kept with state 0 and a nonzero
			// change flag.
			secOrgSV.deleteSecOrganize(secOrgnize.getOrganizeId());
			secOrgExt.setState(0);
			if (secOrgExt.getChangeFlag() == 0)
				secOrgExt.setChangeFlag(1);
			saveSecOrganizeExt(secOrgExt);
			//删除组织下的站点，并删除对应的站点和人员的对应关系 
			deleteSecStation(secOrgnize.getOrganizeId());
			result = AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.organize.svimpl.del.success");
		}
			return result;
	}
	
	/**
	 * Defaults to looking only at active rows (state 1).
	 */
	public IBOSecOrganizeExtValue qryOrgExtById(String organizeId) throws Exception, RemoteException {
		return qryOrgExtById(organizeId, false);
	}

	/**
	 * Returns the single matching extension row, or null when there is none. If more than one row
	 * matches, an exception is thrown. A null or empty id adds no id filter, so every row, or
	 * every active row, is queried.
	 */
	public IBOSecOrganizeExtValue qryOrgExtById(String organizeId, boolean isForAllState) throws Exception,
			RemoteException {
		StringBuffer condition = new StringBuffer(" 1=1 ");
		Map params = new HashMap();
		if (null != organizeId && !"".equals(organizeId)) {
			condition.append(" AND ").append("ORGANIZE_ID")
				.append(" = :organizeId");
			params.put("organizeId", organizeId);
		}
		if (!isForAllState) {
			condition.append(" AND ").append("STATE")
				.append(" = ").append(1);
		}
		IBOSecOrganizeExtValue[] values = getDao().qrySecOrganizeExt(condition.toString(), params);
		// Exactly one row is the only case that returns a value.
		if (null != values && values.length == 1)
			return values[0];
		if (null != values && values.length > 1)
			throw new Exception("[ERROR]More datas than one queryed by PK");
		return null;
	}
	/**
	 * Returns combined rows whose CHANGE_FLAG equals any of the given values, for example {1, 2}
	 * becomes " AND (CHANGE_FLAG = 1 OR CHANGE_FLAG = 2)". When isForAllState is false, only state
	 * 1 rows are included.
	 */
	public IBOSecOrgAndExtValue[] getChangeOrganizes(int[] filterChangeFlags, boolean isForAllState) throws Exception,
			RemoteException {
		StringBuffer condition = new StringBuffer(" 1=1 ");
		if (!isForAllState) {
			condition.append(" AND ").append("STATE")
			 	.append(" = ").append(1);
		}
		if (null != filterChangeFlags && filterChangeFlags.length > 0) {
			condition.append(" AND (");
			for (int i=0; i < filterChangeFlags.length; i++) {
				condition.append("CHANGE_FLAG")
					.append(" = ").append(filterChangeFlags[i]);
				condition.append(" OR ");
			}
			condition.delete(condition.length() - 4, condition.length());
			condition.append(')');
		}
		Map params = new HashMap();
		IBOSecOrgAndExtValue[] values = getDao().qrySecOrgExts(condition.toString(), params);
		// Returns null instead of an empty array when nothing matches, so callers must check for
		// null.
		if (values == null ||values.length==0)
			return null;
		return values;
	}

	/**
	 * The paged version of qrySecOrgs for state 1 records. The subtree path pages through rownum
	 * in qryBySql, and the flat path passes startIndex and endIndex on to the DAO.
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String pOrganizeId,String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType, String secOrgType,
			String thirdOrgType, int startIndex, int endIndex) throws Exception,
			RemoteException {
		if (StringUtils.isNotBlank(pOrganizeId))
		{
			IBOSecOrgAndExtValue[] values = qryBySql(pOrganizeId,organizeId,organizeName,districtRegionId,
					countyRegionId,orgChannelType,secOrgType,thirdOrgType,new int[] {1},startIndex,endIndex,true);
			return values;
		}
		else
		{
			StringBuffer condition = new StringBuffer(" 1=1 ");
			Map params = new HashMap();
			condition = transferCondition(params,pOrganizeId, organizeId, organizeName, districtRegionId,
					countyRegionId, orgChannelType,secOrgType, thirdOrgType,
					new int[] { 1 });
			return getDao().qrySecOrgAndExts(condition.toString(), params, startIndex, endIndex);
		}		
	}

	/**
	 * Same as the paged overload above, with the state filter chosen by the caller.
	 */
	public IBOSecOrgAndExtValue[] qrySecOrgAndExts(String pOrganizeId,String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType, String secOrgType,
			String thirdOrgType, int startIndex, int endIndex,int[] filterStates) throws Exception,
			RemoteException {
		if (StringUtils.isNotBlank(pOrganizeId))
		{
			IBOSecOrgAndExtValue[] values = qryBySql(pOrganizeId,organizeId,organizeName,districtRegionId,
					countyRegionId,orgChannelType,secOrgType,thirdOrgType,filterStates,startIndex,endIndex,true);
			return values;
		}
		else
		{
			StringBuffer condition = new StringBuffer(" 1=1 ");
			Map params = new HashMap();
			condition = transferCondition(params,pOrganizeId, organizeId, organizeName, districtRegionId,
					countyRegionId, orgChannelType,secOrgType, thirdOrgType,
					filterStates);
			return getDao().qrySecOrgAndExts(condition.toString(), params, startIndex, endIndex);
		}		
	}

	/**
	 * Counts matching state 1 records. On the subtree path this loads every matching row and
	 * returns the array length. On the flat path the DAO runs its own count.
	 */
	public int qrySecOrgAndExtsCount(String pOrganizeId,String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType, String secOrgType,
			String thirdOrgType) throws Exception, RemoteException {

		if (StringUtils.isNotBlank(pOrganizeId))
		{
			IBOSecOrgAndExtValue[] values = qryBySql(pOrganizeId,organizeId,organizeName,districtRegionId,
					countyRegionId,orgChannelType,secOrgType,thirdOrgType,new int[] {1},-1,-1,false);
			// The result of qryBySql is used directly, so the count depends on the SQL engine
			// returning an array rather than null.
			return values.length;
		}
		else
		{
			StringBuffer condition = new StringBuffer(" 1=1 ");
			Map params = new HashMap();
			condition = transferCondition(params,pOrganizeId, organizeId, organizeName, districtRegionId,
					countyRegionId, orgChannelType,secOrgType, thirdOrgType,
					new int[] { 1 });
			return getDao().qrySecOrgAndExtsCount(condition.toString(), params);
		}		
	}

	/**
	 * Same counting logic, with the state filter chosen by the caller.
	 */
	public int qrySecOrgAndExtsCount(String pOrganizeId,String organizeId, String organizeName,
			String districtRegionId, String countyRegionId, String orgChannelType, String secOrgType,
			String thirdOrgType, int[] filterStates) throws Exception,
			RemoteException {
		if (StringUtils.isNotBlank(pOrganizeId))
		{
			IBOSecOrgAndExtValue[] values = qryBySql(pOrganizeId,organizeId,organizeName,districtRegionId,
					countyRegionId,orgChannelType,secOrgType,thirdOrgType,filterStates,-1,-1,false);
			return values.length;
		}
		else
		{
			StringBuffer condition = new StringBuffer(" 1=1 ");
			Map params = new HashMap();
			condition = transferCondition(params,pOrganizeId, organizeId, organizeName, districtRegionId,
					countyRegionId, orgChannelType,secOrgType, thirdOrgType,
					filterStates);
			return getDao().qrySecOrgAndExtsCount(condition.toString(), params);
		}		
	}

	/**
	 * Passes the caller's condition and parameter map straight to the DAO, and -1 for both indexes
	 * so that all rows are returned.
	 */
	public IBOSecOrgAndExtValue[] querySecOrgAndExtValues(String condition, Map map) throws Exception, RemoteException {
		return getDao().qrySecOrgAndExts(condition,map,-1,-1);
	}
	
	/**
	 * Maps a region id to a district id for use in the filters. A null or empty input gives null,
	 * which makes the callers skip that filter.
	 */
	private static String getDistrictByRegionId(String regionId) {
        if(null == regionId || "".equals(regionId))
            return null;

        IBOBsDistrictValue districtValue = SecframeUtil.getDistrictByRegionId(regionId);
        if(null == districtValue) {
            if (log.isDebugEnabled()) {
                log.debug("[SecOrganizeExtSVImpl:getDistrictByRegionId]not find districtValue by regionId[" + regionId + "]");
            }
            // When no district is found, the region id itself is returned and is then compared
            // against the district or county column as it is.
            return regionId;
        }
        else	return String.valueOf(districtValue.getDistrictId());
    }
	
	/**
	 * 根据组织表新增一个站点
	 * @param orgName 组织名称 
	 * @param orgId 组织id 
	 * @throws Exception
	 */
	private void saveSecStation(String orgName, long orgId) throws Exception {
		// 插入SEC_STATION
		/* 变量初始化 */
		IBOSecStationValue stationBean = new BOSecStationBean();
		/* 站点名称就取组织名称 */
		stationBean.setName(orgName);
		// Links the station to the organization, and the name set above is copied from the
		// organization's name.
		stationBean.setOrganizeId(orgId);
		/* 默认是在数据字典中站点对应的类型id */
		stationBean.setStationTypeId(1L);
		stationBean.setState(1);
		/* 设置生效日期和失效日期 */
		stationBean.setValidDate(new Timestamp(new Date().getTime()));
		// Valid from now. The expiry date comes from DatetimeUtil.accountDate applied to the
		// current date with the arguments 1 and 1.
		stationBean.setExpireDate(new Timestamp(DatetimeUtil.accountDate(new Date(), 1, 1).getTime()));
		IBOSecStationValue[] stationBeans = {stationBean};
		ISecStationSV secStationSV = (ISecStationSV) ServiceFactory.getService(ISecStationSV.class);
		// Saves the single station in a one-element array, tied to the organization id.
		secStationSV.saveExistStation(stationBeans, orgId);
	}

	/**
	 * 根据组织ID删除站点信息
	 * 同时删除站点和人员的关系表信息
	 * @param organizeId 组织id
	 * @throws Exception
	 */
	private void deleteSecStation(long organizeId) throws Exception {
		// Used by both the deactivating update path and the delete path.
		ISecOpStationSV secOpStationSV = (ISecOpStationSV) ServiceFactory.getService(ISecOpStationSV.class);
		/* 当前状态组织拥有站点信息 */
		IBOSecStationValue boSecStationValue[] = secOpStationSV.getSecStationByOrgId(organizeId);
		// An organization with no stations needs no further work.
		if (null == boSecStationValue ||0 == boSecStationValue.length)
			return;
		IQBOSecStationInfoExsitValue[] stationInfoValues
            = new IQBOSecStationInfoExsitValue[boSecStationValue.length];
		// Builds one query bean per station with only the station id set. The station service uses
		// these ids to remove the stations together with their staff links.
		for (int i = 0; i < boSecStationValue.length; i++) {
			stationInfoValues[i] = new QBOSecStationInfoExsitBean();
			stationInfoValues[i].setStationId(boSecStationValue[i].getStationId());
			// Marks each bean as deleted so that the station service treats it as a removal, not
			// an insert.
			stationInfoValues[i].delete();
		}
		ISecStationSV secStationSV = (ISecStationSV) ServiceFactory.getService(ISecStationSV.class);
		// Sends all the station deletions in one call once the array is complete.
		secStationSV.deleteStation(stationInfoValues);
	}
}
