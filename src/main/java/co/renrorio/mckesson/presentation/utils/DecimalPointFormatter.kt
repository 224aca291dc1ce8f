/*
 * Shared formatter that always prints exactly two decimals and at least one integer digit, so 0.5
 * becomes "0.50".
 */
package co.renrorio.mckesson.presentation.utils

import java.text.DecimalFormat

object DecimalPointFormatter {

    val twoPlaces = DecimalFormat("#0.00")

}
