/*
 * Lets a color-picker fragment be injected through an activity-level component that extends
 * ActivityComponent.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment

interface ColorComponent : ActivityComponent {

    fun inject(colorPickerFragment: ColorPickerFragment)

}
