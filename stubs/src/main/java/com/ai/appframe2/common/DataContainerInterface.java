// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.DataContainerInterface (implemented by the beans).
package com.ai.appframe2.common;

public interface DataContainerInterface extends DataStructInterface {
}
