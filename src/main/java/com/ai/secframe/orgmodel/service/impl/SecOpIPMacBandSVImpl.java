/*
 * Service layer for operator IP/MAC bindings: plain lookups hand straight through to the binding
 * DAO, fetched from ServiceFactory on each call, while saves and deletes also update the
 * operator's ipmac flag to match the bindings that remain. The flag becomes "Y" when the
 * operator's kept bindings have band types summing above zero, otherwise "N". Deletion only sets a
 * binding's state to 0 and saves it. checkIPMacInfo tests a login ip and mac against the
 * operator's bindings by band type: 1 ip, 2 mac, 3 both, 4 an ip range.
 */
package com.ai.secframe.orgmodel.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpIPMacBandDAO;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOperatorDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperIPMACBandValue;
import com.ai.secframe.orgmodel.ivalues.IBOSecOperatorValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class SecOpIPMacBandSVImpl implements ISecOpIPMacBandSV {
    public SecOpIPMacBandSVImpl() {
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#getOpIPMacBands(java.lang.String,
     *      java.lang.String, int)
     */
    @Override
    public IBOSecOperIPMACBandValue[] getOpIPMacBands(String ip, String mac,
            int bandType) throws Exception, RemoteException {
        // The class holds no fields; every method fetches its DAOs on the call, so nothing is
        // shared between calls.
        ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                .getService(ISecOpIPMacBandDAO.class);
        return dao.getOpIPMacBands(ip, mac, bandType);
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#getOpIPMacBandsByBandType(int)
     */
    @Override
    public IBOSecOperIPMACBandValue[] getOpIPMacBandsByBandType(
            int bandType) throws Exception, RemoteException {
        ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                .getService(ISecOpIPMacBandDAO.class);
        return dao.getOpIPMacBandsByBandType(bandType);
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#getOpIPMacBandsByIP(java.lang.String)
     */
    @Override
    public IBOSecOperIPMACBandValue[] getOpIPMacBandsByIP(String ip)
            throws Exception, RemoteException {
        ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                .getService(ISecOpIPMacBandDAO.class);
        return dao.getOpIPMacBandsByIP(ip);
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#getOpIPMacBandsByMAC(java.lang.String)
     */
    @Override
    public IBOSecOperIPMACBandValue[] getOpIPMacBandsByMAC(String mac)
            throws Exception, RemoteException {
        ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                .getService(ISecOpIPMacBandDAO.class);
        return dao.getOpIPMacBandsByMAC(mac);
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#getOpIPMacBandsByOperId(long)
     */
    @Override
    public IBOSecOperIPMACBandValue[] getOpIPMacBandsByOperId(long operId)
            throws Exception, RemoteException {
        ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                .getService(ISecOpIPMacBandDAO.class);
        return dao.getOpIPMacBandsByOperId(operId);
    }

    /**
     * Sums the band types of all stored bindings of the operator except the one whose id equals
     * bandId, so a binding being edited is judged by its new value instead of its stored one; e.g.
     * other bindings of types 0 and 2 give sum 2 and "Y", while only type-0 bindings or none give
     * "N".
     */
    private String getIPMacFlagByOperId(long operId, long bandId) throws Exception, RemoteException {
        int sum = 0;
        ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                .getService(ISecOpIPMacBandDAO.class);
        IBOSecOperIPMACBandValue[] values = dao.getOpIPMacBandsByOperId(operId);
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null
                        && values[i].getOperatorIpmacBandId() != bandId) {
                    sum += values[i].getBandType();
                }
            }
        }
        if (sum > 0) {
            return "Y";
        }
        return "N";
    }

    /**
     * Folds dotted parts as base-256 digits, trimming each; e.g. {"10","0","1","5"} gives
     * ((10*256+0)*256+1)*256+5 = 167772421. A part that is not an integer throws
     * NumberFormatException.
     */
    private long ipToLong(String[] parts) {
        long result = 0;
        for (int k = 0; k < parts.length; k++) {
            result = result * 256 + Integer.parseInt(parts[k].trim());
        }
        return result;
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#saveOpIPMacBand(com.ai.secframe.orgmodel.ivalues.IBOSecOperIPMACBandValue)
     */
    @Override
    public void saveOpIPMacBand(IBOSecOperIPMACBandValue value)
            throws Exception, RemoteException {
        // A null value or an operator id with no operator record leaves both the operator and the
        // binding unsaved.
        if (value != null) {
            ISecOperatorDAO operDao = (ISecOperatorDAO) ServiceFactory
                    .getService(ISecOperatorDAO.class);
            IBOSecOperatorValue operValue = operDao.getOperatorByOperId(value
                    .getOperatorId());
            if (operValue != null) {
                // A nonzero band type sets "Y" outright; a zero type needs the operator's other
                // stored bindings to decide, excluding this binding's own stored row.
                if (value.getBandType() != 0) {
                    operValue.setIpmacFlag("Y");
                } else {
                    operValue.setIpmacFlag(getIPMacFlagByOperId(operValue
                            .getOperatorId(), value.getOperatorIpmacBandId()));
                }
                // The operator is saved before the binding, so when an update finds no stored
                // binding below, the new flag is still kept.
                operDao.saveOperator(operValue);
                ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                        .getService(ISecOpIPMacBandDAO.class);
                // A positive id means an update: the stored row is loaded and only ip, mac, band
                // type and operator are copied onto it; otherwise the value is inserted as given.
                if (value.getOperatorIpmacBandId() > 0) {
                    IBOSecOperIPMACBandValue oldValue = dao
                            .getOpIPMacBandById(value.getOperatorIpmacBandId());
                    if (oldValue != null) {
                        oldValue.setIp(value.getIp());
                        oldValue.setMac(value.getMac());
                        oldValue.setBandType(value.getBandType());
                        oldValue.setOperatorId(value.getOperatorId());
                        dao.saveOpIPMacBand(oldValue);
                    }
                } else {
                    dao.saveOpIPMacBand(value);
                }
            }
        }
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#saveOpIPMacBands(com.ai.secframe.orgmodel.ivalues.IBOSecOperIPMACBandValue[])
     */
    @Override
    public void saveOpIPMacBands(IBOSecOperIPMACBandValue[] values)
            throws Exception, RemoteException {
        // Batch form of saveOpIPMacBand: it resolves every entry first and writes at the end with
        // one binding batch save followed by one operator batch save; null entries and entries
        // with no operator record are skipped.
        if (values != null && values.length > 0) {
            ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                    .getService(ISecOpIPMacBandDAO.class);
            ISecOperatorDAO operDao = (ISecOperatorDAO) ServiceFactory
                    .getService(ISecOperatorDAO.class);
            List<IBOSecOperIPMACBandValue> list = new ArrayList<IBOSecOperIPMACBandValue>();
            List<IBOSecOperatorValue> operList = new ArrayList<IBOSecOperatorValue>();
            // Records operators already set to "Y" in this batch, because getIPMacFlagByOperId
            // only sees stored bindings; e.g. entries for one operator of type 2 then type 0 yield
            // "Y" then, via this map, "Y" again instead of "N".
            Map<Long, String> flagMap = new HashMap<Long, String>();
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    // The operator is loaded afresh for each entry, so operList can hold one
                    // operator several times; the last copy added carries the latest flag.
                    IBOSecOperatorValue operValue = operDao
                            .getOperatorByOperId(values[i].getOperatorId());
                    if (operValue != null) {
                        String curIpMacFlag = getIPMacFlagByOperId(values[i]
                                .getOperatorId(), values[i]
                                .getOperatorIpmacBandId());
                        String tmpIpMacFlag = flagMap.get(operValue
                                .getOperatorId());
                        if (!"Y".equalsIgnoreCase(curIpMacFlag)
                                        && !"Y".equalsIgnoreCase(tmpIpMacFlag)) {
	                        if (values[i].getBandType() != 0) {
	                            operValue.setIpmacFlag("Y");
	                        } else {
	                            operValue.setIpmacFlag("N");
	                        }
                        } else {
                            operValue.setIpmacFlag("Y");
                        }
                        operList.add(operValue);
                        // The flag was set to "Y" or "N" just above, so trim cannot meet null
                        // here.
                        if (operValue.getIpmacFlag().trim()
                                .equalsIgnoreCase("Y")) {
                            flagMap.put(operValue.getOperatorId(), "Y");
                        }
                        // Same update-or-insert rule as the single save; an update whose stored
                        // row is missing adds nothing to the binding list, though the operator
                        // still goes into operList.
                        if (values[i].getOperatorIpmacBandId() > 0) {
                            IBOSecOperIPMACBandValue oldValue = dao
                                    .getOpIPMacBandById(values[i]
                                            .getOperatorIpmacBandId());
                            if (oldValue != null) {
                                oldValue.setIp(values[i].getIp());
                                oldValue.setMac(values[i].getMac());
                                oldValue.setBandType(values[i].getBandType());
                                oldValue.setOperatorId(values[i].getOperatorId());
                                list.add(oldValue);
                            }
                        } else {
                            list.add(values[i]);
                        }
                    }
                }
            }
            // Empty lists skip the DAO calls, so a batch of only skipped entries writes nothing.
            if (list.size() > 0) {
                dao.saveOpIPMacBands(list
                        .toArray(new IBOSecOperIPMACBandValue[0]));
            }
            if (operList.size() > 0) {
                operDao.saveOperators(operList
                        .toArray(new IBOSecOperatorValue[0]));
            }
        }
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#delOpIPMacBands(long[])
     */
    @Override
    public void delOpIPMacBands(long[] ids) throws Exception, RemoteException {
        // Soft delete: each found binding gets state 0 and is saved back; ids with no stored
        // binding are ignored.
        ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                .getService(ISecOpIPMacBandDAO.class);
        List<IBOSecOperIPMACBandValue> list = new ArrayList<IBOSecOperIPMACBandValue>();
        // An empty id array skips both the flag update and the save.
        if (ids.length > 0) {
            List<Long> bandIdList = new ArrayList<Long>();
            Set<Long> operIdSet = new HashSet<Long>();
            for (int i = 0; i < ids.length; i++) {
                IBOSecOperIPMACBandValue oldValue = dao
                        .getOpIPMacBandById(ids[i]);
                if (oldValue != null) {
                    oldValue.setState(0);
                    list.add(oldValue);
                    bandIdList.add(oldValue.getOperatorIpmacBandId());
                    operIdSet.add(oldValue.getOperatorId());
                }
            }
            // Flags are recomputed before the bindings are saved, so processRelateOperator
            // excludes the deleted ids through bandIdList rather than relying on their stored
            // state.
            processRelateOperator(bandIdList, operIdSet);
        }
        if (list.size() > 0) {
            dao.saveOpIPMacBands(list.toArray(new IBOSecOperIPMACBandValue[0]));
        }
    }

    /**
     * For each affected operator, sums the band types of stored bindings whose ids are not in
     * bandIdList; no remaining binding gives "N", a positive sum "Y", otherwise "N". E.g. bindings
     * 5 (type 1) and 6 (type 0) with 5 deleted leave sum 0, so "N". Operators with no record are
     * skipped.
     */
    private void processRelateOperator(List<Long> bandIdList, Set<Long> set)
            throws Exception, RemoteException {
        if (set != null && set.size() > 0) {
            ISecOperatorDAO operDao = (ISecOperatorDAO) ServiceFactory
                    .getService(ISecOperatorDAO.class);
            List<IBOSecOperatorValue> operList = new ArrayList<IBOSecOperatorValue>();
            Iterator<Long> iter = set.iterator();
            while (iter.hasNext()) {
                long operId = iter.next();
                int sum = 0;
                ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                        .getService(ISecOpIPMacBandDAO.class);
                IBOSecOperatorValue operValue = operDao
                        .getOperatorByOperId(operId);
                // Stays true until a binding outside bandIdList is found, marking that every
                // binding of the operator is being deleted.
                boolean flag = true;
                IBOSecOperIPMACBandValue[] values = dao
                        .getOpIPMacBandsByOperId(operId);
                if (values != null && values.length > 0) {
                    for (int i = 0; i < values.length; i++) {
                        if (values[i] != null
                                && !bandIdList.contains(values[i]
                                        .getOperatorIpmacBandId())) {
                            sum += values[i].getBandType();
                            flag = false;
                        }
                    }
                } else if (operValue != null) {
                    //若用户无对应的ipmac绑定信息，则直接置为N
                    operValue.setIpmacFlag("N");
                }
                if (operValue != null) {
                    //若所有的ipmac绑定信息被删除，则直接置为N
                    if (flag) {
                        operValue.setIpmacFlag("N");
                    } else if (sum > 0) {
                        operValue.setIpmacFlag("Y");
                    } else {
                        operValue.setIpmacFlag("N");
                    }
                    operList.add(operValue);
                }
            }
            if (operList.size() > 0) {
                operDao.saveOperators(operList
                        .toArray(new IBOSecOperatorValue[0]));
            }
        }
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#getOpIPMacBandsById(long)
     */
    @Override
    public IBOSecOperIPMACBandValue getOpIPMacBandsById(long id)
            throws Exception, RemoteException {
        ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                .getService(ISecOpIPMacBandDAO.class);
        return dao.getOpIPMacBandById(id);
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpIPMacBandSV#checkIPMacInfo(long,
     *      java.lang.String, java.lang.String)
     */
    @Override
    public boolean checkIPMacInfo(long operId, String ip, String mac)
            throws Exception, RemoteException {
        // Both ip and mac must be non-blank; otherwise a localized exception is thrown instead of
        // a result.
        if (StringUtils.isNotBlank(ip) && StringUtils.isNotBlank(mac)) {
            // Stays true while no binding with a positive band type is seen, so an operator with
            // no bindings, or only type 0 ones, passes the check.
            boolean flag = true;
            ISecOpIPMacBandDAO dao = (ISecOpIPMacBandDAO) ServiceFactory
                    .getService(ISecOpIPMacBandDAO.class);
            IBOSecOperIPMACBandValue[] values = dao
                    .getOpIPMacBandsByOperId(operId);
            if (values != null && values.length > 0) {
                for (int i = 0; i < values.length; i++) {
                    // The first active binding that matches returns true; if active bindings exist
                    // but none match, the method returns false. Positive types outside 1 to 4
                    // clear the flag but can never match.
                    if (values[i] != null && values[i].getBandType() > 0) {
                        flag = false;
                        String existIp = values[i].getIp();
                        String existMac = values[i].getMac();
                        switch (values[i].getBandType()) {
                            case 1 :
                                // IP compares exactly after trimming; MAC, below, compares
                                // ignoring case.
                                if (StringUtils.isNotBlank(existIp)
                                        && ip.trim().equals(existIp.trim())) {
                                    return true;
                                }
                                break;
                            case 2 :
                                if (StringUtils.isNotBlank(existMac)
                                        && mac.trim().equalsIgnoreCase(
                                                existMac.trim())) {
                                    return true;
                                }
                                break;
                            case 3 :
                                if (StringUtils.isNotBlank(existIp)
                                        && ip.trim().equals(existIp.trim())
                                        && StringUtils.isNotBlank(existMac)
                                        && mac.trim().equalsIgnoreCase(
                                                existMac.trim())) {
                                    return true;
                                }
                                break;
                            case 4 :
                                // IP range: the ip field holds the start, the mac field the end
                                if (StringUtils.isNotBlank(existIp)
                                        && StringUtils.isNotBlank(existMac)) {
                                    boolean sameNetSegFlag = true;
                                    String[] realIp = ip.split("\\.");
                                    String[] ipStart = existIp.split("\\.");
                                    String[] ipEnd = existMac.split("\\.");
                                    long realIpNum = ipToLong(realIp);
                                    if (realIpNum < ipToLong(ipStart)
                                            || realIpNum > ipToLong(ipEnd)) {
                                        sameNetSegFlag = false;
                                    }
                                    if (sameNetSegFlag) {
                                        return true;
                                    }
                                }
                                break;
                            default :
                                break;
                        }
                    }
                }
            }
            if (flag) {
                return true;
            }
            return false;
        } else {
            throw new Exception(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource", "secopipmacbandsvimpl.error"));
        }
    }
}
