/*
 * Typed handle for the main layout, exposing the app bar, toolbar, container, bottom navigation,
 * the navigation RecyclerView and the DrawerLayout. Unlike most sibling bindings, drawerLayout is
 * itself the layout's root view, taken from slot 0. inflate and bind reach the library with
 * activity_main and the default binding component and receive the concrete subclass, which
 * supplies every field.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView navigationList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Views arrive in field-name order. The subclass takes drawerLayout from slot 0 and the rest
   * from slots 1 to 5.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      android.widget.FrameLayout container,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      androidx.recyclerview.widget.RecyclerView navigationList,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navigationList = navigationList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: true adds the tree to root, and
    // false uses root only for layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
