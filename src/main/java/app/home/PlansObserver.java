package app.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import plandata.PlansResponse;

/** Keeps the plans the home screen loaded, for the drawer's account entry to show. */
public final class PlansObserver implements Observer<PlansResponse> {

    private final HomeFragment2 fragment;

    public PlansObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(PlansResponse plans) {
        fragment.plansResponse = plans;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
