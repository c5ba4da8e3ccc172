/*
 * Retrofit declaration of the chat service: room and message listing, login, image upload,
 * moderator lookup, sending, and per-user and admin message deletion and banning. Each method
 * returns a cold Observable, so nothing is sent until a subscriber attaches. ChatClient wraps
 * every one of these calls with its threading.
 */
package com.tallavo.earn_app.reward.recharge.video.network.megachat;

import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.UploadResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ChatApi {

    @GET("roomList")
    Observable<List<Room>> getDialogsList(@Query("apiKey") String apiKey, @Query("ln") String ln, @Query("userId") String userId);

    /**
     * Credentials travel in a form-encoded POST body rather than in the URL query string.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ChatUser> login(@Field("token") String token, @Field("apiKey") String apiKey);

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for messageId
     * drops it from the request.
     */
    @GET("messages")
    Observable<List<ChatMessage>> getMessages(@Query("roomId") String roomId, @Query("userId") String userId, @Query("messageId") String messageId);

    /**
     * A multipart request with a file part and a userId part; ChatClient.uploadFile builds both
     * parts from a path.
     */
    @Multipart
    @POST("uploadImage")
    Observable<UploadResult> upload(@Part MultipartBody.Part file, @Part("userId") RequestBody requestBody);

    @GET("moderatorList")
    Observable<List<ChatUser>> getModerators(@Query("roomId") String roomId, @Query("userId") String userId);

    @GET("message/delete")
    Observable<ResponseBody> deleteMyMessage(@Query("userId") String userId, @Query("messageId") String messageId);

    @GET("message")
    Observable<ChatMessage> getMessage(@Query("userId") String userId, @Query("messageId") String messageId);

    @FormUrlEncoded
    @POST("admin/deleteMessage")
    Observable<ResponseBody> deleteMessage(@Field("userId") String userId, @Field("messageId") String messageId);

    @FormUrlEncoded
    @POST("message/reply")
    Observable<ResponseBody> sendMessage(@Field("userId") String userId, @Field("data") String data);

    /**
     * The value passed as messages is sent under the form field name messageId, as in the two
     * admin calls below.
     */
    @FormUrlEncoded
    @POST("admin/deleteMessagesInHour")
    Observable<ResponseBody> deleteMessageInHour(@Field("userId") String userId, @Field("messageId") String messages);

    @FormUrlEncoded
    @POST("admin/deleteAllMessages")
    Observable<ResponseBody> deleteAllMessage(@Field("userId") String userId, @Field("messageId") String messages);

    @FormUrlEncoded
    @POST("admin/ban")
    Observable<ResponseBody> banUser(@Field("userId") String userId, @Field("messageId") String messages);
}
