/*
 * Holds the current color, starting from its constructor value. It seeds the grid when the view is
 * created and is returned when Done is clicked.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import co.renrorio.mckesson.presentation.presenter.BasePresenter

class ColorPickerPresenter(
  var color: String
) : BasePresenter<ColorPickerView>() {

  override fun onViewCreated(view: ColorPickerView) {
    super.onViewCreated(view)

    getView().configureGridView(color)
  }

  fun onDoneClicked() = getView().returnColor(color)

  override fun getScreenName(): String = "ChooseColor"
}
