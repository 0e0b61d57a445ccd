// Stands in for Realm's Row: one table row, read and written by column index.
package io.realm.internal;

/**
 * A class over Table cells here; in Realm, Row is an interface implemented by native-backed rows.
 */
public class Row {
    private final Table table;
    private final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public long getLong(long column) {
        return (Long) table.get(column, index);
    }

    public void setLong(long column, long value) {
        table.setLong(column, index, value, false);
    }

    public boolean isNull(long column) {
        return table.get(column, index) == null;
    }

    public void setNull(long column) {
        table.setNull(column, index, false);
    }

    public String getString(long column) {
        return (String) table.get(column, index);
    }

    public void setString(long column, String value) {
        table.setString(column, index, value, false);
    }

    public boolean getBoolean(long column) {
        return (Boolean) table.get(column, index);
    }

    public void setBoolean(long column, boolean value) {
        table.setBoolean(column, index, value, false);
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }
}
