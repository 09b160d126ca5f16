/*
 * Counts failed logins per operator and locks the operator once the count reaches a limit.
 * handlePasswordWrong creates or updates the record through the login-error DAO, starts a fresh
 * count once 30 minutes have passed since the counting window began, and calls ISecOperatorSV to
 * lock. resetLoginErrNum sets the count directly. Each call fetches the DAO from ServiceFactory.
 */
package com.ai.secframe.orgmodel.service.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.orgmodel.bo.BOSecOpLoginErrBean;
import com.ai.secframe.orgmodel.dao.interfaces.ISecOpLoginErrDAO;
import com.ai.secframe.orgmodel.ivalues.IBOSecOpLoginErrValue;
import com.ai.secframe.orgmodel.service.interfaces.ISecOpLoginErrSV;
import com.ai.secframe.orgmodel.service.interfaces.ISecOperatorSV;

import java.sql.Timestamp;
import java.util.Map;

public class SecOpLoginErrSVImpl implements ISecOpLoginErrSV {

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpLoginErrSV#getSecOpLoginErrValueByOperId(long)
     * 
     */
    @Override
    public IBOSecOpLoginErrValue getSecOpLoginErrValueByOperId(long operatorId)
            throws Exception {
        ISecOpLoginErrDAO sv = (ISecOpLoginErrDAO) ServiceFactory
                .getService(ISecOpLoginErrDAO.class);
        return sv.getSecOpLoginErrValueByOperId(operatorId);
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpLoginErrSV#save(com.ai.secframe.orgmodel.ivalues.IBOSecOpLoginErrValue)
     */
    @Override
    public void save(IBOSecOpLoginErrValue value) throws Exception
    {
        ISecOpLoginErrDAO sv = (ISecOpLoginErrDAO) ServiceFactory
                .getService(ISecOpLoginErrDAO.class);
        sv.save(value);
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpLoginErrSV#getSecOpLoginErrValue(java.lang.String,
     *      java.util.Map)
     */
    @Override
    public IBOSecOpLoginErrValue[] getSecOpLoginErrValue(String condition,
            Map map) throws Exception
    {
        ISecOpLoginErrDAO sv = (ISecOpLoginErrDAO) ServiceFactory
                .getService(ISecOpLoginErrDAO.class);
        return sv.getSecOpLoginErrValue(condition, map);
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpLoginErrSV#resetLoginErrNum(long,
     *      int)
     */
    @Override
    public void resetLoginErrNum(long operatorId, int errNum) throws Exception
    {
        IBOSecOpLoginErrValue value = this
                .getSecOpLoginErrValueByOperId(operatorId);
        // Only an existing persisted record is touched; a negative or unchanged count causes no
        // write.
        if (null != value && !value.isNew()) {
            if (errNum >= 0 && errNum != value.getErrNum()) {
                value.setErrNum(errNum);
                this.save(value);
            }
        }
    }

    /**
     * 
     * @see com.ai.secframe.orgmodel.service.interfaces.ISecOpLoginErrSV#handlePasswordWrong(long,
     *      int)
     */
    @Override
    public int handlePasswordWrong(long operatorId, int tryTimes)
            throws Exception
    {
        IBOSecOpLoginErrValue value = this
                .getSecOpLoginErrValueByOperId(operatorId);

        // No record yet: create one with the first failure
        if (null == value) {
            // The first failure is saved with count 1 and returns before the lock check, so it
            // never locks, even when tryTimes is 1 or less.
            IBOSecOpLoginErrValue newBean = new BOSecOpLoginErrBean();
            newBean.setOperatorId(operatorId);
            newBean.setErrNum(1);
            newBean.setLoginDate(ServiceManager.getIdGenerator().getSysDate());
            this.save(newBean);
            return 1;
        }

        Timestamp firstCalculateErrNumTimestamp = value.getLoginDate();
        // A record with no login date skips the window check and keeps counting.
        if (firstCalculateErrNumTimestamp != null) {
            long firstCalculateErrNumTime = firstCalculateErrNumTimestamp
                    .getTime();
            long currentTime = ServiceManager.getIdGenerator().getSysDate()
                    .getTime();
            // Restart counting once 30 minutes have passed since the first counted failure
            long validMillionSeconds = 30 * 60 * 1000;
            // E.g. a first counted failure at 10:00 and a new one at 10:31 gives 31 minutes, at
            // least 30, so the count restarts at 1 with a new window start and no lock.
            if (validMillionSeconds <= currentTime - firstCalculateErrNumTime) {
                value.setErrNum(1);
                value.setLoginDate(ServiceManager.getIdGenerator().getSysDate());
                this.save(value);
                return 1;
            }
        }
        int orginErrorNum = value.getErrNum();
        int errorNum = orginErrorNum + 1;

        // With tryTimes 3: stored 0, 1 and 2 become 1, 2 and 3 and are saved. A stored 3 gives 4,
        // which is not saved but still locks and returns 4.
        if (errorNum <= tryTimes) {
            // A stored count of 0, e.g. after resetLoginErrNum(id, 0), starts a new window at this
            // failure.
            if (0 == orginErrorNum) {
                value.setLoginDate(ServiceManager.getIdGenerator().getSysDate());
            }
            value.setErrNum(errorNum);
            this.save(value);
        }
        // Lock is requested on every failure once the count reaches tryTimes, not only the first
        // time.
        if (errorNum >= tryTimes) {
            ISecOperatorSV operSV = (ISecOperatorSV) ServiceFactory
                    .getService(ISecOperatorSV.class);
            operSV.lockOperator(operatorId, true);
        }
        return errorNum;
    }
}
