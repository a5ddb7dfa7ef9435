/*
 * Relays every signal from the upstream Observable2 to the downstream observer unchanged.
 * subscribeActual wraps each subscriber in a PassThroughObserver. That observer hands itself
 * downstream as the Disposable, so downstream dispose and isDisposed calls reach the upstream
 * subscription.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class PassThroughObservable<T> extends UpstreamObservable<T, T> {

    public PassThroughObservable(Observable2<T> upstream) {
        super(upstream);
    }

    @Override
    public void subscribeActual(final Observer2<? super T> observer) {
        source.subscribe(new PassThroughObserver<>(observer));
    }

    public static final class PassThroughObserver<T> implements Observer2<T>, Disposable {

        public final Observer2<? super T> downstream;

        public Disposable upstream;

        public PassThroughObserver(Observer2<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // DisposableHelper.validate accepts only the first non-null subscription; a second one
            // is disposed and reported, and downstream.onSubscribe is not called again.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
