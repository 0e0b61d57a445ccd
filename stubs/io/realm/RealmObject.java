// Stands in for io.realm.RealmObject: base class of stored models.
package io.realm;

import app.model.RealmModel;

public abstract class RealmObject implements RealmModel {
}
