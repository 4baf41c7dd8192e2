// Stand-in for Realm Java's RealmSchema: the classes of a store, recorded as they come in.
package io.realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    void record(String className, Class<?> type) {
        synchronized (store) {
            RealmObjectSchema schema = new RealmObjectSchema(store, className);
            for (java.lang.reflect.Field field : RealmStore.fields(type)) schema.record(field);
            classes.put(className, schema);
        }
    }

    public RealmObjectSchema get(String className) {
        synchronized (store) {
            return classes.get(className);
        }
    }

    /**
     * If a class named newClassName already exists, it is silently overwritten here, while Realm
     * throws IllegalArgumentException.
     */
    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        synchronized (store) {
            RealmObjectSchema schema = classes.remove(oldClassName);
            if (schema == null) throw new IllegalArgumentException("Cannot rename class because it doesn't exist in this Realm: " + oldClassName);
            schema.className = newClassName;
            classes.put(newClassName, schema);
            List<RealmObject> table = store.tables.remove(oldClassName);
            if (table != null) store.tables.put(newClassName, table);
            return schema;
        }
    }

    public void remove(String className) {
        synchronized (store) {
            if (classes.remove(className) == null) throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
            store.tables.remove(className);
        }
    }
}
