/*
 * Writes the data manager, context and authorization manager into a
 * ContactsAboutFragmentPresenter. The constructor or create keeps the three Dagger providers.
 * injectMembers runs when the presenter's inject method calls the app component. It takes one
 * value from each provider and assigns the presenter's fields directly, so those fields must be
 * reachable from this package.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsAboutFragmentPresenter_MembersInjector implements MembersInjector<ContactsAboutFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public ContactsAboutFragmentPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;  
    this.mContextProvider = mContextProvider;  
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;  
  }

  public static MembersInjector<ContactsAboutFragmentPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new ContactsAboutFragmentPresenter_MembersInjector(mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(ContactsAboutFragmentPresenter instance) {  
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing is cached here: each injectMembers call asks every provider again, so injecting
    // twice fetches values twice.
    instance.mDataManager = mDataManagerProvider.get();  
    instance.mContext = mContextProvider.get();  
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();  
  }
}
