package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * After the Realm transaction succeeds, tells EventBus subscribers that the data has loaded.
 */
class RestService$15 implements Realm.Transaction.OnSuccess {
  final RestService service;
  
  RestService$15(RestService service) { this.service = service; }
  
  public void onSuccess() { EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.DATA_LOADED)); }
}
