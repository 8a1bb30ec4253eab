/*
 * Stand-in for the host platform's QFilter: not the platform's code. An equality condition on one
 * property of a record.
 */
package kd.bos.orm.query;

import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        if (!"=".equals(cp)) {
            throw new UnsupportedOperationException("the stand-in QFilter only compares with =");
        }
        this.property = property;
        this.value = value;
    }

    public boolean test(DynamicObject row) {
        return Objects.equals(row.getString(property), value == null ? null : String.valueOf(value));
    }
}
