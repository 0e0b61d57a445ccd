// Stands in for io.realm.Sort: sort order.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
