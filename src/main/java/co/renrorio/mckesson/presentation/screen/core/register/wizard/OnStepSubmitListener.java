/*
 * Marker interface with no methods; RegisterStep1Presenter casts it to OnStep1FormSubmitListener.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard;

public interface OnStepSubmitListener {}
