package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Mediator that routes generic model requests to the per-class proxy for each model in this
 * module. Every model class handled here needs its own branch in each dispatch method. A model
 * without a branch reaches the final exception at runtime, not at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Creates a model object from a JSON stream by choosing the proxy that matches
    // the requested model class.
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Must run before the equals chain below, because every branch calls clazz.equals and so
        // dereferences clazz. Validation failures therefore surface from checkClass, not from a
        // branch or from the missing-proxy path.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted. A subclass, or a
        // proxy class passed in place of its model, matches no branch and ends in the
        // missing-proxy exception. Each class appears once in the chain, so branch order changes
        // only how many comparisons run, never which proxy is chosen. For example, SpikaUser is
        // reached only after all earlier comparisons fail.
        if (clazz.equals(AnswerPattern.class)) {
            // The cast turns the proxy's result into the caller's generic type E. The branch has
            // already checked that clazz is AnswerPattern, so the cast holds whenever the proxy
            // returns an AnswerPattern. Any IOException from reading the stream passes straight
            // out of this method, since nothing here catches it.
            return clazz.cast(AnswerPatternRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FakeOffer.class)) {
            return clazz.cast(FakeOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendsCount.class)) {
            return clazz.cast(FriendsCountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VipData.class)) {
            return clazz.cast(VipDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppForSync.class)) {
            return clazz.cast(AppForSyncRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventRequest.class)) {
            return clazz.cast(EventRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Affiliate.class)) {
            return clazz.cast(AffiliateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Article.class)) {
            return clazz.cast(ArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BadReview.class)) {
            return clazz.cast(BadReviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BadReviewClick.class)) {
            return clazz.cast(BadReviewClickRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BanCauses.class)) {
            return clazz.cast(BanCausesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(ConversationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyBonus.class)) {
            return clazz.cast(DailyBonusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeletedOffer.class)) {
            return clazz.cast(DeletedOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(FriendRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftByUser.class)) {
            return clazz.cast(GiftByUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftCategory.class)) {
            return clazz.cast(GiftCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftSlot.class)) {
            return clazz.cast(GiftSlotRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastMessage.class)) {
            return clazz.cast(LastMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastQuizData.class)) {
            return clazz.cast(LastQuizDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastQuizWinner.class)) {
            return clazz.cast(LastQuizWinnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LaunchTask.class)) {
            return clazz.cast(LaunchTaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyTransaction.class)) {
            return clazz.cast(MyTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(NewsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OfferProvider.class)) {
            return clazz.cast(OfferProviderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OfferProviderData.class)) {
            return clazz.cast(OfferProviderDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Participant.class)) {
            return clazz.cast(ParticipantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PayOutRequest.class)) {
            return clazz.cast(PayOutRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuizNews.class)) {
            return clazz.cast(QuizNewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuizStartIn.class)) {
            return clazz.cast(QuizStartInRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatedOffer.class)) {
            return clazz.cast(RatedOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatingBalance.class)) {
            return clazz.cast(RatingBalanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatingRefs.class)) {
            return clazz.cast(RatingRefsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatingWeek.class)) {
            return clazz.cast(RatingWeekRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Referral.class)) {
            return clazz.cast(ReferralRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Requisite.class)) {
            return clazz.cast(RequisiteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequisiteData.class)) {
            return clazz.cast(RequisiteDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouletteNewsItem.class)) {
            return clazz.cast(RouletteNewsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sender.class)) {
            return clazz.cast(SenderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StatModel.class)) {
            return clazz.cast(StatModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupportCategory.class)) {
            return clazz.cast(SupportCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupportOption.class)) {
            return clazz.cast(SupportOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransactionPayload.class)) {
            return clazz.cast(TransactionPayloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserCache.class)) {
            return clazz.cast(UserCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserTransaction.class)) {
            return clazz.cast(UserTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserWallet.class)) {
            return clazz.cast(UserWalletRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Winner.class)) {
            return clazz.cast(WinnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WithdrawalReqData.class)) {
            return clazz.cast(WithdrawalReqDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatPicture.class)) {
            return clazz.cast(ChatPictureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatUser.class)) {
            return clazz.cast(ChatUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastRoomMessage.class)) {
            return clazz.cast(LastRoomMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessagePayload.class)) {
            return clazz.cast(MessagePayloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReplyMessage.class)) {
            return clazz.cast(ReplyMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Room.class)) {
            return clazz.cast(RoomRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuizWinner.class)) {
            return clazz.cast(QuizWinnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attributes.class)) {
            return clazz.cast(AttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Dialog.class)) {
            return clazz.cast(DialogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FileModel.class)) {
            return clazz.cast(FileModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FileModelDetails.class)) {
            return clazz.cast(FileModelDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReplyTo.class)) {
            return clazz.cast(ReplyToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpikaUser.class)) {
            return clazz.cast(SpikaUserRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it, so the
            // throw keyword here is required. Without it the method would fall off the end with no
            // return value and would not compile.
            throw getMissingProxyClassException(clazz);
        }
    }
}
