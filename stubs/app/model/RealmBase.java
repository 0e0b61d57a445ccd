// Stands in for Realm's BaseRealm: a store's file path, tables and column indexes, and the context a new proxy reads.
package app.model;

import app.model.internal.BaseColumnInfo;
import app.model.internal.Row;
import io.realm.internal.Table;

import java.util.List;
import java.util.Map;

public abstract class RealmBase {
    // context for the proxy being constructed on this thread
    public static final ThreadLocal<ObjectContext> objectContextHolder = new ThreadLocal<>();
    private final String path;
    protected final Map<String, Table> tables;
    private final Map<Class<?>, BaseColumnInfo> columnInfos;

    protected RealmBase(String path, Map<String, Table> tables, Map<Class<?>, BaseColumnInfo> columnInfos) {
        this.path = path;
        this.tables = tables;
        this.columnInfos = columnInfos;
    }

    // checks the store is open; it stays open while the app runs
    public void c() {
    }

    // the store file's path
    public String A() {
        return path;
    }

    // the store's schema
    public Schema B() {
        return new Schema();
    }

    public class Schema {
        // column indexes of a model class
        public BaseColumnInfo a(Class<?> clazz) {
            return columnInfos.get(clazz);
        }
    }

    public static final class ObjectContext {
        private final RealmBase realm;
        private final Row row;
        private final BaseColumnInfo columnInfo;
        private final boolean acceptDefaultValue;
        private final List<String> excludeFields;

        ObjectContext(RealmBase realm, Row row, BaseColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        // whether writes made during construction are kept
        public boolean b() {
            return acceptDefaultValue;
        }

        // column indexes
        public BaseColumnInfo c() {
            return columnInfo;
        }

        // fields left out
        public List<String> d() {
            return excludeFields;
        }

        // the store
        public RealmBase e() {
            return realm;
        }

        // the row
        public Row f() {
            return row;
        }
    }
}
