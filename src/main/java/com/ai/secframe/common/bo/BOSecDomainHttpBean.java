package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecDomainHttpValue;

/**
 * Row bean for the BOSecDomainHttp object type. Properties are keyed by the column-name constants
 * below, which must match the type's attribute names.
 */
public class BOSecDomainHttpBean extends DataContainer implements
        DataContainerInterface, IBOSecDomainHttpValue {

    /**
     * The object type name
     */
    private static String m_boName = "com.ai.secframe.common.bo.BOSecDomainHttp";

    public final static String S_HttpDesc = "HTTP_DESC";

    public final static String S_DomainId = "DOMAIN_ID";

    public final static String S_Http = "HTTP";

    public final static String S_NetType = "NET_TYPE";

    /**
     * The object type
     */
    public static ObjectType S_TYPE = null;

    static {
        try {
            // Resolved once per class load. A failure is rethrown unchecked, so the class fails to
            // initialize and cannot be used afterwards.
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
    public BOSecDomainHttpBean() throws AIException {
        // Every instance shares the single S_TYPE.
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
        // The object type is fixed, so this method always throws.
        throw new AIException("Cannot reset ObjectType");
    }

    
    /**
     * initHttpDesc
     * @param String
     * @return void
     */
    public void initHttpDesc(String value) {
        initProperty(S_HttpDesc, value);
    }

    /**
     * setHttpDesc
     * @param String
     * @return void
     */
    public void setHttpDesc(String value) {

        set(S_HttpDesc, value);

    }

    /**
     * setHttpDesc
     * @param String to be Null
     * @return void
     */
    public void setHttpDescNull() {

        set(S_HttpDesc, null);

    }
    /**
     * getHttpDesc
     * @return String
     */
    public String getHttpDesc() {

        return DataType.getAsString(get(S_HttpDesc));

    }

    /**
     * getHttpDescInitialValue
     * @return String
     */
    public String getHttpDescInitialValue() {

        return DataType.getAsString(getOldObj(S_HttpDesc));

    }
    
    
    /**
     * initDomainId
     * @param Integer
     * @return void
     */
    public void initDomainId(int value) {
        // DOMAIN_ID is an Integer here, as in BOSecDomainBean, so an int domain id passes between
        // the two beans without conversion.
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
        // Returns a primitive, so a value cleared by setDomainIdNull cannot be told apart from the
        // number getAsInt returns for null.
        return DataType.getAsInt(get(S_DomainId));
    }

    /**
     * getDomainIdInitialValue
     * @return Integer
     */
    public int getDomainIdInitialValue() {
        return DataType.getAsInt(getOldObj(S_DomainId));
    }
    
    
    /**
     * initHttp
     * @param String
     * @return void
     */
    public void initHttp(String value) {
        initProperty(S_Http, value);
    }

    /**
     * setHttp
     * @param String
     * @return void
     */
    public void setHttp(String value) {

        set(S_Http, value);

    }

    /**
     * setHttp
     * @param String to be Null
     * @return void
     */
    public void setHttpNull() {

        set(S_Http, null);

    }
    /**
     * getHttp
     * @return String
     */
    public String getHttp() {

        return DataType.getAsString(get(S_Http));

    }

    /**
     * getHttpInitialValue
     * @return String
     */
    public String getHttpInitialValue() {

        return DataType.getAsString(getOldObj(S_Http));

    }
    
    
    /**
     * initNetType
     * @param Integer
     * @return void
     */
    public void initNetType(int value) {
        // NET_TYPE is stored as an Integer and read back as an int.
        initProperty(S_NetType, new Integer(value));
    }

    /**
     * setNetType
     * @param Integer
     * @return void
     */
    public void setNetType(int value) {
        set(S_NetType, new Integer(value));
    }

    /**
     * setNetType
     * @param Integer to be Null
     * @return void
     */
    public void setNetTypeNull() {

        set(S_NetType, null);
    }
    /**
     * getNetType
     * @return Integer
     */
    public int getNetType() {
        return DataType.getAsInt(get(S_NetType));
    }

    /**
     * getNetTypeInitialValue
     * @return Integer
     */
    public int getNetTypeInitialValue() {
        return DataType.getAsInt(getOldObj(S_NetType));
    }
    
}
