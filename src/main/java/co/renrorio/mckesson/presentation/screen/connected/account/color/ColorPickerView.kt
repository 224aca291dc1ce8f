/*
 * Screen callbacks that build the grid around a selected color and return the chosen color.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import co.renrorio.mckesson.presentation.view.View

interface ColorPickerView : View {

  fun configureGridView(selectedColor: String)

  fun returnColor(color: String)
}
