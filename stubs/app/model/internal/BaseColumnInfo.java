// Stands in for Realm's ColumnInfo base: column indexes of a model class, looked up by name.
package app.model.internal;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class BaseColumnInfo {

    public BaseColumnInfo(int columnCount) {
    }

    // index of a column in the schema
    protected final long a(String javaName, String columnName, OsObjectSchemaInfo schema) {
        return schema.properties.indexOf(columnName);
    }

    public abstract void copyColumnInfo(BaseColumnInfo src, BaseColumnInfo dst);
}
