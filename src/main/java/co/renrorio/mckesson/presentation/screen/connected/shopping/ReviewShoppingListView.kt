/*
 * Navigation callbacks the review presenter uses, either to move forward after submit or to go
 * back.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.presentation.view.LoadDataView

interface ReviewShoppingListView : LoadDataView {

    fun goSubmit()

    fun goBack()
}
