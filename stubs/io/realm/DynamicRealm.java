// Stands in for io.realm.DynamicRealm: the store as a migration sees it.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

public class DynamicRealm extends BaseRealm {

    public DynamicRealm(String path, Map<String, Table> tables, Map<Class<?>, ColumnInfo> columnInfos) {
        super(path, tables, columnInfos);
    }
}
