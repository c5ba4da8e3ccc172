/*
 * Hosts the first-run intro as an AppIntro2 pager with three informational slides, a fade
 * transition and no skip button. It makes the status bar transparent on each API level that
 * supports it and reports every selected page index to analytics. performNext lets a slide advance
 * the pager as if the user had pressed next. When the user presses done, the intro is marked as
 * viewed and MainActivity replaces the whole task.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.intro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.github.paolorotolo.appintro.AppIntro2;
import com.github.paolorotolo.appintro.AppIntro2Fragment;

public class TutorialActivity extends AppIntro2 {
    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before the activity uses it, so getString in onCreate
        // resolves strings through the context that LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On KitKat, which has no status bar color API, the status bar is made translucent
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            View view = window.getDecorView();
            // LAYOUT_FULLSCREEN lets the slides draw behind the status bar, and LAYOUT_STABLE
            // keeps the insets from shifting when the system bars change.
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            view.setSystemUiVisibility(flag);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the translucent flag is cleared because it would draw a scrim, and
            // the bar is made fully transparent instead.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Hiding skip means the user can leave the intro only by reaching done.
        showSkipButton(false);
        setFadeAnimation();


        //slide 1
        AppIntro2Fragment fragment1 = AppIntro2Fragment.newInstance(getString(R.string.want_to_earn),
                null,
                getString(R.string.do_tasks_watch_video),
                null,
                R.drawable.ic_magnifier_dollar_gold,
                ContextCompat.getColor(this, R.color.orange_intro),
                ContextCompat.getColor(this, R.color.whiteColor),
                ContextCompat.getColor(this, R.color.whiteColor));
        addSlide(fragment1);

        //slide 2
        AppIntro2Fragment fragment2 = AppIntro2Fragment.newInstance(getString(R.string.howto_withdrawal),
                null,
                getString(R.string.use_payment_methods),
                null,
                R.drawable.ic_earn_money,
                ContextCompat.getColor(this, R.color.red_pastel),
                ContextCompat.getColor(this, R.color.whiteColor),
                ContextCompat.getColor(this, R.color.whiteColor));
        addSlide(fragment2);

        //slide 3
        AppIntro2Fragment fragment3 = AppIntro2Fragment.newInstance(getString(R.string.there_were_questions),
                null,
                getString(R.string.ask_in_chats),
                null,
                R.drawable.ic_chat,
                ContextCompat.getColor(this, R.color.blue_light),
                ContextCompat.getColor(this, R.color.whiteColor),
                ContextCompat.getColor(this, R.color.whiteColor));
        addSlide(fragment3);

        getPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indices start at 0, so selecting the second slide sends "1".
                MyAppMetrica.Instance.sendIntroSlideEvent(String.valueOf(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void performNext() {
        // Clicking the inherited next button runs the same handler as a real tap, rather than
        // moving the pager directly.
        nextButton.performClick();
    }

    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            // Read, modify and write back: turning a bit on ORs it in, and turning it off ANDs
            // with its complement. For example, flags 0x0C with bits 0x04 and on false gives 0x08;
            // every other flag is kept.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changes to the LayoutParams object take effect only once they are passed back through
        // setAttributes.
        win.setAttributes(winParams);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        MyAppMetrica.Instance.sendIntroSlideEvent("FINISH_INTRO");
        // Marking the intro as viewed before leaving records that it is finished once done has
        // been pressed.
        Config.setIntroViewed(true);

        /*Go to main activity after the intro*/
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK together with CLEAR_TASK removes the intro and every earlier activity from the
        // task, so pressing back in MainActivity does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
