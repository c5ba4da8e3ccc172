/*
 * Inflates two generated view bindings under the app theme and checks what their bound expressions
 * show: a country row's title and empty icon, and a gift category's sale badge, which follows the
 * discount. Each test sets the binding's variable and then calls executePendingBindings, so the
 * views are updated at once and the asserts see the bound values.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoryVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bindings inflate from their layouts through the merged mappers, and bound rules show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    private LayoutInflater inflater() {
        // Wraps the application context in the app theme, so the layouts inflate with that theme
        // rather than with the bare application context.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void countryRowInflatesFromItsLayoutAndShowsTheName() {
        CountryItemBinding binding = CountryItemBinding.inflate(inflater());
        Country country = new Country();
        country.setName("Canada");
        binding.setCountry(country);
        binding.executePendingBindings();
        assertEquals("Canada", binding.countryTitle.getText().toString());
        // No icon was set on the country, so the icon view is expected to hold no drawable.
        assertNull(binding.countryIcon.getDrawable());
    }

    @Test
    public void saleBadgeIsGoneWithoutADiscount() {
        // Utils is given the application context before any view model or binding is created in
        // this test.
        Utils.setApplicationContext(RuntimeEnvironment.getApplication());
        GiftCategoryItemBinding binding = GiftCategoryItemBinding.inflate(inflater());
        binding.setCategoryVM(new GiftCategoryVM(new GiftCategory(1, "Flowers", null, 0, 0)));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.saleView.getVisibility());
        // Only the fourth constructor argument changes, from 0 to 10, and the badge goes from GONE
        // to VISIBLE, so the test treats that argument as the discount.
        binding.setCategoryVM(new GiftCategoryVM(new GiftCategory(1, "Flowers", null, 10, 0)));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.saleView.getVisibility());
    }
}
