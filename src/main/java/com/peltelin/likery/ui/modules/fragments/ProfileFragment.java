/*
 * Shows the profile of the account for one social service, chosen by a service id that newInstance
 * passes in and the saved state keeps across recreation. For the "vk" id it requests the current
 * user from the VK SDK and writes the name, country and city into the stored account through
 * RealmLikery. It then binds the stored account to the layout with a change listener and loads the
 * avatar with Picasso. Any other id gets the bare layout. onDestroyView removes the account's
 * listeners, and the options menu is emptied while this screen is shown.
 */
package com.peltelin.likery.ui.modules.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peltelin.likery.R;
import com.peltelin.likery.databinding.FragmentAccountProfileBinding;
import com.peltelin.likery.helpers.RealmLikery;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.helpers.picasso.PicassoSingleton;
import com.peltelin.likery.models.Account;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiUserFull;
import com.vk.sdk.api.model.VKList;

public class ProfileFragment extends Fragment {

    private static final String TAG = ProfileFragment.class.getSimpleName();

    private String serviceId;

    private Account account;

    private static final String SERVICE_ID = "service_id";

    /**
     * The id travels in the arguments bundle, so it survives the framework recreating the fragment
     * with the empty constructor.
     */
    public static ProfileFragment newInstance(String serviceId) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(SERVICE_ID, serviceId);
        fragment.setArguments(args);
        return fragment;
    }

    public ProfileFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority; the saved bundle is read only when the fragment has no
        // arguments.
        if (getArguments() != null) {
            serviceId = getArguments().getString(SERVICE_ID);
        } else {
            serviceId = savedInstanceState.getString(SERVICE_ID);
        }
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentAccountProfileBinding binding = FragmentAccountProfileBinding.inflate(inflater);

        if (serviceId.equals("vk")) {
            // The fields are requested as one comma-separated string. photo_100 is the field used
            // below for the avatar.
            VKRequest request = VKApi.users().get(VKParameters.from("fields",
                    "sex, photo_id, country, city, photo_50, photo_100, photo_200"));
            request.executeWithListener(new VKRequest.VKRequestListener() {
                @Override
                public void onComplete(VKResponse response) {
                    super.onComplete(response);
                    // The parsed model is a list of users, and the first entry is taken as the
                    // profile. A null or empty list skips all updates and shows the no-data toast
                    // instead.
                    VKList list = (VKList) response.parsedModel;
                    if (list != null && list.size() > 0) {
                        // A missing country or city is stored below as the localized not-set text,
                        // not as null.
                        VKApiUserFull vkUser = (VKApiUserFull) list.get(0);
                        // First and last name are joined with one space only when both exist. For
                        // example, "Ann" with null gives "Ann", null with "Lee" gives "Lee", both
                        // give "Ann Lee", and neither gives an empty string.
                        String fullName = "";
                        if (vkUser.first_name != null) {
                            fullName += vkUser.first_name;
                        }
                        if (vkUser.last_name != null) {
                            if (fullName.length() > 0) {
                                fullName = fullName.concat(" ").concat(vkUser.last_name);
                            } else {
                                fullName += vkUser.last_name;
                            }
                        }
                        // modify Account
                        RealmLikery.modifyAccount(getContext(), serviceId, fullName,
                                vkUser.country != null ? vkUser.country.title : Utils.getString(getContext(), R.string.not_set),
                                vkUser.city != null ? vkUser.city.title : Utils.getString(getContext(), R.string.not_set),
                                () -> {
                                    // Runs only after the account has been modified. The change
                                    // listener rebinds on every later change to the stored
                                    // account while this view exists, and isValid skips objects
                                    // that have been deleted.
                                    if (getView() != binding.getRoot()) {
                                        // The callback can arrive after this view was destroyed or
                                        // replaced. Comparing getView with this binding's root
                                        // skips binding into a stale layout.
                                        return;
                                    }
                                    // The account is held in a field so onDestroyView can detach
                                    // its listeners and drop the reference.
                                    account = RealmLikery.findAccount(getContext(), serviceId);
                                    account.addChangeListener((Account element) -> {
                                                if (element.isValid()) {
                                                    binding.setAccount(element);
                                                }
                                            });
                                });

                        // set VK avatar
                        Utils.p(TAG, "VKRequest.onComplete() photo_100=" + vkUser.photo_100);
                        // With no photo URL the layout's default avatar stays. A failed load shows
                        // ic_avatar.
                        if (vkUser.photo_100 != null) {
                            PicassoSingleton.getSharedInstance(getContext())
                                    .load(vkUser.photo_100)
                                    .error(R.drawable.ic_avatar)
                                    .into(binding.profileAvatar);
                        }
                    } else {
                        Utils.showToast(getContext(), R.string.error_no_data_from_vk);
                    }
                }

                @Override
                public void onError(VKError error) {
                    super.onError(error);
                    // Errors are only logged, and the view keeps its unfilled layout.
                    Utils.p(TAG, "onError " + error.toString());
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes every listener on the account, including the one writing into this view's
        // binding, so no later change reaches a destroyed view.
        if (account != null) {
            account.removeAllChangeListeners();
            account = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This value is what onCreate reads back when the fragment is recreated without arguments.
        outState.putString(SERVICE_ID, serviceId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items the activity or other fragments added, so this screen shows no menu
        // items.
        menu.clear();
    }
}
