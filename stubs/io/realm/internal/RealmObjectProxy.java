// Stands in for Realm's RealmObjectProxy: a model object bound to a stored row.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    // takes the store, row and column indexes from the thread's object context
    void realm$injectObjectContext();

    // the proxy's binding
    ProxyState<?> realmGet$proxyState();
}
