/*
 * Sets the locale to Spanish and then to German, and checks the stored language, the locale of the
 * context that setLocale returns, and the header sent with requests. Spanish gives "es-ES", while
 * German falls back to "en-US".
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleHelperTest {

    @Test
    public void chosenLanguageIsKeptAndSentAsHeader() {
        Context context = RuntimeEnvironment.getApplication();
        Context localized = LocaleHelper.setLocale(context, "es");
        assertEquals("es", LocaleHelper.getLanguage(context));
        assertEquals("es", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("es-ES", LocaleHelper.getLocaleHeader(context));

        // German gets the fallback header, so the header is not built from every language that can
        // be chosen.
        LocaleHelper.setLocale(context, "de");
        assertEquals("en-US", LocaleHelper.getLocaleHeader(context));
    }
}
