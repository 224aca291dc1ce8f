package co.renrorio.mckesson.data.helper;

import java.util.ArrayList;
import java.util.Collection;

public final class Lists2 {

    private Lists2() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A mutable copy of the collection; a null collection gives an empty list.
     */
    public static <T> ArrayList<T> newArrayList(Collection<? extends T> collection) {
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }
}
