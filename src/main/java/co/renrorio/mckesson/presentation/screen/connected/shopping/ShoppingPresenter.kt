/*
 * Asks its ShoppingView to set itself up right after the base presenter handles onViewCreated.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter

class ShoppingPresenter : LoadDataBasePresenter<ShoppingView>() {

    override fun onViewCreated(view: ShoppingView) {
        super.onViewCreated(view)
        view.setupView()
    }
}
