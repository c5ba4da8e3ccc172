/*
 * Routes every Realm operation on the 65 model classes named in MODEL_CLASSES to the generated
 * proxy class for that model, so callers can work with schema, column info, new instances, copies,
 * inserts and JSON imports without knowing the concrete types. Each method compares the incoming
 * class with each model class in turn using equals and forwards to the matching proxy's static
 * method. A class with no match ends in the exception returned by getMissingProxyClassException.
 * Managed objects are proxy subclasses, so the write and copy paths step up to the superclass to
 * find the model class. The only shared state is the unmodifiable class set built once at class
 * load and the per-thread object context that newInstance fills and clears around each proxy
 * construction; the class set, the schema map and each dispatch chain name the same classes, so a
 * model added to one must be added to all.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of model classes this mediator serves, filled once by the static block below and
     * never replaced, so getModelClasses returns the same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 65 matches the 65 adds below: the backing table rounds up to 128
        // buckets with a resize threshold of 96 at the default 0.75 load factor, so filling the
        // set never triggers a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(65);
        // A HashSet keeps no order, so the order of these adds has no effect on lookups; it only
        // mirrors the order of the branches in the dispatch chains below, which makes it easier to
        // check that each class appears everywhere.
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer.class);
        // FriendsCount and VipData come from the other package rather than db; the set holds Class
        // objects, so the package is part of each entry's identity and a class of the same simple
        // name in another package would not count as a member.
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData.class);
        // The two apptracker classes belong to the same schema as the db classes; nothing in this
        // mediator treats them differently from any other model.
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
        // The megachat group starts here; ChatMessage and the spika Message further down are
        // distinct Class objects, so both can be members without any clash.
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatPicture.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.LastRoomMessage.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessagePayload.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ReplyMessage.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room.class);
        // QuizWinner is in the other package but is listed after the megachat group; membership
        // depends only on the Class object, not on where it sits in this list.
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner.class);
        // The spika group starts here; the import at the top binds the simple names Message,
        // Dialog and Attributes to these spika classes in every dispatch chain below.
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Attributes.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Dialog.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModel.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModelDetails.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Message.class);
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ReplyTo.class);
        // Last of the 65 adds; a new model class needs a line here, an entry in the schema map and
        // a branch in each dispatch chain, or the method that lacks it throws the missing-proxy
        // exception for that class.
        modelClasses.add(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser.class);
        // Wrapping only after all adds have run freezes the set: any add or remove on the returned
        // view throws UnsupportedOperationException, so no caller can change which classes the
        // mediator serves.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, with one entry per model class whose value is the schema
     * description produced by that model's proxy; callers receive their own HashMap and changes to
     * it do not affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 65 gives a table of 128 buckets and a resize threshold of 96, so the 65 puts
        // below fit without a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(65);
        // Each key is the model class and each value comes from the static
        // getExpectedObjectSchemaInfo of the proxy named after that model, so key and value must
        // stay paired: a value from the wrong proxy would describe the wrong table.
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern.class, io.realm.AnswerPatternRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer.class, io.realm.FakeOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount.class, io.realm.FriendsCountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData.class, io.realm.VipDataRealmProxy.getExpectedObjectSchemaInfo());
        // The apptracker classes are keyed by their fully qualified names, the same Class objects
        // that the simple-name imports refer to in the other methods.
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
        // The megachat entries follow the db entries; a HashMap ignores insertion order, so this
        // position has no effect on the schema that is produced.
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage.class, io.realm.ChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatPicture.class, io.realm.ChatPictureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser.class, io.realm.ChatUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.LastRoomMessage.class, io.realm.LastRoomMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessagePayload.class, io.realm.MessagePayloadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ReplyMessage.class, io.realm.ReplyMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room.class, io.realm.RoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner.class, io.realm.QuizWinnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Attributes.class, io.realm.AttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Dialog.class, io.realm.DialogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModel.class, io.realm.FileModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.FileModelDetails.class, io.realm.FileModelDetailsRealmProxy.getExpectedObjectSchemaInfo());
        // Keyed by the spika Message class; the megachat ChatMessage has its own entry above, so
        // the two models produce two separate schema entries.
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Message.class, io.realm.MessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ReplyTo.class, io.realm.ReplyToRealmProxy.getExpectedObjectSchemaInfo());
        // Last entry; the map now holds 65 pairs, matching the size of MODEL_CLASSES.
        infoMap.put(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser.class, io.realm.SpikaUserRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Produces the column description for one model class by handing the schema info to that
     * model's proxy; the schema info passes through unchanged, so what it contains is decided by
     * the caller and read by the proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class check runs before any comparison, so the chain below sees only a class that
        // has passed it.
        checkClass(clazz);

        // Class.equals is identity, so only the exact model class matches; a proxy subclass or any
        // other subtype passed in finds no branch and ends at the missing-proxy exception.
        if (clazz.equals(AnswerPattern.class)) {
            // The schema info is passed to the proxy that matches the class; each branch calls a
            // different proxy's own static createColumnInfo.
            return AnswerPatternRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FakeOffer.class)) {
            return FakeOfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FriendsCount.class)) {
            // FriendsCount resolves through its import to the other package; no FriendsCount
            // exists in the db package in this list, so the simple name is unambiguous.
            return FriendsCountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VipData.class)) {
            return VipDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppForSync.class)) {
            // AppForSync is an apptracker class; the routing for it is the same as for the db
            // classes.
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
            // WithdrawalReqData is the last db class in the chain; the megachat branches follow.
            return WithdrawalReqDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatMessage.class)) {
            // ChatMessage is the megachat class and is not related to the spika Message branch
            // further down; each has its own proxy and its own column description.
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
            // QuizWinner is matched by the class imported from the other package, not by any db
            // class.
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
            // The simple name Message here is the spika class from the imports; a class named
            // Message from another package would fall to the exception.
            return MessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReplyTo.class)) {
            return ReplyToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SpikaUser.class)) {
            return SpikaUserRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when no branch matched; getMissingProxyClassException builds the
            // exception and this throw ends the method, so there is no fall-through return path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field names of one model class as reported by its proxy; this method builds no
     * list of its own and passes the proxy's result straight back.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // The class check runs first, matching the order in createColumnInfo, so both methods
        // treat an unlisted class the same way before reaching the chain.
        checkClass(clazz);

        // The branches follow the same class order as the other chains; order does not change the
        // result, because the 65 classes are distinct and at most one can equal clazz.
        if (clazz.equals(AnswerPattern.class)) {
            // The returned list is the proxy's own result; nothing here copies it, so any rules
            // about changing it come from the proxy.
            return AnswerPatternRealmProxy.getFieldNames();
        } else if (clazz.equals(FakeOffer.class)) {
            return FakeOfferRealmProxy.getFieldNames();
        } else if (clazz.equals(FriendsCount.class)) {
            return FriendsCountRealmProxy.getFieldNames();
        } else if (clazz.equals(VipData.class)) {
            return VipDataRealmProxy.getFieldNames();
        } else if (clazz.equals(AppForSync.class)) {
            // AppForSync resolves through its apptracker import; the routing works the same as for
            // the db classes above.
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
            // ChatPicture is a megachat model; its field names come only from its own proxy, not
            // from any related chat class.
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
            // QuizWinner here is the class from the other package, matched by identity like every
            // other branch.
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
            // Message resolves to the spika class from the imports, so this branch returns the
            // spika model's field names.
            return MessageRealmProxy.getFieldNames();
        } else if (clazz.equals(ReplyTo.class)) {
            return ReplyToRealmProxy.getFieldNames();
        } else if (clazz.equals(SpikaUser.class)) {
            return SpikaUserRealmProxy.getFieldNames();
        } else {
            // An unlisted class, including a proxy subclass of a listed model, ends here with the
            // missing-proxy exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The cast warning is suppressed for the whole method; the body checks the class and returns
     * the simple class name reported by the matching proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The class check runs before the lookups, so an unlisted class is handled there or,
        // failing that, by the throw at the end.
        checkClass(clazz);

        // Each line is a separate if with an early return rather than an else chain; the behaviour
        // is the same because at most one class can equal clazz, so at most one line returns.
        if (clazz.equals(AnswerPattern.class)) return AnswerPatternRealmProxy.getSimpleClassName();
        if (clazz.equals(FakeOffer.class)) return FakeOfferRealmProxy.getSimpleClassName();
        if (clazz.equals(FriendsCount.class)) return FriendsCountRealmProxy.getSimpleClassName();
        if (clazz.equals(VipData.class)) return VipDataRealmProxy.getSimpleClassName();
        // The name comes from the proxy, not from clazz.getSimpleName, so the proxy decides the
        // string used for this model, including for the apptracker classes.
        if (clazz.equals(AppForSync.class)) return AppForSyncRealmProxy.getSimpleClassName();
        if (clazz.equals(EventRequest.class)) return EventRequestRealmProxy.getSimpleClassName();
        if (clazz.equals(Affiliate.class)) return AffiliateRealmProxy.getSimpleClassName();
        if (clazz.equals(Article.class)) return ArticleRealmProxy.getSimpleClassName();
        if (clazz.equals(BadReview.class)) return BadReviewRealmProxy.getSimpleClassName();
        if (clazz.equals(BadReviewClick.class)) return BadReviewClickRealmProxy.getSimpleClassName();
        if (clazz.equals(BanCauses.class)) return BanCausesRealmProxy.getSimpleClassName();
        if (clazz.equals(Conversation.class)) return ConversationRealmProxy.getSimpleClassName();
        if (clazz.equals(Country.class)) return CountryRealmProxy.getSimpleClassName();
        if (clazz.equals(DailyBonus.class)) return DailyBonusRealmProxy.getSimpleClassName();
        if (clazz.equals(DeletedOffer.class)) return DeletedOfferRealmProxy.getSimpleClassName();
        if (clazz.equals(Friend.class)) return FriendRealmProxy.getSimpleClassName();
        if (clazz.equals(Gift.class)) return GiftRealmProxy.getSimpleClassName();
        if (clazz.equals(GiftByUser.class)) return GiftByUserRealmProxy.getSimpleClassName();
        if (clazz.equals(GiftCategory.class)) return GiftCategoryRealmProxy.getSimpleClassName();
        if (clazz.equals(GiftSlot.class)) return GiftSlotRealmProxy.getSimpleClassName();
        if (clazz.equals(LastMessage.class)) return LastMessageRealmProxy.getSimpleClassName();
        if (clazz.equals(LastQuizData.class)) return LastQuizDataRealmProxy.getSimpleClassName();
        if (clazz.equals(LastQuizWinner.class)) return LastQuizWinnerRealmProxy.getSimpleClassName();
        if (clazz.equals(LaunchTask.class)) return LaunchTaskRealmProxy.getSimpleClassName();
        if (clazz.equals(MyTransaction.class)) return MyTransactionRealmProxy.getSimpleClassName();
        if (clazz.equals(NewsItem.class)) return NewsItemRealmProxy.getSimpleClassName();
        if (clazz.equals(OfferProvider.class)) return OfferProviderRealmProxy.getSimpleClassName();
        if (clazz.equals(OfferProviderData.class)) return OfferProviderDataRealmProxy.getSimpleClassName();
        if (clazz.equals(Participant.class)) return ParticipantRealmProxy.getSimpleClassName();
        if (clazz.equals(PayOutRequest.class)) return PayOutRequestRealmProxy.getSimpleClassName();
        if (clazz.equals(QuizNews.class)) return QuizNewsRealmProxy.getSimpleClassName();
        if (clazz.equals(QuizStartIn.class)) return QuizStartInRealmProxy.getSimpleClassName();
        if (clazz.equals(RatedOffer.class)) return RatedOfferRealmProxy.getSimpleClassName();
        if (clazz.equals(RatingBalance.class)) return RatingBalanceRealmProxy.getSimpleClassName();
        if (clazz.equals(RatingRefs.class)) return RatingRefsRealmProxy.getSimpleClassName();
        if (clazz.equals(RatingWeek.class)) return RatingWeekRealmProxy.getSimpleClassName();
        if (clazz.equals(Referral.class)) return ReferralRealmProxy.getSimpleClassName();
        if (clazz.equals(Requisite.class)) return RequisiteRealmProxy.getSimpleClassName();
        if (clazz.equals(RequisiteData.class)) return RequisiteDataRealmProxy.getSimpleClassName();
        if (clazz.equals(RouletteNewsItem.class)) return RouletteNewsItemRealmProxy.getSimpleClassName();
        if (clazz.equals(Sender.class)) return SenderRealmProxy.getSimpleClassName();
        if (clazz.equals(StatModel.class)) return StatModelRealmProxy.getSimpleClassName();
        if (clazz.equals(SupportCategory.class)) return SupportCategoryRealmProxy.getSimpleClassName();
        if (clazz.equals(SupportOption.class)) return SupportOptionRealmProxy.getSimpleClassName();
        if (clazz.equals(TransactionPayload.class)) return TransactionPayloadRealmProxy.getSimpleClassName();
        if (clazz.equals(UserCache.class)) return UserCacheRealmProxy.getSimpleClassName();
        if (clazz.equals(UserTransaction.class)) return UserTransactionRealmProxy.getSimpleClassName();
        if (clazz.equals(UserWallet.class)) return UserWalletRealmProxy.getSimpleClassName();
        if (clazz.equals(Winner.class)) return WinnerRealmProxy.getSimpleClassName();
        if (clazz.equals(WithdrawalReqData.class)) return WithdrawalReqDataRealmProxy.getSimpleClassName();
        // ChatMessage gets its name from its own proxy; the result need not relate to the name
        // returned for the spika Message below.
        if (clazz.equals(ChatMessage.class)) return ChatMessageRealmProxy.getSimpleClassName();
        if (clazz.equals(ChatPicture.class)) return ChatPictureRealmProxy.getSimpleClassName();
        if (clazz.equals(ChatUser.class)) return ChatUserRealmProxy.getSimpleClassName();
        if (clazz.equals(LastRoomMessage.class)) return LastRoomMessageRealmProxy.getSimpleClassName();
        if (clazz.equals(MessagePayload.class)) return MessagePayloadRealmProxy.getSimpleClassName();
        if (clazz.equals(ReplyMessage.class)) return ReplyMessageRealmProxy.getSimpleClassName();
        if (clazz.equals(Room.class)) return RoomRealmProxy.getSimpleClassName();
        if (clazz.equals(QuizWinner.class)) return QuizWinnerRealmProxy.getSimpleClassName();
        if (clazz.equals(Attributes.class)) return AttributesRealmProxy.getSimpleClassName();
        if (clazz.equals(Dialog.class)) return DialogRealmProxy.getSimpleClassName();
        if (clazz.equals(FileModel.class)) return FileModelRealmProxy.getSimpleClassName();
        if (clazz.equals(FileModelDetails.class)) return FileModelDetailsRealmProxy.getSimpleClassName();
        // Message here is the spika class; the name returned is whatever its proxy reports.
        if (clazz.equals(Message.class)) return MessageRealmProxy.getSimpleClassName();
        if (clazz.equals(ReplyTo.class)) return ReplyToRealmProxy.getSimpleClassName();
        // Last lookup; if none of the 65 comparisons returned, control falls through to the throw
        // below.
        if (clazz.equals(SpikaUser.class)) return SpikaUserRealmProxy.getSimpleClassName();
        // Every class that matches nothing ends here; because this is a throw, the method never
        // returns null for an unknown class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an empty proxy instance of the requested model bound to the given realm, row and
     * column info; these values reach the proxy only through the per-thread object context,
     * because each proxy is built with a no-argument constructor.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from BaseRealm.objectContext, which gives each thread its own
        // context, so concurrent calls on different threads do not overwrite each other's values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try is opened before the context is filled, so the finally below clears it on every
        // exit: a normal return, a failed class check or the missing-proxy exception.
        try {
            // The context must be filled before any proxy constructor runs below; baseRealm is
            // typed as Object, so a value that is not a BaseRealm fails here with
            // ClassCastException and the finally still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is filled; if it throws, the finally block
            // still clears the values set just above.
            checkClass(clazz);

            // The comparisons use the exact model class; the proxies built below are subclasses of
            // their model, so clazz.cast on them always succeeds for the matched branch.
            if (clazz.equals(AnswerPattern.class)) {
                // The new proxy is created with no arguments while the context holds the realm,
                // row, column info, the default-value flag and the excluded fields for this call.
                return clazz.cast(new AnswerPatternRealmProxy());
            }
            if (clazz.equals(FakeOffer.class)) {
                return clazz.cast(new FakeOfferRealmProxy());
            }
            if (clazz.equals(FriendsCount.class)) {
                return clazz.cast(new FriendsCountRealmProxy());
            }
            if (clazz.equals(VipData.class)) {
                return clazz.cast(new VipDataRealmProxy());
            }
            if (clazz.equals(AppForSync.class)) {
                // AppForSync is built the same way as the db models; the context set above applies
                // equally to every branch.
                return clazz.cast(new AppForSyncRealmProxy());
            }
            if (clazz.equals(EventRequest.class)) {
                return clazz.cast(new EventRequestRealmProxy());
            }
            if (clazz.equals(Affiliate.class)) {
                return clazz.cast(new AffiliateRealmProxy());
            }
            if (clazz.equals(Article.class)) {
                return clazz.cast(new ArticleRealmProxy());
            }
            if (clazz.equals(BadReview.class)) {
                return clazz.cast(new BadReviewRealmProxy());
            }
            if (clazz.equals(BadReviewClick.class)) {
                return clazz.cast(new BadReviewClickRealmProxy());
            }
            if (clazz.equals(BanCauses.class)) {
                return clazz.cast(new BanCausesRealmProxy());
            }
            if (clazz.equals(Conversation.class)) {
                return clazz.cast(new ConversationRealmProxy());
            }
            if (clazz.equals(Country.class)) {
                return clazz.cast(new CountryRealmProxy());
            }
            if (clazz.equals(DailyBonus.class)) {
                return clazz.cast(new DailyBonusRealmProxy());
            }
            if (clazz.equals(DeletedOffer.class)) {
                return clazz.cast(new DeletedOfferRealmProxy());
            }
            if (clazz.equals(Friend.class)) {
                return clazz.cast(new FriendRealmProxy());
            }
            if (clazz.equals(Gift.class)) {
                return clazz.cast(new GiftRealmProxy());
            }
            if (clazz.equals(GiftByUser.class)) {
                return clazz.cast(new GiftByUserRealmProxy());
            }
            if (clazz.equals(GiftCategory.class)) {
                return clazz.cast(new GiftCategoryRealmProxy());
            }
            if (clazz.equals(GiftSlot.class)) {
                return clazz.cast(new GiftSlotRealmProxy());
            }
            if (clazz.equals(LastMessage.class)) {
                return clazz.cast(new LastMessageRealmProxy());
            }
            if (clazz.equals(LastQuizData.class)) {
                return clazz.cast(new LastQuizDataRealmProxy());
            }
            if (clazz.equals(LastQuizWinner.class)) {
                return clazz.cast(new LastQuizWinnerRealmProxy());
            }
            if (clazz.equals(LaunchTask.class)) {
                return clazz.cast(new LaunchTaskRealmProxy());
            }
            if (clazz.equals(MyTransaction.class)) {
                return clazz.cast(new MyTransactionRealmProxy());
            }
            if (clazz.equals(NewsItem.class)) {
                return clazz.cast(new NewsItemRealmProxy());
            }
            if (clazz.equals(OfferProvider.class)) {
                return clazz.cast(new OfferProviderRealmProxy());
            }
            if (clazz.equals(OfferProviderData.class)) {
                return clazz.cast(new OfferProviderDataRealmProxy());
            }
            if (clazz.equals(Participant.class)) {
                return clazz.cast(new ParticipantRealmProxy());
            }
            if (clazz.equals(PayOutRequest.class)) {
                return clazz.cast(new PayOutRequestRealmProxy());
            }
            if (clazz.equals(QuizNews.class)) {
                return clazz.cast(new QuizNewsRealmProxy());
            }
            if (clazz.equals(QuizStartIn.class)) {
                return clazz.cast(new QuizStartInRealmProxy());
            }
            if (clazz.equals(RatedOffer.class)) {
                return clazz.cast(new RatedOfferRealmProxy());
            }
            if (clazz.equals(RatingBalance.class)) {
                return clazz.cast(new RatingBalanceRealmProxy());
            }
            if (clazz.equals(RatingRefs.class)) {
                return clazz.cast(new RatingRefsRealmProxy());
            }
            if (clazz.equals(RatingWeek.class)) {
                return clazz.cast(new RatingWeekRealmProxy());
            }
            if (clazz.equals(Referral.class)) {
                return clazz.cast(new ReferralRealmProxy());
            }
            if (clazz.equals(Requisite.class)) {
                return clazz.cast(new RequisiteRealmProxy());
            }
            if (clazz.equals(RequisiteData.class)) {
                return clazz.cast(new RequisiteDataRealmProxy());
            }
            if (clazz.equals(RouletteNewsItem.class)) {
                return clazz.cast(new RouletteNewsItemRealmProxy());
            }
            if (clazz.equals(Sender.class)) {
                return clazz.cast(new SenderRealmProxy());
            }
            if (clazz.equals(StatModel.class)) {
                return clazz.cast(new StatModelRealmProxy());
            }
            if (clazz.equals(SupportCategory.class)) {
                return clazz.cast(new SupportCategoryRealmProxy());
            }
            if (clazz.equals(SupportOption.class)) {
                return clazz.cast(new SupportOptionRealmProxy());
            }
            if (clazz.equals(TransactionPayload.class)) {
                return clazz.cast(new TransactionPayloadRealmProxy());
            }
            if (clazz.equals(UserCache.class)) {
                return clazz.cast(new UserCacheRealmProxy());
            }
            if (clazz.equals(UserTransaction.class)) {
                return clazz.cast(new UserTransactionRealmProxy());
            }
            if (clazz.equals(UserWallet.class)) {
                return clazz.cast(new UserWalletRealmProxy());
            }
            if (clazz.equals(Winner.class)) {
                return clazz.cast(new WinnerRealmProxy());
            }
            if (clazz.equals(WithdrawalReqData.class)) {
                return clazz.cast(new WithdrawalReqDataRealmProxy());
            }
            if (clazz.equals(ChatMessage.class)) {
                // ChatMessage gets its own proxy type; it is unrelated to the spika Message proxy
                // created further down.
                return clazz.cast(new ChatMessageRealmProxy());
            }
            if (clazz.equals(ChatPicture.class)) {
                return clazz.cast(new ChatPictureRealmProxy());
            }
            if (clazz.equals(ChatUser.class)) {
                return clazz.cast(new ChatUserRealmProxy());
            }
            if (clazz.equals(LastRoomMessage.class)) {
                return clazz.cast(new LastRoomMessageRealmProxy());
            }
            if (clazz.equals(MessagePayload.class)) {
                return clazz.cast(new MessagePayloadRealmProxy());
            }
            if (clazz.equals(ReplyMessage.class)) {
                return clazz.cast(new ReplyMessageRealmProxy());
            }
            if (clazz.equals(Room.class)) {
                return clazz.cast(new RoomRealmProxy());
            }
            if (clazz.equals(QuizWinner.class)) {
                return clazz.cast(new QuizWinnerRealmProxy());
            }
            if (clazz.equals(Attributes.class)) {
                return clazz.cast(new AttributesRealmProxy());
            }
            if (clazz.equals(Dialog.class)) {
                return clazz.cast(new DialogRealmProxy());
            }
            if (clazz.equals(FileModel.class)) {
                return clazz.cast(new FileModelRealmProxy());
            }
            if (clazz.equals(FileModelDetails.class)) {
                return clazz.cast(new FileModelDetailsRealmProxy());
            }
            if (clazz.equals(Message.class)) {
                // Message is the spika class from the imports, so a MessageRealmProxy is the
                // instance returned here.
                return clazz.cast(new MessageRealmProxy());
            }
            if (clazz.equals(ReplyTo.class)) {
                return clazz.cast(new ReplyToRealmProxy());
            }
            if (clazz.equals(SpikaUser.class)) {
                // Last branch; a class that matched none of the 65 falls through to the throw
                // below.
                return clazz.cast(new SpikaUserRealmProxy());
            }
            // An unlisted class ends here, and the context is still cleared by the finally, so no
            // row is left behind for the next construction on this thread.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing after each call keeps one call's realm, row and column info from reaching a
            // later proxy built on the same thread; it runs after the return value is computed, so
            // the proxy already constructed is not affected.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set each time; callers can iterate or query it but any change
     * attempt throws.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    // Routes the object to the generated proxy class of its model type.
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // For a managed object, the runtime class is the generated proxy and its superclass is the
        // model: a managed Country yields CountryRealmProxy, whose superclass is Country, so this
        // branch chain sees Country. An unmanaged object yields its own class. A null obj fails
        // with NullPointerException at getClass, since instanceof is false for null. No class
        // check runs here, so an unlisted class goes straight to the exception at the end.
        if (clazz.equals(AnswerPattern.class)) {
            // The update flag and the cache, which maps source objects to the proxies already
            // produced for them, are passed through unchanged; how they are used is up to the
            // proxy.
            return clazz.cast(AnswerPatternRealmProxy.copyOrUpdate(realm, (AnswerPattern) obj, update, cache));
        } else if (clazz.equals(FakeOffer.class)) {
            return clazz.cast(FakeOfferRealmProxy.copyOrUpdate(realm, (FakeOffer) obj, update, cache));
        } else if (clazz.equals(FriendsCount.class)) {
            return clazz.cast(FriendsCountRealmProxy.copyOrUpdate(realm, (FriendsCount) obj, update, cache));
        } else if (clazz.equals(VipData.class)) {
            return clazz.cast(VipDataRealmProxy.copyOrUpdate(realm, (VipData) obj, update, cache));
        } else if (clazz.equals(AppForSync.class)) {
            // AppForSync objects, managed or not, reach this branch once the proxy superclass step
            // above has mapped a proxy back to its model class.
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
            // The cast to ChatMessage cannot fail, because clazz is either obj's own class or its
            // direct superclass and equals ChatMessage, so obj is a ChatMessage.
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
            // A spika Message object is routed to MessageRealmProxy; a megachat ChatMessage took
            // the earlier branch instead.
            return clazz.cast(MessageRealmProxy.copyOrUpdate(realm, (Message) obj, update, cache));
        } else if (clazz.equals(ReplyTo.class)) {
            return clazz.cast(ReplyToRealmProxy.copyOrUpdate(realm, (ReplyTo) obj, update, cache));
        } else if (clazz.equals(SpikaUser.class)) {
            return clazz.cast(SpikaUserRealmProxy.copyOrUpdate(realm, (SpikaUser) obj, update, cache));
        } else {
            // Reached when the derived class is none of the 65 models, for example an object whose
            // class or superclass is not listed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Routes a model object to the matching proxy class so the proxy can
     * insert it into a Realm.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The same superclass step as in copyOrUpdate: a managed Gift is a GiftRealmProxy, whose
        // superclass Gift selects the branch; an unmanaged Gift is matched by its own class. A
        // null object fails at getClass with NullPointerException.
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // No class check runs before this chain, so the comparison with each listed class is the
        // only gate; an unknown class is caught by the final else.
        if (clazz.equals(AnswerPattern.class)) {
            // The cache passes through unchanged, so a caller inserting several objects one by one
            // can share one map across the calls; what the proxy stores in it is its own affair.
            AnswerPatternRealmProxy.insert(realm, (AnswerPattern) object, cache);
        } else if (clazz.equals(FakeOffer.class)) {
            FakeOfferRealmProxy.insert(realm, (FakeOffer) object, cache);
        } else if (clazz.equals(FriendsCount.class)) {
            FriendsCountRealmProxy.insert(realm, (FriendsCount) object, cache);
        } else if (clazz.equals(VipData.class)) {
            VipDataRealmProxy.insert(realm, (VipData) object, cache);
        } else if (clazz.equals(AppForSync.class)) {
            // The cast to AppForSync matches the branch condition, since clazz was derived from
            // this same object.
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
            // The megachat ChatMessage goes to its own proxy; only an object whose model class is
            // exactly ChatMessage reaches this line.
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
            // Objects of the spika Message model are inserted by MessageRealmProxy; the megachat
            // ChatMessage took the branch above.
            MessageRealmProxy.insert(realm, (Message) object, cache);
        } else if (clazz.equals(ReplyTo.class)) {
            ReplyToRealmProxy.insert(realm, (ReplyTo) object, cache);
        } else if (clazz.equals(SpikaUser.class)) {
            SpikaUserRealmProxy.insert(realm, (SpikaUser) object, cache);
        } else {
            // Reached for an object whose model class is not one of the 65; nothing has been
            // written by this method at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by reading the model class from the first element only: that
     * element goes through the single-object insert of its proxy, and the rest are handed as the
     * live iterator to the same proxy's bulk insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages, so the bulk call below starts right after the first
        // element and that element is not inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Starts as null and is assigned only when the collection has at least one element; it is
        // not read outside the block below.
        RealmModel object = null;
        // The cache is sized to the collection and created even for an empty one; it is shared by
        // the first-element call and the bulk call, so entries made for the first object are
        // visible while the rest are processed. A null collection fails earlier, at
        // objects.iterator, with NullPointerException.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips the whole block: nothing is inserted and no exception is
        // thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Namely, if the object is a subtype of RealmObject, the non-proxy class for the new object is the super class.
            // Otherwise (the object implements RealmModel interface) the non-proxy class and the actual class are the same.
            if (clazz.equals(AnswerPattern.class)) {
                // Only the first element takes this single-object path; for a collection of three
                // AnswerPattern objects, one is inserted here and the remaining two go through the
                // bulk call below.
                AnswerPatternRealmProxy.insert(realm, (AnswerPattern) object, cache);
            } else if (clazz.equals(FakeOffer.class)) {
                FakeOfferRealmProxy.insert(realm, (FakeOffer) object, cache);
            } else if (clazz.equals(FriendsCount.class)) {
                FriendsCountRealmProxy.insert(realm, (FriendsCount) object, cache);
            } else if (clazz.equals(VipData.class)) {
                VipDataRealmProxy.insert(realm, (VipData) object, cache);
            } else if (clazz.equals(AppForSync.class)) {
                // The first element decides the route; when it is an AppForSync, every later
                // element is passed to AppForSyncRealmProxy as well.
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
                // ChatMessage collections take this branch; a collection of spika Message objects
                // takes the Message branch below.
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
                // If the first element's class is unlisted, the exception is thrown before
                // anything is inserted and the rest of the collection is never read.
                throw getMissingProxyClassException(clazz);
            }

            // With a single-element collection the iterator is now exhausted, so the bulk stage is
            // skipped and only the insert above has run.
            if (iterator.hasNext()) {
                // The remaining objects are inserted in bulk by the proxy of the first object's type.
                if (clazz.equals(AnswerPattern.class)) {
                    // The bulk call receives the iterator positioned at the second element; later
                    // elements are not checked here against the first element's class, so each is
                    // handed to this proxy regardless of its own type.
                    AnswerPatternRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FakeOffer.class)) {
                    FakeOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FriendsCount.class)) {
                    FriendsCountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VipData.class)) {
                    VipDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppForSync.class)) {
                    // A collection that begins with an AppForSync sends all its remaining elements
                    // to this proxy's bulk insert.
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
                    // Bulk insertion for the remaining elements of a collection that began with a
                    // ChatMessage.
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
                    // Bulk insertion for a collection that began with a spika Message; the
                    // iterator and cache are the same objects used for the first element.
                    MessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReplyTo.class)) {
                    ReplyToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpikaUser.class)) {
                    SpikaUserRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This branch repeats the check from the first stage with the same clazz;
                    // since that stage already threw for an unlisted class, this throw is not
                    // reached in practice.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts or updates one object through the proxy that matches its model class; the proxy
     * class or object's own class is mapped to the model exactly as in insert, and the cache
     * passes through unchanged.
     */
    @Override
    public  void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Managed objects are proxy subclasses, so the model class is their superclass.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // The raw Class type carries no generic bound, so these comparisons work for any object;
        // only the 65 listed classes lead to a proxy call.
        if (clazz.equals(AnswerPattern.class)) {
            // The cast matches the class just compared, since clazz came from this same object or
            // from its direct superclass.
            AnswerPatternRealmProxy.insertOrUpdate(realm, (AnswerPattern) obj, cache);
        } else if (clazz.equals(FakeOffer.class)) {
            FakeOfferRealmProxy.insertOrUpdate(realm, (FakeOffer) obj, cache);
        } else if (clazz.equals(FriendsCount.class)) {
            FriendsCountRealmProxy.insertOrUpdate(realm, (FriendsCount) obj, cache);
        } else if (clazz.equals(VipData.class)) {
            VipDataRealmProxy.insertOrUpdate(realm, (VipData) obj, cache);
        } else if (clazz.equals(AppForSync.class)) {
            // AppForSync objects are routed here after the superclass step maps a managed proxy
            // back to its model.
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
            // The megachat ChatMessage is handled by its own proxy, separate from the spika
            // Message branch below.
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
            // Message here is the spika class from the imports.
            MessageRealmProxy.insertOrUpdate(realm, (Message) obj, cache);
        } else if (clazz.equals(ReplyTo.class)) {
            ReplyToRealmProxy.insertOrUpdate(realm, (ReplyTo) obj, cache);
        } else if (clazz.equals(SpikaUser.class)) {
            SpikaUserRealmProxy.insertOrUpdate(realm, (SpikaUser) obj, cache);
        } else {
            // An object of an unlisted class ends here before any write is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts or updates a collection in two stages, like insert: the first element decides the
     * proxy and goes through the single-object call, then the same proxy receives the iterator for
     * the rest.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared by both stages, so the first element is consumed once and the
        // bulk call starts at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection and shared across both stages; an empty collection still
        // allocates it, and a null collection fails at objects.iterator above with
        // NullPointerException.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection does nothing and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // The branch is chosen from the first element only; elements after it are not compared
            // against this class here.
            if (clazz.equals(AnswerPattern.class)) {
                // The first element alone goes through the single-object path; for a collection of
                // four AnswerPattern objects, one is handled here and three by the bulk call
                // below.
                AnswerPatternRealmProxy.insertOrUpdate(realm, (AnswerPattern) object, cache);
            } else if (clazz.equals(FakeOffer.class)) {
                FakeOfferRealmProxy.insertOrUpdate(realm, (FakeOffer) object, cache);
            } else if (clazz.equals(FriendsCount.class)) {
                FriendsCountRealmProxy.insertOrUpdate(realm, (FriendsCount) object, cache);
            } else if (clazz.equals(VipData.class)) {
                VipDataRealmProxy.insertOrUpdate(realm, (VipData) object, cache);
            } else if (clazz.equals(AppForSync.class)) {
                // A collection starting with AppForSync is routed to AppForSyncRealmProxy for its
                // first element and for every later one.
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
                // Taken when the first element is a ChatMessage; the spika Message has its own
                // branch further down.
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
                SpikaUserRealmProxy.insertOrUpdate(realm, (SpikaUser) object, cache);
            } else {
                // If the first element's class is unlisted, the exception comes before any write
                // and the rest of the collection is not touched.
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects go to the proxy chosen for the first object's class.
            if (iterator.hasNext()) {
                // clazz was already matched in the first stage, so this chain picks the same proxy
                // again; the two chains must name the same classes, or a class present in only the
                // first would insert one element and then throw here.
                if (clazz.equals(AnswerPattern.class)) {
                    // The proxy takes over the iterator from the second element onward, using the
                    // same cache as the first element.
                    AnswerPatternRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FakeOffer.class)) {
                    FakeOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FriendsCount.class)) {
                    FriendsCountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VipData.class)) {
                    VipDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppForSync.class)) {
                    // Bulk insert-or-update of the remaining elements of a collection that began
                    // with an AppForSync.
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
                    // Bulk path for a collection whose first element is a megachat ChatMessage.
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
                    // Bulk path for a collection whose first element is a spika Message.
                    MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReplyTo.class)) {
                    ReplyToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpikaUser.class)) {
                    SpikaUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This repeats the first stage's check with the same clazz, which already
                    // threw for an unlisted class, so this throw is not reached in practice.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of the requested model from a JSONObject by passing the realm,
     * the JSON and the update flag to that model's proxy; a JSONException raised by the proxy
     * passes straight to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class check comes first, so an unlisted class is handled before any JSON is read.
        checkClass(clazz);

        // This chain compares with fully qualified names, while the other methods use simple-name
        // imports; both refer to the same Class objects, so the matching is identical.
        if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern.class)) {
            // The update flag goes to the proxy unchanged; clazz.cast checks the result against
            // the requested model, so a proxy result of another type would throw
            // ClassCastException here.
            return clazz.cast(AnswerPatternRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer.class)) {
            return clazz.cast(FakeOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount.class)) {
            return clazz.cast(FriendsCountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData.class)) {
            return clazz.cast(VipDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync.class)) {
            // The apptracker AppForSync is matched by its full package name; the import at the top
            // names the same class.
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
            // Matches only the megachat ChatMessage; JSON for the spika Message is handled by its
            // own branch below.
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
            // The spika Message branch, named here in full, so there is no doubt which Message it
            // is.
            return clazz.cast(MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ReplyTo.class)) {
            return clazz.cast(ReplyToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser.class)) {
            return clazz.cast(SpikaUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached when the requested class is none of the 65; no JSON has been read at this
            // point.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Creates a model object from a JSON stream by choosing the proxy that matches
    // the requested model class.
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class check runs before the reader is touched, so an unlisted class leaves the
        // stream position unchanged.
        checkClass(clazz);

        // Unlike createOrUpdateUsingJsonObject, this path takes no update flag; the proxy reads
        // the object from the current reader position, and any IOException it raises passes to the
        // caller.
        if (clazz.equals(AnswerPattern.class)) {
            // The reader is shared with the caller, so after this call its position is wherever
            // the proxy stopped reading.
            return clazz.cast(AnswerPatternRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FakeOffer.class)) {
            return clazz.cast(FakeOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FriendsCount.class)) {
            return clazz.cast(FriendsCountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VipData.class)) {
            return clazz.cast(VipDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppForSync.class)) {
            // AppForSync JSON is read by its own proxy; the flow is the same as for the db
            // classes.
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
            // The megachat ChatMessage reads from the stream through its own proxy, separate from
            // the spika Message below.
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
            // The spika Message is read by MessageRealmProxy; the import binds the simple name to
            // the spika class.
            return clazz.cast(MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReplyTo.class)) {
            return clazz.cast(ReplyToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpikaUser.class)) {
            return clazz.cast(SpikaUserRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unlisted class ends here with the reader untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always reports true; the value is a constant and does not depend on any state in this class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of linked objects,
     * starting at depth 0, by calling the proxy of the object's model class; the cache, which maps
     * source objects to their copy data, is shared with the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((E)realmObject).getClass().getSuperclass();

        // Unlike the write paths, the superclass is taken without an instanceof test, so the input
        // is expected to be a managed proxy: a GiftRealmProxy yields Gift here. For a non-proxy
        // object its superclass is compared instead, which matches a branch only if that
        // superclass is itself a listed model.
        if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern.class)) {
            // Depth 0 marks the object passed in as the top level; maxDepth and the cache pass
            // through so the proxy can bound how many linked levels it copies and reuse copies
            // already made.
            return clazz.cast(AnswerPatternRealmProxy.createDetachedCopy((AnswerPattern) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer.class)) {
            return clazz.cast(FakeOfferRealmProxy.createDetachedCopy((FakeOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount.class)) {
            return clazz.cast(FriendsCountRealmProxy.createDetachedCopy((FriendsCount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData.class)) {
            return clazz.cast(VipDataRealmProxy.createDetachedCopy((VipData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync.class)) {
            // AppForSync copies are made by their own proxy with the same starting depth of 0.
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
            // The megachat ChatMessage is copied by its own proxy; a spika Message is copied by
            // the branch below.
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
            // The spika Message, named in full here, is copied by MessageRealmProxy.
            return clazz.cast(MessageRealmProxy.createDetachedCopy((Message) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ReplyTo.class)) {
            return clazz.cast(ReplyToRealmProxy.createDetachedCopy((ReplyTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.tallavo.earn_app.reward.recharge.video.dataModels.spika.SpikaUser.class)) {
            return clazz.cast(SpikaUserRealmProxy.createDetachedCopy((SpikaUser) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of the object is none of the 65 models, for example for
            // an object that is not a proxy and whose superclass is not listed.
            throw getMissingProxyClassException(clazz);
        }
    }
}
