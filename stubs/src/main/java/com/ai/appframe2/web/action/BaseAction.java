// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.web.action.BaseAction: the base of the web actions
// that BaseServer serves at /business/<class>?action=<method>. Nothing of it is inherited by the project.
package com.ai.appframe2.web.action;

public class BaseAction {
}
