package co.renrorio.mckesson.presentation.presenter;

import co.renrorio.mckesson.presentation.view.View;

/**
 * Implement this interface on each custom presenter to handle the
 * standard presenter lifecycle methods.
 * Note that a presenter might not need to implement all of this
 * methods if they are not going to be used on that presenter
 * implementation.
 */
public interface Presenter<T extends View> {

	/**
	 * View attachment is not part of this contract. BasePresenter adds it through onViewCreated.
	 */
	void resume();
	void resumeFragments();
	void pause();
	void destroy();
}
