/*
 * Exposes a LiveData stream of Resource wrappers that first reads cached data from a database
 * source and uses that first value to decide whether to fetch from the network. After a fetch it
 * saves the response and switches back to a fresh database source. The constructor starts this
 * flow at once, calling the subclass's loadFromDb and shouldFetchFromNetwork. result and dbSource
 * are the shared state that every step attaches and detaches.
 */
package de.velvorio.ms.util.trampolin.resource;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import de.velvorio.ms.util.trampolin.util.Objects;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public abstract class NetworkBoundResource<ResultType, RequestType> {

    /**
     * Single mediator returned by getLiveData; it starts at loading(null), so its value is never
     * null afterwards, which requestNetworkRefresh relies on.
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    private LiveData<ResultType> dbSource;

    public NetworkBoundResource() {

        result.setValue(Resource.loading(null));
        // Only the first database emission decides; the source is removed at once so later
        // emissions do not decide again, then re-attached for the chosen branch.
        result.addSource(dbSource = loadFromDb(), data -> {
            result.removeSource(dbSource);
            //noinspection ConstantConditions
            if (shouldFetchFromNetwork(data)) {
                fetchFromNetwork();
            } else {
                result.addSource(dbSource, newData -> setValue(Resource.success(newData)));
            }
        });
    }

    private void setValue(Resource<ResultType> newValue) {
        // Skips a value equal under Resource.equals, so repeated equal database emissions notify
        // observers once.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork() {
        result.addSource(dbSource, newData -> setValue(Resource.loading(newData)));


        Observable<RequestType> apiResponse = createCall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // Any notification detaches the old source; the response is saved on the computation
        // scheduler, then a fresh loadFromDb source is attached on the main thread as success. On
        // error the old source returns through onFetchFailed.
        apiResponse
                .doOnEach(dispose -> result.removeSource(dbSource))
                .observeOn(Schedulers.computation())
                .doOnNext(this::saveCallResult)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(newResults -> {
            dbSource = loadFromDb();
            result.addSource(dbSource, newData -> setValue(Resource.success(newData)));
        }, error -> result.addSource(dbSource, newData -> setValue(onFetchFailed(error, newData))));

    }

    @MainThread
    protected Resource<ResultType> onFetchFailed(Throwable cause, ResultType fallbackResult) {
        // An IOException or subclass such as SocketTimeoutException gives NETWORK, anything else
        // UNEXPECTED; cached data stays as fallback.
        return Resource.error(
                cause instanceof IOException ? ErrorKind.NETWORK : ErrorKind.UNEXPECTED,
                cause.getMessage(), fallbackResult);
    }

    @SuppressWarnings("ConstantConditions")
    public void requestNetworkRefresh(boolean forceRefresh) {
        if (forceRefresh || shouldFetchFromNetwork(result.getValue().data)) {
            result.removeSource(dbSource);
            fetchFromNetwork();
        }
    }

    public LiveData<Resource<ResultType>> getLiveData() {
        return result;
    }


    protected abstract Observable<RequestType> createCall();

    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @MainThread
    protected abstract boolean shouldFetchFromNetwork(ResultType data);

    @WorkerThread
    protected abstract void saveCallResult(RequestType data);

}
