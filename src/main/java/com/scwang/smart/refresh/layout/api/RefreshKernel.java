package com.scwang.smart.refresh.layout.api;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Methods finishTwoLevel, moveSpinner, requestDrawBackgroundFor and setState return a
 * RefreshKernel, so calls can be chained.
 */
public interface RefreshKernel {
    RefreshKernel finishTwoLevel();

    /**
     * Returns the animator, not the kernel, so it ends a call chain.
     */
    ValueAnimator animSpinner(int endSpinner);

    /**
     * Marked non-null, and DesignUtil calls it without a check.
     */
    @NonNull
    RefreshLayout getRefreshLayout();

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    RefreshKernel requestDrawBackgroundFor(@NonNull RefreshComponent internal, int backgroundColor);

    RefreshKernel setState(@NonNull RefreshState state);
}
