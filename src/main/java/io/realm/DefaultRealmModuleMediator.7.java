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
 * Routes Realm model objects to their generated proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object, managed or unmanaged, by handing it to the static insertOrUpdate of
     * the proxy for its exact model class. The same cache map is passed unchanged to every proxy
     * call, so nested writes made from inside a proxy share it with this call. A null obj fails
     * with NullPointerException at the getClass call, before any branch runs.
     */
    @Override
    public  void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Managed objects are proxy subclasses, so the model class is their superclass.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Matching uses Class.equals, not instanceof, so a branch is chosen only for the exact
        // model class, or for a proxy reduced to it above. A hand-written subclass of a listed
        // model falls through to the exception. Since each test is exact, no two branches can
        // match the same class. Their order changes only the cost: the chain is linear, so
        // SpikaUser, the last of the 65 classes, takes 65 comparisons.
        if (clazz.equals(AnswerPattern.class)) {
            // A managed object also passes this cast, since its proxy class extends AnswerPattern.
            // Each branch casts to the same class it tested, so the cast cannot throw here.
            // Changing the test or the cast without the other would break that.
            AnswerPatternRealmProxy.insertOrUpdate(realm, (AnswerPattern) obj, cache);
        } else if (clazz.equals(FakeOffer.class)) {
            FakeOfferRealmProxy.insertOrUpdate(realm, (FakeOffer) obj, cache);
        } else if (clazz.equals(FriendsCount.class)) {
            FriendsCountRealmProxy.insertOrUpdate(realm, (FriendsCount) obj, cache);
        } else if (clazz.equals(VipData.class)) {
            VipDataRealmProxy.insertOrUpdate(realm, (VipData) obj, cache);
        } else if (clazz.equals(AppForSync.class)) {
            // Model classes come from several packages (apptracker, db, megachat, other, spika).
            // The imports alone decide which package each simple name here refers to.
            AppForSyncRealmProxy.insertOrUpdate(realm, (AppForSync) obj, cache);
        } else if (clazz.equals(EventRequest.class)) {
            EventRequestRealmProxy.insertOrUpdate(realm, (EventRequest) obj, cache);
        } else if (clazz.equals(Affiliate.class)) {
            AffiliateRealmProxy.insertOrUpdate(realm, (Affiliate) obj, cache);
        } else if (clazz.equals(Article.class)) {
            ArticleRealmProxy.insertOrUpdate(realm, (Article) obj, cache);
        } else if (clazz.equals(BadReview.class)) {
            BadReviewRealmProxy.insertOrUpdate(realm, (BadReview) obj, cache);
        } else if (clazz.equals(BadReviewClick.class)) {
            BadReviewClickRealmProxy.insertOrUpdate(realm, (BadReviewClick) obj, cache);
        } else if (clazz.equals(BanCauses.class)) {
            BanCausesRealmProxy.insertOrUpdate(realm, (BanCauses) obj, cache);
        } else if (clazz.equals(Conversation.class)) {
            ConversationRealmProxy.insertOrUpdate(realm, (Conversation) obj, cache);
        } else if (clazz.equals(Country.class)) {
            CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (clazz.equals(DailyBonus.class)) {
            DailyBonusRealmProxy.insertOrUpdate(realm, (DailyBonus) obj, cache);
        } else if (clazz.equals(DeletedOffer.class)) {
            DeletedOfferRealmProxy.insertOrUpdate(realm, (DeletedOffer) obj, cache);
        } else if (clazz.equals(Friend.class)) {
            FriendRealmProxy.insertOrUpdate(realm, (Friend) obj, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.insertOrUpdate(realm, (Gift) obj, cache);
        } else if (clazz.equals(GiftByUser.class)) {
            GiftByUserRealmProxy.insertOrUpdate(realm, (GiftByUser) obj, cache);
        } else if (clazz.equals(GiftCategory.class)) {
            GiftCategoryRealmProxy.insertOrUpdate(realm, (GiftCategory) obj, cache);
        } else if (clazz.equals(GiftSlot.class)) {
            GiftSlotRealmProxy.insertOrUpdate(realm, (GiftSlot) obj, cache);
        } else if (clazz.equals(LastMessage.class)) {
            LastMessageRealmProxy.insertOrUpdate(realm, (LastMessage) obj, cache);
        } else if (clazz.equals(LastQuizData.class)) {
            LastQuizDataRealmProxy.insertOrUpdate(realm, (LastQuizData) obj, cache);
        } else if (clazz.equals(LastQuizWinner.class)) {
            LastQuizWinnerRealmProxy.insertOrUpdate(realm, (LastQuizWinner) obj, cache);
        } else if (clazz.equals(LaunchTask.class)) {
            LaunchTaskRealmProxy.insertOrUpdate(realm, (LaunchTask) obj, cache);
        } else if (clazz.equals(MyTransaction.class)) {
            MyTransactionRealmProxy.insertOrUpdate(realm, (MyTransaction) obj, cache);
        } else if (clazz.equals(NewsItem.class)) {
            NewsItemRealmProxy.insertOrUpdate(realm, (NewsItem) obj, cache);
        } else if (clazz.equals(OfferProvider.class)) {
            OfferProviderRealmProxy.insertOrUpdate(realm, (OfferProvider) obj, cache);
        } else if (clazz.equals(OfferProviderData.class)) {
            OfferProviderDataRealmProxy.insertOrUpdate(realm, (OfferProviderData) obj, cache);
        } else if (clazz.equals(Participant.class)) {
            ParticipantRealmProxy.insertOrUpdate(realm, (Participant) obj, cache);
        } else if (clazz.equals(PayOutRequest.class)) {
            PayOutRequestRealmProxy.insertOrUpdate(realm, (PayOutRequest) obj, cache);
        } else if (clazz.equals(QuizNews.class)) {
            QuizNewsRealmProxy.insertOrUpdate(realm, (QuizNews) obj, cache);
        } else if (clazz.equals(QuizStartIn.class)) {
            QuizStartInRealmProxy.insertOrUpdate(realm, (QuizStartIn) obj, cache);
        } else if (clazz.equals(RatedOffer.class)) {
            RatedOfferRealmProxy.insertOrUpdate(realm, (RatedOffer) obj, cache);
        } else if (clazz.equals(RatingBalance.class)) {
            RatingBalanceRealmProxy.insertOrUpdate(realm, (RatingBalance) obj, cache);
        } else if (clazz.equals(RatingRefs.class)) {
            RatingRefsRealmProxy.insertOrUpdate(realm, (RatingRefs) obj, cache);
        } else if (clazz.equals(RatingWeek.class)) {
            RatingWeekRealmProxy.insertOrUpdate(realm, (RatingWeek) obj, cache);
        } else if (clazz.equals(Referral.class)) {
            ReferralRealmProxy.insertOrUpdate(realm, (Referral) obj, cache);
        } else if (clazz.equals(Requisite.class)) {
            RequisiteRealmProxy.insertOrUpdate(realm, (Requisite) obj, cache);
        } else if (clazz.equals(RequisiteData.class)) {
            RequisiteDataRealmProxy.insertOrUpdate(realm, (RequisiteData) obj, cache);
        } else if (clazz.equals(RouletteNewsItem.class)) {
            RouletteNewsItemRealmProxy.insertOrUpdate(realm, (RouletteNewsItem) obj, cache);
        } else if (clazz.equals(Sender.class)) {
            SenderRealmProxy.insertOrUpdate(realm, (Sender) obj, cache);
        } else if (clazz.equals(StatModel.class)) {
            StatModelRealmProxy.insertOrUpdate(realm, (StatModel) obj, cache);
        } else if (clazz.equals(SupportCategory.class)) {
            SupportCategoryRealmProxy.insertOrUpdate(realm, (SupportCategory) obj, cache);
        } else if (clazz.equals(SupportOption.class)) {
            SupportOptionRealmProxy.insertOrUpdate(realm, (SupportOption) obj, cache);
        } else if (clazz.equals(TransactionPayload.class)) {
            TransactionPayloadRealmProxy.insertOrUpdate(realm, (TransactionPayload) obj, cache);
        } else if (clazz.equals(UserCache.class)) {
            UserCacheRealmProxy.insertOrUpdate(realm, (UserCache) obj, cache);
        } else if (clazz.equals(UserTransaction.class)) {
            UserTransactionRealmProxy.insertOrUpdate(realm, (UserTransaction) obj, cache);
        } else if (clazz.equals(UserWallet.class)) {
            UserWalletRealmProxy.insertOrUpdate(realm, (UserWallet) obj, cache);
        } else if (clazz.equals(Winner.class)) {
            WinnerRealmProxy.insertOrUpdate(realm, (Winner) obj, cache);
        } else if (clazz.equals(WithdrawalReqData.class)) {
            WithdrawalReqDataRealmProxy.insertOrUpdate(realm, (WithdrawalReqData) obj, cache);
        } else if (clazz.equals(ChatMessage.class)) {
            ChatMessageRealmProxy.insertOrUpdate(realm, (ChatMessage) obj, cache);
        } else if (clazz.equals(ChatPicture.class)) {
            ChatPictureRealmProxy.insertOrUpdate(realm, (ChatPicture) obj, cache);
        } else if (clazz.equals(ChatUser.class)) {
            ChatUserRealmProxy.insertOrUpdate(realm, (ChatUser) obj, cache);
        } else if (clazz.equals(LastRoomMessage.class)) {
            LastRoomMessageRealmProxy.insertOrUpdate(realm, (LastRoomMessage) obj, cache);
        } else if (clazz.equals(MessagePayload.class)) {
            MessagePayloadRealmProxy.insertOrUpdate(realm, (MessagePayload) obj, cache);
        } else if (clazz.equals(ReplyMessage.class)) {
            ReplyMessageRealmProxy.insertOrUpdate(realm, (ReplyMessage) obj, cache);
        } else if (clazz.equals(Room.class)) {
            RoomRealmProxy.insertOrUpdate(realm, (Room) obj, cache);
        } else if (clazz.equals(QuizWinner.class)) {
            QuizWinnerRealmProxy.insertOrUpdate(realm, (QuizWinner) obj, cache);
        } else if (clazz.equals(Attributes.class)) {
            AttributesRealmProxy.insertOrUpdate(realm, (Attributes) obj, cache);
        } else if (clazz.equals(Dialog.class)) {
            DialogRealmProxy.insertOrUpdate(realm, (Dialog) obj, cache);
        } else if (clazz.equals(FileModel.class)) {
            FileModelRealmProxy.insertOrUpdate(realm, (FileModel) obj, cache);
        } else if (clazz.equals(FileModelDetails.class)) {
            FileModelDetailsRealmProxy.insertOrUpdate(realm, (FileModelDetails) obj, cache);
        } else if (clazz.equals(Message.class)) {
            MessageRealmProxy.insertOrUpdate(realm, (Message) obj, cache);
        } else if (clazz.equals(ReplyTo.class)) {
            ReplyToRealmProxy.insertOrUpdate(realm, (ReplyTo) obj, cache);
        } else if (clazz.equals(SpikaUser.class)) {
            SpikaUserRealmProxy.insertOrUpdate(realm, (SpikaUser) obj, cache);
        } else {
            // Reached for any class with no branch above, such as a model class outside this
            // module or a subclass of a listed model. Adding a model class needs a new branch here
            // as well as its proxy class, because the branch names that proxy and will not compile
            // without it.
            throw getMissingProxyClassException(clazz);
        }
    }
}
