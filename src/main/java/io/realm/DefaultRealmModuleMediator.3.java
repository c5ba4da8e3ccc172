package io.realm;

import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Article;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReview;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReviewClick;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.BanCauses;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.DailyBonus;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.DeletedOffer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftSlot;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizWinner;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LaunchTask;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProviderData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizNews;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizStartIn;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatedOffer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingBalance;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingRefs;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingWeek;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RequisiteData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Sender;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.TransactionPayload;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserWallet;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Winner;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.WithdrawalReqData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatPicture;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.LastRoomMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessagePayload;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ReplyMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Attributes;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Dialog;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModel;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModelDetails;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Message;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ReplyTo;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Mediator that maps each model class to its Realm proxy: resolves proxy simple class
 * names and creates proxy instances for the model classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps a model class to the simple class name reported by its proxy. The proxy, not the model
     * class, supplies the name that is returned.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Called before any comparison, so the rules in checkClass apply to every input, including
        // classes that would otherwise fall through to the exception at the end.
        checkClass(clazz);

        // Each branch tests the exact class with equals, so a subclass of a model does not match.
        // This list must stay in step with the one in newInstance. A class listed here but not
        // there resolves to a name yet cannot be instantiated, and the reverse case fails here.
        if (clazz.equals(AnswerPattern.class)) return AnswerPatternRealmProxy.getSimpleClassName();
        if (clazz.equals(FakeOffer.class)) return FakeOfferRealmProxy.getSimpleClassName();
        if (clazz.equals(FriendsCount.class)) return FriendsCountRealmProxy.getSimpleClassName();
        if (clazz.equals(VipData.class)) return VipDataRealmProxy.getSimpleClassName();
        if (clazz.equals(AppForSync.class)) return AppForSyncRealmProxy.getSimpleClassName();
        if (clazz.equals(EventRequest.class)) return EventRequestRealmProxy.getSimpleClassName();
        if (clazz.equals(Affiliate.class)) return AffiliateRealmProxy.getSimpleClassName();
        if (clazz.equals(Article.class)) return ArticleRealmProxy.getSimpleClassName();
        if (clazz.equals(BadReview.class)) return BadReviewRealmProxy.getSimpleClassName();
        if (clazz.equals(BadReviewClick.class)) return BadReviewClickRealmProxy.getSimpleClassName();
        if (clazz.equals(BanCauses.class)) return BanCausesRealmProxy.getSimpleClassName();
        if (clazz.equals(Conversation.class)) return ConversationRealmProxy.getSimpleClassName();
        if (clazz.equals(Country.class)) return CountryRealmProxy.getSimpleClassName();
        if (clazz.equals(DailyBonus.class)) return DailyBonusRealmProxy.getSimpleClassName();
        if (clazz.equals(DeletedOffer.class)) return DeletedOfferRealmProxy.getSimpleClassName();
        if (clazz.equals(Friend.class)) return FriendRealmProxy.getSimpleClassName();
        if (clazz.equals(Gift.class)) return GiftRealmProxy.getSimpleClassName();
        if (clazz.equals(GiftByUser.class)) return GiftByUserRealmProxy.getSimpleClassName();
        if (clazz.equals(GiftCategory.class)) return GiftCategoryRealmProxy.getSimpleClassName();
        if (clazz.equals(GiftSlot.class)) return GiftSlotRealmProxy.getSimpleClassName();
        if (clazz.equals(LastMessage.class)) return LastMessageRealmProxy.getSimpleClassName();
        if (clazz.equals(LastQuizData.class)) return LastQuizDataRealmProxy.getSimpleClassName();
        if (clazz.equals(LastQuizWinner.class)) return LastQuizWinnerRealmProxy.getSimpleClassName();
        if (clazz.equals(LaunchTask.class)) return LaunchTaskRealmProxy.getSimpleClassName();
        if (clazz.equals(MyTransaction.class)) return MyTransactionRealmProxy.getSimpleClassName();
        if (clazz.equals(NewsItem.class)) return NewsItemRealmProxy.getSimpleClassName();
        if (clazz.equals(OfferProvider.class)) return OfferProviderRealmProxy.getSimpleClassName();
        if (clazz.equals(OfferProviderData.class)) return OfferProviderDataRealmProxy.getSimpleClassName();
        if (clazz.equals(Participant.class)) return ParticipantRealmProxy.getSimpleClassName();
        if (clazz.equals(PayOutRequest.class)) return PayOutRequestRealmProxy.getSimpleClassName();
        if (clazz.equals(QuizNews.class)) return QuizNewsRealmProxy.getSimpleClassName();
        if (clazz.equals(QuizStartIn.class)) return QuizStartInRealmProxy.getSimpleClassName();
        if (clazz.equals(RatedOffer.class)) return RatedOfferRealmProxy.getSimpleClassName();
        if (clazz.equals(RatingBalance.class)) return RatingBalanceRealmProxy.getSimpleClassName();
        if (clazz.equals(RatingRefs.class)) return RatingRefsRealmProxy.getSimpleClassName();
        if (clazz.equals(RatingWeek.class)) return RatingWeekRealmProxy.getSimpleClassName();
        if (clazz.equals(Referral.class)) return ReferralRealmProxy.getSimpleClassName();
        if (clazz.equals(Requisite.class)) return RequisiteRealmProxy.getSimpleClassName();
        if (clazz.equals(RequisiteData.class)) return RequisiteDataRealmProxy.getSimpleClassName();
        if (clazz.equals(RouletteNewsItem.class)) return RouletteNewsItemRealmProxy.getSimpleClassName();
        if (clazz.equals(Sender.class)) return SenderRealmProxy.getSimpleClassName();
        if (clazz.equals(StatModel.class)) return StatModelRealmProxy.getSimpleClassName();
        if (clazz.equals(SupportCategory.class)) return SupportCategoryRealmProxy.getSimpleClassName();
        if (clazz.equals(SupportOption.class)) return SupportOptionRealmProxy.getSimpleClassName();
        if (clazz.equals(TransactionPayload.class)) return TransactionPayloadRealmProxy.getSimpleClassName();
        if (clazz.equals(UserCache.class)) return UserCacheRealmProxy.getSimpleClassName();
        if (clazz.equals(UserTransaction.class)) return UserTransactionRealmProxy.getSimpleClassName();
        if (clazz.equals(UserWallet.class)) return UserWalletRealmProxy.getSimpleClassName();
        if (clazz.equals(Winner.class)) return WinnerRealmProxy.getSimpleClassName();
        if (clazz.equals(WithdrawalReqData.class)) return WithdrawalReqDataRealmProxy.getSimpleClassName();
        if (clazz.equals(ChatMessage.class)) return ChatMessageRealmProxy.getSimpleClassName();
        if (clazz.equals(ChatPicture.class)) return ChatPictureRealmProxy.getSimpleClassName();
        if (clazz.equals(ChatUser.class)) return ChatUserRealmProxy.getSimpleClassName();
        if (clazz.equals(LastRoomMessage.class)) return LastRoomMessageRealmProxy.getSimpleClassName();
        if (clazz.equals(MessagePayload.class)) return MessagePayloadRealmProxy.getSimpleClassName();
        if (clazz.equals(ReplyMessage.class)) return ReplyMessageRealmProxy.getSimpleClassName();
        if (clazz.equals(Room.class)) return RoomRealmProxy.getSimpleClassName();
        if (clazz.equals(QuizWinner.class)) return QuizWinnerRealmProxy.getSimpleClassName();
        if (clazz.equals(Attributes.class)) return AttributesRealmProxy.getSimpleClassName();
        if (clazz.equals(Dialog.class)) return DialogRealmProxy.getSimpleClassName();
        if (clazz.equals(FileModel.class)) return FileModelRealmProxy.getSimpleClassName();
        if (clazz.equals(FileModelDetails.class)) return FileModelDetailsRealmProxy.getSimpleClassName();
        if (clazz.equals(Message.class)) return MessageRealmProxy.getSimpleClassName();
        if (clazz.equals(ReplyTo.class)) return ReplyToRealmProxy.getSimpleClassName();
        if (clazz.equals(SpikaUser.class)) return SpikaUserRealmProxy.getSimpleClassName();
        // Thrown for a class that passes checkClass but has no branch above. No default name is
        // ever returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the proxy object for one model class and binds it to the given realm, row and column
     * info. That binding is passed through the per-thread object context rather than through
     * constructor arguments. So the context must be filled before any proxy is constructed below,
     * and emptied again before the method returns.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once and held in a local, so the finally block clears the very context that was
        // filled here, whichever exit the method takes.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast at this point. A value that is not a
            // BaseRealm throws ClassCastException before the context is touched, and finally still
            // runs clear. acceptDefaultValue and excludeFields are stored as given, with no checks
            // of their own.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check sits inside try, after the context is set, so a rejected class still
            // leaves the context cleared on the way out.
            checkClass(clazz);

            // Matching uses equals on the exact class object. A subclass of a model, or a proxy
            // class itself, matches no branch and ends at the exception below. Branch order has no
            // effect on the result because each class appears exactly once.
            if (clazz.equals(AnswerPattern.class)) {
                // cast checks at run time that the new proxy is an instance of the requested model
                // type. The method can then return E without an unchecked conversion. If a proxy
                // did not extend its model, this line would throw ClassCastException, and the
                // context would still be cleared.
                return clazz.cast(new AnswerPatternRealmProxy());
            }
            if (clazz.equals(FakeOffer.class)) {
                return clazz.cast(new FakeOfferRealmProxy());
            }
            if (clazz.equals(FriendsCount.class)) {
                return clazz.cast(new FriendsCountRealmProxy());
            }
            if (clazz.equals(VipData.class)) {
                return clazz.cast(new VipDataRealmProxy());
            }
            if (clazz.equals(AppForSync.class)) {
                return clazz.cast(new AppForSyncRealmProxy());
            }
            if (clazz.equals(EventRequest.class)) {
                return clazz.cast(new EventRequestRealmProxy());
            }
            if (clazz.equals(Affiliate.class)) {
                return clazz.cast(new AffiliateRealmProxy());
            }
            if (clazz.equals(Article.class)) {
                return clazz.cast(new ArticleRealmProxy());
            }
            if (clazz.equals(BadReview.class)) {
                return clazz.cast(new BadReviewRealmProxy());
            }
            if (clazz.equals(BadReviewClick.class)) {
                return clazz.cast(new BadReviewClickRealmProxy());
            }
            if (clazz.equals(BanCauses.class)) {
                return clazz.cast(new BanCausesRealmProxy());
            }
            if (clazz.equals(Conversation.class)) {
                return clazz.cast(new ConversationRealmProxy());
            }
            if (clazz.equals(Country.class)) {
                return clazz.cast(new CountryRealmProxy());
            }
            if (clazz.equals(DailyBonus.class)) {
                return clazz.cast(new DailyBonusRealmProxy());
            }
            if (clazz.equals(DeletedOffer.class)) {
                return clazz.cast(new DeletedOfferRealmProxy());
            }
            if (clazz.equals(Friend.class)) {
                return clazz.cast(new FriendRealmProxy());
            }
            if (clazz.equals(Gift.class)) {
                return clazz.cast(new GiftRealmProxy());
            }
            if (clazz.equals(GiftByUser.class)) {
                return clazz.cast(new GiftByUserRealmProxy());
            }
            if (clazz.equals(GiftCategory.class)) {
                return clazz.cast(new GiftCategoryRealmProxy());
            }
            if (clazz.equals(GiftSlot.class)) {
                return clazz.cast(new GiftSlotRealmProxy());
            }
            if (clazz.equals(LastMessage.class)) {
                return clazz.cast(new LastMessageRealmProxy());
            }
            if (clazz.equals(LastQuizData.class)) {
                return clazz.cast(new LastQuizDataRealmProxy());
            }
            if (clazz.equals(LastQuizWinner.class)) {
                return clazz.cast(new LastQuizWinnerRealmProxy());
            }
            if (clazz.equals(LaunchTask.class)) {
                return clazz.cast(new LaunchTaskRealmProxy());
            }
            if (clazz.equals(MyTransaction.class)) {
                return clazz.cast(new MyTransactionRealmProxy());
            }
            if (clazz.equals(NewsItem.class)) {
                return clazz.cast(new NewsItemRealmProxy());
            }
            if (clazz.equals(OfferProvider.class)) {
                return clazz.cast(new OfferProviderRealmProxy());
            }
            if (clazz.equals(OfferProviderData.class)) {
                return clazz.cast(new OfferProviderDataRealmProxy());
            }
            if (clazz.equals(Participant.class)) {
                return clazz.cast(new ParticipantRealmProxy());
            }
            if (clazz.equals(PayOutRequest.class)) {
                return clazz.cast(new PayOutRequestRealmProxy());
            }
            if (clazz.equals(QuizNews.class)) {
                return clazz.cast(new QuizNewsRealmProxy());
            }
            if (clazz.equals(QuizStartIn.class)) {
                return clazz.cast(new QuizStartInRealmProxy());
            }
            if (clazz.equals(RatedOffer.class)) {
                return clazz.cast(new RatedOfferRealmProxy());
            }
            if (clazz.equals(RatingBalance.class)) {
                return clazz.cast(new RatingBalanceRealmProxy());
            }
            if (clazz.equals(RatingRefs.class)) {
                return clazz.cast(new RatingRefsRealmProxy());
            }
            if (clazz.equals(RatingWeek.class)) {
                return clazz.cast(new RatingWeekRealmProxy());
            }
            if (clazz.equals(Referral.class)) {
                return clazz.cast(new ReferralRealmProxy());
            }
            if (clazz.equals(Requisite.class)) {
                return clazz.cast(new RequisiteRealmProxy());
            }
            if (clazz.equals(RequisiteData.class)) {
                return clazz.cast(new RequisiteDataRealmProxy());
            }
            if (clazz.equals(RouletteNewsItem.class)) {
                return clazz.cast(new RouletteNewsItemRealmProxy());
            }
            if (clazz.equals(Sender.class)) {
                return clazz.cast(new SenderRealmProxy());
            }
            if (clazz.equals(StatModel.class)) {
                return clazz.cast(new StatModelRealmProxy());
            }
            if (clazz.equals(SupportCategory.class)) {
                return clazz.cast(new SupportCategoryRealmProxy());
            }
            if (clazz.equals(SupportOption.class)) {
                return clazz.cast(new SupportOptionRealmProxy());
            }
            if (clazz.equals(TransactionPayload.class)) {
                return clazz.cast(new TransactionPayloadRealmProxy());
            }
            if (clazz.equals(UserCache.class)) {
                return clazz.cast(new UserCacheRealmProxy());
            }
            if (clazz.equals(UserTransaction.class)) {
                return clazz.cast(new UserTransactionRealmProxy());
            }
            if (clazz.equals(UserWallet.class)) {
                return clazz.cast(new UserWalletRealmProxy());
            }
            if (clazz.equals(Winner.class)) {
                return clazz.cast(new WinnerRealmProxy());
            }
            if (clazz.equals(WithdrawalReqData.class)) {
                return clazz.cast(new WithdrawalReqDataRealmProxy());
            }
            if (clazz.equals(ChatMessage.class)) {
                return clazz.cast(new ChatMessageRealmProxy());
            }
            if (clazz.equals(ChatPicture.class)) {
                return clazz.cast(new ChatPictureRealmProxy());
            }
            if (clazz.equals(ChatUser.class)) {
                return clazz.cast(new ChatUserRealmProxy());
            }
            if (clazz.equals(LastRoomMessage.class)) {
                return clazz.cast(new LastRoomMessageRealmProxy());
            }
            if (clazz.equals(MessagePayload.class)) {
                return clazz.cast(new MessagePayloadRealmProxy());
            }
            if (clazz.equals(ReplyMessage.class)) {
                return clazz.cast(new ReplyMessageRealmProxy());
            }
            if (clazz.equals(Room.class)) {
                return clazz.cast(new RoomRealmProxy());
            }
            if (clazz.equals(QuizWinner.class)) {
                return clazz.cast(new QuizWinnerRealmProxy());
            }
            if (clazz.equals(Attributes.class)) {
                return clazz.cast(new AttributesRealmProxy());
            }
            if (clazz.equals(Dialog.class)) {
                return clazz.cast(new DialogRealmProxy());
            }
            if (clazz.equals(FileModel.class)) {
                return clazz.cast(new FileModelRealmProxy());
            }
            if (clazz.equals(FileModelDetails.class)) {
                return clazz.cast(new FileModelDetailsRealmProxy());
            }
            if (clazz.equals(Message.class)) {
                return clazz.cast(new MessageRealmProxy());
            }
            if (clazz.equals(ReplyTo.class)) {
                return clazz.cast(new ReplyToRealmProxy());
            }
            if (clazz.equals(SpikaUser.class)) {
                return clazz.cast(new SpikaUserRealmProxy());
            }
            // Reached for any class that passes the check but has no branch above. Every model
            // added to this module needs a branch here and a matching one in
            // getSimpleClassNameImpl, or creating an object of that type fails at this line.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs after every return and every throw. Without it, the realm, row, column info and
            // excluded field list from this call would stay on the thread and could be picked up
            // by the next proxy built there.
            objectContext.clear();
        }
    }

}
