// Stand-in for the maker's RxJava helper (stark.common.basic.utils.RxUtil): create(callback) runs
// callback.doBackground on RxJava's io scheduler and hands each value it emits to callback.accept
// on the main thread (RxAndroid). Null values are handed on as well, since callers treat null as
// "nothing found".
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Schedulers.io().scheduleDirect(() -> {
            Emitter<T> emitter = new Emitter<>(callback);
            try {
                callback.doBackground(emitter);
            } catch (Throwable e) {
                emitter.onError(e);
            }
        });
    }

    private static final class Emitter<T> implements ObservableEmitter<T> {
        private final Callback<T> callback;
        private volatile boolean done;

        Emitter(Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> callback.accept(t));
            }
        }

        @Override
        public void onError(Throwable e) {
            tryOnError(e);
        }

        /**
         * Always returns true, even once the emitter is done, whereas RxJava's emitter returns
         * false from tryOnError after it has been disposed or has already ended.
         */
        @Override
        public boolean tryOnError(Throwable e) {
            Log.e("RxUtil", "background work failed", e);
            done = true;
            return true;
        }

        @Override
        public void onComplete() {
            done = true;
        }

        @Override
        public void setDisposable(Disposable d) {
        }

        /**
         * The Cancellable is dropped here, whereas RxJava's emitter runs it when the stream ends
         * or is disposed.
         */
        @Override
        public void setCancellable(Cancellable c) {
        }

        @Override
        public boolean isDisposed() {
            return done;
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }
    }
}
