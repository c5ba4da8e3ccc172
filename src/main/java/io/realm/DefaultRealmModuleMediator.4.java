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
import java.util.Set;

/**
 * Realm calls this mediator for per-model work, so each model class it lists needs a matching
 * branch in copyOrUpdate below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The model classes this module handles. Every class listed here should also have a branch in
     * copyOrUpdate, or copying an instance of it ends in the exception at the bottom of that
     * method.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Realm reads this to learn which classes belong to the module.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Every call returns the same static set instance rather than a fresh one, so all callers
        // share it.
        return MODEL_CLASSES;
    }

    // Routes the object to the generated proxy class of its model type.
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // A null obj fails before this point: instanceof is false for null, so obj.getClass()
        // above throws a NullPointerException. Each branch compares Class objects for exact
        // equality, so branch order does not change the result and a class matches at most one
        // branch. A subclass of a model that is not a proxy keeps its own class above, matches no
        // branch and ends in the exception at the bottom.
        if (clazz.equals(AnswerPattern.class)) {
            // clazz.cast checks at run time that the proxy returned the model type; any other type
            // raises a ClassCastException here instead of later at the caller. The update flag and
            // the cache map are handed to the proxy unchanged, and every branch passes the same
            // cache object.
            return clazz.cast(AnswerPatternRealmProxy.copyOrUpdate(realm, (AnswerPattern) obj, update, cache));
        } else if (clazz.equals(FakeOffer.class)) {
            return clazz.cast(FakeOfferRealmProxy.copyOrUpdate(realm, (FakeOffer) obj, update, cache));
        } else if (clazz.equals(FriendsCount.class)) {
            return clazz.cast(FriendsCountRealmProxy.copyOrUpdate(realm, (FriendsCount) obj, update, cache));
        } else if (clazz.equals(VipData.class)) {
            // Models from other packages, such as this one, are dispatched through the same chain.
            // Only the Class object decides the match, so the package a model lives in does not
            // matter here.
            return clazz.cast(VipDataRealmProxy.copyOrUpdate(realm, (VipData) obj, update, cache));
        } else if (clazz.equals(AppForSync.class)) {
            // The explicit cast to the model type is needed because obj is only known as E; it
            // cannot fail here, since the branch was chosen by that exact class.
            return clazz.cast(AppForSyncRealmProxy.copyOrUpdate(realm, (AppForSync) obj, update, cache));
        } else if (clazz.equals(EventRequest.class)) {
            return clazz.cast(EventRequestRealmProxy.copyOrUpdate(realm, (EventRequest) obj, update, cache));
        } else if (clazz.equals(Affiliate.class)) {
            return clazz.cast(AffiliateRealmProxy.copyOrUpdate(realm, (Affiliate) obj, update, cache));
        } else if (clazz.equals(Article.class)) {
            return clazz.cast(ArticleRealmProxy.copyOrUpdate(realm, (Article) obj, update, cache));
        } else if (clazz.equals(BadReview.class)) {
            return clazz.cast(BadReviewRealmProxy.copyOrUpdate(realm, (BadReview) obj, update, cache));
        } else if (clazz.equals(BadReviewClick.class)) {
            return clazz.cast(BadReviewClickRealmProxy.copyOrUpdate(realm, (BadReviewClick) obj, update, cache));
        } else if (clazz.equals(BanCauses.class)) {
            return clazz.cast(BanCausesRealmProxy.copyOrUpdate(realm, (BanCauses) obj, update, cache));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(ConversationRealmProxy.copyOrUpdate(realm, (Conversation) obj, update, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.copyOrUpdate(realm, (Country) obj, update, cache));
        } else if (clazz.equals(DailyBonus.class)) {
            return clazz.cast(DailyBonusRealmProxy.copyOrUpdate(realm, (DailyBonus) obj, update, cache));
        } else if (clazz.equals(DeletedOffer.class)) {
            return clazz.cast(DeletedOfferRealmProxy.copyOrUpdate(realm, (DeletedOffer) obj, update, cache));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(FriendRealmProxy.copyOrUpdate(realm, (Friend) obj, update, cache));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.copyOrUpdate(realm, (Gift) obj, update, cache));
        } else if (clazz.equals(GiftByUser.class)) {
            return clazz.cast(GiftByUserRealmProxy.copyOrUpdate(realm, (GiftByUser) obj, update, cache));
        } else if (clazz.equals(GiftCategory.class)) {
            return clazz.cast(GiftCategoryRealmProxy.copyOrUpdate(realm, (GiftCategory) obj, update, cache));
        } else if (clazz.equals(GiftSlot.class)) {
            return clazz.cast(GiftSlotRealmProxy.copyOrUpdate(realm, (GiftSlot) obj, update, cache));
        } else if (clazz.equals(LastMessage.class)) {
            return clazz.cast(LastMessageRealmProxy.copyOrUpdate(realm, (LastMessage) obj, update, cache));
        } else if (clazz.equals(LastQuizData.class)) {
            return clazz.cast(LastQuizDataRealmProxy.copyOrUpdate(realm, (LastQuizData) obj, update, cache));
        } else if (clazz.equals(LastQuizWinner.class)) {
            return clazz.cast(LastQuizWinnerRealmProxy.copyOrUpdate(realm, (LastQuizWinner) obj, update, cache));
        } else if (clazz.equals(LaunchTask.class)) {
            return clazz.cast(LaunchTaskRealmProxy.copyOrUpdate(realm, (LaunchTask) obj, update, cache));
        } else if (clazz.equals(MyTransaction.class)) {
            return clazz.cast(MyTransactionRealmProxy.copyOrUpdate(realm, (MyTransaction) obj, update, cache));
        } else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(NewsItemRealmProxy.copyOrUpdate(realm, (NewsItem) obj, update, cache));
        } else if (clazz.equals(OfferProvider.class)) {
            return clazz.cast(OfferProviderRealmProxy.copyOrUpdate(realm, (OfferProvider) obj, update, cache));
        } else if (clazz.equals(OfferProviderData.class)) {
            return clazz.cast(OfferProviderDataRealmProxy.copyOrUpdate(realm, (OfferProviderData) obj, update, cache));
        } else if (clazz.equals(Participant.class)) {
            return clazz.cast(ParticipantRealmProxy.copyOrUpdate(realm, (Participant) obj, update, cache));
        } else if (clazz.equals(PayOutRequest.class)) {
            return clazz.cast(PayOutRequestRealmProxy.copyOrUpdate(realm, (PayOutRequest) obj, update, cache));
        } else if (clazz.equals(QuizNews.class)) {
            return clazz.cast(QuizNewsRealmProxy.copyOrUpdate(realm, (QuizNews) obj, update, cache));
        } else if (clazz.equals(QuizStartIn.class)) {
            return clazz.cast(QuizStartInRealmProxy.copyOrUpdate(realm, (QuizStartIn) obj, update, cache));
        } else if (clazz.equals(RatedOffer.class)) {
            return clazz.cast(RatedOfferRealmProxy.copyOrUpdate(realm, (RatedOffer) obj, update, cache));
        } else if (clazz.equals(RatingBalance.class)) {
            return clazz.cast(RatingBalanceRealmProxy.copyOrUpdate(realm, (RatingBalance) obj, update, cache));
        } else if (clazz.equals(RatingRefs.class)) {
            return clazz.cast(RatingRefsRealmProxy.copyOrUpdate(realm, (RatingRefs) obj, update, cache));
        } else if (clazz.equals(RatingWeek.class)) {
            return clazz.cast(RatingWeekRealmProxy.copyOrUpdate(realm, (RatingWeek) obj, update, cache));
        } else if (clazz.equals(Referral.class)) {
            return clazz.cast(ReferralRealmProxy.copyOrUpdate(realm, (Referral) obj, update, cache));
        } else if (clazz.equals(Requisite.class)) {
            return clazz.cast(RequisiteRealmProxy.copyOrUpdate(realm, (Requisite) obj, update, cache));
        } else if (clazz.equals(RequisiteData.class)) {
            return clazz.cast(RequisiteDataRealmProxy.copyOrUpdate(realm, (RequisiteData) obj, update, cache));
        } else if (clazz.equals(RouletteNewsItem.class)) {
            return clazz.cast(RouletteNewsItemRealmProxy.copyOrUpdate(realm, (RouletteNewsItem) obj, update, cache));
        } else if (clazz.equals(Sender.class)) {
            return clazz.cast(SenderRealmProxy.copyOrUpdate(realm, (Sender) obj, update, cache));
        } else if (clazz.equals(StatModel.class)) {
            return clazz.cast(StatModelRealmProxy.copyOrUpdate(realm, (StatModel) obj, update, cache));
        } else if (clazz.equals(SupportCategory.class)) {
            return clazz.cast(SupportCategoryRealmProxy.copyOrUpdate(realm, (SupportCategory) obj, update, cache));
        } else if (clazz.equals(SupportOption.class)) {
            return clazz.cast(SupportOptionRealmProxy.copyOrUpdate(realm, (SupportOption) obj, update, cache));
        } else if (clazz.equals(TransactionPayload.class)) {
            return clazz.cast(TransactionPayloadRealmProxy.copyOrUpdate(realm, (TransactionPayload) obj, update, cache));
        } else if (clazz.equals(UserCache.class)) {
            return clazz.cast(UserCacheRealmProxy.copyOrUpdate(realm, (UserCache) obj, update, cache));
        } else if (clazz.equals(UserTransaction.class)) {
            return clazz.cast(UserTransactionRealmProxy.copyOrUpdate(realm, (UserTransaction) obj, update, cache));
        } else if (clazz.equals(UserWallet.class)) {
            return clazz.cast(UserWalletRealmProxy.copyOrUpdate(realm, (UserWallet) obj, update, cache));
        } else if (clazz.equals(Winner.class)) {
            return clazz.cast(WinnerRealmProxy.copyOrUpdate(realm, (Winner) obj, update, cache));
        } else if (clazz.equals(WithdrawalReqData.class)) {
            return clazz.cast(WithdrawalReqDataRealmProxy.copyOrUpdate(realm, (WithdrawalReqData) obj, update, cache));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.copyOrUpdate(realm, (ChatMessage) obj, update, cache));
        } else if (clazz.equals(ChatPicture.class)) {
            return clazz.cast(ChatPictureRealmProxy.copyOrUpdate(realm, (ChatPicture) obj, update, cache));
        } else if (clazz.equals(ChatUser.class)) {
            return clazz.cast(ChatUserRealmProxy.copyOrUpdate(realm, (ChatUser) obj, update, cache));
        } else if (clazz.equals(LastRoomMessage.class)) {
            return clazz.cast(LastRoomMessageRealmProxy.copyOrUpdate(realm, (LastRoomMessage) obj, update, cache));
        } else if (clazz.equals(MessagePayload.class)) {
            return clazz.cast(MessagePayloadRealmProxy.copyOrUpdate(realm, (MessagePayload) obj, update, cache));
        } else if (clazz.equals(ReplyMessage.class)) {
            return clazz.cast(ReplyMessageRealmProxy.copyOrUpdate(realm, (ReplyMessage) obj, update, cache));
        } else if (clazz.equals(Room.class)) {
            // The proxy name is the model's simple name with RealmProxy appended, so two models
            // with the same simple name could not both be listed here.
            return clazz.cast(RoomRealmProxy.copyOrUpdate(realm, (Room) obj, update, cache));
        } else if (clazz.equals(QuizWinner.class)) {
            return clazz.cast(QuizWinnerRealmProxy.copyOrUpdate(realm, (QuizWinner) obj, update, cache));
        } else if (clazz.equals(Attributes.class)) {
            return clazz.cast(AttributesRealmProxy.copyOrUpdate(realm, (Attributes) obj, update, cache));
        } else if (clazz.equals(Dialog.class)) {
            return clazz.cast(DialogRealmProxy.copyOrUpdate(realm, (Dialog) obj, update, cache));
        } else if (clazz.equals(FileModel.class)) {
            return clazz.cast(FileModelRealmProxy.copyOrUpdate(realm, (FileModel) obj, update, cache));
        } else if (clazz.equals(FileModelDetails.class)) {
            return clazz.cast(FileModelDetailsRealmProxy.copyOrUpdate(realm, (FileModelDetails) obj, update, cache));
        } else if (clazz.equals(Message.class)) {
            // Message is the imported model type from the spika package, not ChatMessage above.
            // Both get their own branch because the comparison is on Class objects.
            return clazz.cast(MessageRealmProxy.copyOrUpdate(realm, (Message) obj, update, cache));
        } else if (clazz.equals(ReplyTo.class)) {
            return clazz.cast(ReplyToRealmProxy.copyOrUpdate(realm, (ReplyTo) obj, update, cache));
        } else if (clazz.equals(SpikaUser.class)) {
            return clazz.cast(SpikaUserRealmProxy.copyOrUpdate(realm, (SpikaUser) obj, update, cache));
        } else {
            // Reached for any class that no branch above matches, including a model that is listed
            // in MODEL_CLASSES but has no branch here. Nothing is copied in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

}
