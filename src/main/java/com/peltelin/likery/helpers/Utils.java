/*
 * Gathers static helpers for an Android client: chunked logging, toasts, resource and HTML
 * lookups, date parsing and formatting, connectivity checks, dialog and badge building, and
 * dispatch of actions to a background service. The service class is stored once by init, and every
 * sendActionToRestService overload builds its intent through newServiceIntent, which checks
 * connectivity first and posts an ERROR bus event when offline. Network failures go into
 * handleError, which sorts them by exception type and passes HTTP errors to handleHttpException.
 * There, the status code and the server's JSON message decide which toast is shown and which bus
 * event is posted.
 */
package com.peltelin.likery.helpers;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.peltelin.likery.R;
import com.peltelin.likery.models.ErrorResponse;
import com.peltelin.likery.network.eventbus.BusHelper;
import com.peltelin.likery.network.eventbus.RestServiceEvent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.HttpException;

public class Utils {
	/**
	 * Target class for every service intent built by newServiceIntent; init must run before any
	 * sendActionToRestService call so the intent has a component class.
	 */
	private static Class serviceClazz;
	/**
	 * Prefix joined to caller tags in largeLog, so a tag "NET" logs under "LOG_NET".
	 */
	private static final String TAG = "LOG_";

	public static <E extends Service> void init(Class<E> serviceClazz) {
		Utils.serviceClazz = serviceClazz;
	}

	/**
	 * Logcat truncates long entries, so the text is sent in 4000-character pieces by recursing on
	 * the remainder: 9000 characters log as 4000, 4000 and 1000. A null content throws at the
	 * length check.
	 */
	public static void largeLog(String tag, String content) {
		if (content.length() > 4000) {
			Log.d(TAG + tag, content.substring(0, 4000));
			largeLog(tag, content.substring(4000));
		} else {
			Log.d(TAG + tag, content);
		}
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}

	/**
	 * Posts to a Handler on the main looper, so it can be called from a worker thread; the toast
	 * appears once the main thread runs the queued Runnable.
	 */
	public static void showToastInNewThread(final Context context, final int msg) {
		Handler refresh = new Handler(Looper.getMainLooper());
		refresh.post(new Runnable() {
			public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	public static void showToastInNewThread(final Context context, final String msg) {
		Handler refresh = new Handler(Looper.getMainLooper());
		refresh.post(new Runnable() {
			public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Reads a meta-data entry from this app's manifest. The default is returned only when the
	 * lookup throws: an unknown package name, or no meta-data bundle at all, where metaData is
	 * null and the NullPointerException is caught. A bundle without the key yields whatever
	 * getString returns, not def.
	 */
	public static String getMetaData(Context ctx, String key, String def) {
		try {
			ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			return ai.metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "Failed to init meta-data, NameNotFound: " + e.getMessage());
		} catch (NullPointerException e) {
			Log.e(TAG, "Failed to init meta-data, NullPointer: " + e.getMessage());
		}
		return def;
	}

	public static String getMetaData(Context ctx, String key) {
		return getMetaData(ctx, key, "");
	}

	/**
	 * The value serves both as the quantity that picks the plural form and as the format argument,
	 * so 5 picks the form for 5 and puts "5" into it.
	 */
	public static String getPluralString(Context context, int resId, int value) {
		return context.getResources().getQuantityString(resId, value, value);
	}

	public static String getString(Context context, int id) {
		return context.getString(id);
	}

	public static CharSequence getText(Context context, int id) {
		return context.getText(id);
	}

	public static String format(Context context, int id, Object... args) {
		// Locale.US keeps numeric placeholders, such as the HTTP codes passed in
		// handleHttpException, formatted the same way whatever the device locale is.
		return String.format(Locale.US, getString(context, id), args);
	}

	public static int getColor(Context context, int id) {
		return ContextCompat.getColor(context, id);
	}

	public static Spanned fromHtml(String text) {
		// API 24 added the flagged overload; legacy mode keeps the older behaviour that the
		// one-argument call gives on earlier versions.
		return Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text);
	}

	public static Spanned fromHtml(Context context, int id) {
		return fromHtml(getString(context, id));
	}

	/**
	 * Same answer as hasConnection, plus a toast when offline, so callers can simply return on
	 * false.
	 */
	public static boolean checkConnection(Context ctx) {
		boolean connected = hasConnection(ctx);
		if (!connected) {
			Utils.showToast(ctx, R.string.no_internet_connection);
		}
		return connected;
	}

	public static boolean hasConnection(Context ctx) {
		boolean hasConnection = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo ni = cm.getActiveNetworkInfo();
				if (ni == null) {
					// There are no active networks.
				} else {
					// Only Wi-Fi and mobile count as connected; any other active network type
					// leaves the result false.
					switch (ni.getType()) {
						case ConnectivityManager.TYPE_WIFI:
						case ConnectivityManager.TYPE_MOBILE:
							hasConnection = true;
							break;
						default:
							Utils.p(TAG, "connection type: " + ni.getType());
					}
				}
			}
		} catch (Exception e) {
			err(TAG, "InternetController: has NO Connection() ", e);
			e.printStackTrace();
		}
		return hasConnection;
	}

	/**
	 * Opens the URI in whichever activity handles ACTION_VIEW, in a new task that stays out of
	 * history. It returns false instead of throwing when no such activity exists.
	 */
	public static boolean openUri(Context ctx, String out) {
		p("openUri " + out);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(out));
		// FLAG_ACTIVITY_NEW_DOCUMENT exists from Lollipop on; older releases get
		// CLEAR_WHEN_TASK_RESET in its place.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		} else {
			//noinspection deprecation
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			ctx.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException ignored) {
			return false;
		}
	}

	public static void e(Object msg) {
	}

	public static void e(String TAG, Object msg) {
	}

	public static void p(Object msg) {
	}

	public static void p(String TAG, Object msg) {
	}
	
	public static void err(String TAG, Object msg, Throwable e) {
	}

	public static void startService(Context context, Intent serviceIntent) {
		context.startService(serviceIntent);
	}
	
	/**
	 * The intent always targets serviceClazz. When offline, a toast is shown, ERROR is posted, and
	 * the intent is returned without an action; the sendActionToRestService overloads still start
	 * the service with it.
	 */
	public static Intent newServiceIntent(Context context, String action) {
		Intent out = new Intent(context, Utils.serviceClazz);
		if (!Utils.checkConnection(context.getApplicationContext())) {
			BusHelper.post(RestServiceEvent.Action.ERROR);
		} else {
			out.setAction(action);
		}
		return out;
	}
	
	public static void sendActionToRestService(Context context, String action) {
		startService(context, newServiceIntent(context, action));
	}

	/**
	 * Each typed overload differs only in the putExtra type; the extra is added after the
	 * connectivity check, so it is present even on an action-less intent.
	 */
	public static void sendActionToRestService(Context context, String action, String name, int value) {
		Intent intent = newServiceIntent(context, action);
		intent.putExtra(name, value);
		startService(context, intent);
	}

	public static void sendActionToRestService(Context context, String action, String name, long value) {
		Intent intent = newServiceIntent(context, action);
		intent.putExtra(name, value);
		startService(context, intent);
	}

	public static void sendActionToRestService(Context context, String action, String name, String value) {
		Intent intent = newServiceIntent(context, action);
		intent.putExtra(name, value);
		startService(context, intent);
	}

	public static void sendActionToRestService(Context context, String action, String name, String[] value) {
		Intent intent = newServiceIntent(context, action);
		intent.putExtra(name, value);
		startService(context, intent);
	}

	public static void sendActionToRestService(Context context, String action, String name, boolean value) {
		Intent intent = newServiceIntent(context, action);
		intent.putExtra(name, value);
		startService(context, intent);
	}
	
	public static Locale getRusLocale() {
		return new Locale("ru", "RU");
	}

	/**
	 * SimpleDateFormat's Z pattern expects a numeric offset such as +0000, so a trailing literal Z
	 * is rewritten first. Any parse failure, including null input, returns 0 as epoch
	 * milliseconds.
	 */
	public static long parseDate(String inputString) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", getRusLocale()).parse(inputString.replaceAll("Z$", "+0000")).getTime();
		} catch (Exception e) {
			e.printStackTrace();

		}
		return 0;
	}

	public static String formatDateShort(long datetime) {
		return formatDate(datetime, "dd.MM.yy");
	}

	public static String formatDateFull(long datetime) {
		return formatDate(datetime, "dd.MM.yy HH:mm");
	}

	public static String formatDateEnhanced(long datetime) {
		return formatDate(datetime, "dd.MM.yyyy HH:mm:ss");
	}

	/**
	 * A new formatter is built on each call, and it uses the default time zone with the Russian
	 * locale from getRusLocale.
	 */
	public static String formatDate(long datetime, String format) {
		return new SimpleDateFormat(format, getRusLocale()).format(new Date(datetime));
	}

	/**
	 * Inflates the badge layout without a parent, so the caller must attach the returned view. The
	 * title and color arguments are resource ids, not literal text or ARGB values.
	 */
	public static View createBadge(Context context, int color, int title) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View badgeView = inflater.inflate(R.layout.badge_item, null);
		TextView textView = badgeView.findViewById(R.id.badge_title);
		textView.setText(title);
		Drawable unwrappedDrawable = context.getResources().getDrawable(R.drawable.badge_bg);
		// mutate gives this badge its own drawable state, so tinting it does not recolor other
		// views that use the same background resource.
		Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable).mutate();
		DrawableCompat.setTint(wrappedDrawable, context.getResources().getColor(color));
		LinearLayoutCompat badge_card = badgeView.findViewById(R.id.badge_card);
		badge_card.setBackground(wrappedDrawable);
		return badgeView;
	}

	/**
	 * Checks run from most specific to catch-all. Every non-HTTP branch posts ERROR and shows one
	 * toast, while HTTP failures leave the choice of event to handleHttpException.
	 */
	public static void handleError(Context context, Throwable throwable) {
		err("ERROR", throwable.getMessage(), throwable);
		if (throwable instanceof HttpException) {
			handleHttpException(context, (HttpException) throwable);
		} else if (throwable instanceof SocketTimeoutException) {
			BusHelper.post(RestServiceEvent.Action.ERROR);
			Utils.showToast(context, R.string.server_timeout);
		} else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
			BusHelper.post(RestServiceEvent.Action.ERROR);
			Utils.showToast(context, R.string.no_internet_connection);
		} else {
			Utils.showToast(context, R.string.unhandled_error);
			throwable.printStackTrace();
			BusHelper.post(RestServiceEvent.Action.ERROR);
		}
	}

	/**
	 * The error body is read once per branch and parsed as an ErrorResponse; specific server
	 * messages map to dedicated bus events, and anything else falls back to a toast showing the
	 * code.
	 */
	public static void handleHttpException(Context context, HttpException httpException) {
		switch (httpException.code()) {
			// A 401 always toasts; NEED_AUTH is posted only for the token-invalid message, and
			// parse failures are swallowed without posting any event.
			case 401:
				Utils.showToast(context, R.string.error_need_auth);
				try {
					String errorJsonString = httpException.response().errorBody().string();
					if (errorJsonString != null) {
						ErrorResponse errorResponse = new Gson().fromJson(errorJsonString, ErrorResponse.class);
						p("ErrorResponse " + errorResponse.getMessage());
						if (errorResponse.getMessage().equals("Service access token is invalid")) {
							BusHelper.post(RestServiceEvent.Action.NEED_AUTH);
						}
					}
				} catch (Exception e) {
					err("", "Exception ", e);
				}
				break;
			case 400:
				try {
					String errorJsonString = httpException.response().errorBody()
							.string();
					ErrorResponse errorResponse = new Gson().fromJson(errorJsonString, ErrorResponse.class);
					p("ErrorResponse " + errorJsonString);
					// The two recognised account messages post their own events with no toast; any
					// other message, a null parse or a read failure toasts the code and posts
					// ERROR.
					if (errorResponse != null
							&& errorResponse.getMessage() != null
							&& errorResponse.getMessage().equals("User does not set country or city")) {
						BusHelper.post(RestServiceEvent.Action.ERROR_BAD_ACCOUNT);
					} else if (errorResponse != null
							&& errorResponse.getMessage() != null
							&& errorResponse.getMessage().equals("This account is already registered")) {
						BusHelper.post(RestServiceEvent.Action.ERROR_ACCOUNT_ALREADY_ADDED);
					} else {
						Utils.showToast(context, format(context, R.string.network_error_code, httpException.code()));
						BusHelper.post(RestServiceEvent.Action.ERROR);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Utils.showToast(context, format(context, R.string.network_error_code, httpException.code()));
					BusHelper.post(RestServiceEvent.Action.ERROR);
				}
				break;
			case 404:
				try {
					String errorJsonString = httpException.response().errorBody()
							.string();
					ErrorResponse errorResponse = new Gson().fromJson(errorJsonString, ErrorResponse.class);
					p("ErrorResponse " + errorJsonString);
					// getMessage is not null-checked here, so an empty or message-less body throws
					// and takes the catch path, which toasts the code and posts ERROR.
					if (errorResponse.getMessage().equals("Click not found or already processed")) {
						BusHelper.post(RestServiceEvent.Action.CLICK_NOT_FOUND);
					} else {
						Utils.showToast(context, format(context, R.string.network_error_code, httpException.code()));
						BusHelper.post(RestServiceEvent.Action.ERROR);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Utils.showToast(context, format(context, R.string.network_error_code, httpException.code()));
					BusHelper.post(RestServiceEvent.Action.ERROR);
				}
				break;
			// Code 412 only shows a toast and posts no bus event.
			case 412:
				Utils.showToast(context, R.string.condition_not_completed);
				break;
			default:
				try {
					String errorJsonString = httpException.response().errorBody()
							.string();
					if (errorJsonString != null) {
						ErrorResponse errorResponse = new Gson().fromJson(errorJsonString, ErrorResponse.class);
						p("ErrorResponse " + errorResponse.getMessage());
						if (errorResponse.getMessage().equals("Client can not get this offer")) {
							Utils.showToast(context, R.string.error_get_offer_too_late);
							BusHelper.post(RestServiceEvent.Action.ERROR_TOO_LATE);
						} else {
							// Unrecognised messages go into the toast along with the code.
							Utils.showToast(context, format(context, R.string.network_error_message, httpException.code(), errorResponse.getMessage()));
						}
					} else {
						Utils.showToast(context, format(context, R.string.network_error_code, httpException.code()));
					}
				} catch (Exception e) {
					Utils.showToast(context, format(context, R.string.network_error_code, httpException.code()));
					e.printStackTrace();
				}
				// Reached on every default path, including after the too-late event, so listeners
				// get ERROR in addition to ERROR_TOO_LATE.
				BusHelper.post(RestServiceEvent.Action.ERROR);
				break;
		}
	}

	public static float roundDown_2f(float v) {
		// Floors to two decimals: 3.14159 becomes 314.159, floors to 314 and gives 3.14. Negatives
		// round away from zero, so -1.234 gives -1.24.
		return (float) Math.floor(v * 100.0F) / 100.0F;
	}

	/**
	 * Indeterminate spinner that the user cannot dismiss, so it must be closed through
	 * hideProgress.
	 */
	public static MaterialDialog buildProgress(Context context) {
		return new MaterialDialog.Builder(context)
				.content(R.string.please_wait)
				.progress(true, 0)
				.cancelable(false)
				.build();
	}

	public static MaterialDialog buildMessageDialog(Context context, CharSequence title, CharSequence message, MaterialDialog.SingleButtonCallback callback) {
		return new MaterialDialog.Builder(context)
				.title(title)
				.content(message)
				.cancelable(true)
				.positiveText(R.string.ok_btn)
				.onPositive(callback)
				.build();
	}

	/**
	 * Unlike the message dialog, this one cannot be cancelled, so the positive button is the only
	 * way out and the callback always decides what follows.
	 */
	public static MaterialDialog buildErrorDialog(Context context, CharSequence title, CharSequence message, int icon, MaterialDialog.SingleButtonCallback callback) {
		return new MaterialDialog.Builder(context)
				.title(title)
				.content(message)
				.cancelable(false)
				.icon(ContextCompat.getDrawable(context, icon))
				.positiveText(R.string.ok_btn)
				.onPositive(callback)
				.build();
	}

	public static MaterialDialog buildErrorDialog(Context context, int title, int message, int icon, MaterialDialog.SingleButtonCallback callback) {
		return buildErrorDialog(context, getText(context, title), getText(context, message), icon, callback);
	}

	public static MaterialDialog buildMessageDialog(Context context, int title, int message, MaterialDialog.SingleButtonCallback callback) {
		return buildMessageDialog(context, getText(context, title), getText(context, message), callback);
	}

	/**
	 * Any exception from dismiss is ignored, so this can be called on a dialog that is already
	 * closed or whose window is gone.
	 */
	public static void hideProgress(MaterialDialog dialog) {
		try {
			dialog.dismiss();
		} catch (Exception ignored) {
		}
	}
}
