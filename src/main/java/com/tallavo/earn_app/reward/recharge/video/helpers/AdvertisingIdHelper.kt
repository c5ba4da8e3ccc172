/*
 * Fetches the device advertising ID off the main thread and saves it in Config. observableAID
 * builds the asynchronous lookup, and initAdID subscribes to it, then either stores the value or
 * logs the failure.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdvertisingIdHelper {
    companion object Instance {

        fun observableAID(context :Context):Observable<String>{
            // getAdvertisingIdInfo blocks, so it runs on the io scheduler. A null id makes
            // fromCallable signal an error rather than emit a value.
            return Observable.fromCallable {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        fun initAdID(context :Context) {
            observableAID(context).subscribe({
                Utils.p("AdvertisingIdHelper", "NEW Aid -> $it")

                Config.setAidPref(it)
            }, {
                Utils.p("AdvertisingIdHelper", "ERROR INIT Aid -> ", it)
                it.printStackTrace()
            })
        }

    }
}
