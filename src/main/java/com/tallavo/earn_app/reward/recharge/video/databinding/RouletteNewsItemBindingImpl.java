/*
 * Binds a RouletteNewsItem to its row. setNews stores the item, sets bit 0x1, notifies BR.news
 * listeners and requests a rebind. executeBindings reads the item's fields, builds the news
 * sentence from a string resource and writes the border, relative end time, picture and text. The
 * constructor maps six slots, clears their binding tags and invalidates, so one pass runs before
 * any item is set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class RouletteNewsItemBindingImpl extends RouletteNewsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar wrapper, in slot 5, is found by id. Slots 1–4 (text, time view, picture,
        // border) come from binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.avatar_wrapper, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RouletteNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RouletteNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.avatarBorder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no public field and is kept only here, because executeBindings writes the
        // relative end time into it.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.newsPicture.setTag(null);
        this.newsTextTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation that passes the 0x3 tests below.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails at the cast. Any other id returns false.
        if (BR.news == variableId) {
            setNews((com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem News) {
        // The item is stored before the flag is set, so the scheduled pass reads it.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setNews arriving mid-pass sets bit 0x1 for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local means the whole pass uses one item even if setNews
        // runs meanwhile.
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem news = mNews;
        int newsBet = 0;
        int newsBetCount = 0;
        long newsEndAt = 0L;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData newsVipData = null;
        java.lang.String newsName = null;
        java.lang.String newsPicture = null;
        int newsBank = 0;
        int newsBetCountNewsBet = 0;
        java.lang.String newsRouletteText = null;

        // Runs when bit 0x1 or 0x2 is set. The product betCount × bet uses int arithmetic and
        // wraps on overflow; for betCount 3 and bet 50 it is 150. That product, the name and the
        // bank become the format arguments for R.string.news_roulette_text, which is resolved
        // through newsTextTv's resources.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the name stays null and every number stays 0, yet the sentence
                // is still formatted from those defaults.
                if (news != null) {
                    // read news.vipData
                    newsVipData = news.getVipData();
                    // read news.name
                    newsName = news.getName();
                    // read news.bet
                    newsBet = news.getBet();
                    // read news.picture
                    newsPicture = news.getPicture();
                    // read news.betCount
                    newsBetCount = news.getBetCount();
                    // read news.bank
                    newsBank = news.getBank();
                    // read news.end_at
                    newsEndAt = news.getEnd_at();
                }

                // read news.betCount * news.bet
                newsBetCountNewsBet = (newsBetCount * newsBet);

                // read String.format(@string/news_roulette_text, news.name, news.betCount * news.bet, news.bank)
                newsRouletteText = java.lang.String.format(this.newsTextTv.getResources().getString(R.string.news_roulette_text), newsName, newsBetCountNewsBet, newsBank);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBorderImage(this.avatarBorder, newsVipData);
            // end_at goes to the slot-2 text view through setRelativeTime; a null item passes 0L.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setRelativeTime(this.mboundView2, newsEndAt);
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.newsPicture, newsPicture);
            // The formatted sentence replaces newsTextTv's text on every pass that the 0x3 test
            // admits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTextTv, newsRouletteText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
