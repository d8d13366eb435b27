package com.scwang.smart.refresh.layout.a;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Methods a, d, e and f return an e_2, so calls can be chained.
 */
public interface e_2 {
    e_2 a();

    ValueAnimator b(int offset);

    @NonNull
    f c();

    e_2 d(int offset, boolean smooth);

    e_2 e(@NonNull a component, int offset);

    e_2 f(@NonNull RefreshState state);
}
