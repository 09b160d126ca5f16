package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecDomainValue;

/**
 * Row bean for the BOSecDomain object type. Each property is read and written by the column-name
 * constants below, so those strings must match the type's attribute names.
 */
public class BOSecDomainBean extends DataContainer implements
        DataContainerInterface, IBOSecDomainValue {

    /**
     * The object type name
     */
    private static String m_boName = "com.ai.secframe.common.bo.BOSecDomain";

    public final static String S_DomainId = "DOMAIN_ID";

    public final static String S_DomainDesc = "DOMAIN_DESC";

    public final static String S_OrgRebuild = "ORG_REBUILD";

    public final static String S_DomainName = "DOMAIN_NAME";

    /**
     * The object type
     */
    public static ObjectType S_TYPE = null;

    static {
        try {
            // Resolved once per class load. A failure is rethrown unchecked, which fails class
            // initialization, so every later use of this class fails as well.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
                    m_boName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * ObjectType
     * Constructor
     */
    public BOSecDomainBean() throws AIException {
        // All instances share the single S_TYPE resolved above.
        super(S_TYPE);
    }

    /**
     * getObjectTypeStatic
     * @return ObjectType
     */
    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    /**
     * setObjectType
     */
    public void setObjectType(ObjectType value) throws AIException {
        // The object type is fixed for this bean, so this method always throws.
        throw new AIException("Cannot reset ObjectType");
    }

    
    /**
     * initDomainId
     * @param Integer
     * @return void
     */
    public void initDomainId(int value) {
        // DOMAIN_ID is held here as an Integer, while UserInfoDefaultImpl stores its domain id as
        // a Long.
        initProperty(S_DomainId, new Integer(value));
    }

    /**
     * setDomainId
     * @param Integer
     * @return void
     */
    public void setDomainId(int value) {
        set(S_DomainId, new Integer(value));
    }

    /**
     * setDomainId
     * @param Integer to be Null
     * @return void
     */
    public void setDomainIdNull() {

        set(S_DomainId, null);
    }
    /**
     * getDomainId
     * @return Integer
     */
    public int getDomainId() {
        // Returns a primitive, so a property cleared with setDomainIdNull comes back as whatever
        // DataType.getAsInt gives for null.
        return DataType.getAsInt(get(S_DomainId));
    }

    /**
     * getDomainIdInitialValue
     * @return Integer
     */
    public int getDomainIdInitialValue() {
        // Reads getOldObj instead of get; compare with getDomainId to see whether the property
        // changed.
        return DataType.getAsInt(getOldObj(S_DomainId));
    }
    
    
    /**
     * initDomainDesc
     * @param String
     * @return void
     */
    public void initDomainDesc(String value) {
        initProperty(S_DomainDesc, value);
    }

    /**
     * setDomainDesc
     * @param String
     * @return void
     */
    public void setDomainDesc(String value) {

        set(S_DomainDesc, value);

    }

    /**
     * setDomainDesc
     * @param String to be Null
     * @return void
     */
    public void setDomainDescNull() {

        set(S_DomainDesc, null);

    }
    /**
     * getDomainDesc
     * @return String
     */
    public String getDomainDesc() {

        return DataType.getAsString(get(S_DomainDesc));

    }

    /**
     * getDomainDescInitialValue
     * @return String
     */
    public String getDomainDescInitialValue() {

        return DataType.getAsString(getOldObj(S_DomainDesc));

    }
    
    
    /**
     * initOrgRebuild
     * @param Integer
     * @return void
     */
    public void initOrgRebuild(int value) {
        initProperty(S_OrgRebuild, new Integer(value));
    }

    /**
     * setOrgRebuild
     * @param Integer
     * @return void
     */
    public void setOrgRebuild(int value) {
        set(S_OrgRebuild, new Integer(value));
    }

    /**
     * setOrgRebuild
     * @param Integer to be Null
     * @return void
     */
    public void setOrgRebuildNull() {

        set(S_OrgRebuild, null);
    }
    /**
     * getOrgRebuild
     * @return Integer
     */
    public int getOrgRebuild() {
        // ORG_REBUILD is stored as an Integer and read back as an int.
        return DataType.getAsInt(get(S_OrgRebuild));
    }

    /**
     * getOrgRebuildInitialValue
     * @return Integer
     */
    public int getOrgRebuildInitialValue() {
        return DataType.getAsInt(getOldObj(S_OrgRebuild));
    }
    
    
    /**
     * initDomainName
     * @param String
     * @return void
     */
    public void initDomainName(String value) {
        initProperty(S_DomainName, value);
    }

    /**
     * setDomainName
     * @param String
     * @return void
     */
    public void setDomainName(String value) {

        set(S_DomainName, value);

    }

    /**
     * setDomainName
     * @param String to be Null
     * @return void
     */
    public void setDomainNameNull() {

        set(S_DomainName, null);

    }
    /**
     * getDomainName
     * @return String
     */
    public String getDomainName() {

        return DataType.getAsString(get(S_DomainName));

    }

    /**
     * getDomainNameInitialValue
     * @return String
     */
    public String getDomainNameInitialValue() {

        return DataType.getAsString(getOldObj(S_DomainName));

    }
    
}
