/*
 * Holds the delivery choices made for a prescription fill or refill and hands each one back
 * through a plain accessor. The scenario is the only value that must be non-null; the photo,
 * option, time and address may all be absent.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import android.net.Uri

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod

/**
 * A module providing the chosen prescription delivery options.
 */
class PrescriptionsDeliveryOptionsModule(private val prescriptionScenario: PrescriptionScenario,
                                         private val prescriptionPhotoUri: Uri?,
                                         private val deliveryOption: DeliveryOption?,
                                         private val deliveryTime: DateTimePeriod?,
                                         private val pharmacy: Pharmacy?,
                                         private val deliveryAddress: String?) :
    ConnectedModule() {

    /**
     * Distinguishes a first fill from a refill of an existing prescription.
     */
    enum class PrescriptionScenario {
        FILL,
        REFILL
    }

    enum class DeliveryOption {
        PICKUP,
        HOME_DELIVERY
    }

    fun prescriptionScenario(): PrescriptionScenario {
        return prescriptionScenario
    }

    fun prescriptionPhotoUri(): Uri? {
        return prescriptionPhotoUri
    }

    fun deliveryOption(): DeliveryOption? {
        return deliveryOption
    }

    fun deliveryTime(): DateTimePeriod? {
        return deliveryTime
    }

    /**
     * A null address comes back as an empty string, so callers get a String and never need a null
     * check.
     */
    fun deliveryAddress(): String {
        return deliveryAddress ?: ""
    }
}
