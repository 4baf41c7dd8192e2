// Stand-in for Realm Java's RealmObjectSchema: the fields of one class, recorded by name with
// their type and whether they may hold null; transform runs over the stored objects of the class.
package io.realm;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmStore store;
    String className;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Set<String> nullable = new HashSet<>();

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    void record(Field field) {
        fields.put(field.getName(), field.getType().getSimpleName());
        if (!field.getType().isPrimitive() && !field.isAnnotationPresent(io.realm.annotations.Required.class)) nullable.add(field.getName());
    }

    private void checkField(String fieldName) {
        if (!fields.containsKey(fieldName)) throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        fields.put(fieldName, fieldType.getSimpleName());
        if (!fieldType.isPrimitive()) nullable.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        fields.put(fieldName, "RealmList<" + objectSchema.className + ">");
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        fields.remove(fieldName);
        nullable.remove(fieldName);
        return this;
    }

    /**
     * A new name that already exists takes over that entry here, while the public class throws
     * IllegalArgumentException.
     */
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkField(currentFieldName);
        fields.put(newFieldName, fields.remove(currentFieldName));
        if (nullable.remove(currentFieldName)) nullable.add(newFieldName);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return setNullable(fieldName, !required);
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        checkField(fieldName);
        if (nullable) this.nullable.add(fieldName);
        else this.nullable.remove(fieldName);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject object : store.objects(className)) function.apply(DynamicRealmObject.view(className, object));
        return this;
    }
}
