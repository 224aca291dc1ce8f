/*
 * A color string with a mutable selected flag, which select() changes.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

data class SelectableColor(val color: String, var isSelected: Boolean) {

  fun select(selected: Boolean) {
    isSelected = selected
  }
}
