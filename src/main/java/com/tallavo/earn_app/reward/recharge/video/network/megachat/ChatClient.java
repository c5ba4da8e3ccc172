/*
 * Wraps ChatApi for one of several chat backends, chosen by the integer type given to the
 * constructor. The constructor builds an OkHttp client with 60-second timeouts and optional body
 * logging, picks the base URL through getBaseUrlByType, and creates the ChatApi proxy once. Every
 * public method then forwards its arguments to that proxy and passes the result through makeAsync.
 * uploadFile is the one method that prepares its request itself, turning a file path into
 * multipart parts.
 */
package com.tallavo.earn_app.reward.recharge.video.network.megachat;

import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.UploadResult;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ChatClient {

    private final Retrofit retrofit;
    private final ChatApi chatApi;
    private static ChatClient _instance;

    /**
     * type only selects the base URL. Because retrofit and chatApi are final, a client stays bound
     * to one backend for its lifetime.
     */
    public ChatClient(int type) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        if (Config.isLogsEnabled()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Added as an application interceptor, so it logs each call once, as the app issued
            // it.
            httpClient.addInterceptor(loggingInterceptor);
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(getBaseUrlByType(type));
        retrofit = builder.client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        chatApi = retrofit.create(ChatApi.class);
    }

    /**
     * When Config.isLocale is true, type is ignored and the fixed local address is always
     * returned. Otherwise type 3 selects the direct-chat host, type 2 the support-chat host, and
     * any other value, for example 0 or 1, the new-chat host. Each host can be replaced through
     * its system property.
     */
    public String getBaseUrlByType(int type){
        if (Config.isLocale()){
            return "http://10.0.8.6:601";
        } else {
            if (type == 3){
                return System.getProperty("host.direct-chat.example", "https://direct-chat.example/");
            } else if (type == 2){
                return System.getProperty("host.support-chat.example", "https://support-chat.example/");
            } else {
                return System.getProperty("host.new-chat.example", "https://new-chat.example");
            }
        }
    }

    /**
     * Subscription, and so the HTTP request, happens on the IO scheduler. Results and errors
     * arrive on the Android main thread, so subscribers may touch views directly.
     */
    private <T> Observable<T> makeAsync(Observable<T> o) {
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Room>> getDialogsList(String apiKey, String ln, String userId) {
        return makeAsync(chatApi.getDialogsList(apiKey, ln, userId));
    }

    public Observable<ChatUser> login(String token, String apiKey) {
        return makeAsync(chatApi.login(token, apiKey));
    }

    public Observable<List<ChatMessage>> getMessages(String roomId, String userId, String messageId) {
        return makeAsync(chatApi.getMessages(roomId, userId, messageId));
    }

    /**
     * accept is parsed as the media type of the file part. The file is sent under the form field
     * name file with its own name as the file name, so /sdcard/a.png goes up as a.png.
     */
    public Observable<UploadResult> uploadFile(String path, String accept, String userId) {
        File file = new File(path);
        // The body reads the file only when the request is written, so a missing or unreadable
        // file shows up as an error on the returned Observable rather than here.
        RequestBody rb = RequestBody.create(MediaType.parse(accept), file);
        MultipartBody.Part fileUpload = MultipartBody.Part.createFormData("file", file.getName(), rb);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), userId);

        return makeAsync(chatApi.upload(fileUpload, requestBody));
    }

    public Observable<List<ChatUser>> getModerators(String roomId, String userId) {
        return makeAsync(chatApi.getModerators(roomId, userId));
    }

    public Observable<ResponseBody> deleteMessage(String userId, String messageId) {
        return makeAsync(chatApi.deleteMessage(userId, messageId));
    }

    public Observable<ResponseBody> deleteMyMessage(String userId, String messageId) {
        return makeAsync(chatApi.deleteMyMessage(userId, messageId));
    }

    public Observable<ResponseBody> deleteMessageInHour(String userId, String messageId) {
        return makeAsync(chatApi.deleteMessageInHour(userId, messageId));
    }

    public Observable<ResponseBody> deleteAllMessage(String userId, String messageId) {
        return makeAsync(chatApi.deleteAllMessage(userId, messageId));
    }

    public Observable<ResponseBody> banUser(String userId, String messageId) {
        return makeAsync(chatApi.banUser(userId, messageId));
    }

    public Observable<ChatMessage> getMessage(String userId, String messageId) {
        return makeAsync(chatApi.getMessage(userId, messageId));
    }

    public Observable<ResponseBody> sendMessage(String userId, String data) {
        return makeAsync(chatApi.sendMessage(userId, data));
    }
}
