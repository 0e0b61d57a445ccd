// Stands in for Realm's ColumnInfo base: column indexes of a model class, looked up by name.
package io.realm.internal;

public abstract class ColumnInfo {

    public ColumnInfo(int columnCount) {
    }

    // index of a column in the schema
    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo schema) {
        return schema.properties.indexOf(columnName);
    }

    public abstract void copyColumnInfo(ColumnInfo src, ColumnInfo dst);
}
