/*
 * Writes a list of DrugContentFormat to an Android Parcel for Parceler and reads it back, as an
 * int count followed by each element wrapped as a Parcelable. A count of -1 marks a null list, so
 * null and empty lists come back as different values. Reads must mirror the write order exactly.
 */
package co.renrorio.mckesson.data.helper;

import android.os.Parcel;

import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

public class DrugContentFormatListConverter implements TypeRangeParcelConverter {

    @Override
    public void toParcel(Object object, Parcel parcel) {
        // The raw interface passes an Object; this unchecked cast hands it to the typed overload.
        toParcel((List<DrugContentFormat>) object, parcel);
    }

    public void toParcel(List<DrugContentFormat> list, Parcel out) {
        if (list == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(list.size());

            for (DrugContentFormat format : list) {
                out.writeParcelable(Parcels.wrap(format), 0);
            }
        }
    }

    @Override
    public List<DrugContentFormat> fromParcel(Parcel in) {
        int size = in.readInt();

        if (size < 0) {
            return null;
        }

        List<DrugContentFormat> list = new ArrayList<>();
        for (int index = 0; index < size; index++) {
            list.add(Parcels.<DrugContentFormat>unwrap(in.readParcelable(DrugContentFormat.class.getClassLoader())));
        }

        return list;
    }
}
