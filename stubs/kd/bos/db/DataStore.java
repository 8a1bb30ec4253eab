/*
 * Stand-in for the host platform's database: not the platform's code. One in-memory store of
 * records, read by the stand-in service helpers and MetadataDao.
 */
package kd.bos.db;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class DataStore {

    private static final List<DynamicObject> ROWS = new CopyOnWriteArrayList<>();

    private DataStore() {
    }

    public static void save(DynamicObject... rows) {
        ROWS.addAll(Arrays.asList(rows));
    }

    /**
     * The first row of the entity that matches every filter, or null.
     */
    public static DynamicObject findFirst(String entityName, QFilter[] filters) {
        return ROWS.stream()
                .filter(row -> row.getDataEntityType().getName().equals(entityName))
                .filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
                .findFirst().orElse(null);
    }
}
