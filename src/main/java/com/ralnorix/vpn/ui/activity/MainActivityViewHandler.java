package com.ralnorix.vpn.ui.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MainActivityViewHandler implements Function1 {
  public final MainActivity activity;

  public MainActivityViewHandler(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Forwards the argument to onViewClicked as a View and always returns null.
   */
  @Override public final Object invoke(Object view) {
    activity.onViewClicked((View) view);
    return null;
  }
}
