/*
 * Translates numeric error codes into localized message text from the supplied Resources. A single
 * static switch does the lookup, and the class holds no state.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.content.res.Resources;

import com.tallavo.earn_app.reward.recharge.video.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ErrorHandle {
    // Codes 1000001 to 1000026 and 1000029 to 1000032 each resolve to a specific string resource.
    // Anything else, including 1000027, 1000028, zero and negative values, falls to the generic
    // connection error string.
    public static String getMessageForCode(int errorCode, Resources resources) {
        switch (errorCode) {
            case 1000001:
                return resources.getString(R.string.error_login_no_name);
            case 1000002:
                return resources.getString(R.string.error_login_no_room_id);
            case 1000003:
                return resources.getString(R.string.error_login_no_user_id);
            case 1000004:
                return resources.getString(R.string.error_user_list_no_room_id);
            case 1000005:
                return resources.getString(R.string.error_message_list_no_room_id);
            case 1000006:
                return resources.getString(R.string.error_message_list_no_last_message_id);
            case 1000007:
                return resources.getString(R.string.error_send_message_no_file);
            case 1000008:
                return resources.getString(R.string.error_send_message_no_room_id);
            case 1000009:
                return resources.getString(R.string.error_send_message_no_user_id);
            case 1000010:
                return resources.getString(R.string.error_send_message_no_type);
            case 1000011:
                return resources.getString(R.string.error_file_upload_no_file);
            case 1000012:
                return resources.getString(R.string.error_socket_unknown_error);
            case 1000013:
                return resources.getString(R.string.error_socket_delete_message_no_user_id);
            case 1000014:
                return resources.getString(R.string.error_socket_delete_message_no_message_id);
            case 1000015:
                return resources.getString(R.string.error_socket_send_message_no_room_id);
            case 1000016:
                return resources.getString(R.string.error_socket_send_message_no_user_id);
            case 1000017:
                return resources.getString(R.string.error_socket_send_message_no_type);
            case 1000018:
                return resources.getString(R.string.error_socket_send_message_no_message);
            case 1000019:
                return resources.getString(R.string.error_socket_send_message_no_location);
            case 1000020:
                return resources.getString(R.string.error_socket_send_message_fail);
            case 1000021:
                return resources.getString(R.string.error_socket_typing_no_user_id);
            case 1000022:
                return resources.getString(R.string.error_socket_typing_no_room_id);
            case 1000023:
                return resources.getString(R.string.error_socket_typing_no_type);
            case 1000024:
                return resources.getString(R.string.error_socket_typing_failed);
            case 1000025:
                return resources.getString(R.string.error_socket_login_no_user_id);
            case 1000026:
                return resources.getString(R.string.error_socket_login_no_room_id);
            case 1000029:
                return resources.getString(R.string.ban_in_chat);
            // Shares the ban_in_chat string with 1000029, so the two codes show identical text.
            case 1000030:
                return resources.getString(R.string.ban_in_chat);
            case 1000031:
                return resources.getString(R.string.old_version_app_update);
            case 1000032:
                return resources.getString(R.string.error_not_enough_money);
            // Fallback for every unlisted code. For example, 1000027 has no case and returns the
            // connection error text.
            default:
                return resources.getString(R.string.error_connection_error);
        }
    }
}
