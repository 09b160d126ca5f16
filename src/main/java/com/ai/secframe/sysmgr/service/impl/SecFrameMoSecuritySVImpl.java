/*
 * Supplies appframe Permission objects for named manager objects and answers permission questions
 * through them. The implementing class for each name comes from Security.properties, loaded from
 * the class path when the class initializes: a per-name entry wins, then the
 * com.ai.secframe.defaultpermission entry, then PermissionBean. Permission instances are kept in
 * the shared cache map com.ai.secframe.Permission, so each name is instantiated once until the
 * cache is cleared. The public methods first store the caller's user info with ServiceManager,
 * then reach the I-suffixed worker methods through the lazily created singleton, logging failures
 * and rethrowing them as Exception.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.Permission;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bean.PermissionBean;
import com.ai.secframe.sysmgr.service.interfaces.ISecFrameMoSecuritySV;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecFrameMoSecuritySVImpl implements ISecFrameMoSecuritySV
{
    private static transient Log log = LogFactory.getLog(SecFrameMoSecuritySVImpl.class);

    /**
     * Cache of Permission objects keyed by manager-object name. The framework cache manager holds
     * it rather than any instance, so every instance sees the same entries.
     */
    private static Map m_list = ServiceManager.getCacheManager().getMap(
            "com.ai.secframe.Permission");

    private static Map m_managerPoint = ServiceManager.getCacheManager().getMap(
            "com.ai.appframe2.privilege.ManagerPoint");
    private static ISecFrameMoSecuritySV m_instance = null;

    private static Properties p = null;

    /**
     * Resolved through the class loader, so the file must be on the class path under this relative
     * path.
     */
    private static String m_configFile = "com/ai/secframe/Security.properties";
    
    // url默认的权限处理类的classname,可以不配，如果不配则默认权限类为PermissionBean
    private static final String DEFALT_PERMISSION_CLASSNAME="com.ai.secframe.defaultpermission";

    /**
     * Runs initial() when the class loads. Because initial() throws RuntimeException on failure, a
     * missing or unreadable file makes class initialization fail.
     */
    static
    {
        initial();
    }

    /**
     * Replaces the properties with a freshly loaded copy. getResourceAsStream returns null for a
     * missing file; the resulting failure of load is logged and rethrown unchecked.
     */
    public static void initial()
    {
        p = new Properties();
        try
        {
            p.load(SecFrameMoSecuritySVImpl.class.getClassLoader()
                    .getResourceAsStream(m_configFile));
        }
        catch (Exception ex)
        {
            log.error(ex.getMessage(), ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Creates the instance on first use and returns that same object afterwards. The public
     * methods reach the worker methods through it.
     */
    public static ISecFrameMoSecuritySV getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new SecFrameMoSecuritySVImpl();
        }
        return m_instance;
    }

    /**
     * Looks up the Permission for a name, building and caching it on a miss. Any class named in
     * the properties must be a Permission with a public constructor taking the name as its only
     * String argument. Example: with the entry Order=pkg.OrderPermission, the first call for Order
     * constructs new OrderPermission("Order") and caches it, and later calls return that same
     * object.
     */
    public Permission getPermissionI(String aManagerObjectName) throws Exception
    {
        Permission result = null;
        if (m_list.containsKey(aManagerObjectName))
        {
            return (Permission) m_list.get(aManagerObjectName);
        }
        String classname = "";
        // getProperty with an empty default turns both a missing key and an empty value into "".
        // Either case sends the lookup on to the default-class entry.
        classname = p.getProperty(aManagerObjectName, "");
        if (!"".equalsIgnoreCase(classname))
        {
            Constructor c = Class.forName(classname).getConstructor(
                    new Class[]
                    { String.class });
            result = (Permission) c.newInstance(new Object[]
            { aManagerObjectName });
        }
        else
        {
            classname = p.getProperty(DEFALT_PERMISSION_CLASSNAME, "");
            if (!"".equalsIgnoreCase(classname))
            {
                Constructor c = Class.forName(classname).getConstructor(
                        new Class[]
                        { String.class });
                result = (Permission) c.newInstance(new Object[]
                { aManagerObjectName });
            }
            else
            {
                log.info("DEFALT_PERMISSION_CLASSNAME"+"("+DEFALT_PERMISSION_CLASSNAME+")"+" is not set in "+"config/secframe/Security.properties"+", so return new PermissionBean as Default.");
                result = new PermissionBean(aManagerObjectName);
            }
        }
        // Every branch either yields a non-null result or throws before reaching this line. A
        // failed reflective construction therefore caches nothing, and the next call tries again.
        m_list.put(aManagerObjectName, result);
        return result;
    }

    /**
     * Empties the Permission cache only and does not reload the properties. Changed class mappings
     * take effect only after initial() runs again.
     */
    public void clearAllHistoryObjI()
    {
        m_list.clear();
        log.info(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                "sec.SecFrameMoSecuritySVImpl.clearAllHistoryObjI"));
    }

    public boolean checkPermissionI(String aManagerObject,
            String aOperatorName, UserInfoInterface aUser, ManagerObject aObject)
            throws Exception
    {
        // Goes through getPermission so that lookup failures are logged before they propagate.
        Permission p = getPermission(aManagerObject);
        return p.checkPermission(aUser, aOperatorName, aObject);
    }

    public String[] getOperatorNamesI(String aManagerObjectStr,
            UserInfoInterface aUser, ManagerObject aObject) throws Exception
    {
        Permission permission = getInstance().getPermission(aManagerObjectStr);
        return permission.getOperatorNames(aUser, aObject);
    }

    public QueryCondition getQueryConditionI(String aManagerObject,
            UserInfoInterface aUser, String aOperatorName)
            throws RemoteException, Exception
    {
        Permission permission = getInstance().getPermission(aManagerObject);
        return permission.getQueryCondition(aUser, aOperatorName);
    }

    /**
     * Checked exceptions are rethrown unchanged. Errors and other throwables are wrapped in
     * Exception, so callers only ever see Exception.
     */
    public Permission getPermission(String aManagerObject) throws Exception
    {
        try
        {
            Permission rtnValue = getInstance().getPermissionI(aManagerObject);

            return rtnValue;
        }
        catch (Exception e)
        {
            log.error(e);
            throw e;
        }
        catch (Throwable ex)
        {
            log.error(ex);
            throw new Exception(ex);
        }
    }

    public void clearAllHistoryObj() throws RemoteException, Exception
    {
        getInstance().clearAllHistoryObjI();
    }

    public boolean checkPermission(String aManagerObject,
            String aOperatorName, UserInfoInterface aUser, ManagerObject aObject)
            throws RemoteException, Exception
    {
        // Stores the caller as the current service user before the check, so framework services
        // invoked during the check can read it.
        ServiceManager.setServiceUserInfo(aUser);

        try
        {
            boolean rtnValue = false;
            rtnValue = getInstance().checkPermissionI(aManagerObject,
                    aOperatorName, aUser, aObject);

            return rtnValue;
        }
        catch (Exception e)
        {
            log.error(e);
            throw e;
        }
        catch (Throwable ex)
        {
            log.error(ex);
            throw new Exception(ex);
        }
    }

    /**
     * Records the user info, then returns false for every input without looking up any Permission.
     */
    public boolean isNeedPermissionCheck(String aManagerObject,
            String aOperatorName, UserInfoInterface aUser)
            throws RemoteException, Exception
    {
        ServiceManager.setServiceUserInfo(aUser);

        boolean rtnValue = false;
        return rtnValue;
    }

    public String[] getOperatorNames(String aManagerObjectStr,
            UserInfoInterface aUser, ManagerObject aObject)
            throws RemoteException, Exception
    {
        ServiceManager.setServiceUserInfo(aUser);

        try
        {
            String[] rtnValue = getInstance().getOperatorNamesI(
                    aManagerObjectStr, aUser, aObject);

            return rtnValue;
        }
        catch (Exception e)
        {
            log.error(e);
            throw e;
        }
        catch (Throwable ex)
        {
            log.error(ex);
            throw new Exception(ex);
        }
    }

    /**
     * Returns the query condition the Permission supplies for the operator name. User-info setup
     * and error handling match the other public entry points.
     */
    public QueryCondition getQueryCondition(String aManagerObject,
            UserInfoInterface aUser, String aOperatorName)
            throws RemoteException, Exception
    {
        ServiceManager.setServiceUserInfo(aUser);

        try
        {
            QueryCondition rtnValue = getInstance().getQueryConditionI(
                    aManagerObject, aUser, aOperatorName);

            return rtnValue;
        }
        catch (Exception e)
        {
            log.error(e);
            throw e;
        }
        catch (Throwable ex)
        {
            log.error(ex);
            throw new Exception(ex);
        }
    }
}
