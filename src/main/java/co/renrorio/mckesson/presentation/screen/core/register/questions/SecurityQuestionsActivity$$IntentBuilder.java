/*
 * Builds the Intent that starts SecurityQuestionsActivity and wraps the RegisterAccountRequest
 * with Parceler. The setter returns AllSet, which signals that the single required extra has been
 * supplied.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

public class SecurityQuestionsActivity$$IntentBuilder {
  private android.content.Intent intent;

  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  public SecurityQuestionsActivity$$IntentBuilder(android.content.Context context) {
    intent = new android.content.Intent(context, co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsActivity.class);
  }

  public SecurityQuestionsActivity$$IntentBuilder.AllSet registerAccountRequest(
      co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest registerAccountRequest) {
    // This key must match the one read by SecurityQuestionsActivity$$ExtraInjector, or that
    // injector throws when the activity is injected.
    bundler.put("registerAccountRequest", org.parceler.Parcels.wrap(registerAccountRequest));
    return new SecurityQuestionsActivity$$IntentBuilder.AllSet();
  }

  /**
   * Returned once every required extra has been set.
   */
  public class AllSet {
  }
}
