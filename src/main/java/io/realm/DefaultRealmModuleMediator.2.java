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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.List;

/**
 * Mediator that maps each Realm model class to its generated proxy, dispatching on the
 * model class to the matching proxy's static methods.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column metadata Realm needs for one model class by handing schemaInfo to that
     * class's proxy. Every model class listed here must also appear in getFieldNames below. A
     * class present in only one of the two methods passes there and then fails here, or the
     * reverse, with the exception at the end of the chain. The chain covers 65 classes, so a
     * lookup for the last one, SpikaUser, makes 65 equals calls before it returns.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This check runs before any comparison, so every branch below can assume a validated
        // argument. If a null clazz reached the chain, clazz.equals would throw a
        // NullPointerException on the first test.
        checkClass(clazz);

        // Matching uses equals, which is an exact class match, not isAssignableFrom. A subclass of
        // a model class matches no branch and ends at the exception below. So does a proxy class
        // passed in place of its model class. Every class appears at most once, so the order of
        // the branches decides only how many comparisons a lookup costs, never which branch is
        // taken.
        if (clazz.equals(AnswerPattern.class)) {
            // schemaInfo is passed to the proxy unchanged; this method neither reads nor checks
            // it.
            return AnswerPatternRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FakeOffer.class)) {
            return FakeOfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FriendsCount.class)) {
            return FriendsCountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VipData.class)) {
            return VipDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppForSync.class)) {
            return AppForSyncRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventRequest.class)) {
            return EventRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Affiliate.class)) {
            return AffiliateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Article.class)) {
            return ArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BadReview.class)) {
            return BadReviewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BadReviewClick.class)) {
            return BadReviewClickRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BanCauses.class)) {
            return BanCausesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Conversation.class)) {
            return ConversationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DailyBonus.class)) {
            return DailyBonusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeletedOffer.class)) {
            return DeletedOfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Friend.class)) {
            return FriendRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftByUser.class)) {
            return GiftByUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftCategory.class)) {
            return GiftCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftSlot.class)) {
            return GiftSlotRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastMessage.class)) {
            return LastMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastQuizData.class)) {
            return LastQuizDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastQuizWinner.class)) {
            return LastQuizWinnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LaunchTask.class)) {
            return LaunchTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyTransaction.class)) {
            return MyTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsItem.class)) {
            return NewsItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfferProvider.class)) {
            return OfferProviderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfferProviderData.class)) {
            return OfferProviderDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Participant.class)) {
            return ParticipantRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PayOutRequest.class)) {
            return PayOutRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuizNews.class)) {
            return QuizNewsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuizStartIn.class)) {
            return QuizStartInRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RatedOffer.class)) {
            return RatedOfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RatingBalance.class)) {
            return RatingBalanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RatingRefs.class)) {
            return RatingRefsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RatingWeek.class)) {
            return RatingWeekRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Referral.class)) {
            return ReferralRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Requisite.class)) {
            return RequisiteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RequisiteData.class)) {
            return RequisiteDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RouletteNewsItem.class)) {
            return RouletteNewsItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sender.class)) {
            return SenderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StatModel.class)) {
            return StatModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SupportCategory.class)) {
            return SupportCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SupportOption.class)) {
            return SupportOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransactionPayload.class)) {
            return TransactionPayloadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserCache.class)) {
            return UserCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserTransaction.class)) {
            return UserTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserWallet.class)) {
            return UserWalletRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Winner.class)) {
            return WinnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WithdrawalReqData.class)) {
            return WithdrawalReqDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatPicture.class)) {
            return ChatPictureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatUser.class)) {
            return ChatUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastRoomMessage.class)) {
            return LastRoomMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessagePayload.class)) {
            return MessagePayloadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReplyMessage.class)) {
            return ReplyMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Room.class)) {
            return RoomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuizWinner.class)) {
            return QuizWinnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Attributes.class)) {
            return AttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Dialog.class)) {
            return DialogRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FileModel.class)) {
            return FileModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FileModelDetails.class)) {
            return FileModelDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Message.class)) {
            return MessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReplyTo.class)) {
            return ReplyToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SpikaUser.class)) {
            return SpikaUserRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it, so the
            // throw keyword is what ends the method here. Without it the compiler would report a
            // missing return value. This branch is reached for any class that is not one of the 65
            // listed above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the persisted field names for one model class. Unlike createColumnInfo it takes no
     * schema, so the result depends only on the class passed in. The branches must stay in step
     * with createColumnInfo, with the same classes mapped to the same proxies, or one of the two
     * methods will throw for a class the other accepts.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Same validation as in createColumnInfo, for the same reason. Without it, a null class
        // would fail at the first equals call instead.
        checkClass(clazz);

        // Exact class match again: subclasses of a model class and proxy classes fall through to
        // the exception. With 65 branches, the last class listed costs 65 comparisons per call.
        if (clazz.equals(AnswerPattern.class)) {
            // The proxy's list is returned as is, with no filtering or merging done here.
            return AnswerPatternRealmProxy.getFieldNames();
        } else if (clazz.equals(FakeOffer.class)) {
            return FakeOfferRealmProxy.getFieldNames();
        } else if (clazz.equals(FriendsCount.class)) {
            return FriendsCountRealmProxy.getFieldNames();
        } else if (clazz.equals(VipData.class)) {
            return VipDataRealmProxy.getFieldNames();
        } else if (clazz.equals(AppForSync.class)) {
            return AppForSyncRealmProxy.getFieldNames();
        } else if (clazz.equals(EventRequest.class)) {
            return EventRequestRealmProxy.getFieldNames();
        } else if (clazz.equals(Affiliate.class)) {
            return AffiliateRealmProxy.getFieldNames();
        } else if (clazz.equals(Article.class)) {
            return ArticleRealmProxy.getFieldNames();
        } else if (clazz.equals(BadReview.class)) {
            return BadReviewRealmProxy.getFieldNames();
        } else if (clazz.equals(BadReviewClick.class)) {
            return BadReviewClickRealmProxy.getFieldNames();
        } else if (clazz.equals(BanCauses.class)) {
            return BanCausesRealmProxy.getFieldNames();
        } else if (clazz.equals(Conversation.class)) {
            return ConversationRealmProxy.getFieldNames();
        } else if (clazz.equals(Country.class)) {
            return CountryRealmProxy.getFieldNames();
        } else if (clazz.equals(DailyBonus.class)) {
            return DailyBonusRealmProxy.getFieldNames();
        } else if (clazz.equals(DeletedOffer.class)) {
            return DeletedOfferRealmProxy.getFieldNames();
        } else if (clazz.equals(Friend.class)) {
            return FriendRealmProxy.getFieldNames();
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftByUser.class)) {
            return GiftByUserRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftCategory.class)) {
            return GiftCategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftSlot.class)) {
            return GiftSlotRealmProxy.getFieldNames();
        } else if (clazz.equals(LastMessage.class)) {
            return LastMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(LastQuizData.class)) {
            return LastQuizDataRealmProxy.getFieldNames();
        } else if (clazz.equals(LastQuizWinner.class)) {
            return LastQuizWinnerRealmProxy.getFieldNames();
        } else if (clazz.equals(LaunchTask.class)) {
            return LaunchTaskRealmProxy.getFieldNames();
        } else if (clazz.equals(MyTransaction.class)) {
            return MyTransactionRealmProxy.getFieldNames();
        } else if (clazz.equals(NewsItem.class)) {
            return NewsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(OfferProvider.class)) {
            return OfferProviderRealmProxy.getFieldNames();
        } else if (clazz.equals(OfferProviderData.class)) {
            return OfferProviderDataRealmProxy.getFieldNames();
        } else if (clazz.equals(Participant.class)) {
            return ParticipantRealmProxy.getFieldNames();
        } else if (clazz.equals(PayOutRequest.class)) {
            return PayOutRequestRealmProxy.getFieldNames();
        } else if (clazz.equals(QuizNews.class)) {
            return QuizNewsRealmProxy.getFieldNames();
        } else if (clazz.equals(QuizStartIn.class)) {
            return QuizStartInRealmProxy.getFieldNames();
        } else if (clazz.equals(RatedOffer.class)) {
            return RatedOfferRealmProxy.getFieldNames();
        } else if (clazz.equals(RatingBalance.class)) {
            return RatingBalanceRealmProxy.getFieldNames();
        } else if (clazz.equals(RatingRefs.class)) {
            return RatingRefsRealmProxy.getFieldNames();
        } else if (clazz.equals(RatingWeek.class)) {
            return RatingWeekRealmProxy.getFieldNames();
        } else if (clazz.equals(Referral.class)) {
            return ReferralRealmProxy.getFieldNames();
        } else if (clazz.equals(Requisite.class)) {
            return RequisiteRealmProxy.getFieldNames();
        } else if (clazz.equals(RequisiteData.class)) {
            return RequisiteDataRealmProxy.getFieldNames();
        } else if (clazz.equals(RouletteNewsItem.class)) {
            return RouletteNewsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(Sender.class)) {
            return SenderRealmProxy.getFieldNames();
        } else if (clazz.equals(StatModel.class)) {
            return StatModelRealmProxy.getFieldNames();
        } else if (clazz.equals(SupportCategory.class)) {
            return SupportCategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(SupportOption.class)) {
            return SupportOptionRealmProxy.getFieldNames();
        } else if (clazz.equals(TransactionPayload.class)) {
            return TransactionPayloadRealmProxy.getFieldNames();
        } else if (clazz.equals(UserCache.class)) {
            return UserCacheRealmProxy.getFieldNames();
        } else if (clazz.equals(UserTransaction.class)) {
            return UserTransactionRealmProxy.getFieldNames();
        } else if (clazz.equals(UserWallet.class)) {
            return UserWalletRealmProxy.getFieldNames();
        } else if (clazz.equals(Winner.class)) {
            return WinnerRealmProxy.getFieldNames();
        } else if (clazz.equals(WithdrawalReqData.class)) {
            return WithdrawalReqDataRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatPicture.class)) {
            return ChatPictureRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatUser.class)) {
            return ChatUserRealmProxy.getFieldNames();
        } else if (clazz.equals(LastRoomMessage.class)) {
            return LastRoomMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(MessagePayload.class)) {
            return MessagePayloadRealmProxy.getFieldNames();
        } else if (clazz.equals(ReplyMessage.class)) {
            return ReplyMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(Room.class)) {
            return RoomRealmProxy.getFieldNames();
        } else if (clazz.equals(QuizWinner.class)) {
            return QuizWinnerRealmProxy.getFieldNames();
        } else if (clazz.equals(Attributes.class)) {
            return AttributesRealmProxy.getFieldNames();
        } else if (clazz.equals(Dialog.class)) {
            return DialogRealmProxy.getFieldNames();
        } else if (clazz.equals(FileModel.class)) {
            return FileModelRealmProxy.getFieldNames();
        } else if (clazz.equals(FileModelDetails.class)) {
            return FileModelDetailsRealmProxy.getFieldNames();
        } else if (clazz.equals(Message.class)) {
            return MessageRealmProxy.getFieldNames();
        } else if (clazz.equals(ReplyTo.class)) {
            return ReplyToRealmProxy.getFieldNames();
        } else if (clazz.equals(SpikaUser.class)) {
            return SpikaUserRealmProxy.getFieldNames();
        } else {
            // Same exception path as in createColumnInfo. A class added to createColumnInfo but
            // left out here fails only when its field names are first requested, not when its
            // column info is built.
            throw getMissingProxyClassException(clazz);
        }
    }

}
