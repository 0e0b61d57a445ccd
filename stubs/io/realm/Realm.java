// Stands in for io.realm.Realm: the store's entry point (init, default instance), queries and write transactions.
package io.realm;

import android.content.Context;

import com.raldator.ringtones2021_android.util.DataDB;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Realm extends BaseRealm {
    private static File dir;
    private static RealmConfiguration config;
    private static Realm store;

    private Realm(String path, Map<String, Table> tables, Map<Class<?>, ColumnInfo> columnInfos) {
        super(path, tables, columnInfos);
    }

    // remembers the app's files folder, where the store file lives; the next open reads the file anew
    public static void init(Context context) {
        dir = context.getFilesDir();
        store = null;
    }

    // sets the config the default store opens with
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        config = configuration;
    }

    // the default store, read from its file when first opened; migrated when the file's version is older
    @SuppressWarnings("unchecked")
    public static synchronized Realm getDefaultInstance() {
        if (store != null) {
            return store;
        }
        File file = new File(dir, "default.realm");
        long version = config.schemaVersion;
        Map<String, ArrayList<Object[]>> data = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                version = in.readLong();
                data = (Map<String, ArrayList<Object[]>>) in.readObject();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        OsObjectSchemaInfo schema = DataDBRealmProxy.getExpectedSchemaInfo();
        Map<String, Table> tables = new HashMap<>();
        tables.put(schema.name, new Table(schema, data.containsKey(schema.name) ? data.get(schema.name) : new ArrayList<Object[]>()));
        Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();
        columnInfos.put(DataDB.class, DataDBRealmProxy.createColumnInfo(new OsSchemaInfo(schema)));
        store = new Realm(file.getPath(), tables, columnInfos);
        if (version < config.schemaVersion) {
            config.migration.migrate(new DynamicRealm(file.getPath(), tables, columnInfos), version, config.schemaVersion);
            store.commitTransaction();
        }
        return store;
    }

    // starts a query on a model class
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    // begins a write; rows change in place and are saved at commit
    public void beginTransaction() {
    }

    // inserts a copy of a DataDB as a new row
    public void insert(RealmModel object) {
        DataDBRealmProxy.insert(this, (DataDB) object, new HashMap<RealmModel, Long>());
    }

    // commits: writes every table's rows and the config's version to the store file
    public void commitTransaction() {
        Map<String, ArrayList<Object[]>> data = new HashMap<>();
        for (Table table : tables.values()) {
            data.put(table.getName(), table.rows);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getPath()))) {
            out.writeLong(config.schemaVersion);
            out.writeObject(data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // the table of a model class
    public Table getTable(Class<?> clazz) {
        return tables.get(clazz.getSimpleName());
    }

    // a DataDBRealmProxy bound to a row
    <E extends RealmModel> E get(Class<E> clazz, Row row) {
        objectContext.set(new RealmObjectContext(this, row, getSchema().getColumnInfo(clazz), false, Collections.<String>emptyList()));
        E object = clazz.cast(new DataDBRealmProxy());
        objectContext.remove();
        return object;
    }
}
