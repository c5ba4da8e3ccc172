/*
 * Holds the promo-code logic: it loads the current user's affiliate record from Realm into
 * affiliateData, checks an entered code locally, posts it through RestClient and reports each
 * outcome as a ViewModelState on vmState. validateCode runs first, and only a six-character code
 * that differs from the user's own code reaches sendParentRefCode. handlePromocodeError turns
 * failures into localized messages, mapping HTTP status and server error codes. Both subscriptions
 * are added to compositeDisposable from the base class.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.promocode

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ErrorResponse
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseAndroidViewModel
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException

import retrofit2.HttpException

class PromocodeViewModel(application: Application) : BaseAndroidViewModel(application){
    private val TAG = PromocodeViewModel::class.java.simpleName

    var affiliateData: MutableLiveData<Affiliate> = MutableLiveData()
    /**
     * Built once per view model, so the auth token and locale header are read at construction and
     * not per request.
     */
    private var restClient: RestClient = RestClient(
            Utils.getMetaData(application, "app4offer_api_key", ""),
            Config.getGoogleAuthToken(),
            Utils.getAndroidId(application),
            LocaleHelper.getLocaleHeader(application),
            MyApp.getInstance().cache
    )

    fun validateCode(inputPromoCode: String, affiliate: Affiliate) {
        // For example, "AB12" has 4 characters and is rejected, while "ABC123" passes on to the
        // next check.
        if (TextUtils.isEmpty(inputPromoCode) || inputPromoCode.length != 6) {
            vmState.postValue(ViewModelState.ErrorState(Utils.getString(R.string.incorrect_promo_code)))
        } else {
            // Stops users from entering their own affiliate code.
            if (inputPromoCode == affiliate.code) {
                vmState.postValue(ViewModelState.ErrorState(Utils.getString(R.string.error_input_your_code)))
            } else sendParentRefCode(inputPromoCode)
        }
    }


    fun sendParentRefCode(refCode: String) {
        // The fragment shows a progress dialog now and hides it on either success or error.
        vmState.postValue(ViewModelState.ProgressState(true))
        compositeDisposable.add(restClient.postReferralCode(refCode)
                .subscribe({ responseBody ->
                    vmState.postValue(ViewModelState.SuccessState(responseBody))
                }) { throwable ->
                    MyAppMetrica.Instance.reportError("can not send ref code $refCode", throwable)
                    // postValue works from any thread, so it does not matter which scheduler
                    // delivers the failure.
                    handlePromocodeError(throwable)
                })
    }

    private fun handlePromocodeError(throwable: Throwable) {
        Utils.err(TAG, throwable.message, throwable)
        if (throwable is HttpException) {
            // This default stays if reading or parsing the body throws.
            var errorString = Utils.getString(R.string.error_promocode_send)
            try {
                // A 404 maps straight to "not found" without reading the body.
                if (throwable.code() == 404)
                    errorString = Utils.getString(R.string.error_promocode_not_found) else {
                    // The body is parsed as an ErrorResponse; for example, a 400 with code 92
                    // gives error_incorrect_data, while an unknown code shows the HTTP status and
                    // the server's message.
                    val errorResponse = throwable.response()!!.errorBody()!!.string()
                    if (errorResponse != null) {
                        val error = Gson().fromJson(errorResponse, ErrorResponse::class.java)
                        errorString = when (error.code) {
                            91 -> Utils.getString(R.string.error_code_already_sent)
                            92 -> Utils.getString(R.string.error_incorrect_data)
                            93 -> Utils.getString(R.string.error_too_late)
                            else -> Utils.format(R.string.network_error_message, throwable.code(), error.message)
                        }
                    } else errorString = Utils.format(R.string.network_error_code, throwable.code())
                }
            } catch (e: Exception) {
                // Any parse failure falls through with the default message still set.
                e.printStackTrace()
            }

            vmState.postValue(ViewModelState.ErrorState(errorString))
        } else {
            // Non-HTTP failures, such as an IOException, go to the shared handler and then get the
            // generic send-error text.
            Utils.handleError(throwable)
            vmState.postValue(ViewModelState.ErrorState(Utils.getString(R.string.error_promocode_send)))
        }
    }

    fun readAffiliate() {
        // Realm results are read on the main thread and passed on only once loaded; the isValid
        // filter below skips objects that are no longer usable.
        val flowable=RealmHelper.getAffiliateFlowable(getApplication<Application>()).observeOn(AndroidSchedulers.mainThread()).filter { it.isLoaded }
        // Each later change to the record emits again, which re-runs the fragment's observer and
        // rebinds the send button.
        compositeDisposable.add(flowable.filter { it.isValid }.subscribe({ affiliate -> affiliateData.postValue(affiliate) }
        ) { throwable -> Utils.err(TAG, "error read Affiliate", throwable) })
    }


}
