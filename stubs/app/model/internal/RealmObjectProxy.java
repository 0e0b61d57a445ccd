// Stands in for Realm's RealmObjectProxy: a model object bound to a stored row.
package app.model.internal;

import app.model.ProxyState;

public interface RealmObjectProxy {

    // takes the store, row and column indexes from the thread's object context
    void a();

    // the proxy's binding
    ProxyState<?> b();
}
