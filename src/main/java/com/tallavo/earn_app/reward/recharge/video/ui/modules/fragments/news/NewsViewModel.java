/*
 * Fetches news from the server through a RestClient and stores the reply with
 * RealmHelper.updateNews. It reports progress and list/placeholder visibility through LiveData
 * that AdminNewsFragment observes. Only one request is tracked at a time in dp. A new load
 * disposes the previous one, and the ON_DESTROY callback disposes the last one. Failures hide the
 * spinner and are passed to the error handler, the client log pool and the metrics reporter.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.news;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tallavo.earn_app.reward.recharge.video.MyApp;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog;

import io.reactivex.disposables.Disposable;

public class NewsViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * These fields are package-private so the fragment can observe them. The two Integer fields
     * carry View visibility constants such as View.GONE and View.VISIBLE.
     */
    MutableLiveData<Boolean> progressState = new MutableLiveData<>();
    MutableLiveData<Integer> placeholderState = new MutableLiveData<>();
    MutableLiveData<Integer> listState = new MutableLiveData<>();

    private RestClient restClient;
    private Disposable dp;

    public NewsViewModel(Application application) {
        super(application);
        // The client is built once per view model, with the API key from manifest metadata, the
        // auth token, the device id, the locale header and the app cache.
        restClient = new RestClient(Utils.getMetaData(application, "app4offer_api_key", ""),
                Config.getGoogleAuthToken(), Utils.getAndroidId(application),
                LocaleHelper.getLocaleHeader(getApplication()),
                MyApp.getInstance().getCache());
    }

    public void loadDataFromServer() {
        // postValue is used throughout so updates can come from any thread; observers receive them
        // on the main thread.
        progressState.postValue(true);
        if (dp != null) {
            dp.dispose();
        }
        dp = restClient.getNews().subscribe(news -> {
            Utils.p("NewsViewModel", "loadDataFromServer() " + news.code() + " " + news.headers().toString());
            progressState.postValue(false);
            // If the body is null, the spinner is hidden but the list and placeholder keep their
            // previous visibility.
            if (news.body() != null) {
                RealmHelper.updateNews(getApplication(), news.body(), () -> {
                    // Example: a reply with 3 items hides the placeholder and shows the list; an
                    // empty reply does the reverse. The error callback applies the same rule, so
                    // visibility depends on the reply and not on whether the save succeeded.
                    placeholderState.postValue(news.body().size() > 0 ? View.GONE : View.VISIBLE);
                    listState.postValue(news.body().size() > 0 ? View.VISIBLE : View.GONE);
                }, e -> {
                    placeholderState.postValue(news.body().size() > 0 ? View.GONE : View.VISIBLE);
                    listState.postValue(news.body().size() > 0 ? View.VISIBLE : View.GONE);
                });
            }
        }, e -> {
            progressState.postValue(false);

            Utils.handleError(e);

            ClientLogPool.add(new ErrorClientLog("can not update news", e.getMessage()));
            MyAppMetrica.Instance.reportError("can not update news", e);
        });
    }

    /**
     * Runs on ON_DESTROY of the lifecycle the view model was added to, which is the fragment's. It
     * cancels any request still pending.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void disposeDisposables() {
        dp.dispose();
    }
}
