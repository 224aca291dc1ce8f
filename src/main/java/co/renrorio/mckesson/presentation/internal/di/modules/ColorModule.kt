package co.renrorio.mckesson.presentation.internal.di.modules

import com.google.common.base.Preconditions
import dagger.Module
import dagger.Provides

/**
 * Module providing the [String] argument passed to the parent component on construction.
 */
@Module
class ColorModule(color: String) : CoreModule() {

    /**
     * This is an unqualified String binding, so every plain String injection in a component using
     * this module receives this color.
     */
    private val color: String

    init {
        this.color = Preconditions.checkNotNull(color, "Color must be set.")
    }

    /**
     * Expose the [String] color to dependent components in the graph.
     */
    @Provides
    fun provideColor(): String = this.color
}
