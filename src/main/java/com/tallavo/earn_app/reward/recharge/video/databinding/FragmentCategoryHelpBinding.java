/*
 * Gives typed access to the views of the fragment_category_help layout and declares two bindable
 * variables, a user model and a SupportCategory. The views are a title, an answer view from the
 * HtmlTextView library, a help list, a scroll view, a refresh container and a button leading to
 * support. Callers create the binding with inflate or bind, then call setUser and
 * setSupportCategory. Because the setters are abstract, a subclass must implement them and store
 * into mUser and mSupportCategory for the getters to return the values. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentCategoryHelpBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView answer;

  @NonNull
  public final Button goToSupport;

  @NonNull
  public final RecyclerView helpListRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwipeRefreshLayout updateCategoryLayout;

  /**
   * Holds the value last passed to setUser; getUser returns it, null before any set.
   */
  @Bindable
  protected NewUserViewModel mUser;

  /**
   * Holds the value last passed to setSupportCategory; getSupportCategory returns it, null before
   * any set.
   */
  @Bindable
  protected SupportCategory mSupportCategory;

  /**
   * Each view is stored once in a final field, so the subclass must pass the views mapped from
   * this layout in this parameter order.
   */
  protected FragmentCategoryHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HtmlTextView answer, Button goToSupport,
      RecyclerView helpListRecyclerView, NestedScrollView nestedScrollView, TextView title,
      SwipeRefreshLayout updateCategoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.goToSupport = goToSupport;
    this.helpListRecyclerView = helpListRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.title = title;
    this.updateCategoryLayout = updateCategoryLayout;
  }

  /**
   * null is allowed by the annotation; the implementation decides what the bound views show then.
   */
  public abstract void setUser(@Nullable NewUserViewModel user);

  @Nullable
  public NewUserViewModel getUser() {
    return mUser;
  }

  /**
   * null is allowed; the getter then returns null until another category is set.
   */
  public abstract void setSupportCategory(@Nullable SupportCategory supportCategory);

  @Nullable
  public SupportCategory getSupportCategory() {
    return mSupportCategory;
  }

  @NonNull
  public static FragmentCategoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // becomes its child.
    return ViewDataBinding.<FragmentCategoryHelpBinding>inflateInternal(inflater, R.layout.fragment_category_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentCategoryHelpBinding>inflateInternal(inflater, R.layout.fragment_category_help, null, false, component);
  }

  public static FragmentCategoryHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the fragment_category_help id and the result is cast to this type, so the
    // view must come from that layout.
    return (FragmentCategoryHelpBinding)bind(component, view, R.layout.fragment_category_help);
  }
}
