// Stand-in for UnPeekLiveData (com.kunminx.architecture.ui.callback.UnPeekLiveData): a MutableLiveData whose observers get only values set after they subscribed.
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    // counts setValue calls; an observer passes on a value only when the count has moved since it subscribed
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // removeObserver with the caller's observer misses this wrapper, while UnPeekLiveData
        // removes it.
        super.observe(owner, wrap(observer));
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        int subscribedAt = version;
        return value -> {
            if (version > subscribedAt) {
                observer.onChanged(value);
            }
        };
    }
}
