/*
 * Holds canned JSON response bodies as string constants. @Language("JSON") lets the IDE highlight
 * and check them as JSON, and nothing in this file parses them.
 */
package com.tallavo.earn_app.reward.recharge.video.network.app4offer

import org.intellij.lang.annotations.Language

/**
 * Sample user record with ids, referral flags, profile texts, balance and holded_balance, a badges
 * list, counters such as incoming_requests and keys, and a null quiz_start_in.
 */
@Language("JSON")
const val getUser = """
{
  "id": "ESkBCfAJM6nwNExdgBBnHtXt2sX-NRki",
  "refcode": "ESMC2Q",
  "is_referral": true,
  "email": "user@mail.example",
  "email_verified": 1,
  "name": "Александр Македонский",
  "public_token": "PUBLIC_TOKEN_PLACEHOLDER",
  "created_at": 1542097796,
  "balance": 434.79238155,
  "holded_balance": 0,
  "picture": "https://api.example/images/client/pictures/VMnJDSGpqmrloymRsFsU803jArLgXd6t.jpg",
  "picture_big": "https://api.example/images/client/pictures/VMnJDSGpqmrloymRsFsU803jArLgXd6t_big.jpg",
  "status_text": "Жизнь хороша",
  "badges": [4,2,8,7,15,6,3,13],
  "birthday": "02-02-2012",
  "birthday_changes_left": 16,
  "need_update": false,
  "can_participate_in_game": true,
  "verified": true,
  "incoming_requests": 113,
  "new_messages": 0,
  "sound": true,
  "server_time": 1571645803,
  "keys": 14,
  "unread_support_messages_count": 0,
  "quiz_start_in": null,
  "fortune_wheel": true
}
"""

/**
 * Sample profile with balance, total_income, a presents array in which present_id 166 appears
 * twice, badges, null friend_status and roomId, and a nested vipData object.
 */
@Language("JSON")
const val profileDataMock = """
{
   "name": "Мышка норушка",
  "picture": "https://api.example/images/client/pictures/ztXJ4dBpVmbO5ApAkghPoeALKN5XsJPA.jpg",
  "picture_big": "https://api.example/images/client/pictures/ztXJ4dBpVmbO5ApAkghPoeALKN5XsJPA_big.jpg",
  "status": "Я, мышка-норушка! А ты кто? Я, мышка-норушка! А ты кто? Я, мышка-норушка! А ты кто? Я, мышка-норушка! А ты кто?",
  "is_birthday": false,
  "balance": 14.104781,
  "balance_hold": 0,
  "total_income": 46.20479999999999,
  "referrals_count": 0,
  "profile_views": 1300,
  "public_token": "PUBLIC_TOKEN_PLACEHOLDER",
  "presents": [
    {
      "id": 27169,
      "present_id": 166,
      "name": "Chick",
      "url": "https://api.example/images/gifts/funny_pets/chick.png"
    },
    {
      "id": 17323,
      "present_id": 164,
      "name": "Old owl",
      "url": "https://api.example/images/gifts/funny_pets/old_owl.png"
    },
    {
      "id": 18671,
      "present_id": 166,
      "name": "Chick",
      "url": "https://api.example/images/gifts/funny_pets/chick.png"
    }
  ],
  "change_name_in": 0,
  "badges": [
    23,
    4,
    30
  ],
  "friend_status": null,
  "roomId": null,
  "vipData": {
    "avatarBorder": "https://drive.google.com/u/0/uc?id=1SbkknHo8Bq5kPxriDSXv889KlY-bt8f1&export=download",
    "vipBadge": "https://drive.google.com/u/0/uc?id=1BoFW6sVgE306nsxsco8g4sAIn4WU_czT&export=download",
    "vipBackground": "https://drive.google.com/u/0/uc?id=1zCLvguaOYr6kKRJsUxiI-TJBHlFsQLUV&export=download" 
  }
}
"""

/**
 * Game response with id -1, empty participants, a null winner and every time field at 0, while
 * bet_cost is 1 and can_bet is 5.
 */
@Language("JSON")
const val getNullGame = """
{
	"id": -1,
	"bank": 0,
	"bet_cost": 1,
	"can_bet": 5,
	"participants": [],
	"winner": null,
	"start_at": 0,
	"end_at": 0,
	"server_time": 0,
	"new_balance": 0
}
"""

/**
 * Chest reward with is_big true and amount 15.0.
 */
@Language("JSON")
const val getChestBoxReward = """
{
    "is_big": true, 
    "amount": 15.0           
}    
"""

/**
 * One-line quiz check with can_participate false and a negative start_in of -5000.
 */
@Language("JSON")
const val canParticipateQuiz: String = """{"can_participate":false,"cost":1,"bank":100,"start_in":-5000}"""

/**
 * One-line event response with gnomes_data 1023 and presents_count 10.
 */
@Language("JSON")
const val santaEventStringResponse: String = """{"gnomes_data":1023,"presents_count":10}"""
