/*
 * Serializes a RegisterAccountRequest into an Android Parcel and rebuilds it for the Parceler
 * library. write and read handle the fields in one fixed order: first name, last name, user token,
 * password, device identifier, security answers through SecurityAnswerListParcelConverter, email,
 * then the opt-in flag. Both sides must keep that order exactly. An IdentityCollection gives each
 * instance an id, so an object met twice is written once and restored as the same instance.
 */
package co.renrorio.mckesson.data.api.account.request;

import android.os.Parcel;
import android.os.Parcelable;

import co.renrorio.mckesson.data.helper.SecurityAnswerListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegisterAccountRequest$$Parcelable implements Parcelable, ParcelWrapper<RegisterAccountRequest> {

    /**
     * The wrapped request; getParcel hands it back unchanged.
     */
    private RegisterAccountRequest registerAccountRequest$$0;

    public RegisterAccountRequest$$Parcelable(RegisterAccountRequest registerAccountRequest) {
        registerAccountRequest$$0 = registerAccountRequest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per call means ids are shared only within one writeToParcel.
        write(registerAccountRequest$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RegisterAccountRequest registerAccountRequest, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(registerAccountRequest);
        // getKey returns -1 for an instance not yet seen. A request reached twice in one write is
        // written as its new id plus all fields the first time, and as the bare id the second
        // time.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(registerAccountRequest));
            parcel.writeString(registerAccountRequest.firstName);
            parcel.writeString(registerAccountRequest.lastName);
            parcel.writeString(registerAccountRequest.userToken);
            parcel.writeString(registerAccountRequest.password);
            parcel.writeString(registerAccountRequest.deviceIdentifier);
            (new SecurityAnswerListParcelConverter()).toParcel(registerAccountRequest.questions, parcel);
            parcel.writeString(registerAccountRequest.email);
            // The boolean travels as an int, 1 or 0, and read treats only 1 as true.
            parcel.writeInt(registerAccountRequest.isOptInCommunications ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RegisterAccountRequest getParcel() {
        return registerAccountRequest$$0;
    }

    public static final Parcelable.Creator<RegisterAccountRequest$$Parcelable> CREATOR = new Parcelable.Creator<RegisterAccountRequest$$Parcelable>() {
        @Override
        public RegisterAccountRequest$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty IdentityCollection, matching writeToParcel.
            return new RegisterAccountRequest$$Parcelable(RegisterAccountRequest$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RegisterAccountRequest$$Parcelable[] newArray(int size) {
            return new RegisterAccountRequest$$Parcelable[size];
        }
    };

    public static RegisterAccountRequest read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already present is either a finished instance, which is returned as is, or a
        // reserved slot, which signals an instance loop and aborts with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RegisterAccountRequest) identityMap.get(identity);
        }
        // A slot is reserved and filled with the empty instance before any field is read. The
        // instance is stored again under the id read from the parcel once all fields are set.
        int key = identityMap.reserve();
        RegisterAccountRequest registerAccountRequest = new RegisterAccountRequest();
        identityMap.put(key, registerAccountRequest);
        registerAccountRequest.firstName = parcel.readString();
        registerAccountRequest.lastName = parcel.readString();
        registerAccountRequest.userToken = parcel.readString();
        registerAccountRequest.password = parcel.readString();
        registerAccountRequest.deviceIdentifier = parcel.readString();
        registerAccountRequest.questions = (new SecurityAnswerListParcelConverter()).fromParcel(parcel);
        registerAccountRequest.email = parcel.readString();
        registerAccountRequest.isOptInCommunications = parcel.readInt() == 1;
        identityMap.put(identity, registerAccountRequest);
        return registerAccountRequest;
    }
}
