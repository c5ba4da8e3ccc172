/*
 * Declares the binding for a roulette news row. It holds final references to the avatar border,
 * avatar wrapper, rounded news picture and news text, plus the RouletteNewsItem variable that a
 * subclass binds. The static inflate overloads build R.layout.roulette_news_item through
 * inflateInternal. The bind overloads wrap an existing view of that layout.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public abstract class RouletteNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarBorder;

  @NonNull
  public final RelativeLayout avatarWrapper;

  @NonNull
  public final RoundedImageView newsPicture;

  @NonNull
  public final AppCompatTextView newsTextTv;

  @Bindable
  protected RouletteNewsItem mNews;

  /**
   * Stores the views the subclass found in its bindings array.
   */
  protected RouletteNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarBorder, RelativeLayout avatarWrapper,
      RoundedImageView newsPicture, AppCompatTextView newsTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBorder = avatarBorder;
    this.avatarWrapper = avatarWrapper;
    this.newsPicture = newsPicture;
    this.newsTextTv = newsTextTv;
  }

  /**
   * The subclass implements this by storing the item and scheduling a rebind.
   */
  public abstract void setNews(@Nullable RouletteNewsItem news);

  @Nullable
  public RouletteNewsItem getNews() {
    return mNews;
  }

  @NonNull
  public static RouletteNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouletteNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RouletteNewsItemBinding>inflateInternal(inflater, R.layout.roulette_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static RouletteNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouletteNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<RouletteNewsItemBinding>inflateInternal(inflater, R.layout.roulette_news_item, null, false, component);
  }

  @NonNull
  public static RouletteNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouletteNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result. The view must be the root of
    // R.layout.roulette_news_item.
    return (RouletteNewsItemBinding)bind(component, view, R.layout.roulette_news_item);
  }
}
