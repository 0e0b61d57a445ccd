// Stands in for io.realm.DynamicRealm: the store as a migration sees it.
package io.realm;

import app.model.RealmBase;
import app.model.internal.BaseColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

public class DynamicRealm extends RealmBase {

    public DynamicRealm(String path, Map<String, Table> tables, Map<Class<?>, BaseColumnInfo> columnInfos) {
        super(path, tables, columnInfos);
    }
}
