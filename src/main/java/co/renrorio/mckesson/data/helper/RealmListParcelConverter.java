/*
 * Writes a RealmList of RealmObjects to a Parcel as an int count followed by each element wrapped
 * by Parceler, and reads them back into a new RealmList.
 */
package co.renrorio.mckesson.data.helper;

import android.os.Parcel;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

public class RealmListParcelConverter<T extends RealmObject>
        implements TypeRangeParcelConverter<RealmList<T>, RealmList<T>> {

    @Override
    public void toParcel(RealmList<T> realmList, Parcel out) {
        // Writes -1 for null, but fromParcel's loop runs zero times for it and returns an empty
        // list, so null comes back empty.
        out.writeInt(realmList == null ? -1 : realmList.size());

        if (realmList != null) {
            for (T object : realmList) {
                out.writeParcelable(Parcels.wrap(object), 0);
            }
        }
    }

    @Override
    public RealmList<T> fromParcel(Parcel in) {
        int size = in.readInt();

        RealmList<T> realmList = new RealmList<>();
        for (int index = 0; index < size; index++) {
            // Elements are read with this converter's class loader rather than the element type's.
            realmList.add(Parcels.<T>unwrap(in.readParcelable(getClass().getClassLoader())));
        }

        return realmList;
    }
}
