/*
 * Gives typed access to the date, image, HTML text and title views of the news_list_item layout,
 * and holds the NewsItem shown in them. Instances come from the static inflate overloads, which
 * inflate R.layout.news_list_item, or from bind, which wraps an existing tree. Both yield a
 * concrete subclass that implements setNewsItem and pushes the item's values into the four views.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class NewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView newsImage;

  /**
   * Typed as the library's HtmlTextView; NewsListItemBindingImpl fills it through
   * BindingConversions.setHtmlText rather than a plain setText.
   */
  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only through setNewsItem, and getNewsItem returns it unchanged; null means no item is
   * bound.
   */
  @Bindable
  protected NewsItem mNewsItem;

  protected NewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatImageView newsImage, HtmlTextView text,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.newsImage = newsImage;
    this.text = text;
    this.title = title;
  }

  public abstract void setNewsItem(@Nullable NewsItem newsItem);

  @Nullable
  public NewsItem getNewsItem() {
    return mNewsItem;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsListItemBinding>inflateInternal(inflater, R.layout.news_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<NewsListItemBinding>inflateInternal(inflater, R.layout.news_list_item, null, false, component);
  }

  public static NewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for R.layout.news_list_item to this type.
    return (NewsListItemBinding)bind(component, view, R.layout.news_list_item);
  }
}
