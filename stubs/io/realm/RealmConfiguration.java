// Stands in for Realm's RealmConfiguration: schema version and migration of the store.
package io.realm;

public class RealmConfiguration {
    long schemaVersion;
    RealmMigration migration;

    public static class Builder {
        private final RealmConfiguration config = new RealmConfiguration();

        public Builder schemaVersion(long schemaVersion) {
            config.schemaVersion = schemaVersion;
            return this;
        }

        // migration for data stored under an older version
        public Builder migration(RealmMigration migration) {
            config.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return config;
        }
    }
}
