// Stands in for io.realm.RealmFieldType: column types.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING
}
