/*
 * Tells the Moxy library how to create the presenter of ContactsFragment and where to put it. The
 * library reads the single field description from getPresenterFields, gets an instance from
 * providePresenter and hands it to bind. LOCAL scope means the presenter belongs to this view's
 * delegate and is not looked up by a shared tag.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.fragments;

import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsFragmentPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

// Generated code from Moxy. Do not modify!
public class ContactsFragment$$PresentersBinder extends PresenterBinder<ContactsFragment> {

  @Override
  public List<PresenterField<ContactsFragment>> getPresenterFields() {
    List<PresenterField<ContactsFragment>> presenters = new ArrayList<PresenterField<ContactsFragment
>>();

    presenters.add(new mContactsFragmentPresenterBinder());
    return presenters;
  }

  public class mContactsFragmentPresenterBinder extends PresenterField<ContactsFragment> {
    public mContactsFragmentPresenterBinder() {
      super("mContactsFragmentPresenter", PresenterType.LOCAL, null, ContactsFragmentPresenter.class);
    }

    @Override
    public void bind(ContactsFragment target, MvpPresenter presenter) {
      // Writes into the fragment's package-visible field; making that field private would break
      // this assignment.
      target.mContactsFragmentPresenter = (ContactsFragmentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ContactsFragment target) {
      return new ContactsFragmentPresenter();
    }
  }
}
