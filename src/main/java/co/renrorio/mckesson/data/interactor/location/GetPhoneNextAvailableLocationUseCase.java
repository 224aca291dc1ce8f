/*
 * Requests one fresh location fix and emits it wrapped in Optional. Errors, empty results and a
 * missing permission all become Optional.absent(). buildUseCaseObservable creates a
 * ReactiveLocationProvider only when subscribed and passes it to fetchPhoneLocation, which issues
 * a single-update request. Any empty stream that results is turned into the absent value.
 */
package co.renrorio.mckesson.data.interactor.location;

import android.content.Context;
import android.location.Location;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.android.gms.location.LocationRequest;
import com.google.common.base.Optional;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

import timber.log.Timber;

public class GetPhoneNextAvailableLocationUseCase extends UseCase<Optional<Location>> {

    private final Context context;

    public GetPhoneNextAvailableLocationUseCase(Context context, PostExecutionThread mainThread, ThreadExecutor backgroundExecutor) {
        super(backgroundExecutor, mainThread);
        this.context = context;
    }

    @Override
    public Observable<Optional<Location>> buildUseCaseObservable() {
        // Failures have already become an empty stream by this point, and switchIfEmpty swaps that
        // for a single absent value.
        return locationProvider().flatMap(this::fetchPhoneLocation).switchIfEmpty(Observable.just(Optional.absent()));
    }


    private Observable<ReactiveLocationProvider> locationProvider() {
        return Observable.fromCallable(() -> new ReactiveLocationProvider(context));
    }

    private Observable<Optional<Location>> fetchPhoneLocation(ReactiveLocationProvider provider) {
        try {
            // setNumUpdates(1) asks for one update rather than a continuing series, matching the
            // single Optional this use case emits.
            LocationRequest request = new LocationRequest();
            request.setNumUpdates(1);

            return provider.getUpdatedLocation(request)
                    .map(Optional::of)
                    .onErrorResumeNext(Observable.empty());
        } catch (SecurityException e) {
            // Handles a SecurityException thrown while the request is being set up, and returns
            // the same absent value as the other failure paths.
            Timber.d("Location permission not granted, cannot return phone location.");
            return Observable.just(Optional.absent());
        }
    }
}
