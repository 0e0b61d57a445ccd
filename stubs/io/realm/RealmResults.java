// Stands in for io.realm.RealmResults: the objects a query found, each bound to its row.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    // a copy sorted by a field, nulls first when ascending
    public RealmResults<E> sort(final String field, final Sort sort) {
        RealmResults<E> sorted = new RealmResults<>();
        sorted.addAll(this);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            public int compare(E x, E y) {
                Comparable<Object> a = cell(x, field);
                Comparable<Object> b = cell(y, field);
                int c = a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
                return sort == Sort.ASCENDING ? c : -c;
            }
        });
        return sorted;
    }

    // the first object, or null when empty
    public E first() {
        return isEmpty() ? null : get(0);
    }

    @SuppressWarnings("unchecked")
    private static Comparable<Object> cell(RealmModel object, String field) {
        Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
        return (Comparable<Object>) row.getTable().get(row.getTable().columns.indexOf(field), row.getIndex());
    }
}
