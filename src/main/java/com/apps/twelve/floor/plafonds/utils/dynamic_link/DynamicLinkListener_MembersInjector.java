/*
 * Dagger's member injector for DynamicLinkListener fills the listener's authorizationManager,
 * dataManager and navigator fields from the three providers given at creation. injectMembers sets
 * all three fields at once, while each static inject method sets a single field from a provider
 * passed in. Every call asks the provider again, so whether instances are shared depends on how
 * the providers are scoped.
 */
package com.apps.twelve.floor.plafonds.utils.dynamic_link;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.base.Navigator;
import com.apps.twelve.floor.plafonds.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicLinkListener_MembersInjector implements MembersInjector<DynamicLinkListener> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public DynamicLinkListener_MembersInjector(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * create only wraps the providers; nothing is fetched until injection.
   */
  public static MembersInjector<DynamicLinkListener> create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new DynamicLinkListener_MembersInjector(authorizationManagerProvider, dataManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DynamicLinkListener instance) {
    // A null instance fails at once with a NullPointerException instead of at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must be visible to this package rather than private.
    instance.authorizationManager = authorizationManagerProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static void injectAuthorizationManager(DynamicLinkListener instance, Provider<AuthorizationManager> authorizationManagerProvider) {
    instance.authorizationManager = authorizationManagerProvider.get();
  }

  public static void injectDataManager(DynamicLinkListener instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectNavigator(DynamicLinkListener instance, Provider<Navigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }
}
