package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts DATA_LOADED on the default EventBus only after the Realm transaction has succeeded.
 */
class RestService$9 implements Realm.Transaction.OnSuccess {
  final RestService service;
  
  RestService$9(RestService service) { this.service = service; }
  
  public void onSuccess() { EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.DATA_LOADED)); }
}
