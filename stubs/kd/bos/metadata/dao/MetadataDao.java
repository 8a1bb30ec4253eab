/*
 * Stand-in for the host platform's MetadataDao: not the platform's code. Reads the app number
 * ("appnumber") from the entity's bos_formmeta row in the in-memory DataStore.
 */
package kd.bos.metadata.dao;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DataStore;
import kd.bos.orm.query.QFilter;

public class MetadataDao {

    private MetadataDao() {
    }

    public static String getAppNumberByEntityNumber(String entityNumber) {
        DynamicObject form = DataStore.findFirst("bos_formmeta", new QFilter[]{new QFilter("number", "=", entityNumber)});
        return form == null ? null : form.getString("appnumber");
    }
}
