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
 * Routes insert calls for each model class in this module to that class's proxy, by comparing
 * against every known class in turn.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection through the proxy of the first object's class. The
     * collection itself must not be null, because its size is read before any check.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both steps. The bulk proxies continue from
        // wherever this iterator stands after the first next().
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The first element is read on its own because its runtime class decides routing for the
        // whole call. If that element is null, the instanceof test is false and object.getClass()
        // throws a NullPointerException before any insert.
        RealmModel object = null;
        // A single map is shared by the single insert and the bulk insert, so an object reached
        // from more than one parent resolves to the same recorded Long in both calls. The initial
        // capacity only sizes the table. With 100 objects, HashMap rounds up to a 128-slot table,
        // which resizes after 96 entries at the default load factor. Nested objects add entries
        // too, so the map can still grow past that.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything. Nothing is inserted, no exception is thrown and
        // the cache is discarded.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Namely, if the object is a subtype of RealmObject, the non-proxy class for the new object is the super class.
            // Otherwise (the object implements RealmModel interface) the non-proxy class and the actual class are the same.
            if (clazz.equals(AnswerPattern.class)) {
                // Each branch casts to the class it just compared against, so the cast cannot fail
                // for the first element. The lists in this chain and in the bulk chain below must
                // name the same classes. A model class added to only one list would be handled for
                // a single object but rejected once a second object follows.
                AnswerPatternRealmProxy.insert(realm, (AnswerPattern) object, cache);
            } else if (clazz.equals(FakeOffer.class)) {
                // Branch order does not affect which proxy runs, because each class appears once
                // and equality is exact. The order only sets how many comparisons a class later in
                // the list costs.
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
                // Last listed class. Adding a model class means adding a branch both here and at
                // the end of the bulk chain.
                SpikaUserRealmProxy.insert(realm, (SpikaUser) object, cache);
            } else {
                // A class not listed here has no proxy in this module, so the call fails before
                // anything from the collection is written. Matching uses equals on the exact
                // class, not isAssignableFrom. A subclass of a listed model class that is not a
                // proxy therefore lands here too.
                throw getMissingProxyClassException(clazz);
            }

            // Only the first element's class picks the proxy for the rest of the collection, so a
            // collection that mixes model classes is routed entirely by its first element. The
            // iterator is passed on, not the collection, so the bulk call starts after the element
            // already taken and that element is not inserted twice. The same cache map is handed
            // over, so whatever the first insert recorded is still visible while the rest are
            // inserted.
            if (iterator.hasNext()) {
                // The remaining objects are inserted in bulk by the proxy of the first object's type.
                if (clazz.equals(AnswerPattern.class)) {
                    // From here on each proxy receives the iterator and the shared cache. Type
                    // checks on the remaining elements happen inside the proxy, not in this
                    // method.
                    AnswerPatternRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FakeOffer.class)) {
                    FakeOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendsCount.class)) {
                    FriendsCountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VipData.class)) {
                    VipDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppForSync.class)) {
                    AppForSyncRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventRequest.class)) {
                    EventRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Affiliate.class)) {
                    AffiliateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Article.class)) {
                    ArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BadReview.class)) {
                    BadReviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BadReviewClick.class)) {
                    BadReviewClickRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BanCauses.class)) {
                    BanCausesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Conversation.class)) {
                    ConversationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyBonus.class)) {
                    DailyBonusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeletedOffer.class)) {
                    DeletedOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Friend.class)) {
                    FriendRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    GiftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftByUser.class)) {
                    GiftByUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftCategory.class)) {
                    GiftCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftSlot.class)) {
                    GiftSlotRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastMessage.class)) {
                    LastMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastQuizData.class)) {
                    LastQuizDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastQuizWinner.class)) {
                    LastQuizWinnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LaunchTask.class)) {
                    LaunchTaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyTransaction.class)) {
                    MyTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsItem.class)) {
                    NewsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferProvider.class)) {
                    OfferProviderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferProviderData.class)) {
                    OfferProviderDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Participant.class)) {
                    ParticipantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PayOutRequest.class)) {
                    PayOutRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuizNews.class)) {
                    QuizNewsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuizStartIn.class)) {
                    QuizStartInRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RatedOffer.class)) {
                    RatedOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RatingBalance.class)) {
                    RatingBalanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RatingRefs.class)) {
                    RatingRefsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RatingWeek.class)) {
                    RatingWeekRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Referral.class)) {
                    ReferralRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Requisite.class)) {
                    RequisiteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequisiteData.class)) {
                    RequisiteDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouletteNewsItem.class)) {
                    RouletteNewsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sender.class)) {
                    SenderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StatModel.class)) {
                    StatModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupportCategory.class)) {
                    SupportCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupportOption.class)) {
                    SupportOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TransactionPayload.class)) {
                    TransactionPayloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserCache.class)) {
                    UserCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserTransaction.class)) {
                    UserTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserWallet.class)) {
                    UserWalletRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Winner.class)) {
                    WinnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WithdrawalReqData.class)) {
                    WithdrawalReqDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatMessage.class)) {
                    ChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatPicture.class)) {
                    ChatPictureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatUser.class)) {
                    ChatUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastRoomMessage.class)) {
                    LastRoomMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessagePayload.class)) {
                    MessagePayloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReplyMessage.class)) {
                    ReplyMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Room.class)) {
                    RoomRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuizWinner.class)) {
                    QuizWinnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Attributes.class)) {
                    AttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Dialog.class)) {
                    DialogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FileModel.class)) {
                    FileModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FileModelDetails.class)) {
                    FileModelDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    MessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReplyTo.class)) {
                    ReplyToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpikaUser.class)) {
                    // Keep this chain in the same order and with the same classes as the
                    // single-object chain above.
                    SpikaUserRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Stays in step with the first chain, so both chains reject the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
