/*
 * Builds the contacts screen from a ContactsEntity that the presenter delivers through the
 * IContactsFragmentView methods. setVisibility hides each section that has no data. setPhones,
 * setAddress, setEmails and setSocialLinks inflate one row per item and append it to its
 * container, so clearContent has to run before a refill to avoid duplicate rows. Tapping a row
 * hands off to another app: the dialler, an email client, a map or a browser. While the fragment
 * lives, the shared activity toolbar is pinned by clearing its scroll flags, and onDestroy writes
 * new flags back.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.data.model.ContactsEntity;
import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.contacts.views.IContactsFragmentView;
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity;
import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Depends on being hosted by MainActivity: onViewCreated and showAbout cast getActivity() to it.
 */
public class ContactsFragment extends BaseFragment implements IContactsFragmentView {

    /*############################################## Content ############################################################*/

    ///////////////////////////////////////View/////////////////////////////////////////////////////
    @BindView(com.apps.twelve.floor.salondemo.R.id.llPhones)
    LinearLayout llPhones;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.llEmails)
    LinearLayout llEmails;
    @BindView(R.id.tvSchedules)
    TextView tvSchedules;
    @BindView(R.id.llSocialLinks)
    LinearLayout llSocialLinks;
    @BindView(R.id.clPhones)
    ConstraintLayout clPhones;
    @BindView(R.id.clAddress)
    ConstraintLayout clAddress;
    @BindView(R.id.clEmails)
    ConstraintLayout clEmails;
    @BindView(R.id.clSchedules)
    ConstraintLayout clSchedules;

    //////////////////////////////////////Presenter/////////////////////////////////////////////////
    @InjectPresenter
    ContactsFragmentPresenter mContactsFragmentPresenter;

    /**
     * Sets an empty argument Bundle; all content comes from the presenter, not from arguments.
     */
    public static ContactsFragment newInstance(){
        Bundle args = new Bundle();
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /*############################################## Setup ##############################################################*/
    @Override
    @NonNull
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Set the title and keep the toolbar from scrolling away on this screen
        if (((MvpAppCompatActivity) getActivity()).getSupportActionBar() != null) {

            (((MainActivity) getActivity())).setTitleAppBar(R.string.menu_contacts);

            // The toolbar belongs to the activity, so it is looked up there instead of in this
            // fragment's view.
            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            // Zero clears every scroll flag, so the toolbar stops collapsing while this screen is
            // shown.
            params.setScrollFlags(0);
            // The changed params are set back so that the layout applies them.
            toolbar.setLayoutParams(params);

        }
    }

    /*############################################## Buttons ############################################################*/
    @OnClick(R.id.tv_about)
    void showAbout() {
        // Pushes ContactsAboutFragment into container_main with a back-stack entry, so Back
        // returns to this contacts screen.
        getMNavigator().addFragmentBackStack((MainActivity)getActivity(), R.id.container_main, com.apps.twelve.floor.plafonds.feature.contacts.fragments.ContactsAboutFragment.newInstance());
    }

    @OnClick(R.id.tv_website)
    void openWebsite() {
        // Opens the website string resource with ACTION_VIEW, which lets the system choose a
        // browser.
        String url = getString(R.string.website);
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
    }

    /*############################################## View ###############################################################*/
    @Override
    public void onResume() {
        super.onResume();

        // Logs a "Screen" event on every resume, not only on creation, so going back to this
        // screen counts again.
        Bundle bundle = new Bundle();
        bundle.putString("Name", "Экран контактов");
        getAnalytics().logEvent("Screen", bundle);
    }

    /**
     * Only ActivityNotFoundException is caught; on it, the fallback opens a maps web URL with the
     * raw lat and lon strings.
     */
    private void openMap(String lat, String lon) {
        String uri = null;
        try {
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so
            // "46.5","30.75" becomes "geo:46.500000,30.750000".
            String geoUri = String.format(Locale.ENGLISH, "geo:%f,%f", Float.parseFloat(lat), Float.parseFloat(lon));
            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoUri));

            // With exactly one matching activity the map opens directly; with any other count a
            // chooser is shown.
            if (getActivity().getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY).size() == 1) {
                startActivity(i);
            } else {
                startActivity(Intent.createChooser(i, ""));
            }
        } catch (ActivityNotFoundException e) {
            uri = "http://maps.google.com/maps?daddr=" + lat + "," + lon;
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(uri)));
        }
    }

    @Override
    public void onDestroy() {
        //Restore the toolbar's scroll behaviour for other screens
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // Runs before super.onDestroy while getActivity() is still attached; it writes flag value
        // 5 back onto the activity's shared toolbar.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(5);
        toolbar.setLayoutParams(params);
        super.onDestroy();
    }

    /*############################################## Utils ##############################################################*/
    @Override
    public void setVisibility(ContactsEntity entity) {
        // GONE, unlike INVISIBLE, frees the space of an empty section, so the sections below move
        // up.
        if(entity.getPhones().size() == 0) {
            clPhones.setVisibility(View.GONE);
        } else {
            clPhones.setVisibility(View.VISIBLE);
        }

        if(entity.getAddress().size() == 0) {
            clAddress.setVisibility(View.GONE);
        } else {
            clAddress.setVisibility(View.VISIBLE);
        }

        if(entity.getEmails().size() == 0) {
            clEmails.setVisibility(View.GONE);
        } else {
            clEmails.setVisibility(View.VISIBLE);
        }

        // Schedule is a single string and not a list, so a schedule equal to the empty string
        // hides its block; social links have no such container toggle.
        if(entity.getSchedule().equals("")) {
            clSchedules.setVisibility(View.GONE);
        } else {
            clSchedules.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPhones(ArrayList<String> phones) {
        // Inflating with a null parent means layout_ attributes on the row's root are not applied;
        // each row is then appended to llPhones.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        for (final String phone: phones) {
            TextView tvPhone = (TextView) inflater.inflate(R.layout.contacts_part_phone, null);
            tvPhone.setText(phone);
            tvPhone.setOnClickListener(v1 -> {
                // ACTION_DIAL only fills in the number in the dialler and does not place the call;
                // Uri.fromParts escapes the number's characters into the tel: URI.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",phone, null));
                startActivity(callIntent);
            });
            llPhones.addView(tvPhone);
        }
    }

    @Override
    public void setAddress(ArrayList<ContactsEntity.Address> addressList) {
        // One view is reused only as a loop variable; each pass inflates a fresh row, and its map
        // click captures that pass's address.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        View view;
        for (final ContactsEntity.Address address: addressList) {
            view = inflater.inflate(R.layout.contacts_part_address, null);
            TextView tvAddress = view.findViewById(R.id.tvAddress);
            TextView tvMap = view.findViewById(R.id.tvMap);

            tvAddress.setText(address.getAddress());
            // Only the map label is clickable, and it sends that address's coordinates to openMap.
            tvMap.setOnClickListener(v1 -> openMap(address.getLat(), address.getLng()));
            llAddress.addView(view);
        }
    }

    @Override
    public void setEmails(ArrayList<String> emails) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);

        // Each email becomes a clickable row; SENDTO with a mailto: URI limits the targets to apps
        // that send email.
        for (final String email: emails) {
            TextView tvEmail = (TextView) inflater.inflate(R.layout.contacts_part_email, null);
            tvEmail.setText(email);
            tvEmail.setOnClickListener(v1 -> {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",email, null));
                // Each message opens with the fixed subject "Subject" and body "Body".
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "Body");
                startActivity(Intent.createChooser(intent, "Send email..."));
            });
            llEmails.addView(tvEmail);
        }
    }

    @Override
    public void setSchedules(String text) {
        // Sets only the text; whether the block is shown is decided in setVisibility.
        tvSchedules.setText(text);
    }

    @Override
    public void setSocialLinks(ArrayList<ContactsEntity.SocialLinks> links) {
        // Each link gets its own ImageButton whose click opens the link's URL with ACTION_VIEW.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);

        for (final ContactsEntity.SocialLinks data: links) {
            ImageButton button = (ImageButton) inflater.inflate(R.layout.contacts_part_social, null);

            // Types other than the five listed keep the layout's default image but are still added
            // and clickable.
            switch (data.getType()) {
                case "fb":
                    button.setImageResource(R.drawable.ic_facebook);
                    break;
                case "vk":
                    button.setImageResource(R.drawable.ic_vk);
                    break;
                case "insta":
                    button.setImageResource(R.drawable.ic_insta);
                    break;
                case "youtube":
                    button.setImageResource(R.drawable.ic_youtube);
                    break;
                case "google":
                    button.setImageResource(R.drawable.ic_google);
                    break;
            }
            button.setOnClickListener(v1 -> {
                String url = data.getUrl();
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
            });

            llSocialLinks.addView(button);
        }
    }

    /**
     * Removes only the dynamically added rows of the four lists; the schedule text and the section
     * visibility stay until set again.
     */
    @Override
    public void clearContent() {
        llEmails.removeAllViews();
        llAddress.removeAllViews();
        llPhones.removeAllViews();
        llSocialLinks.removeAllViews();
    }
}
