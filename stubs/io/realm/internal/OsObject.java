// Stands in for Realm's OsObject: creates table rows.
package io.realm.internal;

public final class OsObject {

    // appends an empty row and returns its index
    public static long createRow(Table table) {
        table.rows.add(new Object[table.columns.size()]);
        return table.size() - 1;
    }
}
