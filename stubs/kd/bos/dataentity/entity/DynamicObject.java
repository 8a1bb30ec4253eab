/*
 * Stand-in for the host platform's DynamicObject: not the platform's code. One record of an
 * entity, its values kept under their keys as written (dotted keys such as "bizapp.id" included).
 */
package kd.bos.dataentity.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DynamicObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final DataEntityType dataEntityType;
    private final Map<String, Object> values = new HashMap<>();

    public DynamicObject(String entityName) {
        this.dataEntityType = new DataEntityType(entityName);
    }

    public DataEntityType getDataEntityType() {
        return dataEntityType;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    /**
     * The entity type of a record; only its name is kept.
     */
    public static class DataEntityType implements Serializable {

        private static final long serialVersionUID = 1L;

        private final String name;

        public DataEntityType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
