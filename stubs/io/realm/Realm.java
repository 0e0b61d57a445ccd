// Stands in for io.realm.Realm: queries and write transactions over the local store.
package io.realm;

import app.model.RealmBase;
import app.model.RealmModel;
import app.model.internal.BaseColumnInfo;
import app.model.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

public abstract class Realm extends RealmBase {

    protected Realm(String path, Map<String, Table> tables, Map<Class<?>, BaseColumnInfo> columnInfos) {
        super(path, tables, columnInfos);
    }

    // starts a query on a model class
    public <E extends RealmModel> RealmQuery<E> b(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    // begins a write; rows change in place and are saved at commit
    public void a() {
    }

    // inserts a copy of an object as a new row
    public abstract void a(RealmModel object);

    // commits the write
    public abstract void e();

    // the table of a model class
    public Table a(Class<?> clazz) {
        return tables.get(clazz.getSimpleName());
    }

    // a managed object of a model class bound to a row
    protected abstract <E extends RealmModel> E get(Class<E> clazz, Row row);
}
