package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserStatResponse;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.UserStatEvent;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the response captured at construction with a SUCCESS UserStatEvent, posted only after the
 * Realm write has committed.
 */
class RestService$17 implements Realm.Transaction.OnSuccess {
  final RestService service;
  
  final UserStatResponse statModels;
  
  RestService$17(RestService service, UserStatResponse paramUserStatResponse) {
    this.service = service;
    statModels = paramUserStatResponse;
  }
  
  public void onSuccess() { EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.SUCCESS, statModels)); }
}
