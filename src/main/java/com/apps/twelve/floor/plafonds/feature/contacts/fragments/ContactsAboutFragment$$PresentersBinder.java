/*
 * Creates and attaches the presenter of ContactsAboutFragment for the Moxy MVP library.
 * getPresenterFields returns a new one-element list that describes the
 * mContactsAboutFragmentPresenter field. The library calls providePresenter when it needs a
 * ContactsAboutFragmentPresenter, then calls bind to write it into that field. PresenterType.LOCAL
 * with a null id keeps the presenter with this view's own delegate instead of sharing it under a
 * global tag.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.fragments;

import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsAboutFragmentPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

// Generated code from Moxy. Do not modify!
public class ContactsAboutFragment$$PresentersBinder extends PresenterBinder<ContactsAboutFragment> {

  @Override
  public List<PresenterField<ContactsAboutFragment>> getPresenterFields() {
    List<PresenterField<ContactsAboutFragment>> presenters = new ArrayList<PresenterField<ContactsAboutFragment
>>();

    presenters.add(new mContactsAboutFragmentPresenterBinder());
    return presenters;
  }

  public class mContactsAboutFragmentPresenterBinder extends PresenterField<ContactsAboutFragment> {
    public mContactsAboutFragmentPresenterBinder() {
      super("mContactsAboutFragmentPresenter", PresenterType.LOCAL, null, ContactsAboutFragmentPresenter.class);
    }

    @Override
    public void bind(ContactsAboutFragment target, MvpPresenter presenter) {
      // The assignment goes straight to the fragment's field, so that field must stay non-private
      // and in this package.
      target.mContactsAboutFragmentPresenter = (ContactsAboutFragmentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ContactsAboutFragment target) {
      return new ContactsAboutFragmentPresenter();
    }
  }
}
