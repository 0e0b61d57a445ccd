// Stands in for Realm's RealmObject static helpers.
package app.model;

import app.model.internal.RealmObjectProxy;

public final class RealmObjects {

    // true for an unmanaged object or a proxy bound to a row
    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).b().c() != null;
    }
}
