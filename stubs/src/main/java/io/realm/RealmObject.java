// Stand-in for Realm Java's RealmObject: the base of the model classes. An object is managed
// while it is held by a store; its fields are the stored values.
package io.realm;

public abstract class RealmObject {
    transient BaseRealm owner;

    public final void deleteFromRealm() {
        if (owner == null) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        owner.checkInTransaction();
        owner.store.remove(this);
    }

    /** The Realm that returned this managed object, or null for an unmanaged one. */
    public Realm getRealm() {
        if (owner instanceof DynamicRealm) throw new IllegalStateException("Cannot be called on a DynamicRealmObject, use DynamicRealmObject#getDynamicRealm() instead.");
        return (Realm) owner;
    }
}
