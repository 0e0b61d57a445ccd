// Stands in for Realm's RealmConfiguration: schema version and migration of the store.
package app.model;

import io.realm.RealmMigration;

public class StoreConfig {
    long version;
    RealmMigration migration;

    public static class Builder {
        private final StoreConfig config = new StoreConfig();

        // schema version
        public void version(long version) {
            config.version = version;
        }

        // migration for data stored under an older version
        public void migration(RealmMigration migration) {
            config.migration = migration;
        }

        public StoreConfig build() {
            return config;
        }
    }
}
