package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetHistoryDetailsUseCase_Factory implements Factory<GetHistoryDetailsUseCase> {
  /**
   * Builds the use case directly from instances instead of providers. It can call the protected
   * constructor only because it is in the same package.
   */
  public static GetHistoryDetailsUseCase newGetHistoryDetailsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AccountApi accountApi) {
    return new GetHistoryDetailsUseCase(threadExecutor, postExecutionThread, accountApi);
  }
}
