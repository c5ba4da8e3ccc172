/*
 * Turns a live Realm collection of chat messages into RecyclerView rows, picking a layout from
 * each message's numeric type and, for text, image and GIF, from whether the current user sent it.
 * getItemViewType returns a layout resource id, and onCreateViewHolder maps that id back to a
 * holder class. onBindViewHolder hands off to the holder's bindItem. Most holders run
 * BaseViewHolder.bindItem first for the shared parts (sender name, badges, avatar, date separator,
 * time, paging trigger) and then fill their own content. Holders look at the neighbouring items at
 * position-1 and position+1 to group runs of messages. Taps go to an OnLastItemAndOnClickListener,
 * and profile, gift, chest, roulette and quiz screens open through a FragmentReplacer.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.tallavo.earn_app.reward.recharge.video.helpers.ChatTools;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chest_box.ChestBoxFragmentKT;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift.BuyGiftFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuizMainFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.ruletka.RuletkaFragment;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each row's appearance depends on the adapter-wide fields myUser and chatType, so every holder
 * reads them at bind time rather than storing its own copies.
 */
public class ChatRVAdapter extends RealmRecyclerViewAdapter<ChatMessage, ChatRVAdapter.BaseViewHolder> {

    private static final String TAG = ChatRVAdapter.class.getSimpleName();
    /**
     * One Glide request manager is obtained when the adapter is built and is used for every
     * avatar, badge and picture load.
     */
    private final RequestManager glideInstance;
    public String timestampFormatted;
    private String timestampDateSeparatorFormatted;
    /**
     * This is the signed-in user that isMessageFromUser compares message authors against. Only the
     * longer constructor sets it, and getItemViewType already passes it to isMessageFromUser,
     * which reads its user id.
     */
    private ChatUser myUser;
    private OnLastItemAndOnClickListener lastItemListener;
    /**
     * chatType 1 turns on sender badges and the shorter message length limit. chatType 2 renders
     * text as HTML with tappable links. Any other value, including the 0 left by the short
     * constructor, gets plain text and the support length limit.
     */
    private int chatType;
    private FragmentReplacer fragmentReplacer;

    /**
     * isSelfChat is passed as both the autoUpdate and the updateOnModification flag of
     * RealmRecyclerViewAdapter. The list therefore follows Realm change notifications only when it
     * is true. This constructor leaves myUser, the listener and the replacer null and chatType at
     * 0.
     */
    public ChatRVAdapter(Context context, OrderedRealmCollection<ChatMessage> data, boolean isSelfChat) {
        super(data, isSelfChat, isSelfChat);

        this.glideInstance = GlideInstance.get(context);
    }

    /**
     * The full constructor sets every collaborator the holders use. The same isSelfChat rule for
     * Realm auto-updates applies here.
     */
    public ChatRVAdapter(Context context, OrderedRealmCollection<ChatMessage> data, boolean isSelfChat, ChatUser chatUser, OnLastItemAndOnClickListener lastItemAndOnClickListener, int chatType, FragmentReplacer fragmentReplacer) {
        super(data, isSelfChat, isSelfChat);
        this.myUser = chatUser;
        this.lastItemListener = lastItemAndOnClickListener;
        this.glideInstance = GlideInstance.get(context);
        this.chatType = chatType;
        this.fragmentReplacer = fragmentReplacer;
    }

    /**
     * Replaces the listener used for clicks, long clicks and the load-older trigger. Holders read
     * the field when an event fires, so rows already on screen pick up the new listener.
     */
    public void setLastItemListener(OnLastItemAndOnClickListener onLastItem) {
        this.lastItemListener = onLastItem;
    }

    /**
     * Holders read this field when a button or link is tapped, so it must be non-null before any
     * profile, gift, chest, roulette or quiz tap can work.
     */
    public void setFragmentReplacer(FragmentReplacer fragmentReplacer) {
        this.fragmentReplacer = fragmentReplacer;
    }

    /**
     * Returns a layout resource id as the view type, so onCreateViewHolder can inflate it
     * directly. For example, a type 2 message whose author id equals myUser's id gets
     * item_message_image_right. Types 3, 4, 5, 1002 and 1003 use one layout no matter who sent
     * them.
     */
    @Override
    public int getItemViewType(int position) {
        ChatMessage chatMessage = getItem(position);
        switch (chatMessage.getType()) {
            case 1:
                if (isMessageFromUser(chatMessage, myUser)) {
                    return R.layout.item_message_text_right;
                } else {
                    return R.layout.item_message_text_left;
                }
            case 2:
                if (isMessageFromUser(chatMessage, myUser)) {
                    return R.layout.item_message_image_right;
                } else {
                    return R.layout.item_message_image_left;
                }
            case 3:
                return R.layout.item_message_gift_left;
            case 4:
                return R.layout.item_message_chest_box;
            case 5:
                return R.layout.item_message_rulette_winn;
            case 6:
                if (isMessageFromUser(chatMessage, myUser)) {
                    return R.layout.item_message_gif_right;
                } else {
                    return R.layout.item_message_gif_left;
                }
            case 1002:
                return R.layout.item_ban_message;
            case 1003:
                return R.layout.item_message_quiz_start;

        }
        // Any unlisted type falls back to the left text layout. That includes 1000 and 1001, which
        // TextViewHolder then renders as join or leave notices.
        return R.layout.item_message_text_left;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is itself the layout id, so it is inflated as is. attachToRoot is false
        // because RecyclerView adds the row view itself.
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        switch (i) {
            case R.layout.item_message_text_left:
            case R.layout.item_message_text_right:
                return new TextViewHolder(itemView);

            case R.layout.item_ban_message:
                return new BanViewHolder(itemView);

            case R.layout.item_message_info:
                return new MessageInfoHolder(itemView);

            case R.layout.item_message_image_left:
            case R.layout.item_message_image_right:
                return new ImageViewHolder(itemView);

            case R.layout.item_message_gif_left:
            case R.layout.item_message_gif_right:
                return new GifViewHolder(itemView);

            case R.layout.item_message_gift_left:
                return new GiftViewHolder(itemView);

            case R.layout.item_message_chest_box:
                return new ChestViewHolder(itemView);

            case R.layout.item_message_file_left:
            case R.layout.item_message_file_right:
                return new FileViewHolder(itemView);

            case R.layout.item_message_rulette_winn:
                return new RouletteViewHolder(itemView);

            case R.layout.item_message_quiz_start:
                return new QuizViewHolder(itemView);

            // Ids without a case still get a TextViewHolder, so a new layout added to
            // getItemViewType but not here is bound as text.
            default:
                return new TextViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // All binding lives in the holders. Each one reads its message from the adapter by
        // position inside bindItem.
        viewHolder.bindItem(position);
    }

    /**
     * Only reorders arguments for timeSeparatorStyle. nowTime is the reference "now", so callers
     * can pass a corrected clock instead of the device time.
     */
    public String getTimeDateSeparator(Context context, long nowTime, long createdAt) {
        return timeSeparatorStyle(createdAt, nowTime, context);
    }

    /**
     * Both instants are read in the default time zone. Same year and day of year gives "today".
     * Same year with the message one day earlier gives "yesterday". Anything else gives a full
     * date in the default locale, for example "5 March 2023". Any exception yields an empty label.
     */
    private String timeSeparatorStyle(long createdAt, long nowTime, Context context) {
        try {
            Calendar messageDate = Calendar.getInstance();
            Calendar nowDate = Calendar.getInstance();
            messageDate.setTimeInMillis(createdAt);
            nowDate.setTimeInMillis(nowTime);

            boolean sameDay = messageDate.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR) && messageDate.get(Calendar.DAY_OF_YEAR) == nowDate.get(Calendar.DAY_OF_YEAR);
            if (sameDay) {
                return context.getString(R.string.today);
            }

            // The yesterday test only works within one calendar year. A message on 31 December
            // viewed on 1 January has different years, so it gets the full date form.
            sameDay = messageDate.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR) && messageDate.get(Calendar.DAY_OF_YEAR) + 1 == nowDate.get(Calendar.DAY_OF_YEAR);
            if (sameDay) {
                return context.getString(R.string.yesterday);
            }

            // The Timestamp only wraps the same millisecond value. The Date handed to the
            // formatter holds createdAt unchanged.
            Timestamp ts = new Timestamp(createdAt);
            Date date = new Date(ts.getTime());
            return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Public wrapper that turns a creation time into the row's clock label.
     */
    public String getTimeCreated(long createdAt) {
        return justTime(createdAt);
    }

    /**
     * Formats in 24-hour "HH:mm", so 14:05:59 becomes "14:05" with no date part. A formatting
     * failure returns an empty string instead of throwing.
     */
    private String justTime(long createdAt) {
        try {
            Timestamp ts = new Timestamp(createdAt);
            Date date = new Date(ts.getTime());
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds a NewProfileFragment from profileData and hands it to fragmentReplacer. The boolean
     * argument does not change which fragment opens.
     */
    private void openUserProfile(ProfileData profileData, boolean iAmUser) {
        fragmentReplacer.onReplace(NewProfileFragment.newInstance(profileData));
    }

    /**
     * Every Glide load goes through GlideInstance.getGlideUrl, so all image requests are built the
     * same way.
     */
    private GlideUrl getUrl(String url) {
        return GlideInstance.getGlideUrl(url);
    }

    /**
     * Layouts without a border view pass null and are skipped. The border shows only for users
     * with VipData. The old drawable is cleared before the load so a recycled row doesn't briefly
     * show another user's frame.
     */
    private void loadAvatarBorder(ImageView avatarBorder, VipData vipData) {
        if (avatarBorder != null) {
            avatarBorder.setVisibility(vipData != null ? View.VISIBLE : View.GONE);
            if (vipData != null) {
                avatarBorder.setImageDrawable(null);
                avatarBorder.destroyDrawingCache();
                loadImageInto(vipData.getAvatarBorder(), avatarBorder);
            }
        }
    }

    /**
     * A null or empty url sets the placeholder and returns without starting a Glide request.
     * Otherwise the image loads with no placeholder or error drawable.
     */
    private void loadImageInto(String url, ImageView imageView) {
        if (url == null || url.length() == 0) {
            imageView.setImageResource(R.drawable.ic_image_placeholder);
            return;
        }
        glideInstance.load(getUrl(url)).into(imageView);
    }

    /**
     * Same empty-url rule as loadImageInto, but the placeholder also shows while loading and if
     * the load fails.
     */
    private void loadImageIntoWithPlaceholder(String url, ImageView imageView) {
        if (url == null || url.length() == 0) {
            imageView.setImageResource(R.drawable.ic_image_placeholder);
            return;
        }
        glideInstance.load(getUrl(url))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder))
                .into(imageView);
    }

    /**
     * Chat pictures and gift images load through this method, so a spinner shows until the image
     * arrives. A failure shows the static placeholder.
     */
    private void loadImageIntoWithProgress(String url, ImageView imageView) {
        if (url == null || url.length() == 0) {
            imageView.setImageResource(R.drawable.ic_image_placeholder);
            return;
        }


        // A new progress drawable is made and started for each call, because it is handed to Glide
        // as the placeholder for this one request.
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(imageView.getContext());
        progressDrawable.setStrokeWidth(8f);
        progressDrawable.setCenterRadius(60f);
        progressDrawable.setColorSchemeColors(Utils.getColor(R.color.colorAccent));
        progressDrawable.start();

        glideInstance.load(getUrl(url))
                .apply(new RequestOptions()
                        .placeholder(progressDrawable)
                        .error(R.drawable.ic_image_placeholder))
                .into(imageView);
    }

    /**
     * Uses the nested user's id when present and falls back to the message's own userId. Whichever
     * is picked must be non-null, because equals is called on it. For example, a message with no
     * nested user and userId "a" matches a user whose id is "a". Types 1000 and 1001 always count
     * as not from the user.
     */
    public boolean isMessageFromUser(ChatMessage message, ChatUser myUser) {
        boolean userCheck = (message.getUser() != null && message.getUser().getUserId() != null ? message.getUser().getUserId() : message.getUserId()).equals(myUser.getUserId());
        if (message.getType() == 1000 || message.getType() == 1001) {
            userCheck = false;
        }
        return userCheck;
    }


    public void setBgForItem() {
    }

    /**
     * yearOfCreated of -1 marks a message whose calendar day isn't cached yet. The first
     * comparison works out year and day of year for both messages in the default time zone and
     * writes them onto the objects. Later calls just compare the cached pair.
     */
    private boolean isMessageInSameDate(ChatMessage message, ChatMessage previousMessage) {
        boolean sameDay;
        if (message.yearOfCreated == -1 || previousMessage.yearOfCreated == -1) {
            Calendar messageDate = Calendar.getInstance();
            Calendar previousMessageDate = Calendar.getInstance();
            messageDate.setTimeInMillis(message.getCreatedAt());
            previousMessageDate.setTimeInMillis(previousMessage.getCreatedAt());

            sameDay = messageDate.get(Calendar.YEAR) == previousMessageDate.get(Calendar.YEAR)
                    && messageDate.get(Calendar.DAY_OF_YEAR) == previousMessageDate.get(Calendar.DAY_OF_YEAR);

            message.dayOfYearCreated = messageDate.get(Calendar.DAY_OF_YEAR);
            message.yearOfCreated = messageDate.get(Calendar.YEAR);
            previousMessage.dayOfYearCreated = previousMessageDate.get(Calendar.DAY_OF_YEAR);
            previousMessage.yearOfCreated = previousMessageDate.get(Calendar.YEAR);
        } else {
            sameDay = message.yearOfCreated == previousMessage.yearOfCreated && message.dayOfYearCreated == previousMessage.dayOfYearCreated;
        }
        return sameDay;
    }

    /**
     * Makes only the direct children visible. Grandchildren keep their own visibility.
     */
    private void showAllChildrenFromLayout(ViewGroup answer) {
        for (int i = 0; i < answer.getChildCount(); i++) {
            View view = answer.getChildAt(i);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks from the rows. onLastItem asks for older messages when the top row is bound.
     * onClickItem and onLongClick receive the tapped message and an anchor view.
     */
    public interface OnLastItemAndOnClickListener {

        void onLastItem();

        void onClickItem(ChatMessage chatMessage, View view);

        void onLongClick(ChatMessage chatMessage, View view);
    }

    /**
     * Implemented by every holder. onBindViewHolder calls bindItem with the adapter position.
     */
    public interface Binder {
        //Bind Data To the Views
        void bindItem(int position);
    }

    /**
     * Looks up every shared view once. Ids that a layout lacks come back null, which is why name,
     * badgeView, vipBadgeImage, time, progressBar and avatarBorder are null-checked. avatar,
     * messageContainer, rlDateSeparator and parentView are used without checks in bindItem, so
     * every layout bound through it must contain them.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements Binder {
        protected ImageView avatar;
        protected AppCompatImageView avatarBorder;
        protected AppCompatImageView vipBadgeImage;
        protected TextView name;
        protected View parentView;
        protected TextView time;
        protected TextView badgeTitle;
        protected TextView dateSeparatorTV;
        protected TextView btDateSeparatorTV;
        protected RelativeLayout rlDateSeparator;
        protected View messageContainer;
        protected LinearLayoutCompat badgeView;
        protected ProgressBar progressBar;
        protected RelativeLayout contentRl;
        protected View answerView;
        protected TextView answerNameTV;
        protected TextView answerMessageTV;
        protected List<View> peakViews = new ArrayList<>();
        /**
         * The message for the current binding. Listeners read this field when tapped, so they
         * always act on the message the holder holds at that moment.
         */
        protected ChatMessage message;

        public BaseViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            avatarBorder = view.findViewById(R.id.avatarBorder);
            vipBadgeImage = view.findViewById(R.id.vipBadgeImage);
            name = view.findViewById(R.id.name);
            parentView = view.findViewById(R.id.parentView);
            time = view.findViewById(R.id.time);
            badgeTitle = view.findViewById(R.id.badge_title);
            dateSeparatorTV = view.findViewById(R.id.dateSeparatorTV);
            btDateSeparatorTV = view.findViewById(R.id.btDateSeparatorTV);
            rlDateSeparator = view.findViewById(R.id.rlDateSeparator);
            messageContainer = view.findViewById(R.id.message_container);
            badgeView = view.findViewById(R.id.badge_card);
            progressBar = view.findViewById(R.id.progressBar);
            contentRl = view.findViewById(R.id.contentRL);
            answerView = view.findViewById(R.id.answer_view);
            answerNameTV = view.findViewById(R.id.answered_user_name);
            answerMessageTV = view.findViewById(R.id.answered_message_text);
        }

        @Override
        public void bindItem(int position) {
            if (avatar != null) {
                // The listener reads the message field at tap time, so registering it before the
                // assignment below is fine. The isValid check skips messages that were deleted
                // from Realm after binding.
                avatar.setOnClickListener(v -> {
                    if (!message.isValid()) {
                        return;
                    }
                    openUserProfile(new ProfileData(message.getUser().getUserId(), message.getUser().getName(), message.getUser().getPicture(), message.getUser().getVipData()),
                            isMessageFromUser(message, myUser));
                });
            }

            message = getItem(position);

            // Holders are recycled, so the background is set in both branches. Otherwise a plain
            // message could keep the rounded frame of a replied one.
            if (message.isReplied()) {
                messageContainer.setBackgroundResource(R.drawable.transparent_view_with_rounded_corners);
            } else {
                messageContainer.setBackground(null);
            }

            // Math.max keeps the lookup at index 0 for the first row, where the message is
            // compared with itself. The position == 0 check makes sure the first row still shows
            // the name. For example, if rows 4 and 5 are by the same user, row 5 hides the name.
            if ((!isMessageFromUser(getItem(Math.max(0, position - 1)), message.getUser()) || position == 0) && name != null) {
                name.setVisibility(View.VISIBLE);
                name.setText(message.getUser().getName());
                if (badgeView != null) {
                    // birthday users get the birthday badge instead of their own
                    Badge badge = BadgeView.constructBadgeModel(message.getUser().isBirthday() ? 17 : message.getUser().getBadge());
                    // Badges show only in chatType 1 and only when constructBadgeModel returns a
                    // model for the chosen id.
                    if (badge != null && chatType == 1) {
                        badgeView.setVisibility(View.VISIBLE);
                        if (message.getUser().isBirthday()) {
                            // For birthday users the badge title is wrapped on both sides by the
                            // same escaped symbol sequence, so a formatted string replaces the
                            // plain resource text.
                            String title = " \uD83C\uDF81 " + badgeView.getContext().getString(badge.getTitleRes()) + " \uD83C\uDF81 ";
                            badgeTitle.setText(title);
                        } else {
                            badgeTitle.setText(badge.getTitleRes());
                        }
                        // mutate gives this row its own copy of badge_bg's state, so tinting it
                        // with one badge colour doesn't recolour the same drawable in other rows.
                        Drawable unwrappedDrawable = Utils.getApplicationContext().getResources().getDrawable(R.drawable.badge_bg).mutate();
                        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                        DrawableCompat.setTint(wrappedDrawable, Utils.getApplicationContext().getResources().getColor(badge.getColorRes()));
                        badgeView.setBackground(wrappedDrawable);
                        // badge is effectively final here, so each row's toast shows the
                        // description of the badge bound at that time.
                        badgeView.setOnClickListener(view -> Utils.showToastShort(badge.getDescriptionRes()));
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                }
                if (vipBadgeImage != null) {
                    // The VIP badge is cleared and reloaded on each bind, because recycled rows
                    // may have shown another user's badge.
                    vipBadgeImage.setVisibility(message.getUser().getVipData() != null ? View.VISIBLE : View.GONE);
                    if (message.getUser().getVipData() != null) {
                        vipBadgeImage.setImageDrawable(null);
                        vipBadgeImage.destroyDrawingCache();
                        loadImageInto(message.getUser().getVipData().getVipBadge(), vipBadgeImage);
                        // The toast text depends on whether the row's message is the user's own.
                        vipBadgeImage.setOnClickListener(v -> {
                            if (isMessageFromUser(message, myUser)) {
                                Utils.showToast(R.string.you_are_vip);
                            } else {
                                Utils.showToast(R.string.user_is_vip);
                            }
                        });
                    }
                }
            } else {
                // Continuation rows from the same sender hide the whole header: name, badge and
                // VIP mark.
                if (name != null) {
                    name.setVisibility(View.GONE);
                }
                if (badgeView != null) {
                    badgeView.setVisibility(View.GONE);
                }
                if (vipBadgeImage != null) {
                    vipBadgeImage.setVisibility(View.GONE);
                }
            }

            // Clearing first stops a recycled avatar from showing the previous sender's picture
            // while the new one loads. The request is sized to the avatar view's current width and
            // height.
            avatar.setImageDrawable(null);
            avatar.destroyDrawingCache();
            glideInstance.load(getUrl(message.getUser().getPicture()))
                    .apply(new RequestOptions()
                            .override(avatar.getWidth(), avatar.getHeight())
                            .placeholder(R.drawable.ic_avatar_placeholder)
                            .error(R.drawable.ic_avatar_placeholder))
                    .into(avatar);

            loadAvatarBorder(avatarBorder, message.getUser().getVipData());

            // A date header shows on the first row and wherever the calendar day changes from the
            // row above. The label is relative to Utils.getRightTime rather than the device clock.
            if (position == 0 || !isMessageInSameDate(message, getItem(Math.max(0, position - 1)))) {
                rlDateSeparator.setVisibility(View.VISIBLE);
                dateSeparatorTV.setText(getTimeDateSeparator(dateSeparatorTV.getContext(), Utils.getRightTime(), message.getCreatedAt()));
            } else {
                rlDateSeparator.setVisibility(View.GONE);
            }

            // The time is hidden only when the next message is by the same user, on the same day
            // and with the same Calendar.MINUTE value. For example, 10:15:02 followed by 10:15:40
            // from one user shows the time only on the second.
            if (time != null) {
                try {
                    // For the last row the position+1 lookup is past the end. A null result and
                    // the ArrayIndexOutOfBoundsException caught below both leave the time visible.
                    ChatMessage next = getItem(position + 1);
                    if (next == null || next.getUser() == null || message.getUser() == null) {
                        time.setVisibility(View.VISIBLE);
                    } else if (next.getUser().getUserId().equals(message.getUser().getUserId())) {
                        Calendar nextDate = Calendar.getInstance();
                        Calendar messageDate = Calendar.getInstance();
                        nextDate.setTimeInMillis(next.getCreatedAt());
                        messageDate.setTimeInMillis(message.getCreatedAt());
                        // isMessageInSameDate also writes the cached day values onto the next
                        // message.
                        if (isMessageInSameDate(message, next) && nextDate.get(Calendar.MINUTE) == messageDate.get(Calendar.MINUTE)) {
                            time.setVisibility(View.GONE);
                        } else {
                            time.setVisibility(View.VISIBLE);
                        }
                    } else {
                        time.setVisibility(View.VISIBLE);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    time.setVisibility(View.VISIBLE);
                }
                // Own messages with status 1 show the sending label instead of a clock time.
                // Everyone else's messages always show the time.
                if (isMessageFromUser(message, myUser)) {
                    if (message.getStatus() == 1) {
                        time.setText(time.getResources().getString(R.string.sending___));
                    } else {
                        time.setText(getTimeCreated(message.getCreatedAt()));
                    }
                } else {
                    time.setText(getTimeCreated(message.getCreatedAt()));
                }
            }

            // Reaching the top row of a list with at least 50 items, whose message has the
            // progress flag, asks the listener for older messages. This runs on every bind of that
            // row while the conditions hold.
            if (position == 0 && lastItemListener != null && getItemCount() >= 50 && message.isProgress()) {
                lastItemListener.onLastItem();
            }

            if (progressBar != null) {
                // The top spinner uses the same conditions as the load-older trigger, so it shows
                // exactly while a load can be requested.
                progressBar.setVisibility(position == 0 && getItemCount() >= 50 && lastItemListener != null && message.isProgress() ? View.VISIBLE : View.GONE);
            }

            // Only text (1), image (2) and GIF (6) rows forward taps on the whole row. contentRl
            // is passed as the anchor, so nothing is sent when the layout has no content
            // container.
            if (message.getType() == 1 || message.getType() == 2 || message.getType() == 6) {
                parentView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (lastItemListener != null && message.isValid() && contentRl != null) {
                            lastItemListener.onLongClick(message, contentRl);
                        }
                        // Returning true consumes the long press, so no ordinary click follows it.
                        return true;
                    }
                });

                parentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lastItemListener != null && message.isValid() && contentRl != null) {
                            lastItemListener.onClickItem(message, contentRl);
                        }
                    }
                });
            }
        }
    }

    /**
     * Adds the message body and an optional reply preview on top of the shared binding. This
     * holder also renders join and leave notices.
     */
    public class TextViewHolder extends BaseViewHolder {

        //View layout
        TextView messageTV;

        boolean isLongActivated;

        public TextViewHolder(View view) {
            super(view);
            messageTV = view.findViewById(R.id.message);
            isLongActivated = false;
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            // The length filter is set before setText because TextView applies its filters to text
            // set in code. Text longer than the resource limit is cut off. chatType 1 uses
            // max_message_length and all others use max_support_message_length.
            messageTV.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Utils.getInteger(chatType == 1 ? R.integer.max_message_length : R.integer.max_support_message_length))});
            // Deleted messages show a fixed label whatever their type or text.
            if (message.isDeleted()) {
                messageTV.setText(R.string.message_deleted);
            } else if (message.getType() == 1000) {
                // Join (1000) and leave (1001) notices are built from the sender's name plus a
                // localized phrase.
                messageTV.setText(message.getUser().getName() + " " + messageTV.getContext().getString(R.string.joined_to_conversation));
            } else if (message.getType() == 1001) {
                messageTV.setText(message.getUser().getName() + " " + messageTV.getContext().getString(R.string.left_from_conversation));
            } else {
                // In chatType 2 the text is HTML. LinkMovementMethod makes links in it respond to
                // taps.
                if (chatType == 2) {
                    messageTV.setText(Utils.fromHtml(message.getText()));
                    messageTV.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    messageTV.setText(message.getText());
                }
            }

            // The reply preview shows the quoted author's name. A quoted text message (type 1)
            // shows its text. Other types show their text if there is any, and otherwise the
            // picture label for type 2 or the GIF label for type 6.
            if (message.getReplyTo() != null) {
                answerView.setVisibility(View.VISIBLE);

                answerNameTV.setText(message.getReplyTo().getUser().getName());
                // The quoted text always uses the chat-message limit, whatever chatType is.
                answerMessageTV.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Utils.getInteger(R.integer.max_message_length))});
                if (message.getReplyTo().getType() == 1) {
                    answerMessageTV.setText(message.getReplyTo().getText());
                } else if (message.getReplyTo().getText() != null && message.getReplyTo().getText().length() > 0) {
                    answerMessageTV.setText(message.getReplyTo().getText());
                } else if (message.getReplyTo().getType() == 2) {
                    answerMessageTV.setText(R.string.picture);
                } else if (message.getReplyTo().getType() == 6) {
                    answerMessageTV.setText(R.string.gif);
                }
            } else {
                answerView.setVisibility(View.GONE);
            }

            // Returns false, so the long press is not consumed and the view may still send its
            // click when the finger lifts.
            messageTV.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (lastItemListener != null && message.isValid()) {
                        lastItemListener.onLongClick(message, v);
                    }
                    isLongActivated = true;
                    return false;
                }
            });
            // Text taps are forwarded with the text view itself as the anchor, not contentRl.
            messageTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lastItemListener != null && message.isValid()) {
                        lastItemListener.onClickItem(message, v);
                    }
                }
            });
            // Picks the preview background. The user's own message gets my_answer_bg. Someone else
            // replying to the user gets for_me_answer_bg. Any other reply gets answer_bg. The
            // quoted message's userId must be non-null for this comparison.
            if (answerView != null && message.getReplyTo() != null) {
                int layout = isMessageFromUser(message, myUser) ? R.drawable.my_answer_bg
                        : message.getReplyTo().getUserId().equals(myUser.getUserId()) ? R.drawable.for_me_answer_bg : R.drawable.answer_bg;
                answerView.setBackgroundResource(layout);

                // The preview is collapsed to one line unless the quoted message is marked
                // expanded. This runs on every bind, so a stored change shows up the next time the
                // row is bound.
                answerMessageTV.setSingleLine(!message.getReplyTo().isExpanded());
                answerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the preview toggles it. If the last line is ellipsized, the
                        // quoted message is marked expanded. If it already spans more than one
                        // line, it is marked collapsed. A short single line is treated as a normal
                        // tap on the message. The state is saved through RealmHelper with an empty
                        // callback.
                        Layout refLayout = answerMessageTV.getLayout();
                        if (refLayout != null && refLayout.getLineCount() > 0 && refLayout.getEllipsisCount(refLayout.getLineCount() - 1) > 0) {
                            RealmHelper.setMessageExpanded(v.getContext(), message.getReplyTo().getId(), true, () -> {
                            });
                        } else if (answerMessageTV.getLineCount() > 1) {
                            RealmHelper.setMessageExpanded(v.getContext(), message.getReplyTo().getId(), false, () -> {
                            });
                        } else {
                            if (lastItemListener != null && message.isValid()) {
                                lastItemListener.onClickItem(message, v);
                            }
                        }
                    }
                });
                // A long press on the preview goes to the same handler as the row and uses
                // contentRl as the anchor.
                answerView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (lastItemListener != null && message.isValid()) {
                            lastItemListener.onLongClick(message, contentRl);
                        }
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Binds join, leave and ban notices without calling the base bind, so only the notice text,
     * the date header and a relative time are filled in.
     */
    public class MessageInfoHolder extends BaseViewHolder {

        //View layout
        TextView infoMessageTV;
        TextView infoMessageDate;

        public MessageInfoHolder(View view) {
            super(view);
            infoMessageTV = view.findViewById(R.id.info);
            infoMessageDate = view.findViewById(R.id.date);
        }

        @Override
        public void bindItem(int position) {
            message = getItem(position);

            if (message.getType() == 1000) {
                infoMessageTV.setText(message.getUser().getName() + " " + infoMessageTV.getContext().getString(R.string.joined_to_conversation));
            } else if (message.getType() == 1001) {
                infoMessageTV.setText(message.getUser().getName() + " " + infoMessageTV.getContext().getString(R.string.left_from_conversation));
            } else if (message.getType() == 1002) {
                // The ban text passes the admin and banned-user objects to the format string, not
                // their names.
                infoMessageTV.setText(Utils.format(R.string.admin_banned_user, message.getAdmin(), message.getBannedUser()));
            }

            if (position == 0 || !isMessageInSameDate(message, getItem(Math.max(0, position - 1)))) {
                rlDateSeparator.setVisibility(View.VISIBLE);
                dateSeparatorTV.setText(getTimeDateSeparator(dateSeparatorTV.getContext(), Utils.getRightTime(), message.getCreatedAt()));
            } else {
                rlDateSeparator.setVisibility(View.GONE);
            }

            // Anything created less than 10000 ms before Utils.getRightTime shows "just now".
            // Older notices get a relative span with one-second resolution. For example, 4 s old
            // shows "just now", and 90 s old shows a minutes-ago phrase.
            if (Utils.getRightTime() - message.getCreatedAt() < 10000) {
                infoMessageDate.setText(R.string.just_now);
            } else {
                infoMessageDate.setText(DateUtils.getRelativeTimeSpanString(message.getCreatedAt(), Utils.getRightTime(), 1000L));
            }
        }
    }

    /**
     * Renders a ban notice around the admin who issued it. It skips the base bind, so the avatar,
     * border and links here all come from the admin and the banned user, not the message sender.
     */
    public class BanViewHolder extends BaseViewHolder {
        ImageView imageIV;
        TextView messageTV;

        public BanViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.image);
            avatar = view.findViewById(R.id.avatar);
            messageTV = view.findViewById(R.id.message);
        }

        @Override
        public void bindItem(int position) {
            message = getItem(position);

            // The avatar is forced visible and cleared before the admin's picture loads, because
            // recycled rows may have hidden it or hold another image.
            avatar.setVisibility(View.VISIBLE);
            avatar.setImageDrawable(null);
            avatar.destroyDrawingCache();
            glideInstance.load(getUrl(message.getAdmin().getPicture()))
                    .apply(new RequestOptions()
                            .override(avatar.getWidth(), avatar.getHeight())
                            .placeholder(R.drawable.ic_avatar_placeholder)
                            .error(R.drawable.ic_avatar_placeholder))
                    .into(avatar);
            if (avatar != null) {
                // Tapping the avatar opens the admin's profile, not the message sender's.
                avatar.setOnClickListener(v -> {
                    if (!message.isValid()) {
                        return;
                    }
                    openUserProfile(new ProfileData(message.getAdmin().getUserId(), message.getAdmin().getName(), message.getAdmin().getPicture(), message.getAdmin().getVipData()),
                            isMessageFromUser(message, myUser));
                });
            }
            loadAvatarBorder(avatarBorder, message.getAdmin().getVipData());

            // The header is hidden when the row above is a type 3 message and shown otherwise.
            if (position != 0 && getItem(position - 1) != null && getItem(position - 1).getType() == 3) {
                rlDateSeparator.setVisibility(View.GONE);
            } else {
                rlDateSeparator.setVisibility(View.VISIBLE);
            }

            messageContainer.setBackgroundResource(R.drawable.gift_message_bg);
            // The top and bottom header texts are set to a fixed repeated-symbol string instead of
            // a date.
            dateSeparatorTV.setText("\uD83D\uDEA8\uD83D\uDEA8\uD83D\uDEA8\uD83D\uDEA8\uD83D\uDEA8");
            btDateSeparatorTV.setText("\uD83D\uDEA8\uD83D\uDEA8\uD83D\uDEA8\uD83D\uDEA8\uD83D\uDEA8");
            messageTV.setText(Utils.format(R.string.admin_banned_user, message.getAdmin().getName(), message.getBannedUser().getName()));
            // LinkBuilder matches links by their text, so the admin's name and the banned user's
            // name in the formatted sentence each become an underlined link to that person's
            // profile.
            LinkBuilder.on(messageTV)
                    .addLink(new Link(message.getAdmin().getName())
                            .setTextColor(ContextCompat.getColor(messageTV.getContext(), R.color.primaryTextBlack))
                            .setUnderlined(true)
                            .setOnClickListener((Link.OnClickListener) clickedText -> openUserProfile(new ProfileData(message.getAdmin().getUserId(),
                                            message.getAdmin().getName(), message.getAdmin().getPicture(), message.getAdmin().getVipData()),
                                    isMessageFromUser(message, myUser))))
                    .addLink(new Link(message.getBannedUser().getName())
                            .setTextColor(ContextCompat.getColor(messageTV.getContext(), R.color.primaryTextBlack))
                            .setUnderlined(true)
                            .setOnClickListener((Link.OnClickListener) clickedText -> openUserProfile(new ProfileData(message.getBannedUser().getUserId(),
                                            message.getBannedUser().getName(), message.getBannedUser().getPicture(), message.getBannedUser().getVipData()),
                                    isMessageFromUser(message, myUser))))
                    .build();
        }
    }

    /**
     * Binds picture messages with an optional caption and reply preview on top of the shared
     * binding. The image view's layout-params size is recorded when the holder is created.
     */
    public class ImageViewHolder extends BaseViewHolder {
        protected AppCompatImageView imageIV;
        protected TextView messageTV;
        protected int width;
        protected int height;

        public ImageViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.message_image);
            messageTV = view.findViewById(R.id.message);
            width = imageIV.getLayoutParams().width;
            height = imageIV.getLayoutParams().height;
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            // The old image is cleared before anything else, so a recycled row never shows the
            // previous picture even when this message has none.
            imageIV.setImageDrawable(null);
            // A deleted picture collapses to the deleted label. The image and reply preview are
            // hidden.
            if (message.isDeleted()) {
                messageTV.setText(R.string.message_deleted);
                messageTV.setVisibility(View.VISIBLE);
                answerView.setVisibility(View.GONE);
                imageIV.setVisibility(View.GONE);
            } else {
                imageIV.setVisibility(View.VISIBLE);
                if (message.getPicture() != null) {
                    // The thumbnail link is preferred over the full-size link. If neither exists
                    // the static placeholder is shown with no request.
                    if (message.getPicture().getThumbLink() != null) {
                        loadImageIntoWithProgress(message.getPicture().getThumbLink(), imageIV);
                    } else if (message.getPicture().getLink() != null) {
                        loadImageIntoWithProgress(message.getPicture().getLink(), imageIV);
                    } else {
                        imageIV.setImageResource(R.drawable.ic_image_placeholder);
                    }
                    // The image tap listener is only set when the message has a picture object.
                    // Its anchor is the image view.
                    imageIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (lastItemListener != null && message.isValid()) {
                                lastItemListener.onClickItem(message, v);
                            }
                        }
                    });

                } else {
                    imageIV.setImageResource(R.drawable.ic_image_placeholder);
                }
                // The caption shows only for non-empty text. It uses the same length filter and
                // chatType 2 HTML handling as text messages, with the filter set before setText.
                if (message.getText() != null && message.getText().length() != 0) {
                    messageTV.setVisibility(View.VISIBLE);
                    messageTV.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Utils.getInteger(chatType == 1 ? R.integer.max_message_length : R.integer.max_support_message_length))});
                    if (chatType == 2) {
                        messageTV.setText(Utils.fromHtml(message.getText()));
                        messageTV.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        messageTV.setText(message.getText());
                    }
                } else {
                    messageTV.setVisibility(View.GONE);
                }

                // The reply preview uses the same order of checks as TextViewHolder: text for
                // quoted text messages, any text for other types, then the picture or GIF label.
                if (message.getReplyTo() != null) {
                    answerView.setVisibility(View.VISIBLE);

                    answerNameTV.setText(message.getReplyTo().getUser().getName());
                    answerMessageTV.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Utils.getInteger(R.integer.max_message_length))});
                    if (message.getReplyTo().getType() == 1) {
                        answerMessageTV.setText(message.getReplyTo().getText());
                    } else if (message.getReplyTo().getText() != null && message.getReplyTo().getText().length() > 0) {
                        answerMessageTV.setText(message.getReplyTo().getText());
                    } else if (message.getReplyTo().getType() == 2) {
                        answerMessageTV.setText(R.string.picture);
                    } else if (message.getReplyTo().getType() == 6) {
                        answerMessageTV.setText(R.string.gif);
                    }
                } else {
                    answerView.setVisibility(View.GONE);
                }
            }
            // One listener object is shared by the image and caption. It returns false, so the
            // long press is not consumed.
            View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (lastItemListener != null && message.isValid()) {
                        lastItemListener.onLongClick(message, v);
                    }
                    return false;
                }
            };
            imageIV.setOnLongClickListener(onLongClickListener);
            messageTV.setOnLongClickListener(onLongClickListener);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lastItemListener != null && message.isValid()) {
                        lastItemListener.onClickItem(message, v);
                    }
                }
            };
            messageTV.setOnClickListener(onClickListener);
            // Preview toggling and long-press handling work the same way as in TextViewHolder: an
            // ellipsized line expands, multiple lines collapse, and a single short line counts as
            // a tap.
            if (answerView != null && message.getReplyTo() != null) {
                answerMessageTV.setSingleLine(!message.getReplyTo().isExpanded());
                answerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Layout refLayout = answerMessageTV.getLayout();
                        if (refLayout != null && refLayout.getLineCount() > 0 && refLayout.getEllipsisCount(refLayout.getLineCount() - 1) > 0) {
                            RealmHelper.setMessageExpanded(v.getContext(), message.getReplyTo().getId(), true, () -> {
                            });
                        } else if (answerMessageTV.getLineCount() > 1) {
                            RealmHelper.setMessageExpanded(v.getContext(), message.getReplyTo().getId(), false, () -> {
                            });
                        } else {
                            if (lastItemListener != null && message.isValid()) {
                                lastItemListener.onClickItem(message, v);
                            }
                        }
                    }
                });
                answerView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (lastItemListener != null && message.isValid()) {
                            lastItemListener.onLongClick(message, contentRl);
                        }
                        return true;
                    }
                });
            }
        }
    }

    /**
     * GIF rows reuse the picture binding unchanged. Only their layouts differ, chosen by
     * getItemViewType for type 6.
     */
    public class GifViewHolder extends ImageViewHolder {
        public GifViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
        }
    }

    /**
     * After the shared binding it only forces the third subtitle line visible and clears the icon,
     * since an image resource of 0 removes the drawable.
     */
    public class FileViewHolder extends BaseViewHolder {
        ImageView fileIcon;
        TextView title;
        TextView subTitle;
        TextView subSubTitle;

        public FileViewHolder(View view) {
            super(view);
            fileIcon = view.findViewById(R.id.fileIcon);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
            subSubTitle = view.findViewById(R.id.subSubTitle);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            subSubTitle.setVisibility(View.VISIBLE);
            fileIcon.setImageResource(0);
        }
    }

    /**
     * Corner rounding is applied once in the constructor from the bubble corner dimension. Each
     * bind only clears the previous image after the shared binding.
     */
    public class StickerViewHolder extends BaseViewHolder {
        RoundedImageView imageIV;

        public StickerViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.image);

            imageIV.setCornerRadius(imageIV.getResources().getDimension(R.dimen.corners_for_bubble));
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            imageIV.setImageDrawable(null);
        }
    }

    /**
     * Renders a gift sent from one user to another: the gift image with a spinner, linked sender
     * and recipient names, and a button to buy the same gift.
     */
    public class GiftViewHolder extends BaseViewHolder {
        ImageView imageIV;
        TextView messageTV;
        AppCompatButton sendSameBtn;

        public GiftViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.image);
            messageTV = view.findViewById(R.id.message);
            sendSameBtn = view.findViewById(R.id.send_same_btn);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            Utils.p(message.toString());
            imageIV.setImageDrawable(null);
            // The gift image comes from the payload url. An empty url shows the placeholder with
            // no request.
            loadImageIntoWithProgress(message.getPayload().getUrl(), imageIV);

            if (position != 0 && getItem(position - 1) != null && getItem(position - 1).getType() == 3) {
                rlDateSeparator.setVisibility(View.GONE);
            } else {
                rlDateSeparator.setVisibility(View.VISIBLE);
            }

            messageContainer.setBackgroundResource(R.drawable.gift_message_bg);
            dateSeparatorTV.setText("\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81");
            btDateSeparatorTV.setText("\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81");

            // The same escaped suffix is appended to the recipient's name in the formatted
            // sentence and in the second Link, so that link's text matches exactly what is
            // displayed.
            messageTV.setText(Utils.format(R.string.send_message_s, message.getUser().getName(), message.getPayload().getUser().getName() + "\u2063"));
            // The sender link opens the sender's profile and the recipient link opens the
            // recipient's profile. Each is matched by its text in messageTV.
            LinkBuilder.on(messageTV)
                    .addLink(new Link(message.getUser().getName())
                            .setTextColor(ContextCompat.getColor(messageTV.getContext(), R.color.primaryTextBlack))
                            .setUnderlined(true)
                            .setOnClickListener((Link.OnClickListener) clickedText -> openUserProfile(new ProfileData(message.getUser().getUserId(),
                                            message.getUser().getName(), message.getUser().getPicture(), message.getUser().getVipData()),
                                    isMessageFromUser(message, myUser))))
                    .addLink(new Link(message.getPayload().getUser().getName() + "\u2063")
                            .setTextColor(ContextCompat.getColor(messageTV.getContext(), R.color.primaryTextBlack))
                            .setUnderlined(true)
                            .setOnClickListener((Link.OnClickListener) clickedText -> openUserProfile(new ProfileData(message.getPayload().getUser().getUserId(),
                                            message.getPayload().getUser().getName(), message.getPayload().getUser().getPicture(), message.getPayload().getUser().getVipData()),
                                    isMessageFromUser(message, message.getPayload().getUser()))))
                    .build();

            // Payload id 183 gets no buy button and no image tap. Every other id opens
            // BuyGiftFragment for that gift id from both the button and the image.
            if (message.getPayload().getId() == 183) {
                sendSameBtn.setVisibility(View.GONE);
                imageIV.setOnClickListener(null);
            } else {
                sendSameBtn.setVisibility(View.VISIBLE);
                sendSameBtn.setOnClickListener(view -> fragmentReplacer.onReplace(BuyGiftFragment.getInstance(message.getPayload().getId(), null)));
                imageIV.setOnClickListener(view -> fragmentReplacer.onReplace(BuyGiftFragment.getInstance(message.getPayload().getId(), null)));
            }

            // Replaces the base avatar listener. The sender's profile opens only when a payload is
            // present and the sender's userId differs from the current user's.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getPayload() != null && !myUser.getUserId().equals(message.getUserId())) {
                        openUserProfile(new ProfileData(message.getUser().getUserId(), message.getUser().getName(), message.getUser().getPicture(), message.getUser().getVipData()),
                                isMessageFromUser(message, myUser));
                    }
                }
            });

            // Both row-level listeners are cleared, so tapping or long-pressing the gift row
            // itself does nothing.
            parentView.setOnClickListener(null);
            parentView.setOnLongClickListener(null);
        }
    }

    /**
     * Renders a chest announcement: the sender's linked name with the payload amount, plus a
     * button and image that open ChestBoxFragmentKT.
     */
    public class ChestViewHolder extends BaseViewHolder {

        ImageView imageIV;
        TextView messageTV;
        AppCompatButton checkChestBtn;


        public ChestViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.image);
            messageTV = view.findViewById(R.id.message);
            checkChestBtn = view.findViewById(R.id.check_my_chest_btn);
        }


        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            // The header follows the same rule as gift rows: hidden after a type 3 row, shown
            // otherwise, and filled with a fixed repeated-symbol string.
            if (position != 0 && getItem(position - 1) != null && getItem(position - 1).getType() == 3) {
                rlDateSeparator.setVisibility(View.GONE);
            } else {
                rlDateSeparator.setVisibility(View.VISIBLE);
            }
            messageContainer.setBackgroundResource(R.drawable.gift_message_bg);
            dateSeparatorTV.setText("\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0");
            btDateSeparatorTV.setText("\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0");

            checkChestBtn.setOnClickListener((View view) -> fragmentReplacer.onReplace(new ChestBoxFragmentKT()));
            imageIV.setOnClickListener((View view) -> fragmentReplacer.onReplace(new ChestBoxFragmentKT()));

            // The sender's name and the payload amount fill the chest message template. Only the
            // name is then turned into a profile link.
            String chestMessage = Utils.format(R.string.chest_box_message, message.getUser().getName(), message.getPayload().getAmount());
            messageTV.setText(chestMessage);
            LinkBuilder.on(messageTV)
                    .addLink(new Link(message.getUser().getName())
                            .setTextColor(ContextCompat.getColor(messageTV.getContext(), R.color.primaryTextBlack))
                            .setUnderlined(true)
                            .setOnClickListener((Link.OnClickListener) clickedText -> openUserProfile(new ProfileData(message.getUser().getUserId(),
                                            message.getUser().getName(), message.getUser().getPicture(), message.getUser().getVipData()),
                                    isMessageFromUser(message, myUser)))).build();
        }
    }

    /**
     * Renders a roulette win with the winner's linked name, the amount won and the bet. The button
     * and image open RuletkaFragment.
     */
    public class RouletteViewHolder extends BaseViewHolder {

        ImageView imageIV;
        TextView messageTV;
        AppCompatButton checkChestBtn;


        public RouletteViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.image);
            messageTV = view.findViewById(R.id.message);
            checkChestBtn = view.findViewById(R.id.check_my_chest_btn);
        }


        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            // The base bind may have shown the sender name. Here it is always hidden, so this
            // layout must contain a name view.
            name.setVisibility(View.GONE);
            if (position != 0 && getItem(position - 1) != null && getItem(position - 1).getType() == 3) {
                rlDateSeparator.setVisibility(View.GONE);
            } else {
                rlDateSeparator.setVisibility(View.VISIBLE);
            }
            messageContainer.setBackgroundResource(R.drawable.gift_message_bg);
            dateSeparatorTV.setText("\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0");
            btDateSeparatorTV.setText("\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0\uD83D\uDCB0");

            checkChestBtn.setOnClickListener((View view) -> fragmentReplacer.onReplace(new RuletkaFragment()));
            imageIV.setOnClickListener((View view) -> fragmentReplacer.onReplace(new RuletkaFragment()));
            // The payload amount is cast to int before formatting, which drops any fraction. For
            // example, 250.7 becomes 250. The bet is passed to the same template unchanged.
            String chestMessage = Utils.format(R.string.balance_d, (int) message.getPayload().getAmount());
            String chestBetMessage = Utils.format(R.string.balance_d, message.getPayload().getBet());
            // The local variable named message hides the holder field, so the field is reached
            // through this.message from here on.
            String message = Utils.format(R.string.roulette_winn_message, this.message.getUser().getName(), chestMessage, chestBetMessage);
            messageTV.setText(message);
            LinkBuilder.on(messageTV)
                    .addLink(new Link(this.message.getUser().getName())
                            .setTextColor(ContextCompat.getColor(messageTV.getContext(), R.color.primaryTextBlack))
                            .setUnderlined(true)
                            .setOnClickListener((Link.OnClickListener) clickedText -> openUserProfile(new ProfileData(this.message.getUser().getUserId(),
                                            this.message.getUser().getName(), this.message.getUser().getPicture(), this.message.getUser().getVipData()),
                                    isMessageFromUser(this.message, myUser)))).build();
        }
    }

    /**
     * Renders a quiz announcement without the base bind: the sender name is hidden, the header
     * uses a fixed symbol string, and the button and image open QuizMainFragment.
     */
    public class QuizViewHolder extends BaseViewHolder {

        ImageView imageIV;
        TextView messageTV;
        AppCompatButton checkChestBtn;


        public QuizViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.image);
            messageTV = view.findViewById(R.id.message);
            checkChestBtn = view.findViewById(R.id.check_my_chest_btn);
        }


        @Override
        public void bindItem(int position) {
            message = getItem(position);

            name.setVisibility(View.GONE);
            if (position != 0 && getItem(position - 1) != null && getItem(position - 1).getType() == 3) {
                rlDateSeparator.setVisibility(View.GONE);
            } else {
                rlDateSeparator.setVisibility(View.VISIBLE);
            }
            messageContainer.setBackgroundResource(R.drawable.gift_message_bg);
            dateSeparatorTV.setText("\uD83C\uDFC6\uD83C\uDFC6\uD83C\uDFC6\uD83C\uDFC6\uD83C\uDFC6");
            btDateSeparatorTV.setText("\uD83C\uDFC6\uD83C\uDFC6\uD83C\uDFC6\uD83C\uDFC6\uD83C\uDFC6");

            checkChestBtn.setOnClickListener((View view) -> fragmentReplacer.onReplace(new QuizMainFragment()));
            imageIV.setOnClickListener((View view) -> fragmentReplacer.onReplace(new QuizMainFragment()));

            // The bank value is turned into text with String.valueOf and the currency symbol from
            // ChatTools is appended. For example, a bank of 500 with a currency mapped to "$"
            // gives "500$".
            String message = Utils.format(R.string.quiz_beginning, String.valueOf(this.message.getBank()).concat(ChatTools.getCurrencySymbol(this.message.getCurrency())));
            messageTV.setText(message);
        }
    }
}
