/*
 * Dagger factory that builds an EventTracker from three providers: Firebase Analytics, the account
 * provider and an Android Context. Each get() call resolves all three providers at that moment and
 * constructs a fresh EventTracker, so this factory caches nothing.
 */
package co.renrorio.mckesson.presentation.tracking;

import android.content.Context;

import co.renrorio.mckesson.data.provider.AccountProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<Context> contextProvider;

  public EventTracker_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AccountProvider> accountProvider, Provider<Context> contextProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.accountProvider = accountProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventTracker get() {
    return new EventTracker(firebaseAnalyticsProvider.get(), accountProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the same factory typed as
   * Factory<EventTracker>.
   */
  public static Factory<EventTracker> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AccountProvider> accountProvider, Provider<Context> contextProvider) {
    return new EventTracker_Factory(firebaseAnalyticsProvider, accountProvider, contextProvider);
  }
}
