package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.UserHolder;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModel;

import io.realm.RealmObject;

/**
 * view model for Conversation item. A bit complicated logic.
 * Here some logic is calculated, and then values are passed for components
 */

public class ConversationViewModel extends BaseViewModel
{

    public ConversationViewModel (RealmObject data) { super(data); }


    @Override
    public Conversation getData () { return (Conversation) super.getData(); }

    public boolean indicatorVisibility ()
    {
        return  getData().getUnseen() > 0;
    }

    public boolean myIconVisibility ()
    {
        return getData().getLastMessage().isMe();
    }

    public String getRelativeDate ()
    {
        return (String) Utils.getRelativeTimeSpanString(Utils.getApplicationContext(), getData().getLastMessage().getCreated(), Utils.getRightTime(), false);
    }

    public String getUnseenCount ()
    {
        return getData().getUnseen() >= 100? "+99" : String.valueOf(getData().getUnseen());
    }

    public String getMyPicture ()
    {
        return getData().getLastMessage().isMe() && UserHolder.Instance.getData() != null?
                UserHolder.Instance.getData().getPicture() : "";
    }

    public Drawable commonBackground ()
    {
        return  getData().getUnseen() > 0 ?
                ContextCompat.getDrawable(Utils.getApplicationContext(), R.color.green_more_transparent) :
                ContextCompat.getDrawable(Utils.getApplicationContext(), R.color.whiteColor);
    }

    public Drawable messageBackGround ()
    {
        return  getData().getLastMessage().isMe() && !getData().getLastMessage().isViewed() ?
                ContextCompat.getDrawable(Utils.getApplicationContext(), R.drawable.my_mess_green_bg) :
                null;
    }
    public String getText ()
    {
        return getData().getLastMessage().getText().length() > 0 ?
                getData().getLastMessage().getText() :
                Utils.getString(R.string.picture);
    }

    public boolean getVisibilityBadge ()
    {
        return BadgeView.constructBadgeModel(getData().getBadgeType()) != null;
    }

    public String getBadgeTitle ()
    {
        Badge badge =  BadgeView.constructBadgeModel(getData().isBirthday()? 17 : getData().getBadgeType());
        return badge != null? Utils.getString(badge.getTitleRes()) : "";
    }

    public Drawable setBadge ()
    {
        Badge badge =  BadgeView.constructBadgeModel(getData().isBirthday()? 17 : getData().getBadgeType());
        Drawable bg = null;
        if (badge != null)
        {
            bg = DrawableCompat.wrap(Utils.getApplicationContext().getResources().getDrawable(R.drawable.badge_bg)).mutate();
            DrawableCompat.setTint(bg, Utils.getColor(badge.getColorRes()));
        }

        return  bg;

    }

    public void openProfile ()
    {
    }

    public static void setBackground (View imageView, Drawable bg)
    {
        imageView.setBackground(bg);
    }
}
