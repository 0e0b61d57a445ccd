// Stands in for Realm's OsSchemaInfo: a store's object schemas by class name.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> schemas = new HashMap<>();

    public OsSchemaInfo(OsObjectSchemaInfo... list) {
        for (OsObjectSchemaInfo schema : list) {
            schemas.put(schema.name, schema);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return schemas.get(className);
    }
}
