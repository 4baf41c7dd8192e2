// Stand-in for Realm Java's DynamicRealm: the store of a configuration seen by class names, as
// migrations see it.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class DynamicRealm extends BaseRealm {
    private DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    /**
     * Each call builds a new instance here, while the public class hands out a reference-counted
     * instance per thread.
     */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new DynamicRealm(configuration);
    }

    public RealmSchema getSchema() {
        checkOpen();
        return store.schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkOpen();
        return new RealmQuery<>(this, views(className));
    }

    public DynamicRealmObject createObject(String className) {
        checkInTransaction();
        DynamicRealmObject object = new DynamicRealmObject(className, null);
        object.owner = this;
        store.add(className, null, object);
        return object;
    }

    private List<DynamicRealmObject> views(String className) {
        List<DynamicRealmObject> views = new ArrayList<>();
        for (RealmObject object : store.objects(className)) {
            DynamicRealmObject view = DynamicRealmObject.view(className, object);
            view.owner = this;
            views.add(view);
        }
        return views;
    }
}
