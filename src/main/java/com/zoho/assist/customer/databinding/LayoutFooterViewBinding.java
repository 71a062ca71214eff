/*
 * Abstract binding for a footer layout holding a container and a Lottie animation, with a bindable
 * ChatViewModel. The static inflate overloads inflate the footer layout resource and return its
 * binding. bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zoho.assist.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.assist.customer.R;
import com.zoho.assist.customer.chat.viewmodel.ChatViewModel;

public abstract class LayoutFooterViewBinding extends ViewDataBinding {
  /**
   * Read by getFooterViewModel; subclasses assign it in setFooterViewModel.
   */
  @Bindable
  protected ChatViewModel mFooterViewModel;

  public final LinearLayout container;

  public final LottieAnimationView lottieImage;

  /**
   * View references are passed in by the concrete subclass and fixed for the binding's life.
   */
  protected LayoutFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LottieAnimationView lottieImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lottieImage = lottieImage;
  }

  public abstract void setFooterViewModel(@Nullable ChatViewModel footerViewModel);

  @Nullable
  public ChatViewModel getFooterViewModel() {
    return mFooterViewModel;
  }

  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFooterViewBinding>inflateInternal(inflater, R.layout.layout_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<LayoutFooterViewBinding>inflateInternal(inflater, R.layout.layout_footer_view, null, false, component);
  }

  public static LayoutFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the footer layout id so the binding created for the view matches that layout.
    return (LayoutFooterViewBinding)bind(component, view, R.layout.layout_footer_view);
  }
}
