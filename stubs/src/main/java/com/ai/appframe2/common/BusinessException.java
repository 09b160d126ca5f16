// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.BusinessException.
package com.ai.appframe2.common;

public class BusinessException extends Exception {
    public BusinessException(String msg) {
        super(msg);
    }
}
