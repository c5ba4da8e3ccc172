/*
 * Turns numeric badge ids into Badge models and renders them as tinted labels. constructBadgeModel
 * maps each id from 1 to 30 to a title string, a description string and a color resource, and
 * returns null for any other id. The createBadge overloads put the title into the badge_item
 * layout and tint the badge_bg background with the badge's color. One overload works on a newly
 * inflated view, the other on a view the caller already holds. isModer checks a list of ids for
 * the two that count as moderator-level.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge;

import java.util.List;

public class BadgeView {
    /**
     * Inflates badge_item without a parent, so the caller must add the returned view to a layout
     * itself.
     */
    public static View createBadge(Context context, Badge badge) {
        final View badgeView = LayoutInflater.from(context).inflate(R.layout.badge_item, null);

        ((TextView)badgeView.findViewById(R.id.badge_title)).setText(badge.getTitleRes());

        // The drawable is wrapped and mutated before tinting, so the tint applies to this copy
        // only and not to other views drawing the same badge_bg resource.
        final Drawable unwrappedDrawable = context.getResources().getDrawable(R.drawable.badge_bg);
        final Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable).mutate();
        // getColorRes returns a color resource id, which is resolved here to a color value.
        DrawableCompat.setTint(wrappedDrawable, context.getResources()
                .getColor(badge.getColorRes()));

        ((LinearLayoutCompat)badgeView.findViewById(R.id.badge_card)).setBackground(wrappedDrawable);

        return badgeView;
    }

    /**
     * Fills an existing badge_item view in place instead of inflating one; the view must contain
     * badge_title and badge_card.
     */
    public static void createBadge(View badgeView, Badge badge) {
        ((TextView)badgeView.findViewById(R.id.badge_title)).setText(badge.getTitleRes());

        final Drawable unwrappedDrawable = badgeView.getContext()
                .getResources()
                .getDrawable(R.drawable.badge_bg);

        final Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable).mutate();

        DrawableCompat.setTint(wrappedDrawable, badgeView.getContext()
                .getResources()
                .getColor(badge.getColorRes()));

        // A plain View lookup is enough here, since setBackground is defined on View itself.
        badgeView.findViewById(R.id.badge_card).setBackground(wrappedDrawable);
    }

    /**
     * Shorthand for a badge that cannot be clicked.
     */
    public static Badge constructBadgeModel(int badgeId) {
        return constructBadgeModel(badgeId, false);
    }

    /**
     * Each case passes the id itself, a title string, a description string, a color resource and
     * the clickable flag, creating a new Badge on every call. Ids outside 1 to 30 fall to the
     * default and give null, so callers must check the result.
     */
    public static Badge constructBadgeModel(int badgeId, boolean canBeClicked) {
        switch (badgeId) {
            // Ids 1 and 2 are the ones isModer counts.
            case 1:
                return new Badge(badgeId,
                        R.string.moderator,
                        R.string.moderator_descr,
                        R.color.red_badge,
                        canBeClicked);
            case 2:
                return new Badge(badgeId,
                        R.string.developer,
                        R.string.developer_descr,
                        R.color.developer_badge,
                        canBeClicked);
            case 3:
                return new Badge(badgeId,
                        R.string.lucky,
                        R.string.lucky_descr,
                        R.color.lucky_badge,
                        canBeClicked);
            case 4:
                return new Badge(badgeId,
                        R.string.local_lad,
                        R.string.local_lad_descr,
                        R.color.gray_badge,
                        canBeClicked);
            case 5:
                return new Badge(badgeId,
                        R.string.headhunter,
                        R.string.headhunter_descr,
                        R.color.headhunter_badge,
                        canBeClicked);
            case 6:
                return new Badge(badgeId,
                        R.string.top100,
                        R.string.top100_descr,
                        R.color.top100_badge,
                        canBeClicked);
            case 7:
                return new Badge(badgeId,
                        R.string.rich_man,
                        R.string.rich_man_descr,
                        R.color.rich_badge,
                        canBeClicked);
            // Ids 8, 9 and 10 share orange_badge, so they differ only in their text resources.
            case 8:
                return new Badge(badgeId,
                        R.string.freelancer,
                        R.string.freelancer_descr,
                        R.color.orange_badge,
                        canBeClicked);
            case 9:
                return new Badge(badgeId,
                        R.string.businessman,
                        R.string.businessman_descr,
                        R.color.orange_badge,
                        canBeClicked);
            case 10:
                return new Badge(badgeId,
                        R.string.tycoon,
                        R.string.tycoon_descr,
                        R.color.orange_badge,
                        canBeClicked);
            case 11:
                return new Badge(badgeId,
                        R.string.partymaker,
                        R.string.partymaker_descr,
                        R.color.partymaker_badge,
                        canBeClicked);
            case 12:
                return new Badge(badgeId,
                        R.string.promoter,
                        R.string.promoter_descr,
                        R.color.dark_blue_badge,
                        canBeClicked);
            case 13:
                return new Badge(badgeId,
                        R.string.egghead,
                        R.string.egghead_descr,
                        R.color.dark_blue_more_badge,
                        canBeClicked);
            // Ids 14, 15 and 16 all use light_purple_badge.
            case 14:
                return new Badge(badgeId,
                        R.string.wiseacre,
                        R.string.wiseacre_descr,
                        R.color.light_purple_badge,
                        canBeClicked);
            case 15:
                return new Badge(badgeId,
                        R.string.megamind,
                        R.string.megamind_descr,
                        R.color.light_purple_badge,
                        canBeClicked);
            case 16:
                return new Badge(badgeId,
                        R.string.genius,
                        R.string.genius_descr,
                        R.color.light_purple_badge,
                        canBeClicked);
            case 17:
                return new Badge(badgeId,
                        R.string.birthday,
                        R.string.birthday_descr,
                        R.color.rose_badge,
                        canBeClicked);
            case 18:
                return new Badge(badgeId,
                        R.string.generous_soul,
                        R.string.generous_soul_descr,
                        R.color.yellow_badge,
                        canBeClicked);
            case 19:
                return new Badge(badgeId,
                        R.string.blue_eyed_boy,
                        R.string.blue_eyed_boy_descr,
                        R.color.blue_eyed_boy_badge,
                        canBeClicked);
            case 20:
                return new Badge(badgeId,
                        R.string.partner,
                        R.string.partner_descr,
                        R.color.partner_badge,
                        canBeClicked);
            case 21:
                return new Badge(badgeId,
                        R.string.cinemaddict,
                        R.string.cinemaddict_descr,
                        R.color.cinemaddict_badge,
                        canBeClicked);
            case 22:
                return new Badge(badgeId,
                        R.string.treasure_hunter,
                        R.string.treasure_hunter_descr,
                        R.color.treasure_hunter_badge,
                        canBeClicked);
            // robber_badge is shared by ids 23, 24 and 29.
            case 23:
                return new Badge(badgeId,
                        R.string.robber,
                        R.string.robber_descr,
                        R.color.robber_badge,
                        canBeClicked);
            case 24:
                return new Badge(badgeId,
                        R.string.recidivist,
                        R.string.recidivist_descr,
                        R.color.robber_badge,
                        canBeClicked);
            case 25:
                return new Badge(badgeId,
                        R.string.celebrity,
                        R.string.celebrity_descr,
                        R.color.celebrity_badge,
                        canBeClicked);
            case 26:
                return new Badge(badgeId,
                        R.string.friendly,
                        R.string.friendly_descr,
                        R.color.friendly_badge,
                        canBeClicked);
            case 27:
                return new Badge(badgeId,
                        R.string.chatterbox,
                        R.string.chatterbox_descr,
                        R.color.chatterbox_badge,
                        canBeClicked);
            case 28:
                return new Badge(badgeId,
                        R.string.millionaire,
                        R.string.millionaire_descr,
                        R.color.millionaire_badge,
                        canBeClicked);
            case 29:
                return new Badge(badgeId,
                        R.string.outcast,
                        R.string.outcast_descr,
                        R.color.robber_badge,
                        canBeClicked);
            // Id 30 reuses red_badge, the color of id 1.
            case 30:
                return new Badge(badgeId,
                        R.string.santa_badge_text,
                        R.string.santa_badge_descr,
                        R.color.red_badge,
                        canBeClicked);
            // Unknown ids, including 0 and negatives, give null rather than a placeholder badge.
            default:
                return null;
        }
    }

    /**
     * Null and empty lists return false without entering the loop.
     */
    public static boolean isModer(List<Integer> badgesList) {
        if (badgesList == null || badgesList.size() == 0) {
            return false;
        }

        // moderator (1) or developer (2) badge
        for (int id : badgesList) {
            // Each element is unboxed to int, so the list must not hold nulls. The first match
            // returns at once: [5, 2, 7] stops at 2.
            if (id == 1
                    || id == 2) {
                return true;
            }
        }

        // Reached only when no element is 1 or 2, as with [3, 5].
        return false;
    }
}
