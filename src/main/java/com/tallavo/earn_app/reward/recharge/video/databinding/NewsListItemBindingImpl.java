/*
 * Binds a NewsItem to the news row. It collects the five tagged views of news_list_item and tracks
 * what changed in a dirty-flag bit set. setNewsItem stores the item, sets bit 0x1 and asks for a
 * rebind, while invalidateAll sets 0x2. executeBindings reads and clears the bits under the
 * instance lock. It then reads imageUrl, created_at, text and title and pushes them into the date,
 * image, HTML text and title views. The image view is visible only when imageUrl is non-null and
 * non-empty.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;

public class NewsListItemBindingImpl extends NewsListItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views kept by id alone, so
     * mapBindings collects only views tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public NewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected. Index 0 is the CardView root, and indexes 1 to 4 are title,
        // date, text and image, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free once the view is resolved.
        this.date.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newsImage.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass, because executeBindings tests every update
                // against mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsItem == variableId) {
            setNewsItem((com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, tells property observers that newsItem changed, then
     * schedules executeBindings. Several calls made before the rebind runs are handled by one
     * pass.
     */
    public void setNewsItem(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItem);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, matching the local field count of 0 passed to the base
     * constructor, so field changes never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags in one locked step, so a setNewsItem that arrives during the
        // pass sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemImageUrl = null;
        long newsItemDate = 0;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem newsItem = mNewsItem;
        java.lang.String newsItemText = null;
        java.lang.String newsItemTitle = null;
        boolean newsItemImageUrl_isImage = false;
        boolean newsItemImageUrlLengthPositive = false;
        boolean newsItemImageVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null strings, a date of 0, and a
                // hidden image.
                if (newsItem != null) {
                    // read newsItem.imageUrl
                    newsItemImageUrl = newsItem.getImageUrl();
                    // read newsItem.created_at
                    newsItemDate = newsItem.getCreated_at();
                    // read newsItem.text
                    newsItemText = newsItem.getText();
                    // read newsItem.title
                    newsItemTitle = newsItem.getTitle();
                }


                // read newsItem.imageUrl != null
                newsItemImageUrl_isImage = (newsItemImageUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which side of the imageUrl null check was taken, so the
                // length is read only when the URL exists.
                if(newsItemImageUrl_isImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (newsItemImageUrl != null) {
                    // read newsItem.imageUrl.length()
                    newsItemImageUrlLengthPositive = newsItemImageUrl.length() > 0;
                }
        }
        // Worked cases: a null imageUrl gives false without calling length; an empty string passes
        // the null check but has length 0, so it gives false; any non-empty URL gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read newsItem.imageUrl != null ? newsItem.imageUrl.length() > 0 : false
                newsItemImageVisible = ((newsItemImageUrl_isImage) ? (newsItemImageUrlLengthPositive) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views update only when bit 0x1 or 0x2 is set. loadImage is still called when the
            // image is hidden, with the URL as read, which may be null.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setRelativeTime(this.date, newsItemDate);
            this.newsImage.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(newsItemImageVisible));
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.newsImage, newsItemImageUrl);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setHtmlText(this.text, newsItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsItemTitle);
        }
    }
    /**
     * Starts with every bit set, so the object is dirty before the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): null
        flag 2 (0x4L): newsItem.imageUrl != null ? newsItem.imageUrl.length() > 0 : false
        flag 3 (0x8L): newsItem.imageUrl != null ? newsItem.imageUrl.length() > 0 : false
    flag mapping end*/
}
