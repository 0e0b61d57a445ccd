// Stands in for the store's entry point (Realm.init / default instance and the module mediator for DataDB).
package app.model;

import android.content.Context;

import com.raldator.ringtones2021_android.util.DataDB;

import app.model.internal.BaseColumnInfo;
import app.model.internal.Row;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

public class ConfigManager extends Realm {
    private static File dir;
    private static StoreConfig config;
    private static ConfigManager store;

    private ConfigManager(String path, Map<String, Table> tables, Map<Class<?>, BaseColumnInfo> columnInfos) {
        super(path, tables, columnInfos);
    }

    // remembers the app's files folder, where the store file lives; the next open reads the file anew
    public static void init(Context context) {
        dir = context.getFilesDir();
        store = null;
    }

    // sets the config the default store opens with
    public static void setDefaultConfig(StoreConfig storeConfig) {
        config = storeConfig;
    }

    // the default store, read from its file when first opened; migrated when the file's version is older
    @SuppressWarnings("unchecked")
    public static synchronized ConfigManager getDefault() {
        if (store != null) {
            return store;
        }
        File file = new File(dir, "default.realm");
        long version = config.version;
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
        Map<Class<?>, BaseColumnInfo> columnInfos = new HashMap<>();
        columnInfos.put(DataDB.class, DataDBRealmProxy.createColumnInfo(new OsSchemaInfo(schema)));
        store = new ConfigManager(file.getPath(), tables, columnInfos);
        if (version < config.version) {
            config.migration.migrate(new DynamicRealm(file.getPath(), tables, columnInfos), version, config.version);
            store.e();
        }
        return store;
    }

    // inserts a copy of a DataDB as a new row
    @Override
    public void a(RealmModel object) {
        DataDBRealmProxy.insert(this, (DataDB) object, new HashMap<RealmModel, Long>());
    }

    // commits: writes every table's rows and the config's version to the store file
    @Override
    public void e() {
        Map<String, ArrayList<Object[]>> data = new HashMap<>();
        for (Table table : tables.values()) {
            data.put(table.d(), table.rows);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(A()))) {
            out.writeLong(config.version);
            out.writeObject(data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // a DataDBRealmProxy bound to a row
    @Override
    protected <E extends RealmModel> E get(Class<E> clazz, Row row) {
        objectContextHolder.set(new ObjectContext(this, row, B().a(clazz), false, Collections.<String>emptyList()));
        E object = clazz.cast(new DataDBRealmProxy());
        objectContextHolder.remove();
        return object;
    }
}
