/*
 * Checks that field types are looked up by string code: 9 gives Basedata and 15 gives
 * DateTimeProp, while 16 or null give null. Also checks both key forms of the yes/no enum.
 */
package kd.opmc.pbs.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class FieldTypeEnumTest {

    @Test
    void fieldTypeByCode() {
        assertEquals(FieldTypeEnum.Basedata, FieldTypeEnum.getFieldPropEnum("9"));
        assertEquals(FieldTypeEnum.DateTimeProp, FieldTypeEnum.getFieldPropEnum("15"));
        assertEquals("1", YesNoEnum.YES.getKeyStr());
        assertEquals(0, YesNoEnum.NO.getKey());
    }

    @Test
    void unknownOrNullCodeGivesNull() {
        assertNull(FieldTypeEnum.getFieldPropEnum("16"));
        assertNull(FieldTypeEnum.getFieldPropEnum(null));
    }
}
