// Stands in for io.realm.RealmQuery: equal / not-equal conditions joined by "and", groups joined by "or".
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    // each group holds conditions on {column, value, equal}; a row matches when all of one group hold
    private final List<List<Object[]>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        table = realm.getTable(clazz);
        or();
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        return add(field, value, true);
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        return add(field, value, false);
    }

    // the next conditions start a new group
    public RealmQuery<E> or() {
        groups.add(new ArrayList<Object[]>());
        return this;
    }

    // all matching rows, in row order
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (long row = 0; row < table.size(); row++) {
            for (List<Object[]> group : groups) {
                boolean match = true;
                for (Object[] c : group) {
                    match &= Objects.equals(table.get((Integer) c[0], row), c[1]) == (Boolean) c[2];
                }
                if (match) {
                    results.add(realm.get(clazz, new Row(table, row)));
                    break;
                }
            }
        }
        return results;
    }

    private RealmQuery<E> add(String field, Object value, boolean equal) {
        // integer cells hold Long
        Object cell = value instanceof Integer ? (Object) ((Integer) value).longValue() : value;
        groups.get(groups.size() - 1).add(new Object[]{table.columns.indexOf(field), cell, equal});
        return this;
    }
}
