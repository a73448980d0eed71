package reactive;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** Holds the latest published value and replays it to each new observer. */
public final class ValueSubject<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    public void publish(T value) {
        subject.onNext(value);
    }

    public Observable<T> observe() {
        return subject;
    }
}
