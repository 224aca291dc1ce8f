/*
 * Supplies the ThreadExecutor binding by fetching a JobExecutor from its provider and passing it
 * through ApplicationModule's provider method each time get() is called. Nothing is cached in this
 * class, so whether the executor is shared depends on the provider and the module.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.executor.JobExecutor;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutor$presentation_diemGuardianReleaseFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutor$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {  
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {  
    // A null executor from the module triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor$presentation_diemGuardianRelease(jobExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {  
    return new ApplicationModule_ProvideThreadExecutor$presentation_diemGuardianReleaseFactory(module, jobExecutorProvider);
  }
}
