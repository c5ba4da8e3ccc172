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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Maps Realm's generic calls to the per-model proxy classes. Every model class imported above
 * needs its own branch here. A model without a branch is never copied; it ends in the exception at
 * the bottom of createDetachedCopy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns true for every model and every call, so nothing here depends on runtime state. Realm
     * reads this to learn that the model classes went through its bytecode transformer before this
     * mediator is used.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Builds an unmanaged copy of a managed object and returns it as the caller's type E. The work
     * is done by the static createDetachedCopy of the proxy for the concrete model. A null
     * realmObject throws a NullPointerException at the getClass call, before any branch is tried.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((E)realmObject).getClass().getSuperclass();

        // clazz comes from getSuperclass, so a branch matches only when realmObject's runtime
        // class is a proxy subclass of a listed model. Suppose an instance's own class is the
        // model itself. Its superclass is then RealmObject or Object, so it matches no branch and
        // reaches the exception below. The test is equals, not isAssignableFrom, so a further
        // subclass of a model does not match either.
        if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern.class)) {
            // The root object starts at depth 0, and maxDepth limits how far references are
            // followed. With maxDepth 1, the root is copied at depth 0 and the objects it refers
            // to directly are copied at depth 1. References one level further are not followed.
            // The same cache map is handed down unchanged. An object reached twice can then map to
            // one copy, and a reference cycle does not recurse forever.
            return clazz.cast(AnswerPatternRealmProxy.createDetachedCopy((AnswerPattern) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer.class)) {
            // clazz.cast checks the proxy's result against the class that was matched, and it
            // yields E without a second unchecked cast. If the proxy returned an object of another
            // class, this would throw a ClassCastException instead of handing the caller a wrongly
            // typed value.
            return clazz.cast(FakeOfferRealmProxy.createDetachedCopy((FakeOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount.class)) {
            // Branch order carries no meaning. Each model class appears in exactly one equals
            // test, so a new model can be added anywhere in the chain. Only a duplicate test for
            // the same class would make the later branch unreachable.
            return clazz.cast(FriendsCountRealmProxy.createDetachedCopy((FriendsCount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData.class)) {
            return clazz.cast(VipDataRealmProxy.createDetachedCopy((VipData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync.class)) {
            // The model and the proxy named in a branch must agree. Pairing a class test with
            // another model's proxy would fail at the cast to the model type inside the branch, or
            // later at clazz.cast.
            return clazz.cast(AppForSyncRealmProxy.createDetachedCopy((AppForSync) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest.class)) {
            return clazz.cast(EventRequestRealmProxy.createDetachedCopy((EventRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate.class)) {
            return clazz.cast(AffiliateRealmProxy.createDetachedCopy((Affiliate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Article.class)) {
            return clazz.cast(ArticleRealmProxy.createDetachedCopy((Article) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReview.class)) {
            return clazz.cast(BadReviewRealmProxy.createDetachedCopy((BadReview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReviewClick.class)) {
            return clazz.cast(BadReviewClickRealmProxy.createDetachedCopy((BadReviewClick) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BanCauses.class)) {
            return clazz.cast(BanCausesRealmProxy.createDetachedCopy((BanCauses) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation.class)) {
            return clazz.cast(ConversationRealmProxy.createDetachedCopy((Conversation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country.class)) {
            return clazz.cast(CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.DailyBonus.class)) {
            return clazz.cast(DailyBonusRealmProxy.createDetachedCopy((DailyBonus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.DeletedOffer.class)) {
            return clazz.cast(DeletedOfferRealmProxy.createDetachedCopy((DeletedOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend.class)) {
            return clazz.cast(FriendRealmProxy.createDetachedCopy((Friend) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift.class)) {
            return clazz.cast(GiftRealmProxy.createDetachedCopy((Gift) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser.class)) {
            return clazz.cast(GiftByUserRealmProxy.createDetachedCopy((GiftByUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory.class)) {
            return clazz.cast(GiftCategoryRealmProxy.createDetachedCopy((GiftCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftSlot.class)) {
            return clazz.cast(GiftSlotRealmProxy.createDetachedCopy((GiftSlot) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastMessage.class)) {
            return clazz.cast(LastMessageRealmProxy.createDetachedCopy((LastMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData.class)) {
            return clazz.cast(LastQuizDataRealmProxy.createDetachedCopy((LastQuizData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizWinner.class)) {
            return clazz.cast(LastQuizWinnerRealmProxy.createDetachedCopy((LastQuizWinner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LaunchTask.class)) {
            return clazz.cast(LaunchTaskRealmProxy.createDetachedCopy((LaunchTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction.class)) {
            return clazz.cast(MyTransactionRealmProxy.createDetachedCopy((MyTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem.class)) {
            return clazz.cast(NewsItemRealmProxy.createDetachedCopy((NewsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider.class)) {
            return clazz.cast(OfferProviderRealmProxy.createDetachedCopy((OfferProvider) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProviderData.class)) {
            return clazz.cast(OfferProviderDataRealmProxy.createDetachedCopy((OfferProviderData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant.class)) {
            return clazz.cast(ParticipantRealmProxy.createDetachedCopy((Participant) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest.class)) {
            return clazz.cast(PayOutRequestRealmProxy.createDetachedCopy((PayOutRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizNews.class)) {
            return clazz.cast(QuizNewsRealmProxy.createDetachedCopy((QuizNews) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizStartIn.class)) {
            return clazz.cast(QuizStartInRealmProxy.createDetachedCopy((QuizStartIn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatedOffer.class)) {
            return clazz.cast(RatedOfferRealmProxy.createDetachedCopy((RatedOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingBalance.class)) {
            return clazz.cast(RatingBalanceRealmProxy.createDetachedCopy((RatingBalance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingRefs.class)) {
            return clazz.cast(RatingRefsRealmProxy.createDetachedCopy((RatingRefs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingWeek.class)) {
            return clazz.cast(RatingWeekRealmProxy.createDetachedCopy((RatingWeek) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral.class)) {
            return clazz.cast(ReferralRealmProxy.createDetachedCopy((Referral) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite.class)) {
            return clazz.cast(RequisiteRealmProxy.createDetachedCopy((Requisite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RequisiteData.class)) {
            return clazz.cast(RequisiteDataRealmProxy.createDetachedCopy((RequisiteData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem.class)) {
            return clazz.cast(RouletteNewsItemRealmProxy.createDetachedCopy((RouletteNewsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Sender.class)) {
            return clazz.cast(SenderRealmProxy.createDetachedCopy((Sender) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel.class)) {
            return clazz.cast(StatModelRealmProxy.createDetachedCopy((StatModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory.class)) {
            return clazz.cast(SupportCategoryRealmProxy.createDetachedCopy((SupportCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption.class)) {
            return clazz.cast(SupportOptionRealmProxy.createDetachedCopy((SupportOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.TransactionPayload.class)) {
            return clazz.cast(TransactionPayloadRealmProxy.createDetachedCopy((TransactionPayload) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache.class)) {
            return clazz.cast(UserCacheRealmProxy.createDetachedCopy((UserCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction.class)) {
            return clazz.cast(UserTransactionRealmProxy.createDetachedCopy((UserTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserWallet.class)) {
            return clazz.cast(UserWalletRealmProxy.createDetachedCopy((UserWallet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Winner.class)) {
            return clazz.cast(WinnerRealmProxy.createDetachedCopy((Winner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.WithdrawalReqData.class)) {
            return clazz.cast(WithdrawalReqDataRealmProxy.createDetachedCopy((WithdrawalReqData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage.class)) {
            // The proxy receives the same maxDepth and cache as the other branches. Whatever depth
            // limit the caller set applies to the objects reached from a chat message as well.
            return clazz.cast(ChatMessageRealmProxy.createDetachedCopy((ChatMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatPicture.class)) {
            return clazz.cast(ChatPictureRealmProxy.createDetachedCopy((ChatPicture) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser.class)) {
            return clazz.cast(ChatUserRealmProxy.createDetachedCopy((ChatUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.LastRoomMessage.class)) {
            return clazz.cast(LastRoomMessageRealmProxy.createDetachedCopy((LastRoomMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessagePayload.class)) {
            return clazz.cast(MessagePayloadRealmProxy.createDetachedCopy((MessagePayload) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ReplyMessage.class)) {
            return clazz.cast(ReplyMessageRealmProxy.createDetachedCopy((ReplyMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room.class)) {
            return clazz.cast(RoomRealmProxy.createDetachedCopy((Room) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner.class)) {
            return clazz.cast(QuizWinnerRealmProxy.createDetachedCopy((QuizWinner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Attributes.class)) {
            return clazz.cast(AttributesRealmProxy.createDetachedCopy((Attributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Dialog.class)) {
            return clazz.cast(DialogRealmProxy.createDetachedCopy((Dialog) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModel.class)) {
            return clazz.cast(FileModelRealmProxy.createDetachedCopy((FileModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModelDetails.class)) {
            return clazz.cast(FileModelDetailsRealmProxy.createDetachedCopy((FileModelDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Message.class)) {
            return clazz.cast(MessageRealmProxy.createDetachedCopy((Message) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ReplyTo.class)) {
            return clazz.cast(ReplyToRealmProxy.createDetachedCopy((ReplyTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser.class)) {
            // This is the final match. Any class not tested above goes to the exception branch,
            // whatever package it comes from.
            return clazz.cast(SpikaUserRealmProxy.createDetachedCopy((SpikaUser) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class without a branch, including an unmanaged instance whose own
            // class is a model. The exception is built from clazz, so it names the superclass that
            // was looked up, not the runtime class of realmObject. That can be RealmObject or
            // Object rather than the model the caller passed. Nothing is copied and the cache is
            // left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

}
