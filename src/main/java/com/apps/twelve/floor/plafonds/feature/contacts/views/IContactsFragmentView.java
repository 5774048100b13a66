/*
 * Contract for the contacts screen: receive each contact section, clear old content and set
 * visibility from the whole entity. The interface-level AddToEndSingleStrategy covers all seven
 * methods, so the view state keeps only each one's latest call for replay.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.views;

import com.apps.twelve.floor.plafonds.data.model.ContactsEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface IContactsFragmentView extends MvpView {

    void setVisibility(ContactsEntity contactsEntity);

    void setPhones(ArrayList<String> arrPhones);

    void setAddress(ArrayList<ContactsEntity.Address> addresses);

    void setEmails(ArrayList<String> emails);

    void setSchedules(String schedules);

    void setSocialLinks(ArrayList<ContactsEntity.SocialLinks> socialLinks);

    void clearContent();
}
