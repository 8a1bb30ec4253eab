/*
 * Tests finding the business app of a form from its number. The app assigned to the business
 * object wins over the form's own app id. Without either, the app of the form's unit relation is
 * used. With none of these, or with no form at all, the result is an empty string.
 */
package kd.opmc.pbs.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DataStore;
import org.junit.jupiter.api.Test;

class OpmcMetaDataUtilsTest {

    /**
     * Sets values from the arguments taken in key-value pairs, so their count must be even; dotted
     * keys such as bizapp.id are stored exactly as written.
     */
    private static DynamicObject row(String entity, String... keysAndValues) {
        DynamicObject row = new DynamicObject(entity);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.set(keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    @Test
    void bizAppIdFromEachSource() {
        // meta_a's form carries the app id wrong, which must lose to app_a from the business
        // object row. The unit relation for meta_c is found through the form's id, form_c, not
        // through its number.
        DataStore.save(row("perm_bizobjapp", "bizobj.id", "meta_a", "bizapp.id", "app_a"),
                row("bos_formmeta", "number", "meta_a", "id", "form_a", "bizappid", "wrong"),
                row("bos_formmeta", "number", "meta_b", "id", "form_b", "bizappid", "app_b"),
                row("bos_formmeta", "number", "meta_c", "id", "form_c"),
                row("bos_devportal_unitrelform", "form", "form_c", "bizapp", "app_c"),
                row("bos_formmeta", "number", "meta_d", "id", "form_d"));

        assertEquals("app_a", OpmcMetaDataUtils.getBizAppId("meta_a"));
        assertEquals("app_b", OpmcMetaDataUtils.getBizAppId("meta_b"));
        assertEquals("app_c", OpmcMetaDataUtils.getBizAppId("meta_c"));
        assertEquals("", OpmcMetaDataUtils.getBizAppId("meta_d"));
        assertEquals("", OpmcMetaDataUtils.getBizAppId("meta_none"));
    }
}
