/*
 * Declares the data-binding type for the VIP subscription screen: a progress bar, a RecyclerView
 * and three text views, plus a bindable VipSubscribeVM. The generated subclass implements the
 * abstract setMViewModel that writes the view model, and getMViewModel reads it back. The static
 * helpers hand work to the data binding library, default the component to
 * DataBindingUtil.getDefaultComponent(), and return whichever concrete class the library maps to
 * vip_subscribe_activity.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorix.vpn.R;
import com.ralnorix.vpn.ui.viewmodel.VipSubscribeVM;

public abstract class VipSubscribeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar clpbLoading;

  @NonNull
  public final RecyclerView rlPriceList;

  @NonNull
  public final TextView tvBottomAlter;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvState;

  /**
   * Protected so the subclass's setter can assign it; it stays null until a view model is set.
   */
  @Bindable
  protected VipSubscribeVM mMViewModel;

  protected VipSubscribeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar clpbLoading, RecyclerView rlPriceList, TextView tvBottomAlter,
      TextView tvBuyNow, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clpbLoading = clpbLoading;
    this.rlPriceList = rlPriceList;
    this.tvBottomAlter = tvBottomAlter;
    this.tvBuyNow = tvBuyNow;
    this.tvState = tvState;
  }

  public abstract void setMViewModel(@Nullable VipSubscribeVM mViewModel);

  @Nullable
  public VipSubscribeVM getMViewModel() {
    // Returns null when no view model has been set.
    return mMViewModel;
  }

  @NonNull
  public static VipSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VipSubscribeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipSubscribeActivityBinding>inflateInternal(inflater, R.layout.vip_subscribe_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipSubscribeActivityBinding>inflateInternal(inflater, R.layout.vip_subscribe_activity, null, false, component);
  }

  @Deprecated
  public static VipSubscribeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from vip_subscribe_activity, because the library
    // picks the binding class by that layout id.
    return (VipSubscribeActivityBinding)bind(component, view, R.layout.vip_subscribe_activity);
  }
}
