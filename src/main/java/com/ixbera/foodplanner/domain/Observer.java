package com.ixbera.foodplanner.domain;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer handed to UseCase.execute. Both callbacks do nothing here; presenters subclass it and
 * override them.
 */
public class Observer<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
