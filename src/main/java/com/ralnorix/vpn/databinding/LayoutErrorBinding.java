/*
 * Wraps the error-state layout: a LinearLayout root holding an image and a message text. bind
 * checks the two children in order, image then text, and throws a NullPointerException naming the
 * first missing id. The inflate overloads create the view detached, add it to a parent only on
 * request, then bind it.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralnorix.vpn.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final AppCompatImageView stateErrorImg;

  @NonNull
  public final AppCompatTextView stateErrorText;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull AppCompatImageView stateErrorImg, @NonNull AppCompatTextView stateErrorText) {
    this.rootView = rootView;
    this.llError = llError;
    this.stateErrorImg = stateErrorImg;
    this.stateErrorText = stateErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view the error
    // layout itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The root view itself is the llError layout.
    LinearLayout llError = (LinearLayout) rootView;

    int id;
    // The order of lookups decides which id is reported: if both children are absent, only
    // state_error_img appears in the message because the block exits at the first miss.
    missingId: {
      id = R.id.state_error_img;
      AppCompatImageView stateErrorImg = rootView.findViewById(id);
      if (stateErrorImg == null) {
        break missingId;
      }

      id = R.id.state_error_text;
      AppCompatTextView stateErrorText = rootView.findViewById(id);
      if (stateErrorText == null) {
        break missingId;
      }

      // llError is the root cast again, so it and getRoot() return the same view.
      return new LayoutErrorBinding((LinearLayout) rootView, llError, stateErrorImg,
          stateErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
