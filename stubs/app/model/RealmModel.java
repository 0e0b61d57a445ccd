// Stands in for Realm's RealmModel: marks a stored model class.
package app.model;

public interface RealmModel {
}
