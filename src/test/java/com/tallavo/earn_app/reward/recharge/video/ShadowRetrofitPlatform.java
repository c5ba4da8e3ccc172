package com.tallavo.earn_app.reward.recharge.video;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Retrofit picks its platform by the VM's name; on a device it is Android's, which runs the calls' callbacks on the
 * main looper. Under the JVM it would run them on OkHttp's threads, so the tests' app gets Android's platform.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected static Object findPlatform() throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
