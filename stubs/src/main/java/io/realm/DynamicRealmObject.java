// Stand-in for Realm Java's DynamicRealmObject: an object read and written by field name, either
// a view of a stored model object or an object of a class known only by name.
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {
    final transient String className;
    private final transient RealmObject target;
    private final transient Map<String, Object> values = new HashMap<>();

    DynamicRealmObject(String className, RealmObject target) {
        this.className = className;
        this.target = target;
    }

    static DynamicRealmObject view(String className, RealmObject object) {
        return object instanceof DynamicRealmObject ? (DynamicRealmObject) object : new DynamicRealmObject(className, object);
    }

    Object get(String fieldName) {
        if (target == null) return values.get(fieldName);
        Object value = RealmStore.value(target, fieldName);
        if (!(value instanceof List)) return wrap(value);
        RealmList<Object> list = new RealmList<>();
        for (Object item : (List<?>) value) list.add(wrap(item));
        return list;
    }

    /**
     * For an object known only by class name, any field name is stored here, while the public
     * class throws IllegalArgumentException for a field the class lacks.
     */
    void set(String fieldName, Object value) {
        if (target == null) {
            values.put(fieldName, value);
            return;
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (List<?>) value) list.add(unwrap(item));
            value = list;
        }
        Field field = RealmStore.field(target.getClass(), fieldName);
        RealmStore.set(target, field, unwrap(value));
    }

    private static Object wrap(Object value) {
        return value instanceof RealmObject ? view(RealmStore.tableName(value.getClass()), (RealmObject) value) : value;
    }

    private static Object unwrap(Object value) {
        return value instanceof DynamicRealmObject && ((DynamicRealmObject) value).target != null
            ? ((DynamicRealmObject) value).target : value;
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) get(fieldName);
    }

    public long getLong(String fieldName) {
        return ((Number) get(fieldName)).longValue();
    }

    public int getInt(String fieldName) {
        return ((Number) get(fieldName)).intValue();
    }

    public boolean isNull(String fieldName) {
        return get(fieldName) == null;
    }

    /**
     * The list is a fresh copy made by get, so adding to or removing from it changes nothing
     * stored. In the public class, the list of a managed object is live.
     */
    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return (RealmList<DynamicRealmObject>) get(fieldName);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    public void setNull(String fieldName) {
        set(fieldName, null);
    }

    public <E> void setList(String fieldName, RealmList<E> list) {
        set(fieldName, list);
    }
}
