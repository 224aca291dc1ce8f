package co.renrorio.mckesson.presentation.internal.di.components

import javax.inject.Scope

/**
 * Scope of [PrescriptionComponent]: one instance of each scoped binding per component, that is per activity.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PrescriptionScope
