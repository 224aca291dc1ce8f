/*
 * Base for presenters that holds the attached view, a validator built from it and an injected
 * event tracker. onViewCreated attaches the view and may track the screen, and destroy detaches
 * it. withView, withViewReturn and withEventTracker run a callback only when their target is
 * non-null; otherwise they report through ErrorReporter.illegalState.
 */
package co.renrorio.mckesson.presentation.presenter;

import co.renrorio.mckesson.data.exception.ApiErrorBundle;
import co.renrorio.mckesson.data.helper.ErrorReporter;
import co.renrorio.mckesson.presentation.exception.ErrorMessageFactory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.validation.Validator;
import co.renrorio.mckesson.presentation.view.View;

import com.google.common.base.Optional;

import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * This presenter can be extended by any other presenter to provide
 * default methods for each presenter.
 * Specially useful to track the screen changes in the app.
 *
 */
public abstract class BasePresenter<V extends View> implements Presenter<V> {

	/**
	 * Package-private so BasePresenter_MembersInjector can set it after construction; it stays
	 * null until then.
	 */
	EventTracker eventTracker;

	private V view;

	public Validator<V> validator;

	private boolean isInitializing = true;

	public void withEventTracker(Action1<EventTracker> action) {
		if (this.eventTracker == null) {
			ErrorReporter.illegalState(
					getClass(), "Unable to use event tracker as event tracker is null." );
		} else {
			action.call(this.eventTracker);
		}
	}

	public V getView() {
		return view;
	}

	public void withView(Action1<V> action) {
		if (this.view == null) {
			ErrorReporter.illegalState(
					getClass(), "Unable to run view action as view is null."
			);
		} else {
			action.call(this.view);
		}
	}

	/**
	 * The result is absent both when no view is attached and when func returns null, since
	 * fromNullable maps null to absent.
	 */
	public <R> Optional<R> withViewReturn(Func1<V, R> func) {
		if (this.view == null) {
			ErrorReporter.illegalState(
					getClass(), "Unable to run view action as view is null."
			);
			return Optional.absent();
		} else {
			return Optional.fromNullable(func.call(this.view));
		}
	}

	public void onViewCreated(V view) {
		timber().d("View being created.");
		// Screen tracking runs before the view is assigned, and only when a subclass overrides
		// getScreenName with a non-null value.
		if (getScreenName() != null) {
			withEventTracker(tracker -> tracker.trackScreen(getScreenName()));
		}
		this.view = view;
		this.validator = new Validator<>(view);
	}

	@Override
	public void resume() {
		timber().d("Resuming.");
		isInitializing = false;
	}

	@Override
	public void resumeFragments() {
		timber().d("Resuming fragments.");
	}

	@Override
	public void pause() {
		timber().d("Pausing.");
	}

	@Override
	public void destroy() {
		timber().d("Destroying.");
		// From here on, withView and withViewReturn take their error path until a new view is
		// attached.
		view = null;
		validator = null;
	}

	// Common methods defined here

	protected String getErrorMessage(Throwable error) {
		return ErrorMessageFactory.create(this.view.context(), error);
	}

	protected String getString(int stringResId) {
		// Yields the literal "[null]" when no view is attached.
		return withViewReturn(view -> view.context().getString(stringResId))
				.or("[null]");
	}

	public void showErrorMessage(Throwable error) {
		final String errorMessage = ErrorMessageFactory.create(this.view.context(), error);
		withView(view -> view.showError(
				new ApiErrorBundle(errorMessage, error)
		));
	}

	protected Timber.Tree timber() {
		// The tag is the runtime class's simple name, so an AnonymousPresenter logs under
		// "AnonymousPresenter".
		return Timber.tag(this.getClass().getSimpleName());
	}

	protected String getScreenName() {
		return null;
	}
}
