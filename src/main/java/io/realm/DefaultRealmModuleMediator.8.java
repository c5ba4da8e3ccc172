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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Mediator that routes Realm model objects to their generated proxy classes.
 * Bulk insert-or-update picks the proxy from the first model's class and hands
 * the remaining models in the iterator to that same proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every model in the collection through the proxy for the class of its first element.
     * Only that first element's class is looked at. The rest are handed over untouched, so callers
     * are expected to pass a collection that holds a single model class. An empty collection
     * writes nothing and throws nothing. A null collection fails on the iterator call. A null
     * first element fails with a NullPointerException when its class is read.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both dispatch steps below. The first element is taken from it
        // here, so the second step starts at element two. Making a fresh iterator for the second
        // step would write the first object twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // This stays null only when the collection is empty, and in that case the branch below is
        // skipped entirely.
        RealmModel object = null;
        // The same map is given to the single-object call and to the iterator call. Entries the
        // proxies record while writing the first object are therefore still there when the rest
        // are written. Its initial capacity is the collection size, so a batch of 500 models
        // starts with room for 500 entries. A size of 0 is a valid capacity for an empty
        // collection.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // The match uses equals on the exact class, not instanceof. A managed proxy was
            // already mapped to its model class above, so it lands on the same branch as an
            // unmanaged instance. A subclass of a listed model that is not itself listed matches
            // nothing and falls through to the exception. Each class appears once, so the order of
            // the branches changes only how many comparisons run, not which proxy is chosen.
            if (clazz.equals(AnswerPattern.class)) {
                // Example for the chain: for a list of three Country objects, the first goes to
                // CountryRealmProxy through this single-object overload. The other two go to
                // CountryRealmProxy through the iterator overload further down.
                AnswerPatternRealmProxy.insertOrUpdate(realm, (AnswerPattern) object, cache);
            } else if (clazz.equals(FakeOffer.class)) {
                FakeOfferRealmProxy.insertOrUpdate(realm, (FakeOffer) object, cache);
            } else if (clazz.equals(FriendsCount.class)) {
                FriendsCountRealmProxy.insertOrUpdate(realm, (FriendsCount) object, cache);
            } else if (clazz.equals(VipData.class)) {
                VipDataRealmProxy.insertOrUpdate(realm, (VipData) object, cache);
            } else if (clazz.equals(AppForSync.class)) {
                AppForSyncRealmProxy.insertOrUpdate(realm, (AppForSync) object, cache);
            } else if (clazz.equals(EventRequest.class)) {
                EventRequestRealmProxy.insertOrUpdate(realm, (EventRequest) object, cache);
            } else if (clazz.equals(Affiliate.class)) {
                AffiliateRealmProxy.insertOrUpdate(realm, (Affiliate) object, cache);
            } else if (clazz.equals(Article.class)) {
                ArticleRealmProxy.insertOrUpdate(realm, (Article) object, cache);
            } else if (clazz.equals(BadReview.class)) {
                BadReviewRealmProxy.insertOrUpdate(realm, (BadReview) object, cache);
            } else if (clazz.equals(BadReviewClick.class)) {
                BadReviewClickRealmProxy.insertOrUpdate(realm, (BadReviewClick) object, cache);
            } else if (clazz.equals(BanCauses.class)) {
                BanCausesRealmProxy.insertOrUpdate(realm, (BanCauses) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                ConversationRealmProxy.insertOrUpdate(realm, (Conversation) object, cache);
            } else if (clazz.equals(Country.class)) {
                CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
            } else if (clazz.equals(DailyBonus.class)) {
                DailyBonusRealmProxy.insertOrUpdate(realm, (DailyBonus) object, cache);
            } else if (clazz.equals(DeletedOffer.class)) {
                DeletedOfferRealmProxy.insertOrUpdate(realm, (DeletedOffer) object, cache);
            } else if (clazz.equals(Friend.class)) {
                FriendRealmProxy.insertOrUpdate(realm, (Friend) object, cache);
            } else if (clazz.equals(Gift.class)) {
                GiftRealmProxy.insertOrUpdate(realm, (Gift) object, cache);
            } else if (clazz.equals(GiftByUser.class)) {
                GiftByUserRealmProxy.insertOrUpdate(realm, (GiftByUser) object, cache);
            } else if (clazz.equals(GiftCategory.class)) {
                GiftCategoryRealmProxy.insertOrUpdate(realm, (GiftCategory) object, cache);
            } else if (clazz.equals(GiftSlot.class)) {
                GiftSlotRealmProxy.insertOrUpdate(realm, (GiftSlot) object, cache);
            } else if (clazz.equals(LastMessage.class)) {
                LastMessageRealmProxy.insertOrUpdate(realm, (LastMessage) object, cache);
            } else if (clazz.equals(LastQuizData.class)) {
                LastQuizDataRealmProxy.insertOrUpdate(realm, (LastQuizData) object, cache);
            } else if (clazz.equals(LastQuizWinner.class)) {
                LastQuizWinnerRealmProxy.insertOrUpdate(realm, (LastQuizWinner) object, cache);
            } else if (clazz.equals(LaunchTask.class)) {
                LaunchTaskRealmProxy.insertOrUpdate(realm, (LaunchTask) object, cache);
            } else if (clazz.equals(MyTransaction.class)) {
                MyTransactionRealmProxy.insertOrUpdate(realm, (MyTransaction) object, cache);
            } else if (clazz.equals(NewsItem.class)) {
                NewsItemRealmProxy.insertOrUpdate(realm, (NewsItem) object, cache);
            } else if (clazz.equals(OfferProvider.class)) {
                OfferProviderRealmProxy.insertOrUpdate(realm, (OfferProvider) object, cache);
            } else if (clazz.equals(OfferProviderData.class)) {
                OfferProviderDataRealmProxy.insertOrUpdate(realm, (OfferProviderData) object, cache);
            } else if (clazz.equals(Participant.class)) {
                ParticipantRealmProxy.insertOrUpdate(realm, (Participant) object, cache);
            } else if (clazz.equals(PayOutRequest.class)) {
                PayOutRequestRealmProxy.insertOrUpdate(realm, (PayOutRequest) object, cache);
            } else if (clazz.equals(QuizNews.class)) {
                QuizNewsRealmProxy.insertOrUpdate(realm, (QuizNews) object, cache);
            } else if (clazz.equals(QuizStartIn.class)) {
                QuizStartInRealmProxy.insertOrUpdate(realm, (QuizStartIn) object, cache);
            } else if (clazz.equals(RatedOffer.class)) {
                RatedOfferRealmProxy.insertOrUpdate(realm, (RatedOffer) object, cache);
            } else if (clazz.equals(RatingBalance.class)) {
                RatingBalanceRealmProxy.insertOrUpdate(realm, (RatingBalance) object, cache);
            } else if (clazz.equals(RatingRefs.class)) {
                RatingRefsRealmProxy.insertOrUpdate(realm, (RatingRefs) object, cache);
            } else if (clazz.equals(RatingWeek.class)) {
                RatingWeekRealmProxy.insertOrUpdate(realm, (RatingWeek) object, cache);
            } else if (clazz.equals(Referral.class)) {
                ReferralRealmProxy.insertOrUpdate(realm, (Referral) object, cache);
            } else if (clazz.equals(Requisite.class)) {
                RequisiteRealmProxy.insertOrUpdate(realm, (Requisite) object, cache);
            } else if (clazz.equals(RequisiteData.class)) {
                RequisiteDataRealmProxy.insertOrUpdate(realm, (RequisiteData) object, cache);
            } else if (clazz.equals(RouletteNewsItem.class)) {
                RouletteNewsItemRealmProxy.insertOrUpdate(realm, (RouletteNewsItem) object, cache);
            } else if (clazz.equals(Sender.class)) {
                SenderRealmProxy.insertOrUpdate(realm, (Sender) object, cache);
            } else if (clazz.equals(StatModel.class)) {
                StatModelRealmProxy.insertOrUpdate(realm, (StatModel) object, cache);
            } else if (clazz.equals(SupportCategory.class)) {
                SupportCategoryRealmProxy.insertOrUpdate(realm, (SupportCategory) object, cache);
            } else if (clazz.equals(SupportOption.class)) {
                SupportOptionRealmProxy.insertOrUpdate(realm, (SupportOption) object, cache);
            } else if (clazz.equals(TransactionPayload.class)) {
                TransactionPayloadRealmProxy.insertOrUpdate(realm, (TransactionPayload) object, cache);
            } else if (clazz.equals(UserCache.class)) {
                UserCacheRealmProxy.insertOrUpdate(realm, (UserCache) object, cache);
            } else if (clazz.equals(UserTransaction.class)) {
                UserTransactionRealmProxy.insertOrUpdate(realm, (UserTransaction) object, cache);
            } else if (clazz.equals(UserWallet.class)) {
                UserWalletRealmProxy.insertOrUpdate(realm, (UserWallet) object, cache);
            } else if (clazz.equals(Winner.class)) {
                WinnerRealmProxy.insertOrUpdate(realm, (Winner) object, cache);
            } else if (clazz.equals(WithdrawalReqData.class)) {
                WithdrawalReqDataRealmProxy.insertOrUpdate(realm, (WithdrawalReqData) object, cache);
            } else if (clazz.equals(ChatMessage.class)) {
                ChatMessageRealmProxy.insertOrUpdate(realm, (ChatMessage) object, cache);
            } else if (clazz.equals(ChatPicture.class)) {
                ChatPictureRealmProxy.insertOrUpdate(realm, (ChatPicture) object, cache);
            } else if (clazz.equals(ChatUser.class)) {
                ChatUserRealmProxy.insertOrUpdate(realm, (ChatUser) object, cache);
            } else if (clazz.equals(LastRoomMessage.class)) {
                LastRoomMessageRealmProxy.insertOrUpdate(realm, (LastRoomMessage) object, cache);
            } else if (clazz.equals(MessagePayload.class)) {
                MessagePayloadRealmProxy.insertOrUpdate(realm, (MessagePayload) object, cache);
            } else if (clazz.equals(ReplyMessage.class)) {
                ReplyMessageRealmProxy.insertOrUpdate(realm, (ReplyMessage) object, cache);
            } else if (clazz.equals(Room.class)) {
                RoomRealmProxy.insertOrUpdate(realm, (Room) object, cache);
            } else if (clazz.equals(QuizWinner.class)) {
                QuizWinnerRealmProxy.insertOrUpdate(realm, (QuizWinner) object, cache);
            } else if (clazz.equals(Attributes.class)) {
                AttributesRealmProxy.insertOrUpdate(realm, (Attributes) object, cache);
            } else if (clazz.equals(Dialog.class)) {
                DialogRealmProxy.insertOrUpdate(realm, (Dialog) object, cache);
            } else if (clazz.equals(FileModel.class)) {
                FileModelRealmProxy.insertOrUpdate(realm, (FileModel) object, cache);
            } else if (clazz.equals(FileModelDetails.class)) {
                FileModelDetailsRealmProxy.insertOrUpdate(realm, (FileModelDetails) object, cache);
            } else if (clazz.equals(Message.class)) {
                MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
            } else if (clazz.equals(ReplyTo.class)) {
                ReplyToRealmProxy.insertOrUpdate(realm, (ReplyTo) object, cache);
            } else if (clazz.equals(SpikaUser.class)) {
                // This chain and the one inside the hasNext check must list the same classes. When
                // a model class is added or removed, change both chains together.
                SpikaUserRealmProxy.insertOrUpdate(realm, (SpikaUser) object, cache);
            } else {
                // No proxy call has been made when this throws, so a collection whose first class
                // is not in this module writes nothing here.
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects go to the proxy chosen for the first object's class.
            if (iterator.hasNext()) {
                // The hasNext check skips the second dispatch for a one-element collection. The
                // class is not read again; the value taken from the first element decides the
                // proxy for every remaining element. An element of another class later in the
                // collection is still passed to this proxy.
                if (clazz.equals(AnswerPattern.class)) {
                    // The iterator overload receives the iterator positioned after the first
                    // element. It continues from there and shares the same cache map.
                    AnswerPatternRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FakeOffer.class)) {
                    FakeOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendsCount.class)) {
                    FriendsCountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VipData.class)) {
                    VipDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppForSync.class)) {
                    AppForSyncRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventRequest.class)) {
                    EventRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Affiliate.class)) {
                    AffiliateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Article.class)) {
                    ArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BadReview.class)) {
                    BadReviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BadReviewClick.class)) {
                    BadReviewClickRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BanCauses.class)) {
                    BanCausesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Conversation.class)) {
                    ConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DailyBonus.class)) {
                    DailyBonusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeletedOffer.class)) {
                    DeletedOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Friend.class)) {
                    FriendRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    GiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftByUser.class)) {
                    GiftByUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftCategory.class)) {
                    GiftCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftSlot.class)) {
                    GiftSlotRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastMessage.class)) {
                    LastMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastQuizData.class)) {
                    LastQuizDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastQuizWinner.class)) {
                    LastQuizWinnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LaunchTask.class)) {
                    LaunchTaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyTransaction.class)) {
                    MyTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewsItem.class)) {
                    NewsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OfferProvider.class)) {
                    OfferProviderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OfferProviderData.class)) {
                    OfferProviderDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Participant.class)) {
                    ParticipantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PayOutRequest.class)) {
                    PayOutRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuizNews.class)) {
                    QuizNewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuizStartIn.class)) {
                    QuizStartInRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RatedOffer.class)) {
                    RatedOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RatingBalance.class)) {
                    RatingBalanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RatingRefs.class)) {
                    RatingRefsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RatingWeek.class)) {
                    RatingWeekRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Referral.class)) {
                    ReferralRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Requisite.class)) {
                    RequisiteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequisiteData.class)) {
                    RequisiteDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouletteNewsItem.class)) {
                    RouletteNewsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sender.class)) {
                    SenderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StatModel.class)) {
                    StatModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SupportCategory.class)) {
                    SupportCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SupportOption.class)) {
                    SupportOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TransactionPayload.class)) {
                    TransactionPayloadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserCache.class)) {
                    UserCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserTransaction.class)) {
                    UserTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserWallet.class)) {
                    UserWalletRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Winner.class)) {
                    WinnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WithdrawalReqData.class)) {
                    WithdrawalReqDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatMessage.class)) {
                    ChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatPicture.class)) {
                    ChatPictureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatUser.class)) {
                    ChatUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastRoomMessage.class)) {
                    LastRoomMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MessagePayload.class)) {
                    MessagePayloadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReplyMessage.class)) {
                    ReplyMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Room.class)) {
                    RoomRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuizWinner.class)) {
                    QuizWinnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Attributes.class)) {
                    AttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Dialog.class)) {
                    DialogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FileModel.class)) {
                    FileModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FileModelDetails.class)) {
                    FileModelDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReplyTo.class)) {
                    ReplyToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpikaUser.class)) {
                    // If a class were present in the first chain but missing here, the first
                    // object would already be written before the exception below fires. That would
                    // leave a partly written batch.
                    SpikaUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // While both chains list the same classes, any class reaching this point would
                    // already have thrown in the first chain. This branch is hit only if the two
                    // chains fall out of step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
