// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.AIException (checked).
package com.ai.appframe2.common;

public class AIException extends Exception {
    public AIException(String msg) {
        super(msg);
    }
}
