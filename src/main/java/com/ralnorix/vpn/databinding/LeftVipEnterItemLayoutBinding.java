/*
 * Declares the data-binding type for the VIP entry item layout and exposes its LinearLayout as
 * llVipLayout. Subclasses do the construction. The static helpers pass inflation and binding to
 * the data binding library, which picks the concrete class from the layout id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), so the usual call is
 * inflate(inflater) or bind(view).
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.R;

public abstract class LeftVipEnterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVipLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * here passes 0.
   */
  protected LeftVipEnterItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llVipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVipLayout = llVipLayout;
  }

  @NonNull
  public static LeftVipEnterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftVipEnterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LeftVipEnterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeftVipEnterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftVipEnterItemLayoutBinding>inflateInternal(inflater, R.layout.left_vip_enter_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeftVipEnterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftVipEnterItemLayoutBinding>inflateInternal(inflater, R.layout.left_vip_enter_item_layout, null, false, component);
  }

  @Deprecated
  public static LeftVipEnterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding chosen by layout id, so this cast holds only for a
    // view inflated from left_vip_enter_item_layout.
    return (LeftVipEnterItemLayoutBinding)bind(component, view, R.layout.left_vip_enter_item_layout);
  }
}
