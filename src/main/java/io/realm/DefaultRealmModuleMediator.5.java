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
 * The set of classes this mediator handles is fixed by the branches in insert(). A model class
 * with no branch there cannot be inserted through this mediator, even if it exists elsewhere in
 * the app.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Routes a model object to the matching proxy class so the proxy can
     * insert it into a Realm.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Objects already managed by Realm are proxy subclasses of a model class, so the
        // superclass is taken to recover the model class. Without this step, a managed instance
        // would match none of the branches below and would always reach the exception at the end.
        // A plain model object keeps its own class. A null object fails here with a
        // NullPointerException from getClass(), because instanceof is false for null.
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Each branch matches by exact class equality, not instanceof. An unmanaged subclass of a
        // model class therefore matches nothing and throws, and the order of the branches never
        // changes which branch runs. The cast in each branch cannot fail, because the class was
        // just compared for equality.
        if (clazz.equals(AnswerPattern.class)) {
            // The same realm and cache are passed through unchanged to every proxy. This method
            // neither reads nor modifies the cache itself.
            AnswerPatternRealmProxy.insert(realm, (AnswerPattern) object, cache);
        } else if (clazz.equals(FakeOffer.class)) {
            FakeOfferRealmProxy.insert(realm, (FakeOffer) object, cache);
        } else if (clazz.equals(FriendsCount.class)) {
            FriendsCountRealmProxy.insert(realm, (FriendsCount) object, cache);
        } else if (clazz.equals(VipData.class)) {
            VipDataRealmProxy.insert(realm, (VipData) object, cache);
        } else if (clazz.equals(AppForSync.class)) {
            AppForSyncRealmProxy.insert(realm, (AppForSync) object, cache);
        } else if (clazz.equals(EventRequest.class)) {
            EventRequestRealmProxy.insert(realm, (EventRequest) object, cache);
        } else if (clazz.equals(Affiliate.class)) {
            AffiliateRealmProxy.insert(realm, (Affiliate) object, cache);
        } else if (clazz.equals(Article.class)) {
            ArticleRealmProxy.insert(realm, (Article) object, cache);
        } else if (clazz.equals(BadReview.class)) {
            BadReviewRealmProxy.insert(realm, (BadReview) object, cache);
        } else if (clazz.equals(BadReviewClick.class)) {
            BadReviewClickRealmProxy.insert(realm, (BadReviewClick) object, cache);
        } else if (clazz.equals(BanCauses.class)) {
            BanCausesRealmProxy.insert(realm, (BanCauses) object, cache);
        } else if (clazz.equals(Conversation.class)) {
            ConversationRealmProxy.insert(realm, (Conversation) object, cache);
        } else if (clazz.equals(Country.class)) {
            CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(DailyBonus.class)) {
            DailyBonusRealmProxy.insert(realm, (DailyBonus) object, cache);
        } else if (clazz.equals(DeletedOffer.class)) {
            DeletedOfferRealmProxy.insert(realm, (DeletedOffer) object, cache);
        } else if (clazz.equals(Friend.class)) {
            FriendRealmProxy.insert(realm, (Friend) object, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.insert(realm, (Gift) object, cache);
        } else if (clazz.equals(GiftByUser.class)) {
            GiftByUserRealmProxy.insert(realm, (GiftByUser) object, cache);
        } else if (clazz.equals(GiftCategory.class)) {
            GiftCategoryRealmProxy.insert(realm, (GiftCategory) object, cache);
        } else if (clazz.equals(GiftSlot.class)) {
            GiftSlotRealmProxy.insert(realm, (GiftSlot) object, cache);
        } else if (clazz.equals(LastMessage.class)) {
            LastMessageRealmProxy.insert(realm, (LastMessage) object, cache);
        } else if (clazz.equals(LastQuizData.class)) {
            LastQuizDataRealmProxy.insert(realm, (LastQuizData) object, cache);
        } else if (clazz.equals(LastQuizWinner.class)) {
            LastQuizWinnerRealmProxy.insert(realm, (LastQuizWinner) object, cache);
        } else if (clazz.equals(LaunchTask.class)) {
            LaunchTaskRealmProxy.insert(realm, (LaunchTask) object, cache);
        } else if (clazz.equals(MyTransaction.class)) {
            MyTransactionRealmProxy.insert(realm, (MyTransaction) object, cache);
        } else if (clazz.equals(NewsItem.class)) {
            NewsItemRealmProxy.insert(realm, (NewsItem) object, cache);
        } else if (clazz.equals(OfferProvider.class)) {
            OfferProviderRealmProxy.insert(realm, (OfferProvider) object, cache);
        } else if (clazz.equals(OfferProviderData.class)) {
            OfferProviderDataRealmProxy.insert(realm, (OfferProviderData) object, cache);
        } else if (clazz.equals(Participant.class)) {
            ParticipantRealmProxy.insert(realm, (Participant) object, cache);
        } else if (clazz.equals(PayOutRequest.class)) {
            PayOutRequestRealmProxy.insert(realm, (PayOutRequest) object, cache);
        } else if (clazz.equals(QuizNews.class)) {
            QuizNewsRealmProxy.insert(realm, (QuizNews) object, cache);
        } else if (clazz.equals(QuizStartIn.class)) {
            QuizStartInRealmProxy.insert(realm, (QuizStartIn) object, cache);
        } else if (clazz.equals(RatedOffer.class)) {
            RatedOfferRealmProxy.insert(realm, (RatedOffer) object, cache);
        } else if (clazz.equals(RatingBalance.class)) {
            RatingBalanceRealmProxy.insert(realm, (RatingBalance) object, cache);
        } else if (clazz.equals(RatingRefs.class)) {
            RatingRefsRealmProxy.insert(realm, (RatingRefs) object, cache);
        } else if (clazz.equals(RatingWeek.class)) {
            RatingWeekRealmProxy.insert(realm, (RatingWeek) object, cache);
        } else if (clazz.equals(Referral.class)) {
            ReferralRealmProxy.insert(realm, (Referral) object, cache);
        } else if (clazz.equals(Requisite.class)) {
            RequisiteRealmProxy.insert(realm, (Requisite) object, cache);
        } else if (clazz.equals(RequisiteData.class)) {
            RequisiteDataRealmProxy.insert(realm, (RequisiteData) object, cache);
        } else if (clazz.equals(RouletteNewsItem.class)) {
            RouletteNewsItemRealmProxy.insert(realm, (RouletteNewsItem) object, cache);
        } else if (clazz.equals(Sender.class)) {
            SenderRealmProxy.insert(realm, (Sender) object, cache);
        } else if (clazz.equals(StatModel.class)) {
            StatModelRealmProxy.insert(realm, (StatModel) object, cache);
        } else if (clazz.equals(SupportCategory.class)) {
            SupportCategoryRealmProxy.insert(realm, (SupportCategory) object, cache);
        } else if (clazz.equals(SupportOption.class)) {
            SupportOptionRealmProxy.insert(realm, (SupportOption) object, cache);
        } else if (clazz.equals(TransactionPayload.class)) {
            TransactionPayloadRealmProxy.insert(realm, (TransactionPayload) object, cache);
        } else if (clazz.equals(UserCache.class)) {
            UserCacheRealmProxy.insert(realm, (UserCache) object, cache);
        } else if (clazz.equals(UserTransaction.class)) {
            UserTransactionRealmProxy.insert(realm, (UserTransaction) object, cache);
        } else if (clazz.equals(UserWallet.class)) {
            UserWalletRealmProxy.insert(realm, (UserWallet) object, cache);
        } else if (clazz.equals(Winner.class)) {
            WinnerRealmProxy.insert(realm, (Winner) object, cache);
        } else if (clazz.equals(WithdrawalReqData.class)) {
            WithdrawalReqDataRealmProxy.insert(realm, (WithdrawalReqData) object, cache);
        } else if (clazz.equals(ChatMessage.class)) {
            ChatMessageRealmProxy.insert(realm, (ChatMessage) object, cache);
        } else if (clazz.equals(ChatPicture.class)) {
            ChatPictureRealmProxy.insert(realm, (ChatPicture) object, cache);
        } else if (clazz.equals(ChatUser.class)) {
            ChatUserRealmProxy.insert(realm, (ChatUser) object, cache);
        } else if (clazz.equals(LastRoomMessage.class)) {
            LastRoomMessageRealmProxy.insert(realm, (LastRoomMessage) object, cache);
        } else if (clazz.equals(MessagePayload.class)) {
            MessagePayloadRealmProxy.insert(realm, (MessagePayload) object, cache);
        } else if (clazz.equals(ReplyMessage.class)) {
            ReplyMessageRealmProxy.insert(realm, (ReplyMessage) object, cache);
        } else if (clazz.equals(Room.class)) {
            RoomRealmProxy.insert(realm, (Room) object, cache);
        } else if (clazz.equals(QuizWinner.class)) {
            QuizWinnerRealmProxy.insert(realm, (QuizWinner) object, cache);
        } else if (clazz.equals(Attributes.class)) {
            AttributesRealmProxy.insert(realm, (Attributes) object, cache);
        } else if (clazz.equals(Dialog.class)) {
            DialogRealmProxy.insert(realm, (Dialog) object, cache);
        } else if (clazz.equals(FileModel.class)) {
            FileModelRealmProxy.insert(realm, (FileModel) object, cache);
        } else if (clazz.equals(FileModelDetails.class)) {
            FileModelDetailsRealmProxy.insert(realm, (FileModelDetails) object, cache);
        } else if (clazz.equals(Message.class)) {
            MessageRealmProxy.insert(realm, (Message) object, cache);
        } else if (clazz.equals(ReplyTo.class)) {
            ReplyToRealmProxy.insert(realm, (ReplyTo) object, cache);
        } else if (clazz.equals(SpikaUser.class)) {
            SpikaUserRealmProxy.insert(realm, (SpikaUser) object, cache);
        } else {
            // This is reached for any class not listed above. The exception comes from the
            // inherited helper and is thrown here, so nothing is written for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
