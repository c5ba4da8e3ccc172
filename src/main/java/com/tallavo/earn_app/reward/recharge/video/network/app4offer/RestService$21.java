package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs once the Realm transaction commits, then posts DATA_LOADED on the default EventBus.
 */
class RestService$21 implements Realm.Transaction.OnSuccess {
  final RestService service;
  
  RestService$21(RestService service) { this.service = service; }
  
  public void onSuccess() { EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.DATA_LOADED)); }
}
