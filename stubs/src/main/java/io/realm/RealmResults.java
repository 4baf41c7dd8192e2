// Stand-in for Realm Java's RealmResults: the objects a query found, as a list.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final BaseRealm realm;
    /**
     * Never refreshed from the store, unlike Realm's live results, which follow later writes.
     */
    private final List<E> objects;

    RealmResults(BaseRealm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (objects.isEmpty()) return false;
        for (E object : objects) realm.store.remove(object);
        objects.clear();
        return true;
    }
}
