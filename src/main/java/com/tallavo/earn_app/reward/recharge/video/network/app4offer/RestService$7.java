package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts REQUESTS_LOADED, not DATA_LOADED, on the default EventBus once the Realm write commits.
 */
class RestService$7 implements Realm.Transaction.OnSuccess {
  final RestService service;
  
  RestService$7(RestService service) { this.service = service; }
  
  public void onSuccess() { EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.REQUESTS_LOADED)); }
}
