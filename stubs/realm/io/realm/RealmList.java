// Stand-in for Realm Java (io.realm), written from the app's calls: a plain list.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/** A to-many field of a model. Copied element by element when stored or copied out. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /** The first element; throws IndexOutOfBoundsException on an empty list, as Realm does. */
    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }
}
