/*
 * Abstract binding for the activity_splash layout. It exposes a single ImageView field, which the
 * subclass constructor sets once. The inflate overloads and bind use the base class with the
 * default binding component, and the one-argument inflate passes a null parent and false for
 * attaching.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mainImage;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mainImage) {
    // The local field count is forwarded unchanged, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // The cast holds only when the binding found for the view belongs to activity_splash.
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
