package co.renrorio.mckesson.presentation.internal.di.components

/**
 * A base component upon which fragment's components may depend.  Activity-level components
 * should extend this component.
 */
interface ActivityComponent
