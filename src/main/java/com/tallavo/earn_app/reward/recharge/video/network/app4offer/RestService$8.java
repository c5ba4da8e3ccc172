package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.List;

/**
 * Passes the captured provider list to the consumer after commit. If the consumer throws, the
 * error is logged and swallowed.
 */
class RestService$8 implements Realm.Transaction.OnSuccess {
  final RestService service;
  
  final Consumer onSuccess;
  
  final List offerProviders;
  
  RestService$8(RestService service, Consumer paramConsumer, List paramList) {
    this.service = service;
    onSuccess = paramConsumer;
    offerProviders = paramList;
  }
  
  public void onSuccess() {
    try {
      onSuccess.accept(offerProviders);
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }
}
