/*
 * Groups string constants by use in nested static holders: keys for passing values between
 * components, action names, remote endpoints and image links, and server error messages. All are
 * compile-time constants with no behaviour of their own.
 */
package com.peltelin.likery.helpers;

public class Const {

    /**
     * Each value equals its field name except TYPE_OF_PHOTO_INTENT and KEY_REQUISITE, whose
     * strings are TYPE_OF_PHOTO and REQUISITE; code that reads these extras must use the
     * constants, not the field names as text.
     */
    public static final class Extras {

        public static final String USER = "USER";
        public static final String LATLNG = "LATLNG";

        public static final String CONFIG = "CONFIG";

        public static final String STICKERS = "STICKERS";

        public static final String FIRST_TIME = "FIRST_TIME";
        public static final String FORCED_STOP = "FORCED_STOP";

        public static final String ADDRESS = "ADDRESS";
        public static final String SUB_TITLE = "SUB_TITLE";
        public static final String TITLE_STR = "TITLE_STR";
        public static final String TITLE_RES = "TITLE_RES";
        public static final String UPLOAD_MODEL = "UPLOAD_MODEL";
        public static final String TYPE_OF_PHOTO_INTENT = "TYPE_OF_PHOTO";
        public static final String FRAGMENT_ID = "FRAGMENT_ID";
        public static final String ROOM_ID = "ROOM_ID";
        public static final String KEY_MESSAGE = "KEY_MESSAGE";
        public static final String KEY_TYPE = "KEY_TYPE";
        public static final String KEY_REQUISITE = "REQUISITE";
        public static final String KEY_ID = "KEY_ID";
        public static final String KEY_DATA = "KEY_DATA";
        public static final String KEY_FLAT = "KEY_FLAT";
        public static final String KEY_NUMBER = "KEY_NUMBER";
        public static final String KEY_PHONE = "KEY_PHONE";
        public static final String KEY_PROMO_CODE = "KEY_PROMO_CODE";
        public static final String KEY_CODE = "KEY_CODE";
        public static final String KEY_UPDATE_ACTION = "KEY_UPDATE_ACTION";
        public static final String KEY_NEED_UPDATE = "KEY_NEED_UPDATE";
        public static final String KEY_NEED_PUSH = "KEY_NEED_PUSH";
        public static final String KEY_AMOUNT = "KEY_AMOUNT";
        public static final String KEY_COUNT = "KEY_COUNT";
    }

    public static final class Actions {

        /**
         * Each action value is this holder's qualified name followed by the field name, so every
         * value carries the package prefix and differs from the others in the holder.
         */
        public static final String ACTION_ADD_ACCOUNT = "com.peltelin.likery.helpers.Const.Actions.ACTION_ADD_ACCOUNT";
        public static final String ACTION_CHECK_OFFER_BY_ID = "com.peltelin.likery.helpers.Const.Actions.ACTION_CHECK_OFFER_BY_ID";
        public static final String ACTION_GET_ACTIVE_OFFERS = "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_ACTIVE_OFFERS";
        public static final String ACTION_GET_OFFER_BY_ID = "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_OFFER_BY_ID";
        public static final String ACTION_GET_OFFERS = "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_OFFERS";
        public static final String ACTION_GET_PROCESSING_COFFERS = "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_PROCESSING_COFFERS";
        public static final String ACTION_GET_SERVICES = "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_SERVICES";
    }

    public static final class Links {

        /**
         * Each service has a plain image link and a _LARGE one.
         */
        public static final String YTB_IMG_URL = "https://lh3.googleusercontent.com/Ned_Tu_ge6GgJZ_lIO_5mieIEmjDpq9kfgD05wapmvzcInvT4qQMxhxq_hEazf8ZsqA=w100-rw";
        public static final String YTB_IMG_URL_LARGE  = "https://lh3.googleusercontent.com/Ned_Tu_ge6GgJZ_lIO_5mieIEmjDpq9kfgD05wapmvzcInvT4qQMxhxq_hEazf8ZsqA=w200-rw";

        public static final String FB_IMG_URL = "https://lh3.googleusercontent.com/ZZPdzvlpK9r_Df9C3M7j1rNRi7hhHRvPhlklJ3lfi5jk86Jd1s0Y5wcQ1QgbVaAP5Q=w100-rw";
        public static final String FB_IMG_URL_LARGE = "https://lh3.googleusercontent.com/ZZPdzvlpK9r_Df9C3M7j1rNRi7hhHRvPhlklJ3lfi5jk86Jd1s0Y5wcQ1QgbVaAP5Q=w200-rw";

        public static final String VK_IMG_URL = "https://lh3.googleusercontent.com/8OiHVtg9BUN9Ms3LjD7RBhWGimOBSUoo7hdPymXcl-nIXeqA3C6La7qK59squ-emgQ=w100-rw";
        public static final String VK_IMG_URL_LARGE = "https://lh3.googleusercontent.com/8OiHVtg9BUN9Ms3LjD7RBhWGimOBSUoo7hdPymXcl-nIXeqA3C6La7qK59squ-emgQ=w200-rw";

        /**
         * URL_TO_PAY and BASE_URL_API each add one path segment to BASE_URL and end with a slash,
         * so relative paths or ids can be appended directly.
         */
        public static final String URL_TO_PAY = "http://app-server.example/pay/";
        public static final String BASE_URL = "http://app-server.example/";
        /**
         * BASE_URL_LOCALE is LOCALE plus api/, the same relation BASE_URL_API has to BASE_URL.
         */
        public static final String BASE_URL_LOCALE = "http://192.168.0.107/api/";
        public static final String LOCALE = "http://192.168.0.107/";

        public static final String BASE_URL_API = "http://app-server.example/api/";

        /**
         * A prefix only; a package name must follow id= to form a complete store details link.
         */
        public static final String GOOGLE_PLAY_STORE_URI = "market://details?id=";
    }

    /**
     * Plain message strings, one per known failure case.
     */
    public static final class Errors {
        public static final String ACCOUNT_ALREADY_ADDED = "This account is already registered";
        public static final String CLICK_NOT_FOUND = "Click not found or already processed";
        public static final String INVALID_TOKEN = "Service access token is invalid";
        public static final String NO_CITY_OR_COUNTRY = "User does not set country or city";
        public static final String CANT_GET_OFFER = "Client can not get this offer";
    }
}
