/*
 * Turns a layout id plus an inflated root view into the matching ViewDataBinding subclass for the
 * Android data binding library, and translates tags and binding-variable ids back into layout ids
 * and names. A static SparseIntArray first turns each incoming layout id into a dense internal id
 * from 1 to 91. getDataBinder then checks that the root view carries a tag, picks one of two
 * switch methods by splitting the internal ids into groups of 50, and that method constructs the
 * binding only when the tag string matches its layout exactly. getLayoutId runs the reverse
 * direction, from a tag string to a layout id, and convertBrIdToString maps a numeric variable id
 * to its name; both read tables held in nested holder classes that are built on first use.
 * collectDependencies hands back three further mappers, so bindings declared outside this package
 * can be resolved too.
 */
package com.tallavo.earn_app.reward.recharge.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.databinding.ActivityLoginBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.ActivityMainBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.AnswerResultBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.BadgeListItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.ConversationItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.CountryItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.DialogItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.DialogModeratorsBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FirstFriendItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentAffiliateBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentAllWithdrawalRequestsBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentBuyGiftBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentCategoryHelpBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentChatBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentChestBoxBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentCountriesBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentDialogListBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentFriendsIncomingBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentFriendsListBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentGiftCategoriesBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentGiftListBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentGiftRootBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentKeysBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentLastQuizBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentMegaChatBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentMenuMoreBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentMyOffersListBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentMyReferralBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentNewPickPhotoBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentNewsBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentNewsParentBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentOfferDetailsBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentOffersListMainBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentPayOutMethodsBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentPayoutCreateBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentPayoutMainBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentPickPhotoBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentProfileAnotherBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentPromocodeBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentQuizMainBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentRatingBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentRouletteParticipantListBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentRuletkaBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentSelectFriendBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentStatisticBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentTransactionsBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentTransactionsHistoryBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentUserStatBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentWithBottomMenuBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FriendListItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.FriendRecipientItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.GalleryItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.GamesItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.GiftByUserItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.GiftCategoryItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.GiftInfoBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.GiftItemForCategoryBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.LastQuizListItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.ListItemProblemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.MenuItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.ModerListItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.NewFriendItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.NewsListItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.Offer4appItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.OfferItemUserBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.PatternItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.PayOutTypeBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.ProfileGalleryItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.ProfileImageItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.ProgressListItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizEndLayoutBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizNewsItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizPlaceholderLayoutBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizStatItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizStatisticBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizTitleBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.RatingItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.ReferralItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.RouletteNewsItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.RouletteParticipantItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.StatItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.TaskItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.TransactionListItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.UserTransactionListItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.VipSkinItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.WinnerListItemBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.WinnerViewBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.WinnersButtonViewBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.WinnersTitleViewBindingImpl;
import com.tallavo.earn_app.reward.recharge.video.databinding.WithdrawalRequestListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static, final lookup tables that are filled once during class initialization and only
 * read afterwards, so every instance behaves identically and instances carry no state of their
 * own; each public method is a pure lookup over those tables or a constructor call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "unknown layout"; an id of 0 here would make its layout unreachable.
   * The numbers follow the sorted order of the layout file names, one per layout, up to 91.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ANSWERRESULT = 3;

  private static final int LAYOUT_BADGELISTITEM = 4;

  private static final int LAYOUT_CONVERSATIONITEM = 5;

  private static final int LAYOUT_COUNTRYITEM = 6;

  private static final int LAYOUT_DIALOGITEM = 7;

  private static final int LAYOUT_DIALOGMODERATORS = 8;

  private static final int LAYOUT_FIRSTFRIENDITEM = 9;

  /**
   * Internal id 10 lands in the first group: (10 - 1) / 50 = 0, so internalGetViewDataBinding0
   * builds this binding.
   */
  private static final int LAYOUT_FRAGMENTAFFILIATE = 10;

  private static final int LAYOUT_FRAGMENTALLWITHDRAWALREQUESTS = 11;

  private static final int LAYOUT_FRAGMENTBUYGIFT = 12;

  private static final int LAYOUT_FRAGMENTCATEGORYHELP = 13;

  private static final int LAYOUT_FRAGMENTCHAT = 14;

  private static final int LAYOUT_FRAGMENTCHESTBOX = 15;

  private static final int LAYOUT_FRAGMENTCOUNTRIES = 16;

  private static final int LAYOUT_FRAGMENTDIALOGLIST = 17;

  private static final int LAYOUT_FRAGMENTFRIENDSINCOMING = 18;

  private static final int LAYOUT_FRAGMENTFRIENDSLIST = 19;

  private static final int LAYOUT_FRAGMENTGIFTCATEGORIES = 20;

  private static final int LAYOUT_FRAGMENTGIFTLIST = 21;

  private static final int LAYOUT_FRAGMENTGIFTROOT = 22;

  private static final int LAYOUT_FRAGMENTKEYS = 23;

  private static final int LAYOUT_FRAGMENTLASTQUIZ = 24;

  private static final int LAYOUT_FRAGMENTMEGACHAT = 25;

  private static final int LAYOUT_FRAGMENTMENUMORE = 26;

  private static final int LAYOUT_FRAGMENTMYOFFERSLIST = 27;

  private static final int LAYOUT_FRAGMENTMYREFERRAL = 28;

  private static final int LAYOUT_FRAGMENTNEWPICKPHOTO = 29;

  private static final int LAYOUT_FRAGMENTNEWS = 30;

  private static final int LAYOUT_FRAGMENTNEWSPARENT = 31;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 32;

  private static final int LAYOUT_FRAGMENTOFFERSLISTMAIN = 33;

  /**
   * Declared before LAYOUT_FRAGMENTPAYOUTMETHODS yet numbered after it: fragment_pay_out_methods
   * sorts ahead of fragment_payout_create because '_' (0x5F) comes before 'o' (0x6F). Declaration
   * order is irrelevant; only unique values and their group boundaries matter.
   */
  private static final int LAYOUT_FRAGMENTPAYOUTCREATE = 35;

  private static final int LAYOUT_FRAGMENTPAYOUTMAIN = 36;

  /**
   * Gets 34, one below the two payout constants declared above it, for the name-ordering reason
   * given there; changing any of the three values means updating the static table, but the switch
   * cases follow automatically since they use the constants.
   */
  private static final int LAYOUT_FRAGMENTPAYOUTMETHODS = 34;

  private static final int LAYOUT_FRAGMENTPICKPHOTO = 37;

  private static final int LAYOUT_FRAGMENTPROFILEANOTHER = 38;

  private static final int LAYOUT_FRAGMENTPROMOCODE = 39;

  private static final int LAYOUT_FRAGMENTQUIZMAIN = 40;

  private static final int LAYOUT_FRAGMENTRATING = 41;

  private static final int LAYOUT_FRAGMENTROULETTEPARTICIPANTLIST = 42;

  private static final int LAYOUT_FRAGMENTRULETKA = 43;

  private static final int LAYOUT_FRAGMENTSELECTFRIEND = 44;

  private static final int LAYOUT_FRAGMENTSTATISTIC = 45;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 46;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORY = 47;

  private static final int LAYOUT_FRAGMENTUSERSTAT = 48;

  private static final int LAYOUT_FRAGMENTWITHBOTTOMMENU = 49;

  /**
   * 50 is the highest id served by internalGetViewDataBinding0: (50 - 1) / 50 = 0. Renumbering a
   * layout across this boundary moves its case to the other switch method, so the case must live
   * in the method that matches its group.
   */
  private static final int LAYOUT_FRIENDLISTITEM = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRIENDRECIPIENTITEM = 51;

  private static final int LAYOUT_GALLERYITEM = 52;

  private static final int LAYOUT_GAMESITEM = 53;

  private static final int LAYOUT_GIFTBYUSERITEM = 54;

  private static final int LAYOUT_GIFTCATEGORYITEM = 55;

  private static final int LAYOUT_GIFTINFO = 56;

  private static final int LAYOUT_GIFTITEMFORCATEGORY = 57;

  private static final int LAYOUT_LASTQUIZLISTITEM = 58;

  private static final int LAYOUT_LISTITEMPROBLEM = 59;

  private static final int LAYOUT_MENUITEM = 60;

  private static final int LAYOUT_MODERLISTITEM = 61;

  private static final int LAYOUT_NEWFRIENDITEM = 62;

  private static final int LAYOUT_NEWPROFILEFRAGMENT = 63;

  private static final int LAYOUT_NEWSLISTITEM = 64;

  /**
   * The odd name is used as it stands; internal id 65 falls in the second group, (65 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_OFFER4APPITEM = 65;

  private static final int LAYOUT_OFFERITEMUSER = 66;

  private static final int LAYOUT_PATTERNITEM = 67;

  private static final int LAYOUT_PAYOUTTYPE = 68;

  private static final int LAYOUT_PROFILEGALLERYITEM = 69;

  private static final int LAYOUT_PROFILEIMAGEITEM = 70;

  private static final int LAYOUT_PROGRESSLISTITEM = 71;

  private static final int LAYOUT_QUIZENDLAYOUT = 72;

  private static final int LAYOUT_QUIZNEWSITEM = 73;

  private static final int LAYOUT_QUIZPLACEHOLDERLAYOUT = 74;

  /**
   * Numbered 76, one after LAYOUT_QUIZSTATITEM (75) though declared first, because quiz_stat_item
   * sorts before quiz_statistic ('_' precedes 'i').
   */
  private static final int LAYOUT_QUIZSTATISTIC = 76;

  private static final int LAYOUT_QUIZSTATITEM = 75;

  private static final int LAYOUT_QUIZTITLE = 77;

  private static final int LAYOUT_RATINGITEM = 78;

  private static final int LAYOUT_REFERRALITEM = 79;

  private static final int LAYOUT_ROULETTENEWSITEM = 80;

  private static final int LAYOUT_ROULETTEPARTICIPANTITEM = 81;

  private static final int LAYOUT_STATITEM = 82;

  private static final int LAYOUT_TASKITEM = 83;

  private static final int LAYOUT_TRANSACTIONLISTITEM = 84;

  private static final int LAYOUT_USERTRANSACTIONLISTITEM = 85;

  private static final int LAYOUT_VIPSKINITEM = 86;

  private static final int LAYOUT_WINNERLISTITEM = 87;

  /**
   * 89 sits after LAYOUT_WINNERVIEW (88): winner_view sorts before winners_button_view since '_'
   * precedes 's' at the seventh character.
   */
  private static final int LAYOUT_WINNERSBUTTONVIEW = 89;

  private static final int LAYOUT_WINNERSTITLEVIEW = 90;

  /**
   * Gets 88, lower than the two winners constants declared above it, following the same name
   * ordering.
   */
  private static final int LAYOUT_WINNERVIEW = 88;

  /**
   * 91 is the highest internal id and equals the number of layouts; (91 - 1) / 50 = 1, so no third
   * group or third switch method is needed until ids pass 100.
   */
  private static final int LAYOUT_WITHDRAWALREQUESTLISTITEM = 91;

  /**
   * Maps each layout id to its internal id. The initial capacity 91 matches the 91 puts below, so
   * the array is not grown during initialization; a get on any key not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // Runs once when the class is initialized, before any method can read the table. A layout that
    // is missing from this block makes getDataBinder return null for it even if a switch case for
    // its internal id exists, and a duplicated key would keep only the last put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_result, LAYOUT_ANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_list_item, LAYOUT_BADGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_item, LAYOUT_CONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_item, LAYOUT_COUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item, LAYOUT_DIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_moderators, LAYOUT_DIALOGMODERATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_friend_item, LAYOUT_FIRSTFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affiliate, LAYOUT_FRAGMENTAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_withdrawal_requests, LAYOUT_FRAGMENTALLWITHDRAWALREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_gift, LAYOUT_FRAGMENTBUYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_help, LAYOUT_FRAGMENTCATEGORYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chest_box, LAYOUT_FRAGMENTCHESTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_countries, LAYOUT_FRAGMENTCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_list, LAYOUT_FRAGMENTDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_incoming, LAYOUT_FRAGMENTFRIENDSINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_list, LAYOUT_FRAGMENTFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_categories, LAYOUT_FRAGMENTGIFTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_list, LAYOUT_FRAGMENTGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_root, LAYOUT_FRAGMENTGIFTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keys, LAYOUT_FRAGMENTKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_quiz, LAYOUT_FRAGMENTLASTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mega_chat, LAYOUT_FRAGMENTMEGACHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_more, LAYOUT_FRAGMENTMENUMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_offers_list, LAYOUT_FRAGMENTMYOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_referral, LAYOUT_FRAGMENTMYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_pick_photo, LAYOUT_FRAGMENTNEWPICKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_parent, LAYOUT_FRAGMENTNEWSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_list_main, LAYOUT_FRAGMENTOFFERSLISTMAIN);
    // The methods layout is registered with 34 and the two following payout layouts with 35 and
    // 36, so this run of puts is in ascending internal-id order even though the constant
    // declarations are not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_out_methods, LAYOUT_FRAGMENTPAYOUTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payout_create, LAYOUT_FRAGMENTPAYOUTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payout_main, LAYOUT_FRAGMENTPAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_photo, LAYOUT_FRAGMENTPICKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_another, LAYOUT_FRAGMENTPROFILEANOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promocode, LAYOUT_FRAGMENTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_main, LAYOUT_FRAGMENTQUIZMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roulette_participant_list, LAYOUT_FRAGMENTROULETTEPARTICIPANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ruletka, LAYOUT_FRAGMENTRULETKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_friend, LAYOUT_FRAGMENTSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistic, LAYOUT_FRAGMENTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history, LAYOUT_FRAGMENTTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_stat, LAYOUT_FRAGMENTUSERSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_bottom_menu, LAYOUT_FRAGMENTWITHBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_list_item, LAYOUT_FRIENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_recipient_item, LAYOUT_FRIENDRECIPIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item, LAYOUT_GALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.games_item, LAYOUT_GAMESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_by_user_item, LAYOUT_GIFTBYUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_category_item, LAYOUT_GIFTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_info, LAYOUT_GIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_item_for_category, LAYOUT_GIFTITEMFORCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_quiz_list_item, LAYOUT_LASTQUIZLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_problem, LAYOUT_LISTITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moder_list_item, LAYOUT_MODERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_friend_item, LAYOUT_NEWFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_profile_fragment, LAYOUT_NEWPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer4app_item, LAYOUT_OFFER4APPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_item_user, LAYOUT_OFFERITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pattern_item, LAYOUT_PATTERNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_out_type, LAYOUT_PAYOUTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_gallery_item, LAYOUT_PROFILEGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_image_item, LAYOUT_PROFILEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_list_item, LAYOUT_PROGRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_end_layout, LAYOUT_QUIZENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_news_item, LAYOUT_QUIZNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_placeholder_layout, LAYOUT_QUIZPLACEHOLDERLAYOUT);
    // quiz_stat_item (75) is registered before quiz_statistic (76), matching the name ordering the
    // constants use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_stat_item, LAYOUT_QUIZSTATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_statistic, LAYOUT_QUIZSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_title, LAYOUT_QUIZTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_item, LAYOUT_RATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_item, LAYOUT_REFERRALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roulette_news_item, LAYOUT_ROULETTENEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roulette_participant_item, LAYOUT_ROULETTEPARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stat_item, LAYOUT_STATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_item, LAYOUT_TASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_list_item, LAYOUT_TRANSACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_transaction_list_item, LAYOUT_USERTRANSACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_skin_item, LAYOUT_VIPSKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winner_list_item, LAYOUT_WINNERLISTITEM);
    // winner_view (88) precedes winners_button_view (89) and winners_title_view (90) in this block
    // as in the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winner_view, LAYOUT_WINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winners_button_view, LAYOUT_WINNERSBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winners_title_view, LAYOUT_WINNERSTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_request_list_item, LAYOUT_WITHDRAWALREQUESTLISTITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view tag with the one
   * accepted string for its layout; a match constructs the binding with the passed component and
   * view, a mismatch throws IllegalArgumentException naming the layout and the received tag. The
   * trailing null is reached only for an id outside 1 to 50, which getDataBinder's grouping never
   * passes here.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases use the named constants, so their textual order does not have to follow the
    // numbers; the payout cases below appear as 34, 35, 36.
    switch(internalId) {
      case  LAYOUT_ACTIVITYLOGIN: {
        // The literal is the receiver of equals, so a tag that is not a String, or is a String
        // with different text, simply fails the check instead of raising ClassCastException; only
        // the exact form ending in _0 is accepted.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // tag is known to be non-null here because getDataBinder rejects a null tag first, so the
        // concatenation prints the tag's own toString, which helps spot a view inflated from a
        // different layout.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Same pattern as the case above: the root view's tag must equal the layout's path-style
        // string with the _0 suffix, otherwise the throw below fires instead of returning null.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERRESULT: {
        if ("layout/answer_result_0".equals(tag)) {
          return new AnswerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGELISTITEM: {
        if ("layout/badge_list_item_0".equals(tag)) {
          return new BadgeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONITEM: {
        if ("layout/conversation_item_0".equals(tag)) {
          return new ConversationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYITEM: {
        if ("layout/country_item_0".equals(tag)) {
          return new CountryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEM: {
        if ("layout/dialog_item_0".equals(tag)) {
          return new DialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODERATORS: {
        if ("layout/dialog_moderators_0".equals(tag)) {
          return new DialogModeratorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_moderators is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTFRIENDITEM: {
        if ("layout/first_friend_item_0".equals(tag)) {
          return new FirstFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_friend_item is invalid. Received: " + tag);
      }
      // Internal id 10; a view whose tag reads, say, "layout/fragment_chat_0" but which arrives
      // with the affiliate layout id ends in the throw below, because only the tag string is
      // compared, not the view type.
      case  LAYOUT_FRAGMENTAFFILIATE: {
        if ("layout/fragment_affiliate_0".equals(tag)) {
          return new FragmentAffiliateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affiliate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLWITHDRAWALREQUESTS: {
        if ("layout/fragment_all_withdrawal_requests_0".equals(tag)) {
          return new FragmentAllWithdrawalRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_withdrawal_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYGIFT: {
        if ("layout/fragment_buy_gift_0".equals(tag)) {
          return new FragmentBuyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYHELP: {
        if ("layout/fragment_category_help_0".equals(tag)) {
          return new FragmentCategoryHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHESTBOX: {
        if ("layout/fragment_chest_box_0".equals(tag)) {
          return new FragmentChestBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chest_box is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRIES: {
        if ("layout/fragment_countries_0".equals(tag)) {
          return new FragmentCountriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_countries is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLIST: {
        if ("layout/fragment_dialog_list_0".equals(tag)) {
          return new FragmentDialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSINCOMING: {
        if ("layout/fragment_friends_incoming_0".equals(tag)) {
          return new FragmentFriendsIncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_incoming is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSLIST: {
        if ("layout/fragment_friends_list_0".equals(tag)) {
          return new FragmentFriendsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_list is invalid. Received: " + tag);
      }
      // Internal id 20; the constructor receives the same component object that getDataBinder
      // received, unchanged.
      case  LAYOUT_FRAGMENTGIFTCATEGORIES: {
        if ("layout/fragment_gift_categories_0".equals(tag)) {
          return new FragmentGiftCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTLIST: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTROOT: {
        if ("layout/fragment_gift_root_0".equals(tag)) {
          return new FragmentGiftRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEYS: {
        if ("layout/fragment_keys_0".equals(tag)) {
          return new FragmentKeysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keys is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLASTQUIZ: {
        if ("layout/fragment_last_quiz_0".equals(tag)) {
          return new FragmentLastQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEGACHAT: {
        if ("layout/fragment_mega_chat_0".equals(tag)) {
          return new FragmentMegaChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mega_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUMORE: {
        if ("layout/fragment_menu_more_0".equals(tag)) {
          return new FragmentMenuMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYOFFERSLIST: {
        if ("layout/fragment_my_offers_list_0".equals(tag)) {
          return new FragmentMyOffersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_offers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYREFERRAL: {
        if ("layout/fragment_my_referral_0".equals(tag)) {
          return new FragmentMyReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPICKPHOTO: {
        if ("layout/fragment_new_pick_photo_0".equals(tag)) {
          return new FragmentNewPickPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_pick_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSPARENT: {
        if ("layout/fragment_news_parent_0".equals(tag)) {
          return new FragmentNewsParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERDETAILS: {
        if ("layout/fragment_offer_details_0".equals(tag)) {
          return new FragmentOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERSLISTMAIN: {
        if ("layout/fragment_offers_list_main_0".equals(tag)) {
          return new FragmentOffersListMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers_list_main is invalid. Received: " + tag);
      }
      // Case for internal id 34 is listed before 35 and 36, matching numeric order here even
      // though the field declarations differ.
      case  LAYOUT_FRAGMENTPAYOUTMETHODS: {
        if ("layout/fragment_pay_out_methods_0".equals(tag)) {
          return new FragmentPayOutMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_out_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYOUTCREATE: {
        if ("layout/fragment_payout_create_0".equals(tag)) {
          return new FragmentPayoutCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYOUTMAIN: {
        if ("layout/fragment_payout_main_0".equals(tag)) {
          return new FragmentPayoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKPHOTO: {
        if ("layout/fragment_pick_photo_0".equals(tag)) {
          return new FragmentPickPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEANOTHER: {
        if ("layout/fragment_profile_another_0".equals(tag)) {
          return new FragmentProfileAnotherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_another is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOCODE: {
        if ("layout/fragment_promocode_0".equals(tag)) {
          return new FragmentPromocodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promocode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIZMAIN: {
        if ("layout/fragment_quiz_main_0".equals(tag)) {
          return new FragmentQuizMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATING: {
        if ("layout/fragment_rating_0".equals(tag)) {
          return new FragmentRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROULETTEPARTICIPANTLIST: {
        if ("layout/fragment_roulette_participant_list_0".equals(tag)) {
          return new FragmentRouletteParticipantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roulette_participant_list is invalid. Received: " + tag);
      }
      // The name is used as it stands; its tag string must match the layout file name character
      // for character.
      case  LAYOUT_FRAGMENTRULETKA: {
        if ("layout/fragment_ruletka_0".equals(tag)) {
          return new FragmentRuletkaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ruletka is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFRIEND: {
        if ("layout/fragment_select_friend_0".equals(tag)) {
          return new FragmentSelectFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATISTIC: {
        if ("layout/fragment_statistic_0".equals(tag)) {
          return new FragmentStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONS: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONSHISTORY: {
        if ("layout/fragment_transactions_history_0".equals(tag)) {
          return new FragmentTransactionsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSTAT: {
        if ("layout/fragment_user_stat_0".equals(tag)) {
          return new FragmentUserStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_stat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHBOTTOMMENU: {
        if ("layout/fragment_with_bottom_menu_0".equals(tag)) {
          return new FragmentWithBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_bottom_menu is invalid. Received: " + tag);
      }
      // Internal id 50, the last case this method handles; id 51 and above go to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRIENDLISTITEM: {
        if ("layout/friend_list_item_0".equals(tag)) {
          return new FriendListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case in 1 to 50; with the grouping in getDataBinder
    // this path is not taken for any registered layout.
    return null;
  }

  /**
   * Resolves a single root view. Flow: layout id to internal id through INTERNAL_LAYOUT_ID_LOOKUP,
   * null tag check, group choice, then the group's switch. Unknown layout ids return null without
   * touching the view; a known layout with a null tag throws RuntimeException; a known layout with
   * a wrong tag throws IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that was never put in the table gives 0, so the method skips straight
    // to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any registered layout maps to 1 or more, so this test separates known from unknown; negative
    // values never occur because all internal ids are positive.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts are never
      // inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails with a plain RuntimeException before any switch runs, distinct from the
        // IllegalArgumentException thrown for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are handled in groups of 50, one method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: internal id 34 gives (34 - 1) / 50 = 0 and goes to the first method;
      // internal id 75 gives 74 / 50 = 1 and goes to the second. Internal ids top out at 91, so
      // only indexes 0 and 1 occur; any other index would drop out of the switch and return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 91 by the same rule as internalGetViewDataBinding0:
   * exact tag match constructs, mismatch throws IllegalArgumentException, an unmatched id returns
   * null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first in this group: (51 - 1) / 50 = 1.
      case  LAYOUT_FRIENDRECIPIENTITEM: {
        if ("layout/friend_recipient_item_0".equals(tag)) {
          return new FriendRecipientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_recipient_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYITEM: {
        if ("layout/gallery_item_0".equals(tag)) {
          return new GalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMESITEM: {
        if ("layout/games_item_0".equals(tag)) {
          return new GamesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTBYUSERITEM: {
        if ("layout/gift_by_user_item_0".equals(tag)) {
          return new GiftByUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_by_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTCATEGORYITEM: {
        if ("layout/gift_category_item_0".equals(tag)) {
          return new GiftCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTINFO: {
        if ("layout/gift_info_0".equals(tag)) {
          return new GiftInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_info is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTITEMFORCATEGORY: {
        if ("layout/gift_item_for_category_0".equals(tag)) {
          return new GiftItemForCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_item_for_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LASTQUIZLISTITEM: {
        if ("layout/last_quiz_list_item_0".equals(tag)) {
          return new LastQuizListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_quiz_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROBLEM: {
        if ("layout/list_item_problem_0".equals(tag)) {
          return new ListItemProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERLISTITEM: {
        if ("layout/moder_list_item_0".equals(tag)) {
          return new ModerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moder_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRIENDITEM: {
        if ("layout/new_friend_item_0".equals(tag)) {
          return new NewFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPROFILEFRAGMENT: {
        if ("layout/new_profile_fragment_0".equals(tag)) {
          return new NewProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTITEM: {
        if ("layout/news_list_item_0".equals(tag)) {
          return new NewsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
      }
      // The layout and class names are used as they stand; the tag must be exactly
      // "layout/offer4app_item_0".
      case  LAYOUT_OFFER4APPITEM: {
        if ("layout/offer4app_item_0".equals(tag)) {
          return new Offer4appItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer4app_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERITEMUSER: {
        if ("layout/offer_item_user_0".equals(tag)) {
          return new OfferItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_PATTERNITEM: {
        if ("layout/pattern_item_0".equals(tag)) {
          return new PatternItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pattern_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYOUTTYPE: {
        if ("layout/pay_out_type_0".equals(tag)) {
          return new PayOutTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_out_type is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEGALLERYITEM: {
        if ("layout/profile_gallery_item_0".equals(tag)) {
          return new ProfileGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEIMAGEITEM: {
        if ("layout/profile_image_item_0".equals(tag)) {
          return new ProfileImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSLISTITEM: {
        if ("layout/progress_list_item_0".equals(tag)) {
          return new ProgressListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZENDLAYOUT: {
        if ("layout/quiz_end_layout_0".equals(tag)) {
          return new QuizEndLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_end_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZNEWSITEM: {
        if ("layout/quiz_news_item_0".equals(tag)) {
          return new QuizNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZPLACEHOLDERLAYOUT: {
        if ("layout/quiz_placeholder_layout_0".equals(tag)) {
          return new QuizPlaceholderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_placeholder_layout is invalid. Received: " + tag);
      }
      // Internal id 75 is handled before 76 here, yet any order would work since the switch
      // dispatches on values.
      case  LAYOUT_QUIZSTATITEM: {
        if ("layout/quiz_stat_item_0".equals(tag)) {
          return new QuizStatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_stat_item is invalid. Received: " + tag);
      }
      // Internal id 76; the tag string differs from the one above only after "quiz_stat", so a
      // view from one layout passed with the other's id ends in the throw below.
      case  LAYOUT_QUIZSTATISTIC: {
        if ("layout/quiz_statistic_0".equals(tag)) {
          return new QuizStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZTITLE: {
        if ("layout/quiz_title_0".equals(tag)) {
          return new QuizTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_title is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGITEM: {
        if ("layout/rating_item_0".equals(tag)) {
          return new RatingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALITEM: {
        if ("layout/referral_item_0".equals(tag)) {
          return new ReferralItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROULETTENEWSITEM: {
        if ("layout/roulette_news_item_0".equals(tag)) {
          return new RouletteNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roulette_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROULETTEPARTICIPANTITEM: {
        if ("layout/roulette_participant_item_0".equals(tag)) {
          return new RouletteParticipantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roulette_participant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STATITEM: {
        if ("layout/stat_item_0".equals(tag)) {
          return new StatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKITEM: {
        if ("layout/task_item_0".equals(tag)) {
          return new TaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONLISTITEM: {
        if ("layout/transaction_list_item_0".equals(tag)) {
          return new TransactionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTRANSACTIONLISTITEM: {
        if ("layout/user_transaction_list_item_0".equals(tag)) {
          return new UserTransactionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_transaction_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPSKINITEM: {
        if ("layout/vip_skin_item_0".equals(tag)) {
          return new VipSkinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_skin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WINNERLISTITEM: {
        if ("layout/winner_list_item_0".equals(tag)) {
          return new WinnerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for winner_list_item is invalid. Received: " + tag);
      }
      // Cases for 89, 90 and then 88 follow the constant declaration order rather than numeric
      // order; dispatch depends only on the values.
      case  LAYOUT_WINNERSBUTTONVIEW: {
        if ("layout/winners_button_view_0".equals(tag)) {
          return new WinnersButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for winners_button_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WINNERSTITLEVIEW: {
        if ("layout/winners_title_view_0".equals(tag)) {
          return new WinnersTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for winners_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WINNERVIEW: {
        if ("layout/winner_view_0".equals(tag)) {
          return new WinnerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for winner_view is invalid. Received: " + tag);
      }
      // Internal id 91, the highest; (91 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_WITHDRAWALREQUESTLISTITEM: {
        if ("layout/withdrawal_request_list_item_0".equals(tag)) {
          return new WithdrawalRequestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal_request_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 51 to 91, which getDataBinder never routes here.
    return null;
  }

  /**
   * Variant taking several root views. A null or empty array returns null at once; otherwise only
   * views[0] is inspected, and only for a registered layout, where a null tag throws
   * RuntimeException. In every path that does not throw, the method returns null, so no binding is
   * constructed from a view array by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for any layout id not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag checks: maps a tag string to its layout id, returning 0 for a null tag or
   * any string not registered. Example: "layout/fragment_keys_0" yields the fragment_keys layout
   * id, while "layout/fragment_keys_1" yields 0 since only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map lookup means a null tag never triggers loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map; later calls only read
    // it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing avoids a NullPointerException for unknown tags, so the
    // method reports 0 the same way the SparseIntArray lookup does for unknown layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name via InnerBrLookup. SparseArray.get returns null for a
   * missing key, so ids 0 to 88 give names (45 gives "viewModel", 0 gives "_all") and any other
   * id, such as 89 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list with three fresh mapper instances on each call: the androidx base
   * adapters mapper and two mappers from other packages. Callers get a new ArrayList every time,
   * so changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list is not grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data binding library comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another package is instantiated by its fully qualified name, since its simple
    // name is the same as this class's.
    result.add(new com.cyroren.video.ad.provider.DataBinderMapperImpl());
    // Third mapper, also named by its fully qualified name for the same reason as the line above.
    result.add(new com.peltelin.likery.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id table. The JVM initializes a nested class on its first active
   * use and runs that initialization only once even with concurrent first callers, so the table is
   * built lazily, on the first convertBrIdToString call, and never twice.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 90 covers the 89 entries put below, keys 0 to 88.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // Key 0 holds "_all", the first entry; the remaining names follow with consecutive keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "offer");
      sKeys.put(2, "processOffer");
      sKeys.put(3, "textLeftColor");
      sKeys.put(4, "service");
      sKeys.put(5, "activeOffer");
      sKeys.put(6, "offerVM");
      sKeys.put(7, "account");
      sKeys.put(8, "gift");
      sKeys.put(9, "country");
      sKeys.put(10, "handler");
      sKeys.put(11, "chestImg");
      sKeys.put(12, "titleId");
      sKeys.put(13, "referralsString");
      sKeys.put(14, "profileViewsString");
      sKeys.put(15, "convers");
      sKeys.put(16, "quizLogin");
      sKeys.put(17, "scrimVisibility");
      sKeys.put(18, "questionText");
      sKeys.put(19, "participant");
      sKeys.put(20, "profileLikesString");
      sKeys.put(21, "payOutRequest");
      sKeys.put(22, "supportOption");
      sKeys.put(23, "balance");
      sKeys.put(24, "amountString");
      sKeys.put(25, "newsItem");
      sKeys.put(26, "friend");
      sKeys.put(27, "model");
      sKeys.put(28, "prettyCost");
      sKeys.put(29, "moder");
      sKeys.put(30, "results");
      sKeys.put(31, "yourBalanceNoCurrency");
      sKeys.put(32, "discountVisibility");
      // Key 33; a neighbouring key such as 27 maps to "model", so one wrong number here would
      // silently return another variable's name.
      sKeys.put(33, "userModel");
      sKeys.put(34, "textStatus");
      sKeys.put(35, "pictureUrl");
      sKeys.put(36, "incomingRequests");
      sKeys.put(37, "itemNumberColor");
      sKeys.put(38, "textColor");
      // The name with an underscore is stored exactly as written, unlike the camel-case names
      // around it.
      sKeys.put(39, "left_text");
      sKeys.put(40, "profileVM");
      sKeys.put(41, "winner");
      sKeys.put(42, "validUntilVisibility");
      sKeys.put(43, "itemVM");
      sKeys.put(44, "name");
      sKeys.put(45, "viewModel");
      sKeys.put(46, "prettySaleCost");
      sKeys.put(47, "balanceNoCurrency");
      sKeys.put(48, "incomeString");
      sKeys.put(49, "status");
      sKeys.put(50, "badgeVM");
      sKeys.put(51, "profileVipLikesString");
      sKeys.put(52, "supportBtnVisibility");
      sKeys.put(53, "game");
      sKeys.put(54, "saleVisibility");
      sKeys.put(55, "userPhoto");
      sKeys.put(56, "code");
      sKeys.put(57, "statusColor");
      sKeys.put(58, "session");
      sKeys.put(59, "icon");
      sKeys.put(60, "pattern");
      sKeys.put(61, "title");
      sKeys.put(62, "ratingItem");
      sKeys.put(63, "discountText");
      sKeys.put(64, "result");
      sKeys.put(65, "yourBalance");
      sKeys.put(66, "oldCostTextColor");
      sKeys.put(67, "relativeDate");
      sKeys.put(68, "requisiteVisibility");
      sKeys.put(69, "supportCategory");
      sKeys.put(70, "giftVM");
      sKeys.put(71, "email");
      sKeys.put(72, "balanceString");
      sKeys.put(73, "news");
      sKeys.put(74, "keysString");
      sKeys.put(75, "amount");
      sKeys.put(76, "requisite");
      sKeys.put(77, "picture");
      sKeys.put(78, "room");
      sKeys.put(79, "imgUrl");
      sKeys.put(80, "categoryVM");
      sKeys.put(81, "referral");
      sKeys.put(82, "statusVisibility");
      sKeys.put(83, "fragmentVM");
      sKeys.put(84, "rewardString");
      sKeys.put(85, "user");
      sKeys.put(86, "avatarProgress");
      sKeys.put(87, "transaction");
      // Key 88 is the last entry; the underscored name is kept as it stands.
      sKeys.put(88, "stat_item");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId, initialized on first use in the
   * same lazy, once-only way as InnerBrLookup. Each key must match, character for character, the
   * string its switch case compares against, or getLayoutId and getDataBinder would disagree about
   * the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 91 the HashMap sizes its table to 128 buckets, giving a resize threshold of
     * 128 x 0.75 = 96, so the 91 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Each value is the same layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // round-trips: getLayoutId on "layout/activity_login_0" returns the layout id that
      // getDataBinder maps to internal id 1.
      sKeys.put("layout/activity_login_0", com.tallavo.earn_app.reward.recharge.video.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.tallavo.earn_app.reward.recharge.video.R.layout.activity_main);
      sKeys.put("layout/answer_result_0", com.tallavo.earn_app.reward.recharge.video.R.layout.answer_result);
      sKeys.put("layout/badge_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.badge_list_item);
      sKeys.put("layout/conversation_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.conversation_item);
      sKeys.put("layout/country_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.country_item);
      sKeys.put("layout/dialog_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.dialog_item);
      sKeys.put("layout/dialog_moderators_0", com.tallavo.earn_app.reward.recharge.video.R.layout.dialog_moderators);
      sKeys.put("layout/first_friend_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.first_friend_item);
      sKeys.put("layout/fragment_affiliate_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_affiliate);
      sKeys.put("layout/fragment_all_withdrawal_requests_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_all_withdrawal_requests);
      sKeys.put("layout/fragment_buy_gift_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_buy_gift);
      sKeys.put("layout/fragment_category_help_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_category_help);
      sKeys.put("layout/fragment_chat_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chest_box_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_chest_box);
      sKeys.put("layout/fragment_countries_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_countries);
      sKeys.put("layout/fragment_dialog_list_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_dialog_list);
      sKeys.put("layout/fragment_friends_incoming_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_friends_incoming);
      sKeys.put("layout/fragment_friends_list_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_friends_list);
      sKeys.put("layout/fragment_gift_categories_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_gift_categories);
      sKeys.put("layout/fragment_gift_list_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_gift_list);
      sKeys.put("layout/fragment_gift_root_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_gift_root);
      sKeys.put("layout/fragment_keys_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_keys);
      sKeys.put("layout/fragment_last_quiz_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_last_quiz);
      sKeys.put("layout/fragment_mega_chat_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_mega_chat);
      sKeys.put("layout/fragment_menu_more_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_menu_more);
      sKeys.put("layout/fragment_my_offers_list_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_my_offers_list);
      sKeys.put("layout/fragment_my_referral_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_my_referral);
      sKeys.put("layout/fragment_new_pick_photo_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_new_pick_photo);
      sKeys.put("layout/fragment_news_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_parent_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_news_parent);
      sKeys.put("layout/fragment_offer_details_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_offer_details);
      sKeys.put("layout/fragment_offers_list_main_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_offers_list_main);
      // The pay_out_methods tag comes before the payout_create tag, mirroring the name ordering of
      // the internal ids; for a HashMap the insertion order has no effect on lookups.
      sKeys.put("layout/fragment_pay_out_methods_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_pay_out_methods);
      sKeys.put("layout/fragment_payout_create_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_payout_create);
      sKeys.put("layout/fragment_payout_main_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_payout_main);
      sKeys.put("layout/fragment_pick_photo_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_pick_photo);
      sKeys.put("layout/fragment_profile_another_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_profile_another);
      sKeys.put("layout/fragment_promocode_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_promocode);
      sKeys.put("layout/fragment_quiz_main_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_quiz_main);
      sKeys.put("layout/fragment_rating_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_rating);
      sKeys.put("layout/fragment_roulette_participant_list_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_roulette_participant_list);
      sKeys.put("layout/fragment_ruletka_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_ruletka);
      sKeys.put("layout/fragment_select_friend_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_select_friend);
      sKeys.put("layout/fragment_statistic_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_statistic);
      sKeys.put("layout/fragment_transactions_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_transactions);
      sKeys.put("layout/fragment_transactions_history_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_transactions_history);
      sKeys.put("layout/fragment_user_stat_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_user_stat);
      sKeys.put("layout/fragment_with_bottom_menu_0", com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_with_bottom_menu);
      sKeys.put("layout/friend_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.friend_list_item);
      sKeys.put("layout/friend_recipient_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.friend_recipient_item);
      sKeys.put("layout/gallery_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.gallery_item);
      sKeys.put("layout/games_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.games_item);
      sKeys.put("layout/gift_by_user_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.gift_by_user_item);
      sKeys.put("layout/gift_category_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.gift_category_item);
      sKeys.put("layout/gift_info_0", com.tallavo.earn_app.reward.recharge.video.R.layout.gift_info);
      sKeys.put("layout/gift_item_for_category_0", com.tallavo.earn_app.reward.recharge.video.R.layout.gift_item_for_category);
      sKeys.put("layout/last_quiz_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.last_quiz_list_item);
      sKeys.put("layout/list_item_problem_0", com.tallavo.earn_app.reward.recharge.video.R.layout.list_item_problem);
      sKeys.put("layout/menu_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.menu_item);
      sKeys.put("layout/moder_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.moder_list_item);
      sKeys.put("layout/new_friend_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.new_friend_item);
      sKeys.put("layout/new_profile_fragment_0", com.tallavo.earn_app.reward.recharge.video.R.layout.new_profile_fragment);
      sKeys.put("layout/news_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.news_list_item);
      sKeys.put("layout/offer4app_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.offer4app_item);
      sKeys.put("layout/offer_item_user_0", com.tallavo.earn_app.reward.recharge.video.R.layout.offer_item_user);
      sKeys.put("layout/pattern_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.pattern_item);
      sKeys.put("layout/pay_out_type_0", com.tallavo.earn_app.reward.recharge.video.R.layout.pay_out_type);
      sKeys.put("layout/profile_gallery_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.profile_gallery_item);
      sKeys.put("layout/profile_image_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.profile_image_item);
      sKeys.put("layout/progress_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.progress_list_item);
      sKeys.put("layout/quiz_end_layout_0", com.tallavo.earn_app.reward.recharge.video.R.layout.quiz_end_layout);
      sKeys.put("layout/quiz_news_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.quiz_news_item);
      sKeys.put("layout/quiz_placeholder_layout_0", com.tallavo.earn_app.reward.recharge.video.R.layout.quiz_placeholder_layout);
      sKeys.put("layout/quiz_stat_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.quiz_stat_item);
      // Keys differ from the quiz_stat_item entry only after "quiz_stat", so both must be kept
      // exact for each tag to resolve to its own layout.
      sKeys.put("layout/quiz_statistic_0", com.tallavo.earn_app.reward.recharge.video.R.layout.quiz_statistic);
      sKeys.put("layout/quiz_title_0", com.tallavo.earn_app.reward.recharge.video.R.layout.quiz_title);
      sKeys.put("layout/rating_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.rating_item);
      sKeys.put("layout/referral_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.referral_item);
      sKeys.put("layout/roulette_news_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.roulette_news_item);
      sKeys.put("layout/roulette_participant_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.roulette_participant_item);
      sKeys.put("layout/stat_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.stat_item);
      sKeys.put("layout/task_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.task_item);
      sKeys.put("layout/transaction_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.transaction_list_item);
      sKeys.put("layout/user_transaction_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.user_transaction_list_item);
      sKeys.put("layout/vip_skin_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.vip_skin_item);
      sKeys.put("layout/winner_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.winner_list_item);
      // winner_view is stored before the two winners tags; as with every entry, the key text must
      // match the string used in its switch case.
      sKeys.put("layout/winner_view_0", com.tallavo.earn_app.reward.recharge.video.R.layout.winner_view);
      sKeys.put("layout/winners_button_view_0", com.tallavo.earn_app.reward.recharge.video.R.layout.winners_button_view);
      sKeys.put("layout/winners_title_view_0", com.tallavo.earn_app.reward.recharge.video.R.layout.winners_title_view);
      // Last of the 91 entries, matching the 91 keys in INTERNAL_LAYOUT_ID_LOOKUP; adding a layout
      // means adding one entry in each table and one switch case in the method for its group.
      sKeys.put("layout/withdrawal_request_list_item_0", com.tallavo.earn_app.reward.recharge.video.R.layout.withdrawal_request_list_item);
    }
  }
}
