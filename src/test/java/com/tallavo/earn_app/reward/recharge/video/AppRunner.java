package com.tallavo.earn_app.reward.recharge.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The start command (README): runs the app in Robolectric, the host, from a steps file (-Dsteps=FILE),
 * one step a line. It starts the stand-ins of the app's servers first (StandIns points the app's host
 * settings at them). Android starts MyApp from the manifest; the runner starts the manifest's launcher
 * activity (or the activity that a first line "start <class>" names), does each step as the user or the
 * host would, then prints the visible texts and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON) // MyApp starts after the device is set up, as a process does
public class AppRunner {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<android.app.Notification> notifications = new java.util.ArrayList<>();
    private StandIns servers;
    /** The web page that the app opened last (an ACTION_VIEW intent for another app: the browser or the social network's). */
    private String page;
    /** The installed app whose activity the app started and that runs in the foreground until "back". */
    private String other;

    @Test
    public void run() throws Exception {
        List<String> steps = Files.readAllLines(new File(System.getProperty("steps", "steps.txt")).toPath());
        servers = StandIns.start();
        // the device before the app's process starts: its Play Store reports the referrer of a first line "referrer <value>"
        String first = steps.stream().map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).findFirst().orElse("");
        if (first.startsWith("referrer ")) ShadowPlayServices.installReferrer = first.substring(9).trim();
        Host.boot();
        new File("target/run").mkdirs();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        int n = 0;
        for (String line : steps) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            n++;
            System.out.println("== step " + n + ": " + line);
            try {
                if (n == 1 && line.startsWith("start ")) {
                    open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(line.substring(6).trim())));
                } else {
                    if (stack.isEmpty()) {
                        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
                        settle(300);
                    }
                    if (!line.equals("launch")) step(line.split(" ", 3));
                }
                settle(300);
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
            print(n);
        }
        servers.stop();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private int id(String name) {
        Activity a = top();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /** The shown windows: the dialogs, the newest first, then the activity. */
    private List<View> roots() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        List<View> roots = new java.util.ArrayList<>();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) roots.add(shown.get(i).getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /**
     * The view of that id in the newest dialog shown, else in the activity; one on screen before a hidden one.
     * "<id>:<n>" is the n-th on screen (from 0) of views that share the id, such as a date picker's fields.
     */
    private View view(String name) {
        String[] nth = name.split(":");
        int[] skip = {nth.length > 1 ? Integer.parseInt(nth[1]) : 0};
        for (View root : roots()) {
            View v = onScreen(root, id(nth[0]), skip);
            if (v == null && nth.length == 1) v = root.findViewById(id(name));
            if (v != null) return v;
        }
        throw new IllegalArgumentException("not on screen: " + name);
    }

    /** The view with this id that is on the screen (a pager holds its other pages' views too), past skip[0] others. */
    private static View onScreen(View v, int id, int[] skip) {
        if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect()) && skip[0]-- == 0) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = onScreen(((ViewGroup) v).getChildAt(i), id, skip);
            if (f != null) return f;
        }
        return null;
    }

    private void step(String[] w) throws Exception {
        Activity a = top();
        switch (w[0]) {
            case "click": view(w[1]).performClick(); break;
            case "longclick": view(w[1]).performLongClick(); break;
            case "clicktext": {
                View v = null;
                for (View root : roots()) if (v == null) v = withText(root, String.join(" ", java.util.Arrays.copyOfRange(w, 1, w.length)));
                // the tap goes to the view that takes it: the text's own, a clickable parent's, or its list's row
                while (!v.isClickable() && v.getParent() instanceof ViewGroup && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
                if (v.isClickable() || !(v.getParent() instanceof AdapterView)) {
                    v.performClick();
                    break;
                }
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)));
                break;
            }
            case "type": {
                TextView field = (TextView) view(w[1]);
                // a number picker takes the typed value when its field loses the focus
                boolean picker = field.getParent() instanceof android.widget.NumberPicker;
                if (picker) field.requestFocus();
                field.setText(w.length > 2 ? w[2] : "");
                if (picker) field.clearFocus();
                break;
            }
            case "back": {
                if (other != null) {
                    // the other app's activity ends and the app comes back to the foreground
                    other = null;
                    stack.peek().restart().resume();
                    break;
                }
                // the newest dialog shown takes the back key first
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed(); else a.onBackPressed();
                break;
            }
            case "menu": shadowOf(a).clickMenuItem(id(w[1])); break;
            case "tab": {
                // a bottom navigation item by id, else the tab of a TabLayout by its title
                com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) Host.find(a.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class::isInstance);
                String title = String.join(" ", java.util.Arrays.copyOfRange(w, 1, w.length));
                for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
                    if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
                }
                if (tabs == null || a.getResources().getIdentifier(title, "id", a.getPackageName()) != 0) {
                    ((BottomNavigationView) Host.find(a.getWindow().getDecorView(), BottomNavigationView.class::isInstance)).setSelectedItemId(id(w[1]));
                }
                break;
            }
            case "row": {
                View list = view(w[1]);
                int pos = Integer.parseInt(w[2].split(" ")[0]);
                if (list instanceof com.google.android.material.tabs.TabLayout) {
                    // a tab of a tab bar
                    ((com.google.android.material.tabs.TabLayout) list).getTabAt(pos).select();
                    break;
                }
                if (list instanceof android.widget.RatingBar) {
                    // that star of a rating bar
                    ((android.widget.RatingBar) list).setRating(pos);
                    break;
                }
                if (list instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) list;
                    // again while loaded pictures resize the rows and move the row away
                    for (int i = 0; i < 5 && rv.findViewHolderForAdapterPosition(pos) == null; i++) {
                        rv.scrollToPosition(pos);
                        settle(50);
                    }
                    View row = rv.findViewHolderForAdapterPosition(pos).itemView;
                    if (w[2].endsWith(" long")) row.performLongClick(); else row.performClick();
                } else if (list instanceof android.widget.AbsSpinner) {
                    ((android.widget.AbsSpinner) list).setSelection(pos);
                } else {
                    AdapterView<?> av = (AdapterView<?>) list;
                    av.performItemClick(av.getChildAt(pos - av.getFirstVisiblePosition()), pos, av.getItemIdAtPosition(pos));
                }
                break;
            }
            case "popup": {
                // picks an item, by id name or title, of the popup menu shown last
                java.lang.reflect.Field views = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
                views.setAccessible(true);
                java.util.List<?> roots = (java.util.List<?>) views.get(android.view.WindowManagerGlobal.getInstance());
                AdapterView<?> list = (AdapterView<?>) Host.find((View) roots.get(roots.size() - 1), android.widget.ListView.class::isInstance);
                String title = String.join(" ", java.util.Arrays.copyOfRange(w, 1, w.length));
                int id = a.getResources().getIdentifier(title, "id", a.getPackageName());
                for (int i = 0; i < list.getCount(); i++) {
                    android.view.MenuItem item = (android.view.MenuItem) list.getItemAtPosition(i);
                    if (item.getItemId() == id && id != 0 || title.equals(String.valueOf(item.getTitle()))) {
                        list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, item.getItemId());
                        break;
                    }
                }
                break;
            }
            case "pagedone": servers.likery.doneAt(page); break;
            case "referrer": break; // a first line: the Play Store reports it from the app's start
            case "wait": settle(Long.parseLong(w[1])); break;
            case "waitfor": for (int i = 0; i < 1200 && !onScreen(w[1]); i++) settle(100); break;
            case "push": {
                Bundle data = new Bundle();
                for (String kv : String.join(" ", java.util.Arrays.copyOfRange(w, 1, w.length)).split(" (?=\\w+=)")) {
                    int eq = kv.indexOf('=');
                    data.putString(kv.substring(0, eq), kv.substring(eq + 1));
                }
                Object service = Robolectric.buildService(Class.forName(
                        "com.tallavo.earn_app.reward.recharge.video.network.firebase.MyFirebaseMessagingService")
                        .asSubclass(android.app.Service.class)).create().get();
                service.getClass().getMethod("onMessageReceived", com.google.firebase.messaging.RemoteMessage.class)
                        .invoke(service, new com.google.firebase.messaging.RemoteMessage(data));
                break;
            }
            case "result": {
                org.robolectric.shadows.ShadowActivity.IntentForResult pending = shadowOf(a).getNextStartedActivityForResult();
                Intent data = new Intent();
                if (w.length > 2) data.setData(Uri.fromFile(new File(w[2])));
                String[] asked = pending.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                if (asked != null) {
                    // the system's permission dialog: ok grants, cancel refuses
                    int[] granted = new int[asked.length];
                    if ("ok".equals(w[1])) shadowOf(a.getApplication()).grantPermissions(asked);
                    else java.util.Arrays.fill(granted, PackageManager.PERMISSION_DENIED);
                    data.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted);
                }
                if ("ok".equals(w[1]) && android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(pending.intent.getAction())) {
                    // the system's screen for drawing over other apps: ok turns it on
                    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
                }
                shadowOf(a).receiveResult(pending.intent, "ok".equals(w[1]) ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
                break;
            }
            case "installed": {
                // the app was installed that many days ago: its stored install date (set at the first check) moves back
                com.tallavo.earn_app.reward.recharge.video.helpers.Config.isGeoPopupEnabled();
                com.tallavo.earn_app.reward.recharge.video.helpers.Config.setInstallDate(
                        com.tallavo.earn_app.reward.recharge.video.helpers.Config.getInstallDate() - Long.parseLong(w[1]) * 86_400_000L);
                break;
            }
            case "location": {
                // the device's network provider reports this fix (latitude, longitude)
                android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
                fix.setLatitude(Double.parseDouble(w[1]));
                fix.setLongitude(Double.parseDouble(w[2]));
                shadowOf(a.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
                break;
            }
            case "install": {
                Host.installApp(w[1]);
                a.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + w[1])));
                break;
            }
            case "launch": {
                android.app.usage.UsageStatsManager usm = a.getSystemService(android.app.usage.UsageStatsManager.class);
                long now = System.currentTimeMillis();
                shadowOf(usm).addEvent(org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
                        .buildEvent().setPackage(w[1]).setTimeStamp(now)
                        .setEventType(android.app.usage.UsageEvents.Event.MOVE_TO_FOREGROUND).build());
                break;
            }
            case "notification": {
                android.app.Notification shown = notifications.get(Integer.parseInt(w[1]));
                if (w.length > 2) {
                    // "notification <n> <action> [text]": the host sends the action, with the text typed into its inline reply
                    android.app.Notification.Action action = shown.actions[Integer.parseInt(w[2].split(" ")[0])];
                    Intent typed = new Intent();
                    if (action.getRemoteInputs() != null) {
                        Bundle results = new Bundle();
                        for (android.app.RemoteInput input : action.getRemoteInputs()) results.putCharSequence(input.getResultKey(), w[2].replaceFirst("^\\S+ ?", ""));
                        android.app.RemoteInput.addResultsToIntent(action.getRemoteInputs(), typed, results);
                    }
                    action.actionIntent.send(a, 0, typed);
                    break;
                }
                // a tap on a shown notification: the host starts its content intent; a singleTask
                // activity that runs already gets it through onNewIntent
                Intent intent = shadowOf(shown.contentIntent).getSavedIntent();
                while (!stack.isEmpty() && !top().getClass().getName().equals(intent.getComponent().getClassName())) stack.pop();
                if (stack.isEmpty()) open(intent); else stack.peek().newIntent(intent);
                break;
            }
            default: throw new IllegalArgumentException("unknown step " + w[0]);
        }
    }

    /** Runs the main looper and lets background work answer; follows activities that the app starts or finishes. */
    private void settle(long ms) throws Exception {
        for (long t = 0; t <= ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Host.runStartedServices();
            Activity a = top();
            if (a == null) return;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(a).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction()) && next.getData() != null) page = next.getDataString();
            if (next != null && next.getComponent() != null && !next.getComponent().getPackageName().equals(a.getPackageName())
                    && a.getPackageManager().resolveActivity(next, 0) != null) {
                // another app's activity runs in the foreground: the app is paused and stopped until "back"
                other = next.getComponent().getPackageName();
                stack.peek().pause().stop();
            }
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(a.getPackageName())) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.clear();
                open(next);
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                Activity done = stack.pop().get();
                if (!stack.isEmpty()) returnResult(done, top());
            }
        }
    }

    /** Hands a finished activity's result to the one below it, as Android does for startActivityForResult. */
    private static void returnResult(Activity done, Activity caller) {
        try {
            shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notForResult) {
            // the caller did not start it for a result
        }
    }

    private boolean onScreen(String name) {
        try {
            return view(name).isShown();
        } catch (IllegalArgumentException notYet) {
            return false;
        }
    }

    /** The shown view whose text is the given one, such as a radio button made in code. */
    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private void print(int n) throws Exception {
        Activity a = top();
        if (a == null) { System.out.println("(no activity)"); return; }
        View root = a.getWindow().getDecorView().getRootView();
        texts(root);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("-- dialog");
            texts(d.getWindow().getDecorView());
        }
        android.app.NotificationManager nm = a.getSystemService(android.app.NotificationManager.class);
        notifications.clear();
        notifications.addAll(shadowOf(nm).getAllNotifications());
        for (android.app.Notification shown : notifications) {
            System.out.println("-- notification (" + shown.getChannelId() + "): " + shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + ": " + shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
        nm.cancelAll();
        if (other != null) System.out.println("-- in the foreground: " + other);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("-- toast: " + toast);
        ShadowToast.reset();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        String path = "target/run/step-" + n + ".png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + path);
    }

    private static void texts(View v) {
        if (!v.isShown()) return;
        if (v instanceof android.webkit.WebView) System.out.println("# WebView: " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? "" : v.getResources().getResourceEntryName(v.getId());
            System.out.println("#" + name + " " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }
}
