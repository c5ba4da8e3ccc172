/*
 * Assigns one int id to each named bindable property, from 0 to 88 with no gaps or repeats, so
 * binding code can pass a small number instead of a name. The class holds only constants, with no
 * state and no methods. DataBinderMapperImpl's convertBrIdToString turns an id back into a name,
 * but its table holds only id 0, so a lookup of, say, 44 gives null.
 */
package com.cyroren.video.ad.provider;

/**
 * Every value is a compile-time constant, so Java copies the number into each class that reads it.
 * Renumbering an entry therefore means recompiling every user, or they keep the old number.
 */
public class BR {
  /**
   * Id 0 belongs to _all, the one entry that DataBinderMapperImpl's InnerBrLookup maps back to a
   * name.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 and rise by one per entry in declaration order, which is not
   * alphabetical, so code must refer to an entry by name and never by its position.
   */
  public static final int offer = 1;

  public static final int processOffer = 2;

  public static final int textLeftColor = 3;

  public static final int service = 4;

  public static final int activeOffer = 5;

  public static final int offerVM = 6;

  public static final int account = 7;

  public static final int gift = 8;

  public static final int country = 9;

  public static final int handler = 10;

  public static final int chestImg = 11;

  public static final int titleId = 12;

  public static final int referralsString = 13;

  public static final int profileViewsString = 14;

  public static final int convers = 15;

  public static final int quizLogin = 16;

  public static final int scrimVisibility = 17;

  public static final int questionText = 18;

  public static final int participant = 19;

  public static final int profileLikesString = 20;

  public static final int payOutRequest = 21;

  public static final int supportOption = 22;

  public static final int balance = 23;

  public static final int amountString = 24;

  public static final int newsItem = 25;

  public static final int friend = 26;

  public static final int model = 27;

  public static final int prettyCost = 28;

  public static final int moder = 29;

  public static final int results = 30;

  public static final int yourBalanceNoCurrency = 31;

  public static final int discountVisibility = 32;

  public static final int userModel = 33;

  public static final int textStatus = 34;

  public static final int pictureUrl = 35;

  public static final int incomingRequests = 36;

  public static final int itemNumberColor = 37;

  public static final int textColor = 38;

  /**
   * Names stand exactly as spelled, underscores included, as here and in stat_item; renaming one
   * breaks every reference to it.
   */
  public static final int left_text = 39;

  public static final int profileVM = 40;

  public static final int winner = 41;

  public static final int validUntilVisibility = 42;

  public static final int itemVM = 43;

  public static final int name = 44;

  public static final int viewModel = 45;

  public static final int prettySaleCost = 46;

  public static final int balanceNoCurrency = 47;

  public static final int incomeString = 48;

  public static final int status = 49;

  public static final int badgeVM = 50;

  public static final int profileVipLikesString = 51;

  public static final int supportBtnVisibility = 52;

  public static final int game = 53;

  public static final int saleVisibility = 54;

  public static final int userPhoto = 55;

  public static final int code = 56;

  public static final int statusColor = 57;

  public static final int session = 58;

  public static final int icon = 59;

  public static final int pattern = 60;

  public static final int title = 61;

  public static final int ratingItem = 62;

  public static final int discountText = 63;

  public static final int result = 64;

  public static final int yourBalance = 65;

  public static final int oldCostTextColor = 66;

  public static final int relativeDate = 67;

  public static final int requisiteVisibility = 68;

  public static final int supportCategory = 69;

  public static final int giftVM = 70;

  public static final int email = 71;

  public static final int balanceString = 72;

  public static final int news = 73;

  public static final int keysString = 74;

  public static final int amount = 75;

  public static final int requisite = 76;

  public static final int picture = 77;

  public static final int room = 78;

  public static final int imgUrl = 79;

  public static final int categoryVM = 80;

  public static final int referral = 81;

  public static final int statusVisibility = 82;

  public static final int fragmentVM = 83;

  public static final int rewardString = 84;

  public static final int user = 85;

  public static final int avatarProgress = 86;

  public static final int transaction = 87;

  /**
   * stat_item holds the highest id, 88, so the set counts 89 entries with _all; a new entry at 89
   * keeps the range free of gaps.
   */
  public static final int stat_item = 88;
}
