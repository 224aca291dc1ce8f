/*
 * Contract for presenters that reload their data when asked to refresh.
 */
package co.renrorio.mckesson.presentation.presenter

interface RefreshablePresenter {
    fun onRefresh()
}
