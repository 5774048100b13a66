/*
 * Writes the data manager, context and authorization manager into a ContactsFragmentPresenter. The
 * constructor or create holds the providers. injectMembers, reached when the presenter's inject
 * method calls the app component, takes one value from each provider. It assigns the fields
 * directly, so they must be reachable from this package.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.presenters;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragmentPresenter_MembersInjector implements MembersInjector<ContactsFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public ContactsFragmentPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;  
    this.mContextProvider = mContextProvider;  
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;  
  }

  public static MembersInjector<ContactsFragmentPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<Context> mContextProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new ContactsFragmentPresenter_MembersInjector(mDataManagerProvider, mContextProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(ContactsFragmentPresenter instance) {  
    // A null presenter throws with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No value is cached; every injectMembers call asks each provider again.
    instance.mDataManager = mDataManagerProvider.get();  
    instance.mContext = mContextProvider.get();  
    instance.mAuthorizationManager = mAuthorizationManagerProvider.get();  
  }
}
