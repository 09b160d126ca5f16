// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.common.ServiceManager: the thread's user, database
// sessions, BO definitions, the DataStore, ids and the done code, and the in-memory caches.
package com.ai.appframe2.common;

import com.ai.appframe2.bo.DataStoreImpl;
import com.ai.appframe2.common.impl.IdGeneratorImpl;
import com.ai.appframe2.common.impl.ObjectTypeFactoryImpl;
import com.ai.appframe2.privilege.UserInfoInterface;

public class ServiceManager {
    private static final ThreadLocal USER = new ThreadLocal();
    private static final ObjectTypeFactory OBJECT_TYPE_FACTORY = new ObjectTypeFactoryImpl();
    private static final IdGeneratorImpl ID_GENERATOR = new IdGeneratorImpl();
    private static final CacheManager CACHE_MANAGER = new CacheManager();
    private static final Session SESSION = new Session();
    private static final DataStore DATA_STORE = new DataStoreImpl();

    /** The user bound to the current thread, or null. */
    public static UserInfoInterface getUser() {
        return (UserInfoInterface) USER.get();
    }

    /** Binds the user to the current thread; null unbinds. */
    public static void setServiceUserInfo(UserInfoInterface user) {
        if (user == null) {
            USER.remove();
        } else {
            USER.set(user);
        }
    }

    public static ObjectTypeFactory getObjectTypeFactory() {
        return OBJECT_TYPE_FACTORY;
    }

    public static IdGenerator getIdGenerator() {
        return ID_GENERATOR;
    }

    /** A new business "done code" (the sequence SEQ_DONE_CODE, or a counter seeded from the clock). */
    public static long getDoneCode() {
        return ID_GENERATOR.getDoneCode();
    }

    public static CacheManager getCacheManager() {
        return CACHE_MANAGER;
    }

    public static Session getSession() {
        return SESSION;
    }

    public static DataStore getDataStore() {
        return DATA_STORE;
    }

    /** The configured user manager class (setting usermanager.class). */
    public static String getUserManagerImplClass() {
        return AIConfigManager.getConfigItem("usermanager.class");
    }
}
