/*
 * Service contract for an operator's login-failure record: fetch it by operator id or by a
 * condition with a parameter map, save it, reset its failure count, and count a wrong password
 * against a maximum.
 */
package com.ai.secframe.orgmodel.service.interfaces;

import com.ai.secframe.orgmodel.ivalues.IBOSecOpLoginErrValue;

import java.util.Map;

public interface ISecOpLoginErrSV {

    IBOSecOpLoginErrValue getSecOpLoginErrValueByOperId(long operId)
            throws Exception;

    void save(IBOSecOpLoginErrValue err) throws Exception;

    IBOSecOpLoginErrValue[] getSecOpLoginErrValue(String condition, Map param)
            throws Exception;

    void resetLoginErrNum(long operId, int pwdLoseDays) throws Exception;

    /**
     * 对账号登录失败次数控制
     * @param operId 登陆用户id
     * @param maxWrongTimes 可错误的最大次数
     * @return 已错误次数
     * @throws Exception
     */
    int handlePasswordWrong(long operId, int maxWrongTimes) throws Exception;

}
