// Stands in for Realm's OsObjectSchemaInfo: a model class's name and its properties in column order.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final String name;
    public final List<String> properties = new ArrayList<>();

    private OsObjectSchemaInfo(String name) {
        this.name = name;
    }

    // number of columns
    public long getMaxColumnIndex() {
        return properties.size();
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int propertyCount, int computedCount) {
            info = new OsObjectSchemaInfo(className);
        }

        /**
         * Records only the name; Realm also keeps the type, primary-key, index and required flags.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.properties.add(name);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
