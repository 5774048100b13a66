/*
 * Loads contact details, preferring the server reply and falling back to the locally stored copy,
 * then pushes each section to the view state and saves what was shown. fetchContacts runs once on
 * first attach. onSuccess and onError both lead into setContent. That method clears the view and
 * sends phones, addresses, emails, schedule and social links, then visibility. Last, it writes the
 * entity back through the data manager.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.model.ContactsEntity;
import com.apps.twelve.floor.plafonds.feature.contacts.views.IContactsFragmentView;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;

import retrofit2.Response;

@InjectViewState
public class ContactsFragmentPresenter extends BasePresenter<IContactsFragmentView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        fetchContacts();
    }

    public void fetchContacts() {
        addToUnsubscription(getMDataManager().fetchContacts()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(this::onSuccess, this::onError));
    }

    private void onSuccess(Response<ContactsEntity> response) {
        // A failed reply shows the stored contacts, as the offline path does.
        if (response.code() == 200 && response.body() != null) {
            setContent(response.body());
        } else {
            setContent(getMDataManager().getContacts());
        }
    }

    private void onError(Throwable e) {
        e.printStackTrace();

        // fall back to the locally stored contacts
        setContent(getMDataManager().getContacts());
    }

    private void setContent(ContactsEntity entity) {
        // Clearing first keeps sections from an earlier load from mixing with the new ones.
        getViewState().clearContent();

        setPhones(entity.getPhones());
        setAddress(entity.getAddress());
        setEmails(entity.getEmails());
        setSchedules(entity.getSchedule());
        setSocialLinks(entity.getSocialLinks());

        // Visibility is decided from the whole entity, after every section has been sent.
        getViewState().setVisibility(entity);

        // Saving the shown entity means the next failed load falls back to this data; on the
        // fallback path the stored copy is rewritten with itself.
        getMDataManager().setContacts(entity);
    }

    private void setPhones(ArrayList<String> phones) {
        getViewState().setPhones(phones);
    }

    private void setAddress(ArrayList<ContactsEntity.Address> addresses) {
        getViewState().setAddress(addresses);
    }

    private void setEmails(ArrayList<String> emails) {
        getViewState().setEmails(emails);
    }

    private void setSchedules(String schedules) {
        getViewState().setSchedules(schedules);
    }

    private void setSocialLinks(ArrayList<ContactsEntity.SocialLinks> socialLinks) {
        getViewState().setSocialLinks(socialLinks);
    }
}
