package app.reactive;

import io.reactivex.Observer;

/** An observer of one request's answer, as the details screens subscribe them. */
public interface AnimeDetailsPresenter extends Observer<Object> {
}
