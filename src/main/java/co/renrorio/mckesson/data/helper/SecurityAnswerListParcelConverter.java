/*
 * Lets Parceler carry a list of SecurityAnswer in a Parcel as an int count then each wrapped
 * answer, and rebuilds an ArrayList from it. A -1 count stands for a null list and reads back as
 * null, while 0 reads back as an empty list. Reads follow the write order.
 */
package co.renrorio.mckesson.data.helper;

import android.os.Parcel;

import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

public class SecurityAnswerListParcelConverter implements TypeRangeParcelConverter {

    @Override
    public void toParcel(Object object, Parcel parcel) {
        // The unchecked cast passes the raw Object to the typed overload below.
        toParcel((List<SecurityAnswer>) object, parcel);
    }

    public void toParcel(List<SecurityAnswer> list, Parcel out) {
        if (list == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(list.size());

            for (SecurityAnswer answer : list) {
                out.writeParcelable(Parcels.wrap(answer), 0);
            }
        }
    }

    @Override
    public List<SecurityAnswer> fromParcel(Parcel in) {
        int size = in.readInt();

        if (size < 0) {
            return null;
        }

        List<SecurityAnswer> list = new ArrayList<>();
        for (int index = 0; index < size; index++) {
            list.add(Parcels.<SecurityAnswer>unwrap(in.readParcelable(SecurityAnswer.class.getClassLoader())));
        }

        return list;
    }
}
