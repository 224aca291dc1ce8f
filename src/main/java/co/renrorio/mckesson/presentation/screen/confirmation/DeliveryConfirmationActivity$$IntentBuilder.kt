/*
 * Builds the Intent that opens DeliveryConfirmationActivity as a chain of steps: address, then
 * deliveryPeriod, then shouldDisplayNoRefillsMessage, and only AllSet offers build. Each step is
 * an inner class writing into the outer instance's single intent and bundler.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod

import com.f2prateek.dart.henson.Bundler

class `DeliveryConfirmationActivity$$IntentBuilder`(context : Context) {
    private val intent : Intent = Intent(context, DeliveryConfirmationActivity::class.java)
    private val bundler : Bundler = Bundler.create()

    fun address(address : String) : AfterSettingAddress {
        bundler.put("address", address)
        return AfterSettingAddress()
    }

    inner class AfterSettingAddress {
        fun deliveryPeriod(deliveryPeriod : DateTimePeriod) : AfterSettingDeliveryPeriod {
            bundler.put("deliveryPeriod", deliveryPeriod)
            return AfterSettingDeliveryPeriod()
        }
    }

    inner class AfterSettingDeliveryPeriod {
        fun shouldDisplayNoRefillsMessage(shouldDisplayNoRefillsMessage : Boolean) : AllSet {
            bundler.put("shouldDisplayNoRefillsMessage", shouldDisplayNoRefillsMessage)
            return AllSet()
        }
    }

    inner class AllSet {
        fun build() : Intent {
            // Calling build again copies the bundle into the same Intent object and returns it.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
