// Stands in for Realm's BaseRealm: a store's file path, tables and column indexes, and the context a new proxy reads.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.List;
import java.util.Map;

public abstract class BaseRealm {
    // context for the proxy being constructed on this thread
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();
    private final String path;
    protected final Map<String, Table> tables;
    private final Map<Class<?>, ColumnInfo> columnInfos;

    protected BaseRealm(String path, Map<String, Table> tables, Map<Class<?>, ColumnInfo> columnInfos) {
        this.path = path;
        this.tables = tables;
        this.columnInfos = columnInfos;
    }

    // checks the store is open; it stays open while the app runs
    public void checkIfValid() {
    }

    // the store file's path
    public String getPath() {
        return path;
    }

    // the store's schema
    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    public class RealmSchema {
        // column indexes of a model class
        public ColumnInfo getColumnInfo(Class<?> clazz) {
            return columnInfos.get(clazz);
        }
    }

    public static final class RealmObjectContext {
        private final BaseRealm realm;
        private final Row row;
        private final ColumnInfo columnInfo;
        private final boolean acceptDefaultValue;
        private final List<String> excludeFields;

        RealmObjectContext(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        // whether writes made during construction are kept
        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        // fields left out
        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }
    }
}
