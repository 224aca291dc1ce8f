/*
 * Emits the phone's last known location wrapped in Optional, and reports failure as
 * Optional.absent() rather than as an error. buildUseCaseObservable creates a
 * ReactiveLocationProvider only when subscribed and hands it to fetchPhoneLocation. Errors and
 * empty results are then collapsed into one absent value.
 */
package co.renrorio.mckesson.data.interactor.location;

import android.content.Context;
import android.location.Location;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.base.Optional;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

import timber.log.Timber;

public class GetPhoneLocationUseCase extends UseCase<Optional<Location>> {

    private final Context context;

    public GetPhoneLocationUseCase(Context context, PostExecutionThread mainThread, ThreadExecutor backgroundExecutor) {
        super(backgroundExecutor, mainThread);
        this.context = context;
    }

    @Override
    public Observable<Optional<Location>> buildUseCaseObservable() {
        // fetchPhoneLocation has already turned errors into an empty stream, and switchIfEmpty
        // replaces that empty stream, or a provider that emits nothing, with one
        // Optional.absent().
        return locationProvider().flatMap(this::fetchPhoneLocation).switchIfEmpty(Observable.just(Optional.absent()));
    }


    private Observable<ReactiveLocationProvider> locationProvider() {
        // fromCallable delays creating the provider until subscription, not when the use case is
        // constructed.
        return Observable.fromCallable(() -> new ReactiveLocationProvider(context));
    }

    private Observable<Optional<Location>> fetchPhoneLocation(ReactiveLocationProvider provider) {
        try {
            // onErrorResumeNext sits after map, so a provider error becomes an empty stream, and
            // so does the error Optional.of raises on a null location.
            return provider.getLastKnownLocation()
                    .map(Optional::of)
                    .onErrorResumeNext(Observable.empty());
        } catch (SecurityException e) {
            // Handles a SecurityException thrown while the observable is being built, and yields
            // the same absent value as the other failure paths.
            Timber.d("Location permission not granted, cannot return phone location.");
            return Observable.just(Optional.absent());
        }
    }
}
