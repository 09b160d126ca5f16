// Stand-in for AsiaInfo AppFrame's IdGenerator: the database's SYSDATE, ids from the sequence SEQ_<TABLE>,
// and done codes from the sequence SEQ_DONE_CODE (or, without it, a counter seeded from the clock).
package com.ai.appframe2.common.impl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.concurrent.atomic.AtomicLong;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.IdGenerator;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

public class IdGeneratorImpl implements IdGenerator {
    private final AtomicLong doneCode = new AtomicLong(System.currentTimeMillis());
    private volatile boolean noDoneCodeSequence;

    public Timestamp getSysDate() throws Exception {
        return (Timestamp) queryOne("SELECT SYSDATE FROM DUAL", true);
    }

    public Timestamp getSysDate(ObjectType type) throws Exception {
        return getSysDate();
    }

    public BigDecimal getNewId(ObjectType type) throws Exception {
        if (type.isQuery()) {
            throw new AIException("no id sequence for the query BO " + type.getName());
        }
        Object v = queryOne("SELECT SEQ_" + ObjectTypeImpl.tableOf(type) + ".NEXTVAL FROM DUAL", false);
        return v instanceof BigDecimal ? (BigDecimal) v : new BigDecimal(v.toString());
    }

    public long getDoneCode() {
        if (!noDoneCodeSequence) {
            try {
                return ((Number) queryOne("SELECT SEQ_DONE_CODE.NEXTVAL FROM DUAL", false)).longValue();
            } catch (SQLException e) {
                noDoneCodeSequence = true;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return doneCode.incrementAndGet();
    }

    private static Object queryOne(String sql, boolean timestamp) throws Exception {
        Connection conn = ServiceManager.getSession().getConnection();
        try {
            Statement st = conn.createStatement();
            try {
                ResultSet rs = st.executeQuery(sql);
                rs.next();
                return timestamp ? rs.getTimestamp(1) : rs.getObject(1);
            } finally {
                st.close();
            }
        } finally {
            conn.close();
        }
    }
}
