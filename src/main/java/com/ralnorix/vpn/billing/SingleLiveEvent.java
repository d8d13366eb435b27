/*
 * Turns MutableLiveData into a one-shot signal: each setValue arms a flag, and the wrapped
 * observer passes a value on only while the flag is armed, then disarms it.
 */
package com.ralnorix.vpn.billing;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

  private final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  @MainThread
  public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

    hasActiveObservers();

    // 仅在 setValue() 之后通知一次观察者。
    super.observe(owner, new Observer<T>() {
      @Override
      public void onChanged(@Nullable T t) {
        // The atomic swap lets at most one delivery through per setValue, so a value is not
        // replayed to a re-attached observer, and with several observers only the first to run
        // receives it.
        if (pending.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  @Override
  @MainThread
  public void setValue(@Nullable T t) {
    pending.set(true);
    super.setValue(t);
  }

}
