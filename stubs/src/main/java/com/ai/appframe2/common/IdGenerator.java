// Stand-in for AsiaInfo AppFrame's IdGenerator: the database's current time and new ids from sequences.
package com.ai.appframe2.common;

import java.math.BigDecimal;
import java.sql.Timestamp;

public interface IdGenerator {
    Timestamp getSysDate() throws Exception;

    Timestamp getSysDate(ObjectType type) throws Exception;

    /** The next value of the sequence SEQ_<TABLE> of the BO's table. */
    BigDecimal getNewId(ObjectType type) throws Exception;
}
