/*
 * Abstract data-binding holder for dialog_alter_timer, exposing seven views with ids: two images,
 * a bottom RelativeLayout and four text views. Callers create it through the static inflate or
 * bind overloads. Those without a component pass DataBindingUtil's default component to the
 * variants that take one, and these call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_alter_timer. A subclass looks up the views and passes them to the protected
 * constructor in declaration order.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

public abstract class DialogAlterTimerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClock;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout prlBottom;
    @NonNull
    public final TextView tvAlter;
    @NonNull
    public final TextView tvShowAd;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments of the same type, such as the two ImageViews or the four TextViews, can be swapped
     * without a compile error, so callers must keep this order.
     */
    protected DialogAlterTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClock, ImageView ivClose, RelativeLayout prlBottom, TextView tvAlter,
        TextView tvShowAd, TextView tvState, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClock = ivClock;
        this.ivClose = ivClose;
        this.prlBottom = prlBottom;
        this.tvAlter = tvAlter;
        this.tvShowAd = tvShowAd;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    public static DialogAlterTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAlterTimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlterTimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Honors attachToRoot: given a root and true, the inflated view is added to that root.
        return ViewDataBinding.<DialogAlterTimerBinding>inflateInternal(inflater, R.layout.dialog_alter_timer, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAlterTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlterTimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Produces a detached view that has no parent layout params.
        return ViewDataBinding.<DialogAlterTimerBinding>inflateInternal(inflater, R.layout.dialog_alter_timer, null, false, component);
    }

    @Deprecated
    public static DialogAlterTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by the fixed layout id, then casts the result to this type.
        return (DialogAlterTimerBinding)bind(component, view, R.layout.dialog_alter_timer);
    }
}
