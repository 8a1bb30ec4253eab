/*
 * Stand-in for the host platform's BusinessDataServiceHelper: not the platform's code. Reads from
 * the in-memory DataStore; the whole row is given, whatever fields are selected.
 */
package kd.bos.servicehelper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DataStore;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private BusinessDataServiceHelper() {
    }

    public static DynamicObject loadSingleFromCache(String entityName, String selectFields, QFilter[] filters) {
        return DataStore.findFirst(entityName, filters);
    }
}
