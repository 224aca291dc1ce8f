/*
 * Base RxJava subscriber that ties a use case's lifecycle to a presenter's loading indicator and
 * error display. onStart shows loading, and both onCompleted and onError run onFinish to hide it,
 * but only when shouldShowLoading() is true and the presenter is a LoadDataBasePresenter. onError
 * logs the throwable, sends a RefreshTokenFailedException or an HTTP 403 to a password prompt on
 * the view, and otherwise hands the error to the presenter. The presenter comes from the
 * constructor argument, or from an overridden getPresenter() when the no-arg constructor is used.
 */
package co.renrorio.mckesson.presentation.subscriber;

import co.renrorio.mckesson.data.exception.RefreshTokenFailedException;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.google.common.base.Preconditions;

import retrofit2.HttpException;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Retains common behavior among all subscribers. Once you create a subscriber extending this class,
 * you'll have to manually implement {@link #onNext(T t)} method.
 * <p>
 * A {@link BasePresenter} is necessary to attach a view.
 */
public abstract class BaseSubscriber<T> extends DefaultSubscriber<T> {

    @SuppressWarnings("WeakerAccess")
    private BasePresenter<?> basePresenter;

    public BaseSubscriber(BasePresenter<?> basePresenter) {
        this.basePresenter = basePresenter;
    }

    /**
     * Calls getPresenter() during construction; because the base version returns null, a subclass
     * using this constructor must override it to return a presenter, or the precondition throws
     * IllegalArgumentException.
     */
    public BaseSubscriber() {
        basePresenter = getPresenter();

        Preconditions.checkArgument(basePresenter != null, "Presenter should be set");
    }

    @Override
    public void onStart() {
        super.onStart();

        tryShowLoading();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        timber().e(e, "An error occurred while executing use case.");

        // Hiding loading first clears the indicator on every error path, including the early
        // return below.
        onFinish();

        // A failed token refresh only prompts for the password and skips showErrorMessage.
        if (e instanceof RefreshTokenFailedException) {
            handle((RefreshTokenFailedException) e);
            return;
        } else if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // A 403 prompts for the password and then still falls through to showErrorMessage;
            // other HTTP codes and other throwables only reach showErrorMessage.
            if (exception.code() == 403) {
                handle(exception); // MFA
            }
        }

        basePresenter.showErrorMessage(e);
    }

    private void handle(RefreshTokenFailedException e) {
        timber().e(e, "Can't refresh token, ");

        if (basePresenter instanceof LoadDataBasePresenter) {
            ((LoadDataBasePresenter) basePresenter).withView((Action1<LoadDataView>) LoadDataView::promptPassword);
        }
    }

    private void handle(HttpException e) {
        timber().e(e, "Need to MFA");

        if (basePresenter instanceof LoadDataBasePresenter) {
            ((LoadDataBasePresenter) basePresenter).withView((Action1<LoadDataView>) LoadDataView::promptPassword);
        }
    }

    protected void onFinish() {
        tryHideLoading();
    }

    protected boolean shouldShowLoading() {
        return true;
    }

    protected void tryHideLoading() {
        if (shouldShowLoading() && basePresenter instanceof LoadDataBasePresenter) {
            timber().d("Hiding loading.");
            ((LoadDataBasePresenter) basePresenter).withView((Action1<LoadDataView>) LoadDataView::hideLoading);
        }
    }

    protected void tryShowLoading() {
        if (shouldShowLoading() && basePresenter instanceof LoadDataBasePresenter) {
            // Passes this::showLoading instead of the view method itself so subclasses can
            // override showLoading to change what the view is told.
            timber().d("Showing loading.");
            ((LoadDataBasePresenter) basePresenter).withView((Action1<LoadDataView>) this::showLoading);
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected void showLoading(LoadDataView view) {
        view.showLoading();
    }

    /**
     * Tags log lines with the runtime subclass's simple name.
     */
    private Timber.Tree timber() {
        return Timber.tag(getClass().getSimpleName());
    }

    @Override
    public void onNext(T t) {
    }

    /**
     * The null here makes the no-arg constructor fail unless a subclass overrides this.
     */
    public BasePresenter<?> getPresenter() {
        return null;
    }
}
