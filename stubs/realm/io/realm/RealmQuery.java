// Stand-in for Realm Java (io.realm), written from the app's calls: conditions are checked one by
// one against the rows of the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value);
    }

    /** The first matching row (managed, stored object), or null. */
    public E findFirst() {
        // This stub does not check that the Realm is still open, unlike Realm, whose findFirst and
        // count throw IllegalStateException on a closed instance; count below skips the check in
        // the same way.
        for (Object row : store.rows(clazz)) {
            if (matches(row)) {
                return clazz.cast(row);
            }
        }
        return null;
    }

    public long count() {
        long count = 0;
        for (Object row : store.rows(clazz)) {
            if (matches(row)) {
                count++;
            }
        }
        return count;
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A path such as "patient.patientKey" walks links; through a RealmList it matches when any
     * element does. Unknown field names fail here, as in Realm.
     */
    private RealmQuery<E> addEqualTo(String fieldPath, Object expected) {
        String[] path = fieldPath.split("\\.");
        // Only field names are checked here. A value of another type than the field, such as a
        // String for an int field, simply never matches, whereas Realm rejects such a query with
        // IllegalArgumentException.
        checkPath(clazz, path);
        conditions.add(row -> {
            List<Object> values = new ArrayList<>();
            collect(row, path, 0, values);
            for (Object value : values) {
                if (same(value, expected)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private static void collect(Object object, String[] path, int index, List<Object> out) {
        if (index == path.length) {
            out.add(object);
            return;
        }
        if (object == null) {
            return;
        }
        Object value = RealmStore.read(RealmStore.field(object.getClass(), path[index]), object);
        if (value instanceof RealmList && index + 1 < path.length) {
            for (Object element : (RealmList<?>) value) {
                collect(element, path, index + 1, out);
            }
        } else {
            collect(value, path, index + 1, out);
        }
    }

    private static void checkPath(Class<?> clazz, String[] path) {
        Class<?> type = clazz;
        for (String name : path) {
            Field field = type != null && RealmObject.class.isAssignableFrom(type) ? RealmStore.field(type, name) : null;
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + (type == null ? "?" : type.getSimpleName()) + "'.");
            }
            type = field.getType();
            if (RealmList.class.isAssignableFrom(type)) {
                Type generic = field.getGenericType();
                type = generic instanceof ParameterizedType
                        && ((ParameterizedType) generic).getActualTypeArguments()[0] instanceof Class
                        ? (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0] : null;
            }
        }
    }

    /** Numbers compare by value, so an int field matches an Integer or a Long. */
    private static boolean same(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            return ((Number) actual).longValue() == ((Number) expected).longValue();
        }
        return Objects.equals(actual, expected);
    }
}
