/*
 * Assigns the injected presenter into ChallengeFragment's package-visible field, with no other
 * work.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

public final class ChallengeFragment_MembersInjector {
  public static void injectPresenter(ChallengeFragment instance, ChallengePresenter presenter) {
    instance.presenter = presenter;
  }
}
