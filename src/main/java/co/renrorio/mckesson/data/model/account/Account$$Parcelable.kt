/*
 * Wraps an Account so Android can carry it in a Parcel, writing and reading its fields one by one
 * in a fixed order through reflection. write serialises each field in turn, and read consumes the
 * same sequence to rebuild a new Account. Both methods thread one IdentityCollection through the
 * call tree. An account already seen in this pass is written as its id alone, and on reading it
 * resolves to the instance already built. The nested Patient is handed off to Patient$$Parcelable
 * with the same identity map, while the two RealmLists go through RealmListParcelConverter.
 */
package co.renrorio.mckesson.data.model.account

import android.os.Parcel
import android.os.Parcelable

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.patient.`Patient$$Parcelable`
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy

import io.realm.RealmList
import io.realm.co_renrorio_mckesson_data_model_account_AccountRealmProxyInterface

import org.parceler.ParcelWrapper

/**
 * Holds one Account; getParcel returns the same instance that was wrapped, not a copy built by
 * this class.
 */
class `Account$$Parcelable`(private val account: Account) : Parcelable, ParcelWrapper<Account> {
    override fun getParcel(): Account = account

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so identity sharing only covers
        // objects reached from this one account.
        write(account, dest, flags, org.parceler.IdentityCollection())
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`Account$$Parcelable`> {
            // Reading likewise starts its own IdentityCollection, so ids are only meaningful
            // within the parcel being read.
            override fun createFromParcel(source: Parcel): `Account$$Parcelable`? = `Account$$Parcelable`(read(source, org.parceler.IdentityCollection()))
            override fun newArray(size: Int): Array<`Account$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(account: Account, dest: Parcel, flags: Int, identityMap: org.parceler.IdentityCollection) {
            // getKey gives -1 for an account not yet written in this pass; a repeated account
            // emits just its id, one int and nothing else.
            val parcelableId = identityMap.getKey(account)
            if (parcelableId != -1) {
                dest.writeInt(parcelableId)
            } else {
                // The field order from here on is the wire format, and read must consume exactly
                // the same sequence, so adding, removing or reordering a field means changing both
                // methods together.
                val id = identityMap.put(account)
                dest.writeInt(id)
                dest.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "lockoutEndAt"))
                dest.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "MFAPhoneValidated"))
                dest.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "banner"))
                // Primitive booleans become 1 or 0; read turns any value other than 1 into false.
                dest.writeInt(if (org.parceler.InjectionUtil.getField<Boolean>(java.lang.Boolean.TYPE, Account::class.java, account, "isOptingInCommunications")) 1 else 0)
                dest.writeInt(if (org.parceler.InjectionUtil.getField<Boolean>(java.lang.Boolean.TYPE, Account::class.java, account, "isPhoneConfirmed")) 1 else 0)
                // Nullable values: -1 marks null, otherwise 1 followed by the value
                if (org.parceler.InjectionUtil.getField<Boolean>(Boolean::class.javaObjectType, Account::class.java, account, "isLockoutEnabled") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (org.parceler.InjectionUtil.getField<Boolean>(Boolean::class.javaObjectType, Account::class.java, account, "isLockoutEnabled")) 1 else 0)
                }
                dest.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "MFAType"))
                dest.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "_optInRewardProgramTermsDate"))
                if (org.parceler.InjectionUtil.getField<Boolean>(Boolean::class.javaObjectType, Account::class.java, account, "isTwoFactorEnabled") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (org.parceler.InjectionUtil.getField<Boolean>(Boolean::class.javaObjectType, Account::class.java, account, "isTwoFactorEnabled")) 1 else 0)
                }
                dest.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "MFAPhone"))
                co.renrorio.mckesson.data.helper.RealmListParcelConverter<Patient>().toParcel(org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<RealmList<Patient>>(), Account::class.java, account, "linkedPatients"), dest)
                // The patient is written with the shared identityMap, unlike the two list
                // converters, which are given no identity map.
                `Patient$$Parcelable`.write(org.parceler.InjectionUtil.getField<Patient>(Patient::class.java, Account::class.java, account, "patient"), dest, flags, identityMap)
                co.renrorio.mckesson.data.helper.RealmListParcelConverter<PatientPharmacy>().toParcel(org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<RealmList<PatientPharmacy>>(), Account::class.java, account, "patientPharmacies"), dest)
                dest.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "securityQuestionValidated"))
                // Example: accessFailedCount 3 is written as 1 then 3, while null is written as a
                // single -1.
                if (org.parceler.InjectionUtil.getField<Int>(Int::class.javaObjectType, Account::class.java, account, "accessFailedCount") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(org.parceler.InjectionUtil.getField<Int>(Int::class.javaObjectType, Account::class.java, account, "accessFailedCount") as Int)
                }
                // Realm accessor: an unset key is written as null
                dest.writeString((account as co_renrorio_mckesson_data_model_account_AccountRealmProxyInterface).`realmGet$key`())
                dest.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, Account::class.java, account, "email"))
                dest.writeInt(if (org.parceler.InjectionUtil.getField<Boolean>(java.lang.Boolean.TYPE, Account::class.java, account, "isOptingInRewardProgram")) 1 else 0)
                dest.writeInt(if (org.parceler.InjectionUtil.getField<Boolean>(java.lang.Boolean.TYPE, Account::class.java, account, "isEmailConfirmed")) 1 else 0)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityMap: org.parceler.IdentityCollection): Account {
            // The first int is either an id already seen in this parcel, which returns the
            // instance built earlier, or a new id whose fields follow in write's order.
            val id = source.readInt()
            if (identityMap.containsKey(id)) {
                // A reserved id means that object is still being built, so reaching it again would
                // need an unfinished instance and reading stops with ParcelerRuntimeException.
                if (identityMap.isReserved(id)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as Account
            } else {
                // A key is reserved and bound to the empty account before any field is read; the
                // stream id itself is only bound at the end.
                val key = identityMap.reserve()
                val account = Account()
                identityMap.put(key, account)
                org.parceler.InjectionUtil.setField(Account::class.java, account, "lockoutEndAt", source.readString())
                org.parceler.InjectionUtil.setField(Account::class.java, account, "MFAPhoneValidated", source.readString())
                org.parceler.InjectionUtil.setField(Account::class.java, account, "banner", source.readString())
                org.parceler.InjectionUtil.setField(Account::class.java, account, "isOptingInCommunications", source.readInt() == 1)
                org.parceler.InjectionUtil.setField(Account::class.java, account, "isPhoneConfirmed", source.readInt() == 1)
                // For nullable values the marker int decides whether a second int is read: -1
                // gives null with nothing more consumed, while 1 followed by 0 gives false.
                org.parceler.InjectionUtil.setField(Account::class.java, account, "isLockoutEnabled", if (source.readInt() < 0) null else source.readInt() == 1)
                org.parceler.InjectionUtil.setField(Account::class.java, account, "MFAType", source.readString())
                org.parceler.InjectionUtil.setField(Account::class.java, account, "_optInRewardProgramTermsDate", source.readString())
                org.parceler.InjectionUtil.setField(Account::class.java, account, "isTwoFactorEnabled", if (source.readInt() < 0) null else source.readInt() == 1)
                org.parceler.InjectionUtil.setField(Account::class.java, account, "MFAPhone", source.readString())
                org.parceler.InjectionUtil.setField(Account::class.java, account, "linkedPatients", co.renrorio.mckesson.data.helper.RealmListParcelConverter<Patient>().fromParcel(source))
                org.parceler.InjectionUtil.setField(Account::class.java, account, "patient", `Patient$$Parcelable`.read(source, identityMap))
                org.parceler.InjectionUtil.setField(Account::class.java, account, "patientPharmacies", co.renrorio.mckesson.data.helper.RealmListParcelConverter<PatientPharmacy>().fromParcel(source))
                org.parceler.InjectionUtil.setField(Account::class.java, account, "securityQuestionValidated", source.readString())
                // Here the marker test is >= 0, which matches the 1 the writer emits for a present
                // count; -1 yields null without a second read.
                org.parceler.InjectionUtil.setField(Account::class.java, account, "accessFailedCount", if (source.readInt() >= 0) source.readInt() else null)
                // A null string leaves the lateinit key unassigned instead of storing null.
                source.readString()?.let { (account as co_renrorio_mckesson_data_model_account_AccountRealmProxyInterface).`realmSet$key`(it) }
                org.parceler.InjectionUtil.setField(Account::class.java, account, "email", source.readString())
                org.parceler.InjectionUtil.setField(Account::class.java, account, "isOptingInRewardProgram", source.readInt() == 1)
                org.parceler.InjectionUtil.setField(Account::class.java, account, "isEmailConfirmed", source.readInt() == 1)
                // Binding the stream id lets later references to this id in the same parcel
                // resolve to this same instance.
                identityMap.put(id, account)
                return account
            }
        }
    }
}
