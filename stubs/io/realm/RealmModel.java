// Stands in for Realm's RealmModel: marks a stored model class.
package io.realm;

public interface RealmModel {
}
