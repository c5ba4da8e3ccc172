package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes JSON create-or-update requests for each listed model class to the proxy class named after
 * it. Adding a model class means adding a branch to the chain below; a class left out of the chain
 * reaches the final else.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds or updates one object of the exact class clazz from json in realm. The update flag is
     * passed through unchanged, and any JSONException from a proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any branch is tested, so a class it rejects never reaches a proxy or touches
        // the Realm.
        checkClass(clazz);

        // Matching uses Class.equals, which is an exact identity test. A subclass of a listed
        // model, or a proxy class itself, matches no branch and falls through to the final else.
        // Since no two branches test the same class, their order never changes the outcome; it
        // only sets how many comparisons run before a match.
        if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern.class)) {
            // clazz.cast checks the proxy's result against E at runtime, so a branch paired with
            // the wrong proxy fails with ClassCastException instead of returning a mistyped
            // object. A null result passes through cast as null.
            return clazz.cast(AnswerPatternRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer.class)) {
            return clazz.cast(FakeOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount.class)) {
            return clazz.cast(FriendsCountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData.class)) {
            return clazz.cast(VipDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync.class)) {
            return clazz.cast(AppForSyncRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest.class)) {
            return clazz.cast(EventRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate.class)) {
            return clazz.cast(AffiliateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Article.class)) {
            return clazz.cast(ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReview.class)) {
            return clazz.cast(BadReviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReviewClick.class)) {
            return clazz.cast(BadReviewClickRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.BanCauses.class)) {
            return clazz.cast(BanCausesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation.class)) {
            return clazz.cast(ConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country.class)) {
            return clazz.cast(CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.DailyBonus.class)) {
            return clazz.cast(DailyBonusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.DeletedOffer.class)) {
            return clazz.cast(DeletedOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend.class)) {
            return clazz.cast(FriendRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift.class)) {
            return clazz.cast(GiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser.class)) {
            return clazz.cast(GiftByUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory.class)) {
            return clazz.cast(GiftCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftSlot.class)) {
            return clazz.cast(GiftSlotRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastMessage.class)) {
            return clazz.cast(LastMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData.class)) {
            return clazz.cast(LastQuizDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizWinner.class)) {
            return clazz.cast(LastQuizWinnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.LaunchTask.class)) {
            return clazz.cast(LaunchTaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction.class)) {
            return clazz.cast(MyTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem.class)) {
            return clazz.cast(NewsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider.class)) {
            return clazz.cast(OfferProviderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProviderData.class)) {
            return clazz.cast(OfferProviderDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant.class)) {
            return clazz.cast(ParticipantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest.class)) {
            return clazz.cast(PayOutRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizNews.class)) {
            return clazz.cast(QuizNewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizStartIn.class)) {
            return clazz.cast(QuizStartInRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatedOffer.class)) {
            return clazz.cast(RatedOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingBalance.class)) {
            return clazz.cast(RatingBalanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingRefs.class)) {
            return clazz.cast(RatingRefsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingWeek.class)) {
            return clazz.cast(RatingWeekRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral.class)) {
            return clazz.cast(ReferralRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite.class)) {
            return clazz.cast(RequisiteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RequisiteData.class)) {
            return clazz.cast(RequisiteDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem.class)) {
            return clazz.cast(RouletteNewsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Sender.class)) {
            return clazz.cast(SenderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel.class)) {
            return clazz.cast(StatModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory.class)) {
            return clazz.cast(SupportCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption.class)) {
            return clazz.cast(SupportOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.TransactionPayload.class)) {
            return clazz.cast(TransactionPayloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache.class)) {
            return clazz.cast(UserCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction.class)) {
            return clazz.cast(UserTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserWallet.class)) {
            return clazz.cast(UserWalletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.Winner.class)) {
            return clazz.cast(WinnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.WithdrawalReqData.class)) {
            return clazz.cast(WithdrawalReqDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatPicture.class)) {
            return clazz.cast(ChatPictureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser.class)) {
            return clazz.cast(ChatUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.LastRoomMessage.class)) {
            return clazz.cast(LastRoomMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessagePayload.class)) {
            return clazz.cast(MessagePayloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ReplyMessage.class)) {
            return clazz.cast(ReplyMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room.class)) {
            return clazz.cast(RoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner.class)) {
            return clazz.cast(QuizWinnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Attributes.class)) {
            return clazz.cast(AttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Dialog.class)) {
            return clazz.cast(DialogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModel.class)) {
            return clazz.cast(FileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModelDetails.class)) {
            return clazz.cast(FileModelDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Message.class)) {
            return clazz.cast(MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ReplyTo.class)) {
            return clazz.cast(ReplyToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser.class)) {
            return clazz.cast(SpikaUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Every class not listed above ends here, including subclasses of listed models. The
            // helper only builds the exception, and this line throws it, so no branch ever returns
            // null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
