/*
 * Realm migration hook that fetches the dynamic schema but changes nothing, whatever the versions.
 */
package com.raldator.ringtones2021_android.util;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class DataRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
    }


}
