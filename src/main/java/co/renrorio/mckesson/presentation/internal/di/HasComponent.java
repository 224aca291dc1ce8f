package co.renrorio.mckesson.presentation.internal.di;

import androidx.annotation.NonNull;

/**
 * Implemented by the classes that hold a Dagger component (activities), so their fragments can
 * reach it and inject themselves.
 *
 * @param <C> the type of the component held.
 */
public interface HasComponent<C> {

    /**
     * Never null once the holder is created, so callers can use the component right away.
     */
    @NonNull
    C getComponent();
}
