// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.bo.DataContainer, the base of the BO beans: the
// properties by column name (upper case), their values as loaded, and the state new / modified / deleted /
// unchanged. A bean built with "new" is new; initProperty sets a value as loaded without changing the state.
package com.ai.appframe2.bo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;

public class DataContainer implements DataContainerInterface, java.io.Serializable {
    static final int NEW = 0;
    static final int UNCHANGED = 1;
    static final int MODIFIED = 2;
    static final int DELETED = 3;

    private ObjectType objectType;
    /** current values */
    Map values = new LinkedHashMap();
    /** values as loaded (initProperty) */
    Map oldValues = new HashMap();
    /** properties set since the last load or save */
    Set changed = new HashSet();
    int state = NEW;
    /** deleted while new: nothing to do in the database */
    boolean deletedWhileNew;

    public DataContainer(ObjectType type) throws AIException {
        this.objectType = type;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(ObjectType type) throws AIException {
        this.objectType = type;
    }

    /** Sets the current and the original value, without marking a change. */
    public void initProperty(String col, Object v) {
        String k = col.toUpperCase();
        values.put(k, v);
        oldValues.put(k, v);
    }

    /** Sets the current value; an unchanged bean becomes modified. */
    public void set(String col, Object v) {
        String k = col.toUpperCase();
        values.put(k, v);
        changed.add(k);
        if (state == UNCHANGED) {
            state = MODIFIED;
        }
    }

    public Object get(String col) {
        return values.get(col.toUpperCase());
    }

    public Object getOldObj(String col) {
        return oldValues.get(col.toUpperCase());
    }

    public boolean isNew() {
        return state == NEW;
    }

    public boolean isModified() {
        return state == MODIFIED;
    }

    public boolean isDeleted() {
        return state == DELETED;
    }

    public void delete() {
        if (state == NEW) {
            deletedWhileNew = true;
        }
        state = DELETED;
    }

    public void setStsToNew() {
        state = NEW;
        deletedWhileNew = false;
    }

    public void setStsToOld() {
        state = UNCHANGED;
        deletedWhileNew = false;
    }

    /** After a load or a save: the current values become the original ones, the bean is unchanged. */
    void markUnchanged() {
        oldValues = new HashMap(values);
        changed.clear();
        state = UNCHANGED;
        deletedWhileNew = false;
    }

    /** The key value to find the row by: as loaded if it was loaded, else the current one. */
    Object keyValue(String col) {
        String k = col.toUpperCase();
        return oldValues.containsKey(k) ? oldValues.get(k) : values.get(k);
    }

    public String toString() {
        return (objectType == null ? "DataContainer" : objectType.getName()) + values;
    }
}
