// Stands in for Realm's native table: rows of cells, one column per schema property.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class Table {
    // tables by native pointer
    private static final List<Table> TABLES = new ArrayList<>();
    private final String name;
    /**
     * An index into TABLES, not a native pointer as in Realm.
     */
    private final long nativePtr;
    public final List<String> columns;
    public final ArrayList<Object[]> rows;

    public Table(OsObjectSchemaInfo schema, ArrayList<Object[]> rows) {
        name = schema.name;
        columns = schema.properties;
        this.rows = rows;
        nativePtr = TABLES.size();
        TABLES.add(this);
    }

    // handle the static setters take
    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return name;
    }

    public long size() {
        return rows.size();
    }

    public Object get(long column, long row) {
        return rows.get((int) row)[(int) column];
    }

    /**
     * isDefault is ignored here, while Realm passes it on to the native store.
     */
    public void setLong(long column, long row, long value, boolean isDefault) {
        set(column, row, value);
    }

    public void setBoolean(long column, long row, boolean value, boolean isDefault) {
        set(column, row, value);
    }

    public void setString(long column, long row, String value, boolean isDefault) {
        set(column, row, value);
    }

    public void setNull(long column, long row, boolean isDefault) {
        set(column, row, null);
    }

    private void set(long column, long row, Object value) {
        rows.get((int) row)[(int) column] = value;
    }

    /**
     * Looks the table up by list index, where Realm's static setters are native calls on a
     * pointer.
     */
    public static void nativeSetLong(long nativePtr, long column, long row, long value, boolean isDefault) {
        TABLES.get((int) nativePtr).setLong(column, row, value, isDefault);
    }

    public static void nativeSetBoolean(long nativePtr, long column, long row, boolean value, boolean isDefault) {
        TABLES.get((int) nativePtr).setBoolean(column, row, value, isDefault);
    }

    public static void nativeSetString(long nativePtr, long column, long row, String value, boolean isDefault) {
        TABLES.get((int) nativePtr).setString(column, row, value, isDefault);
    }

    public static void nativeSetNull(long nativePtr, long column, long row, boolean isDefault) {
        TABLES.get((int) nativePtr).setNull(column, row, isDefault);
    }
}
