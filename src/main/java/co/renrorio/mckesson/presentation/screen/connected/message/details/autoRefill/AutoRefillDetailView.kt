/*
 * Marks the view contract of the auto-refill detail screen and adds nothing to
 * BaseMessageDetailView.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill

import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailView

interface AutoRefillDetailView : BaseMessageDetailView {
}
