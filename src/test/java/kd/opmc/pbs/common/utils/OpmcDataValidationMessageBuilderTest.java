/*
 * Checks the message shown when data is referenced by another entity: epa_activity is named 考核活动,
 * and an entity with no name appears as the word null.
 */
package kd.opmc.pbs.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class OpmcDataValidationMessageBuilderTest {

    @Test
    void messageNamesTheReferencingEntity() {
        OpmcDataValidationMessageBuilder builder = new OpmcDataValidationMessageBuilder();
        assertEquals("数据已被“考核活动”引用，不支持修改。", builder.buildMessage("epa_activity"));
        assertEquals("数据已被“null”引用，不支持修改。", builder.buildMessage("epa_unknown"));
    }
}
