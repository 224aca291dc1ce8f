package co.renrorio.mckesson.presentation.internal.di.modules

import android.app.Activity
import dagger.Module
import dagger.Provides

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
class ActivityModule(private val activity: Activity) {

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides internal fun provideActivity(): Activity = activity
}
