// Stand-in for Realm Java's RealmQuery: conditions on field names (read by reflection, dotted
// names follow links and lists, where any reached value may match), evaluated over the objects
// of the store when findAll, findFirst or count runs.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class RealmQuery<E extends RealmObject> {
    private final BaseRealm realm;
    private final List<E> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Comparator<E> order;

    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        boolean negateNext;

        Group() {
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            return o -> alternatives.stream().anyMatch(all -> all.stream().allMatch(p -> p.test(o)));
        }
    }

    RealmQuery(BaseRealm realm, List<E> source) {
        this.realm = realm;
        this.source = source;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Predicate<Object> predicate) {
        Group group = groups.peek();
        if (group.negateNext) {
            predicate = predicate.negate();
            group.negateNext = false;
        }
        group.alternatives.get(group.alternatives.size() - 1).add(predicate);
        return this;
    }

    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        return add(o -> values(o, fieldName).stream().anyMatch(test));
    }

    private static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) continue;
                Object value = RealmStore.value(o, names[i]);
                if (value instanceof Collection && i < names.length - 1) next.addAll((Collection<?>) value);
                else next.add(value);
            }
            current = next;
        }
        return current;
    }

    /**
     * A value whose type differs from the field's just fails to match here, while the public class
     * throws IllegalArgumentException for a mismatched type.
     */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            boolean decimal = a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
            return decimal ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                : Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean empty(Object value) {
        return value instanceof Collection ? ((Collection<?>) value).isEmpty()
            : value instanceof String ? ((String) value).isEmpty()
            : value instanceof byte[] && ((byte[]) value).length == 0;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return any(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return any(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return any(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return any(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return any(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return any(fieldName, Objects::nonNull);
    }

    /** A name that crosses a list is empty when every value it reaches is, or it reaches none. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return add(o -> values(o, fieldName).stream().allMatch(RealmQuery::empty));
    }

    /**
     * A field that holds no string just fails to match here, as in beginsWith and like, while the
     * public class rejects a non-string field with IllegalArgumentException.
     */
    public RealmQuery<E> contains(String fieldName, String value) {
        return any(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return any(fieldName, v -> v instanceof String && ((String) v).startsWith(value));
    }

    /** '*' matches any run of characters, '?' any one character. */
    public RealmQuery<E> like(String fieldName, String value) {
        StringBuilder regex = new StringBuilder();
        for (String part : value.split("(?=[*?])|(?<=[*?])")) {
            regex.append(part.equals("*") ? ".*" : part.equals("?") ? "." : Pattern.quote(part));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return any(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        return add(groups.pop().predicate());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> comparator = Comparator.comparing(o -> (Comparable) RealmStore.value(o, fieldName),
            Comparator.nullsFirst((a, b) -> compare(a, b)));
        order = sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        if (groups.size() > 1) throw new UnsupportedOperationException("Missing endGroup()");
        Predicate<Object> predicate = groups.peek().predicate();
        List<E> found = new ArrayList<>();
        for (E object : source) {
            if (predicate.test(object)) {
                object.owner = realm;
                found.add(object);
            }
        }
        if (order != null) found.sort(order);
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        List<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
