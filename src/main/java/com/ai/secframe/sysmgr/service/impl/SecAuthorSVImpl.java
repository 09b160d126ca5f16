/*
 * Manages role grants on operator stations on top of ISecAuthorDAO. Reads mostly pass straight
 * through to the DAO. The authorable-role queries use filter to drop roles the station already
 * holds and to narrow by name, type and region. Grants are built in saveAuthorities from
 * authorable-role rows, skipping roles the station already has. updateAuthorities edits only rows
 * that belong to the station. Revocation sets state 0 and saves rather than deleting rows here.
 * Every write ends in DAO.saveAuthorities.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.sysmgr.bo.BOSecAuthorBean;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 岗位授权服务: the roles authorised to operator stations (SEC_AUTHOR), over ISecAuthorDAO.
 */
public class SecAuthorSVImpl implements ISecAuthorSV {

	/**
	 * The DAO is looked up from ServiceFactory on every call; this class holds no field for it.
	 */
	private ISecAuthorDAO getDAO() {
		return (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
	}

	/**
	 * These lookups return the DAO result unchanged, including null if the DAO gives null.
	 */
	public IBOSecAuthorValue getAuthorById(long authorId) throws Exception, RemoteException {
		return getDAO().getAuthorById(authorId);
	}

	public IBOSecAuthorValue[] getAuthorsByOpstId(long opstId) throws Exception, RemoteException {
		return getDAO().getAuthorsByOpstId(opstId);
	}

	public IBOSecAuthorValue[] getAuthorsByOperId(long operId) throws Exception, RemoteException {
		return getDAO().getAuthorsByOperId(operId);
	}

	public IBOSecAuthorValue[] getAuthorsByOpstIdAndRoleIds(long opstId, long[] roleIds) throws Exception, RemoteException {
		return getDAO().getAuthorsByOpstIdAndRoleIds(opstId, roleIds);
	}

	/**
	 * 操作员operId可授予的角色(多个岗位时), 按角色名称、角色类型、地区过滤
	 */
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long operId, String roleName, Long roleType, String regionCode)
			throws Exception, RemoteException {
		// Passing null for the authored set means no role is dropped for already being granted.
		return filter(getDAO().getAuthorableRolesByOperId(operId), null, roleName, roleType, regionCode);
	}

	/**
	 * 操作员operId可授予岗位opstId的角色: 去掉该岗位已授权的角色, 按角色名称、角色类型、地区过滤
	 */
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long operId, long opstId, String roleName, Long roleType,
			String regionCode) throws Exception, RemoteException {
		// The station's authored role IDs are gathered first and passed to filter as the exclusion
		// set.
		return filter(getDAO().getAuthorableRolesByOperId(operId), getAuthoredRoleIdSetByOpstId(opstId), roleName,
				roleType, regionCode);
	}

	/**
	 * Unlike the filtered overloads, this returns the DAO array as is. It may be null, whereas
	 * filter always returns an array.
	 */
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long operId) throws Exception, RemoteException {
		return getDAO().getAuthorableRolesByOperId(operId);
	}

	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long operId, long opstId) throws Exception, RemoteException {
		// All three criteria are null, so only the station's existing roles are removed.
		return getAuthorableRoles(operId, opstId, null, null, null);
	}

	/**
	 * Each criterion is skipped when null. A role is kept only if it passes every active one, and
	 * input order is preserved. Name is a case-sensitive substring match, and a role with a null
	 * name fails when roleName is set. Region must be equal, and a null region fails when
	 * regionCode is set. For example, with authored {1} and roleName "A", role 1 "Admin" is
	 * dropped and role 2 "Auditor" is kept. A null roles array gives an empty array, but null
	 * elements throw NullPointerException.
	 */
	private IQBOSecAuthorableRoleValue[] filter(IQBOSecAuthorableRoleValue[] roles, Set<Long> authoredRoleIds,
			String roleName, Long roleType, String regionCode) {
		List<IQBOSecAuthorableRoleValue> list = new ArrayList<IQBOSecAuthorableRoleValue>();
		for (int i = 0; roles != null && i < roles.length; i++) {
			IQBOSecAuthorableRoleValue r = roles[i];
			if ((authoredRoleIds == null || !authoredRoleIds.contains(Long.valueOf(r.getRoleId())))
					&& (roleName == null || (r.getRoleName() != null && r.getRoleName().indexOf(roleName) >= 0))
					&& (roleType == null || roleType.longValue() == r.getRoleType())
					&& (regionCode == null || regionCode.equals(r.getRegionCode()))) {
				list.add(r);
			}
		}
		return list.toArray(new IQBOSecAuthorableRoleValue[0]);
	}

	/**
	 * 操作员operId可看到的岗位opstId已授权的角色
	 */
	public IQBOSecAuthoredRoleValue[] getAuthoredRolesByOpstId(long operId, long opstId) throws Exception, RemoteException {
		return getDAO().getAuthoredRolesByOpstId(operId, opstId);
	}

	public IBOSecRoleValue[] getAuthoredRolesByOperIdAndStId(long operId, long stId) throws Exception, RemoteException {
		return getDAO().getAuthoredRolesByOperIdAndStId(operId, stId);
	}

	/**
	 * The set holds the roleId of every row getAuthorsByOpstId returns, with duplicates collapsed.
	 * It is empty, never null, when the station has no rows.
	 */
	public Set<Long> getAuthoredRoleIdSetByOpstId(long opstId) throws Exception, RemoteException {
		Set<Long> ids = new HashSet<Long>();
		IBOSecAuthorValue[] authors = getDAO().getAuthorsByOpstId(opstId);
		for (int i = 0; authors != null && i < authors.length; i++) {
			ids.add(Long.valueOf(authors[i].getRoleId()));
		}
		return ids;
	}

	/**
	 * 岗位opstId上角色roleId的授权记录ID, 没有时返回-1
	 */
	public long getParentAuthorId(long opstId, long roleId) throws Exception, RemoteException {
		IBOSecAuthorValue[] authors = getDAO().getAuthorsByOpstIdAndRoleIds(opstId, new long[] { roleId });
		// If several rows match, the first in DAO order is used.
		return authors == null || authors.length == 0 ? -1 : authors[0].getAuthorId();
	}

	/**
	 * Any station already set on the values is overwritten with opstId. A null array skips the
	 * loop but is still passed to the DAO.
	 */
	public void saveAuthorities(long opstId, IBOSecAuthorValue[] authors) throws Exception, RemoteException {
		for (int i = 0; authors != null && i < authors.length; i++) {
			authors[i].setOpStationId(opstId);
		}
		getDAO().saveAuthorities(authors);
	}

	/**
	 * 操作员operId把角色授予岗位opstId: 每个角色一条授权, 上级授权为授权者的授权记录(AUTHOR_ID);
	 * 岗位已有的角色不重复授权
	 */
	public void saveAuthorities(long operId, long opstId, IQBOSecAuthorableRoleValue[] roles, boolean isSelfSave)
			throws Exception, RemoteException {
		// Loaded once before the loop, so only roles already on the station before this call are
		// skipped.
		Set<Long> authored = getAuthoredRoleIdSetByOpstId(opstId);
		List<IBOSecAuthorValue> authors = new ArrayList<IBOSecAuthorValue>();
		for (int i = 0; roles != null && i < roles.length; i++) {
			if (roles[i] == null || authored.contains(Long.valueOf(roles[i].getRoleId()))) {
				continue;
			}
			BOSecAuthorBean author = new BOSecAuthorBean();
			author.setOpStationId(opstId);
			author.setRoleId(roles[i].getRoleId());
			// Type and validity dates come from the authorable-role row as chosen by the caller.
			author.setAuthorType(roles[i].getAuthorType());
			author.setAuthorValidDate(roles[i].getAuthorValidDate());
			author.setAuthorExpireDate(roles[i].getAuthorExpireDate());
			// The new grant points back to the grant record carried by the authorable role (its
			// authorId).
			author.setParentRoleAuthorId(roles[i].getAuthorId());
			author.setOpId(operId);
			authors.add(author);
		}
		// Saved in one DAO call. If every role was skipped or roles was null, an empty array is
		// saved.
		getDAO().saveAuthorities(authors.toArray(new IBOSecAuthorValue[0]));
	}

	public void saveBatchAuthorities(long operId, long[] opstIds, IQBOSecAuthorableRoleValue[] roles)
			throws Exception, RemoteException {
		// Each station is handled independently, with its own authored-role set and its own DAO
		// save. A role already on one station is skipped only for that station.
		for (int i = 0; opstIds != null && i < opstIds.length; i++) {
			saveAuthorities(operId, opstIds[i], roles, false);
		}
	}

	/**
	 * 变更岗位opstId已授权角色的授权类型和有效期
	 */
	public void updateAuthorities(long opstId, IQBOSecAuthoredRoleValue[] roles) throws Exception, RemoteException {
		// Matching runs against the station's own rows. A role whose authorId belongs to another
		// station, or to none, changes nothing.
		IBOSecAuthorValue[] authors = getDAO().getAuthorsByOpstId(opstId);
		List<IBOSecAuthorValue> changed = new ArrayList<IBOSecAuthorValue>();
		for (int i = 0; roles != null && i < roles.length; i++) {
			for (int j = 0; authors != null && j < authors.length; j++) {
				if (roles[i] != null && authors[j].getAuthorId() == roles[i].getAuthorId()) {
					// Only authorType and the two validity dates are copied; the role and station
					// on the row are left as they were.
					authors[j].setAuthorType(roles[i].getAuthorType());
					authors[j].setAuthorValidDate(roles[i].getAuthorValidDate());
					authors[j].setAuthorExpireDate(roles[i].getAuthorExpireDate());
					changed.add(authors[j]);
				}
			}
		}
		getDAO().saveAuthorities(changed.toArray(new IBOSecAuthorValue[0]));
	}

	/**
	 * 收回岗位opstId上的角色roleIds
	 */
	public void delAuthor(long opstId, long[] roleIds) throws Exception, RemoteException {
		// Only rows for the listed roles on this station are affected, and they are marked rather
		// than removed.
		invalidate(getDAO().getAuthorsByOpstIdAndRoleIds(opstId, roleIds));
	}

	public void delAuthorByOpstId(long opstId) throws Exception, RemoteException {
		invalidate(getDAO().getAuthorsByOpstId(opstId));
	}

	/**
	 * Each row's state is set to 0 and then saved through the DAO, so the rows stay in place. A
	 * null array skips the loop but still reaches the DAO.
	 */
	private void invalidate(IBOSecAuthorValue[] authors) throws Exception {
		for (int i = 0; authors != null && i < authors.length; i++) {
			authors[i].setState(0);
		}
		getDAO().saveAuthorities(authors);
	}

	/**
	 * Unlike saveAuthorities(long, IBOSecAuthorValue[]), the station is not stamped; values are
	 * saved exactly as given.
	 */
	public void save(IBOSecAuthorValue[] authors) throws Exception, RemoteException {
		getDAO().saveAuthorities(authors);
	}
}
