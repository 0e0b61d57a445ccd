// Stands in for io.realm.RealmObject: base class of stored models, and its static helpers.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    // true for an unmanaged object or a proxy bound to a row
    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm() != null;
    }
}
