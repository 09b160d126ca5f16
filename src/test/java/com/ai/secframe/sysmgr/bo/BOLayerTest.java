/*
 * Checks the BO layer against a running TestServer. One test drives a role bean through insert,
 * read, rename and delete using only BOSecRoleEngine's static methods. The other walks every
 * object type the ServiceManager factory knows. For each type it checks that the columns its table
 * or query returns include every S_ column-name constant of its bean class.
 */
package com.ai.secframe.sysmgr.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.TestServer;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** The BO layer every job rests on: the Engine/DataStore path and each BO definition. */
public class BOLayerTest {

    @Test
    public void beanSavedReloadedModifiedAndDeletedThroughItsEngine() throws Exception {
        // Started before any engine or session call so the server behind ServiceManager is
        // running.
        TestServer.port();
        BOSecRoleBean bean = new BOSecRoleBean();
        // The key comes from the engine's id source, so the later lookups by ROLE_ID match only
        // this row.
        long id = BOSecRoleEngine.getNewId().longValue();
        bean.setRoleId(id);
        bean.setRoleName("BOLayerTest role");
        bean.setState(1);
        BOSecRoleEngine.save(bean);

        IBOSecRoleValue loaded = BOSecRoleEngine.getBean(id);
        // A bean read back from the store is not new, so the next save updates this row instead of
        // inserting another.
        assertTrue(!loaded.isNew());
        assertEquals("BOLayerTest role", loaded.getRoleName());

        loaded.setRoleName("BOLayerTest renamed");
        BOSecRoleEngine.save(loaded);
        Map params = new HashMap();
        params.put("id", new Long(id));
        // Read again through getBeans rather than trusting the loaded bean, so the rename is
        // checked as stored.
        assertEquals("BOLayerTest renamed", BOSecRoleEngine.getBeans("ROLE_ID = :id", params)[0].getRoleName());

        // delete() only marks the bean; the row is removed by the following save, after which the
        // count by id is 0.
        loaded.delete();
        BOSecRoleEngine.save(loaded);
        assertEquals(0, BOSecRoleEngine.getBeansCount("ROLE_ID = :id", params));
    }

    /** Every BO's bean class loads, and its table or SELECT runs and gives every column of the bean. */
    @Test
    public void everyBODefinitionRunsAndHoldsItsBeansColumns() throws Exception {
        TestServer.port();
        String[] names = ServiceManager.getObjectTypeFactory().getObjectTypeNames();
        Connection conn = ServiceManager.getSession().getConnection();
        try {
            for (int i = 0; i < names.length; i++) {
                ObjectType type = ServiceManager.getObjectTypeFactory().getInstance(names[i]);
                // A query BO is wrapped as derived table T, with every bind parameter such as
                // ':id' replaced by NULL so it runs unbound; for a table BO any {...} part of the
                // mapping entity is dropped.
                String from = type.isQuery() ? "(" + type.getMapingEnty().replaceAll(":\\s*\\w+", "NULL") + ") T"
                        : type.getMapingEnty().replaceAll("\\{.*\\}", "");
                // WHERE 1=0 returns no rows but full metadata, so only the column list is
                // compared.
                ResultSet rs = conn.createStatement().executeQuery("SELECT * FROM " + from + " WHERE 1=0");
                ResultSetMetaData md = rs.getMetaData();
                Set columns = new HashSet();
                // Labels are upper-cased here and at the lookup so case differences between
                // database and bean constants do not fail.
                for (int c = 1; c <= md.getColumnCount(); c++) columns.add(md.getColumnLabel(c).toUpperCase());
                rs.close();
                Class bean;
                try {
                    bean = Class.forName(names[i] + "Bean");
                } catch (ClassNotFoundException e) {
                    continue; // a query BO read into another BO's bean (e.g. QBOSecMoPermissionQry)
                }
                Field[] fields = bean.getFields();
                for (int f = 0; f < fields.length; f++) {
                    // Only public static String fields whose names start with S_ are read, with
                    // get(null), and each value must be one of the result's columns.
                    if (fields[f].getName().startsWith("S_") && fields[f].getType() == String.class
                            && Modifier.isStatic(fields[f].getModifiers())) {
                        String col = (String) fields[f].get(null);
                        assertTrue(names[i] + " lacks " + col, columns.contains(col.toUpperCase()));
                    }
                }
            }
        } finally {
            // The session connection is closed even when an assertion fails partway through the
            // loop.
            conn.close();
        }
    }
}
