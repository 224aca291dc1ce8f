// Stand-in for Realm Java (io.realm), written from the app's calls: the in-memory data behind the
// Realm stand-in. Not a Realm class.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The rows of one Realm file, by model class, in insertion order. Rows are deep copies of what the
 * app passed in: a model's fields (those of its classes below RealmObject, not static or
 * transient) are copied one by one; RealmObject values and RealmLists are copied recursively, and
 * every nested RealmObject becomes a row of its own class, as in Realm. Other values (String,
 * boxed, enum...) are shared. Every method locks the store, so the store can be used from any thread.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** Held for the length of a write transaction. */
    final ReentrantLock writeLock = new ReentrantLock();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    static synchronized RealmStore forPath(String path) {
        return STORES.computeIfAbsent(path, key -> new RealmStore());
    }

    /** A snapshot of the rows of a class, oldest first. */
    synchronized List<RealmObject> rows(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    synchronized <E> E copyIn(E object, boolean update) {
        return cast(copy(asRealmObject(object), new IdentityHashMap<>(), true, update));
    }

    synchronized <E> E copyOut(E managed) {
        return cast(copy(asRealmObject(managed), new IdentityHashMap<>(), false, false));
    }

    synchronized void delete(RealmObject row) {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        if (row.realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        table(row.getClass()).removeIf(candidate -> candidate == row);
        unlink(row);
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (RealmObject row : rows(clazz)) {
            delete(row);
        }
    }

    /**
     * Copies a model into the store (intoStore) or out of it. Into the store, a class with a
     * @PrimaryKey field reuses the row holding the same key: with update its fields are overwritten,
     * without it the copy fails as Realm's does. {@code done} maps each source to its copy, so an
     * object reached twice is copied once and cycles end.
     */
    private RealmObject copy(RealmObject source, Map<Object, Object> done, boolean intoStore, boolean update) {
        if (intoStore && source.realmStore == this) {
            return source;
        }
        Object seen = done.get(source);
        if (seen != null) {
            return (RealmObject) seen;
        }
        Class<?> clazz = source.getClass();
        RealmObject target = null;
        if (intoStore) {
            Field primaryKey = primaryKey(clazz);
            if (primaryKey != null) {
                Object key = read(primaryKey, source);
                target = findByKey(clazz, primaryKey, key);
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            if (intoStore) {
                target.realmStore = this;
                table(clazz).add(target);
            }
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            write(field, target, copyValue(read(field, source), done, intoStore, update));
        }
        return target;
    }

    private Object copyValue(Object value, Map<Object, Object> done, boolean intoStore, boolean update) {
        if (value instanceof RealmObject) {
            return copy((RealmObject) value, done, intoStore, update);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, done, intoStore, update));
            }
            return list;
        }
        return value;
    }

    /** Clears links to a deleted row from the other rows: a field becomes null, a list loses it. */
    private void unlink(RealmObject deleted) {
        deleted.realmDeleted = true;
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (value == deleted) {
                        write(field, row, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(element -> element == deleted);
                    }
                }
            }
        }
    }

    private RealmObject findByKey(Class<?> clazz, Field primaryKey, Object key) {
        for (RealmObject row : table(clazz)) {
            if (Objects.equals(read(primaryKey, row), key)) {
                return row;
            }
        }
        return null;
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, key -> new ArrayList<>());
    }

    /** The stored fields of a model: those declared below RealmObject, neither static nor transient. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, key -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = key; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    /** The stored field with this name, or null. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Models need a no-argument constructor, as Realm requires. */
    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    private static RealmObject asRealmObject(Object object) {
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("The Realm stand-in stores RealmObject subclasses only: " + object);
        }
        return (RealmObject) object;
    }

    @SuppressWarnings("unchecked")
    private static <E> E cast(Object object) {
        return (E) object;
    }
}
