// Stands in for Realm's ProxyState: the store and row a proxy object is bound to.
package app.model;

import app.model.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private RealmBase realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
    }

    // sets the store
    public void a(RealmBase realm) {
        this.realm = realm;
    }

    // sets the row
    public void b(Row row) {
        this.row = row;
    }

    // sets whether writes made during construction are kept
    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    // sets the fields left out
    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    // the store
    public RealmBase b() {
        return realm;
    }

    // the row
    public Row c() {
        return row;
    }

    // whether writes made during construction are kept
    public boolean a() {
        return acceptDefaultValue;
    }

    // still under construction
    public boolean e() {
        return underConstruction;
    }

    // construction finished
    public void j() {
        underConstruction = false;
    }
}
