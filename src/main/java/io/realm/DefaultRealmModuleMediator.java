package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registry of every model class the database schema knows in this module. MODEL_CLASSES and
 * getExpectedObjectSchemaInfoMap must list the same classes. A class in only one of them is either
 * missing its schema entry or mapped with no registered model.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and never changed afterwards, so every caller sees the same
     * 65 classes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 65 matches the number of add calls below. HashSet rounds it up to 128
        // buckets with a resize threshold of 0.75 × 128 = 96, so all 65 entries fit without
        // rehashing. When adding models, raise this number along with the map capacity in
        // getExpectedObjectSchemaInfoMap.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(65);
        // Order here has no effect because HashSet keeps no insertion order. A class added twice
        // is silently kept once, so a duplicate line would not show up as an error.
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Article.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReview.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReviewClick.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BanCauses.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.DailyBonus.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.DeletedOffer.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftSlot.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastMessage.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizWinner.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LaunchTask.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProviderData.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizNews.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizStartIn.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatedOffer.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingBalance.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingRefs.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingWeek.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RequisiteData.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Sender.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.TransactionPayload.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserWallet.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Winner.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.WithdrawalReqData.class);
        // Proxy class names are the model's simple name plus "RealmProxy", all in the io.realm
        // package. Models in different packages, such as this group and the spika group, therefore
        // need distinct simple names, or their proxies would collide.
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatPicture.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.LastRoomMessage.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessagePayload.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ReplyMessage.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Attributes.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Dialog.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModel.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModelDetails.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Message.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ReplyTo.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser.class);
        // Wrapped as unmodifiable so callers cannot add or remove models at runtime. Any attempt
        // throws UnsupportedOperationException instead of quietly changing the schema.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns, for each model class, the schema its generated proxy expects. This method builds a
     * new map and calls every proxy on each invocation, so callers that need it more than once
     * should keep the result.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 65 has the same reasoning as the set above: 128 buckets and a threshold
        // of 96, so the 65 puts never trigger a rehash. Keep it in step with the number of
        // entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(65);
        // Each key must be paired with the proxy of the same simple name. Pairing a class with
        // another model's proxy would attach the wrong field layout to that class. Putting the
        // same key twice would keep only the later schema.
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern.class, io.realm.AnswerPatternRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer.class, io.realm.FakeOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount.class, io.realm.FriendsCountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData.class, io.realm.VipDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync.class, io.realm.AppForSyncRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest.class, io.realm.EventRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate.class, io.realm.AffiliateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Article.class, io.realm.ArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReview.class, io.realm.BadReviewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReviewClick.class, io.realm.BadReviewClickRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BanCauses.class, io.realm.BanCausesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation.class, io.realm.ConversationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country.class, io.realm.CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.DailyBonus.class, io.realm.DailyBonusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.DeletedOffer.class, io.realm.DeletedOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend.class, io.realm.FriendRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift.class, io.realm.GiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser.class, io.realm.GiftByUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory.class, io.realm.GiftCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftSlot.class, io.realm.GiftSlotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastMessage.class, io.realm.LastMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData.class, io.realm.LastQuizDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizWinner.class, io.realm.LastQuizWinnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LaunchTask.class, io.realm.LaunchTaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction.class, io.realm.MyTransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem.class, io.realm.NewsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider.class, io.realm.OfferProviderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProviderData.class, io.realm.OfferProviderDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant.class, io.realm.ParticipantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest.class, io.realm.PayOutRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizNews.class, io.realm.QuizNewsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizStartIn.class, io.realm.QuizStartInRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatedOffer.class, io.realm.RatedOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingBalance.class, io.realm.RatingBalanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingRefs.class, io.realm.RatingRefsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingWeek.class, io.realm.RatingWeekRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral.class, io.realm.ReferralRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite.class, io.realm.RequisiteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RequisiteData.class, io.realm.RequisiteDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem.class, io.realm.RouletteNewsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Sender.class, io.realm.SenderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel.class, io.realm.StatModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory.class, io.realm.SupportCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption.class, io.realm.SupportOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.TransactionPayload.class, io.realm.TransactionPayloadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache.class, io.realm.UserCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction.class, io.realm.UserTransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserWallet.class, io.realm.UserWalletRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Winner.class, io.realm.WinnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.WithdrawalReqData.class, io.realm.WithdrawalReqDataRealmProxy.getExpectedObjectSchemaInfo());
        // The chat models in this group follow the same rule as the rest: one entry per class that
        // appears in MODEL_CLASSES.
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage.class, io.realm.ChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatPicture.class, io.realm.ChatPictureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser.class, io.realm.ChatUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.LastRoomMessage.class, io.realm.LastRoomMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessagePayload.class, io.realm.MessagePayloadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ReplyMessage.class, io.realm.ReplyMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room.class, io.realm.RoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner.class, io.realm.QuizWinnerRealmProxy.getExpectedObjectSchemaInfo());
        // These entries for the spika package end the list. Together with the groups above they
        // give 65 entries, the same count as the add calls in the static block.
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Attributes.class, io.realm.AttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Dialog.class, io.realm.DialogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModel.class, io.realm.FileModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModelDetails.class, io.realm.FileModelDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Message.class, io.realm.MessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ReplyTo.class, io.realm.ReplyToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser.class, io.realm.SpikaUserRealmProxy.getExpectedObjectSchemaInfo());
        // The returned HashMap is not wrapped, unlike MODEL_CLASSES, so a caller may modify it.
        // That change affects only its own copy, because the next call builds a new map.
        return infoMap;
    }

}
