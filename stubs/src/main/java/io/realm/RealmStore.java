// Stand-in for Realm's storage engine: one in-memory store per configuration name, holding the
// managed objects of each class, shared by every Realm and DynamicRealm opened on it.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Data is held only in this process's memory and keyed by configuration name alone, so nothing
 * outlives the process, unlike a default Realm configuration, which is backed by a file on disk.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final long version;
    final RealmSchema schema = new RealmSchema(this);
    final ReentrantLock writeLock = new ReentrantLock();
    final Map<String, List<RealmObject>> tables = new LinkedHashMap<>();
    private int openInstances;

    private RealmStore(long version) {
        this.version = version;
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.computeIfAbsent(configuration.name, name -> new RealmStore(configuration.schemaVersion));
        store.openInstances++;
        return store;
    }

    static synchronized void release(RealmStore store) {
        store.openInstances--;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.name);
        if (store != null && store.openInstances > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remaining open instances: " + store.openInstances);
        }
        return STORES.remove(configuration.name) != null;
    }

    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + type.getSimpleName());
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage());
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage());
        }
    }

    static Object value(Object object, String name) {
        if (object instanceof DynamicRealmObject) return ((DynamicRealmObject) object).get(name);
        Field field = field(object.getClass(), name);
        Object value = get(object, field);
        return value == null && List.class.isAssignableFrom(field.getType()) ? new RealmList<>() : value;
    }

    static <E> E newInstance(Class<E> type) {
        try {
            java.lang.reflect.Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + type.getSimpleName() + ": " + e);
        }
    }

    static String tableName(Class<?> type) {
        return type.getSimpleName();
    }

    synchronized List<RealmObject> objects(String className) {
        List<RealmObject> table = tables.get(className);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized void add(String className, Class<?> type, RealmObject object) {
        tables.computeIfAbsent(className, name -> {
            // The schema learns a class only when the first object of that class is stored here,
            // while Realm's schema holds every model class from the moment the Realm opens.
            if (type != null) schema.record(name, type);
            return new ArrayList<>();
        }).add(object);
    }

    synchronized RealmObject find(Class<?> type, Field primaryKey, Object value) {
        List<RealmObject> table = tables.get(tableName(type));
        if (table == null) return null;
        for (RealmObject object : table) {
            if (RealmQuery.same(get(object, primaryKey), value)) return object;
        }
        return null;
    }

    /** Removes the object and every link or list entry that points at it. */
    synchronized void remove(RealmObject object) {
        List<RealmObject> table = tables.get(object instanceof DynamicRealmObject
            ? ((DynamicRealmObject) object).className : tableName(object.getClass()));
        if (table != null) table.removeIf(o -> o == object);
        for (List<RealmObject> other : tables.values()) {
            for (RealmObject holder : other) {
                // Holders that are DynamicRealmObject instances are not searched here, while Realm
                // clears every link and list entry that points at a deleted object.
                if (holder instanceof DynamicRealmObject) continue;
                for (Field field : fields(holder.getClass())) {
                    Object value = get(holder, field);
                    if (value == object) set(holder, field, null);
                    else if (value instanceof List) ((List<?>) value).removeIf(o -> o == object);
                }
            }
        }
        object.owner = null;
    }

    /** Records the objects and their values, and returns what puts them back. */
    synchronized Runnable snapshot() {
        Map<String, List<RealmObject>> savedTables = new LinkedHashMap<>();
        Map<RealmObject, Object[]> savedValues = new IdentityHashMap<>();
        Map<List<Object>, List<Object>> savedLists = new IdentityHashMap<>();
        for (Map.Entry<String, List<RealmObject>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmObject object : entry.getValue()) {
                List<Field> fields = fields(object.getClass());
                Object[] values = new Object[fields.size() + 1];
                values[0] = object.owner;
                for (int i = 0; i < fields.size(); i++) {
                    Object value = get(object, fields.get(i));
                    values[i + 1] = value;
                    if (value instanceof List) {
                        @SuppressWarnings("unchecked") List<Object> list = (List<Object>) value;
                        savedLists.put(list, new ArrayList<>(list));
                    }
                }
                savedValues.put(object, values);
            }
        }
        return () -> {
            synchronized (this) {
                for (List<RealmObject> table : tables.values()) {
                    for (RealmObject object : table) {
                        if (!savedValues.containsKey(object)) object.owner = null;
                    }
                }
                tables.clear();
                tables.putAll(savedTables);
                savedValues.forEach((object, values) -> {
                    List<Field> fields = fields(object.getClass());
                    object.owner = (BaseRealm) values[0];
                    for (int i = 0; i < fields.size(); i++) set(object, fields.get(i), values[i + 1]);
                });
                savedLists.forEach((list, contents) -> {
                    list.clear();
                    list.addAll(contents);
                });
            }
        };
    }

    /**
     * Brings an object graph into the store. Unmanaged objects are copied; one with a primary key
     * that is already stored updates the stored object when update is set, else is refused.
     * Managed objects stay as they are, with any unmanaged object they now hold brought in.
     */
    RealmObject manage(BaseRealm realm, RealmObject source, boolean update, Map<Object, Object> seen) {
        Object done = seen.get(source);
        if (done != null) return (RealmObject) done;
        if (source instanceof DynamicRealmObject) return source;
        boolean managed = source.owner != null && source.owner.store == this;
        Class<? extends RealmObject> type = source.getClass();
        RealmObject target = source;
        if (!managed) {
            Field primaryKey = primaryKey(type);
            target = primaryKey == null ? null : find(type, primaryKey, get(source, primaryKey));
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + get(source, primaryKey) + " in " + tableName(type));
            }
            if (target == null) {
                target = newInstance(type);
                add(tableName(type), type, target);
            }
        }
        target.owner = realm;
        seen.put(source, target);
        for (Field field : fields(type)) {
            Object value = get(source, field);
            Object converted = value;
            if (value instanceof RealmObject) {
                converted = manage(realm, (RealmObject) value, update, seen);
            } else if (value instanceof List) {
                @SuppressWarnings("unchecked") List<Object> list = (List<Object>) value;
                List<Object> result = managed ? list : new RealmList<>();
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    Object item2 = item instanceof RealmObject
                        ? manage(realm, (RealmObject) item, update, seen)
                        : item instanceof Date && !managed ? new Date(((Date) item).getTime()) : item;
                    if (managed) {
                        if (item2 != item) list.set(i, item2);
                    } else {
                        result.add(item2);
                    }
                }
                converted = result;
            } else if (value instanceof Date && !managed) {
                converted = new Date(((Date) value).getTime());
            }
            if (converted != value || !managed) set(target, field, converted);
        }
        return target;
    }

    /** Brings in the unmanaged objects that managed ones were given during a transaction. */
    void attachAll(BaseRealm realm) {
        Map<Object, Object> seen = new IdentityHashMap<>();
        List<RealmObject> all = new ArrayList<>();
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) all.addAll(table);
        }
        for (RealmObject object : all) {
            if (object.owner != null) manage(realm, object, true, seen);
        }
    }

    static RealmObject detach(RealmObject source, Map<Object, Object> seen) {
        Object done = seen.get(source);
        if (done != null) return (RealmObject) done;
        RealmObject copy = newInstance(source.getClass());
        seen.put(source, copy);
        for (Field field : fields(source.getClass())) {
            Object value = get(source, field);
            if (value instanceof RealmObject) {
                value = detach((RealmObject) value, seen);
            } else if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    list.add(item instanceof RealmObject ? detach((RealmObject) item, seen)
                        : item instanceof Date ? new Date(((Date) item).getTime()) : item);
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(copy, field, value);
        }
        return copy;
    }
}
