/*
 * Shows the keys screen. Its two buttons push the chest and quiz screens through the main
 * activity, and its help menu reopens the rules dialog. The rules dialog also opens on every start
 * until the dialog's callback records in Config that the tutorial was viewed. Choosing the help
 * item can also reveal a clickable gnome image, when GnomeInteractor reports the gnome enabled for
 * this fragment's gnomeId.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentKeysBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chest_box.ChestBoxFragmentKT;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuizMainFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import org.jetbrains.annotations.NotNull;

public class KeysFragment extends AbstractFragment {

    private static final String TAG = KeysFragment.class.getSimpleName();
    /**
     * Set in onCreateView. onOptionsItemSelected reads it, so menu handling relies on the view
     * already having been created.
     */
    private FragmentKeysBinding binding;
    /**
     * Passed to GnomeInteractor both to check whether the gnome is enabled and to report a click
     * on it.
     */
    private int gnomeId = 9;

    public KeysFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in fields inherited from AbstractFragment, set before any view exists.
        fragmentId = 12;
        toolbarTitle = R.string.title_keys;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown again on each start until the callback in showRules sets the viewed flag.
        if (!Config.isKeysTutorialViewed())
            showRules();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_keys, container, false);
        // Without this call the fragment's onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true);
        // A new view model is created every time the view is inflated and bound to the layout's
        // userModel variable.
        NewUserViewModel profileViewModel = new NewUserViewModel();
        binding.setUserModel(profileViewModel);

        // ОТКРЫТЬ СУНДУК
        binding.openChest.setOnClickListener(
                v -> getMainActivity().replaceFragmentAndDeepDown(new ChestBoxFragmentKT()));

        // УЧАСТВОВАТЬ В ВИКТОРИНЕ
        binding.takePartInQuiz.setOnClickListener(
                v -> getMainActivity().replaceFragmentAndDeepDown(new QuizMainFragment()));
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        // Clearing first drops items added by the activity or other fragments, so only the help
        // menu remains.
        menu.clear();//clear options menu
        inflater.inflate(R.menu.menu_help, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        if (item.getItemId() == R.id.chest_rules) {
            showRules();
            // The gnome is only offered after the user opens the rules from the menu, not when
            // onStart opens them automatically.
            if (GnomeInteractor.Companion.isGnomeEnabled(gnomeId)) {
                binding.gnomeImage.setVisibility(View.VISIBLE);
                binding.gnomeImage
                        .setOnClickListener(v -> GnomeInteractor.Companion
                                .gnomeClicked(getContext(), v, gnomeId));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showRules() {
        // The dialog callback marks the tutorial viewed, which stops onStart from showing it
        // again.
        DialogManager.Instance.showAlert(getContext(), R.string.title_keys_tutorial,
                Utils.fromHtml(R.string.keys_tutorial),
                (dialogInterface, dialogAction) -> Config.setKeysTutorialViewed(true));
    }

}
