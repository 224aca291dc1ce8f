package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import co.renrorio.mckesson.presentation.ui.DateFormatters
import com.guardianpharmacy.android.R
import org.threeten.bp.LocalTime
import java.text.DateFormatSymbols

/**
 * A dialog to pick a number between minValue and maxValue, or an hour of the day when
 * [displayHours] is called (with an AM/PM wheel after [displayAmPmPicker]). OK reports the value to
 * the listener; Cancel closes the dialog.
 *
 * Kotlin callers may use both property syntax (`maxValue = 12`) and the setters (`setMaxValue(12)`),
 * so each property's own setter has another JVM name and a plain setter function stands beside it.
 */
class NumberPickerDialog(context: Context) : AlertDialog(context) {

    fun interface OnNumberSelectListener {
        /**
         * @param displayValue the text shown for the value, e.g. "3:00 PM" for an hour.
         * @param value the number; for hours, the hour of the day from 0 to 23.
         */
        fun onNumberSelect(displayValue: String?, value: Int)
    }

    private val numberPicker = NumberPicker(context)
    private val amPmPicker = NumberPicker(context)

    private var isHours = false
    private var isAmPmShown = false

    var minValue: Int
        get() = numberPicker.minValue
        @JvmName("assignMinValue") set(value) {
            numberPicker.minValue = value
        }

    var maxValue: Int
        get() = numberPicker.maxValue
        @JvmName("assignMaxValue") set(value) {
            numberPicker.maxValue = value
        }

    /**
     * With the AM/PM wheel shown, an hour of the day outside the range (0, or 13 to 23) is turned
     * into its 12-hour value and sets AM/PM, e.g. 15 becomes 3 PM.
     */
    var currentValue: Int
        get() = numberPicker.value
        @JvmName("assignCurrentValue") set(value) {
            var number = value
            if (isAmPmShown && number !in minValue..maxValue && number in 0..23) {
                amPmPicker.value = if (number >= 12) PM else AM
                number = if (number % 12 == 0) 12 else number % 12
            }
            numberPicker.value = number
        }

    var onNumberSelectListener: ((String?, Int) -> Unit)? = null
        @JvmName("assignOnNumberSelectListener") set

    /**
     * The text for the current value: a localized hour ("3:00 PM") for hours, else the number.
     */
    val displayValue: String
        get() = if (isHours) DateFormatters.hour(LocalTime.of(selectedValue(), 0)) else numberPicker.value.toString()

    init {
        amPmPicker.minValue = AM
        amPmPicker.maxValue = PM
        amPmPicker.displayedValues = DateFormatSymbols.getInstance().amPmStrings
        amPmPicker.visibility = View.GONE

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(numberPicker)
            addView(amPmPicker)
        }
        setView(content)

        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok)) { _, _ ->
            onNumberSelectListener?.invoke(displayValue, selectedValue())
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel)) { _, _ -> }
    }

    fun setMinValue(value: Int) {
        minValue = value
    }

    fun setMaxValue(value: Int) {
        maxValue = value
    }

    fun setCurrentValue(value: Int) {
        currentValue = value
    }

    fun setOnNumberSelectListener(listener: OnNumberSelectListener?) {
        onNumberSelectListener = listener?.let { { displayValue: String?, value: Int -> it.onNumberSelect(displayValue, value) } }
    }

    /**
     * Shows the values as hours ("9:00").
     */
    fun displayHours() {
        isHours = true
        numberPicker.setFormatter { value -> String.format("%d:00", value) }
    }

    fun displayAmPmPicker() {
        isAmPmShown = true
        amPmPicker.visibility = View.VISIBLE
    }

    fun setAm() {
        amPmPicker.value = AM
    }

    fun setPm() {
        amPmPicker.value = PM
    }

    /**
     * The picked number, as an hour of the day (0 to 23) when the AM/PM wheel is shown.
     */
    private fun selectedValue(): Int {
        val number = numberPicker.value
        if (!isAmPmShown) return number
        return number % 12 + if (amPmPicker.value == PM) 12 else 0
    }

    companion object {
        private const val AM = 0
        private const val PM = 1
    }
}
