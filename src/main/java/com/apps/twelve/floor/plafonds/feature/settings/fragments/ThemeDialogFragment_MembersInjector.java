/*
 * Dagger injector that fills ThemeDialogFragment's mNavigator field from a Navigator provider.
 * create wraps the provider in an injector instance, and injectMembers asks the provider for a
 * value on every call. injectMNavigator makes the same assignment statically, without the null
 * check.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments;

import com.apps.twelve.floor.plafonds.base.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeDialogFragment_MembersInjector
    implements MembersInjector<ThemeDialogFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public ThemeDialogFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ThemeDialogFragment> create(
      Provider<Navigator> mNavigatorProvider) {
    return new ThemeDialogFragment_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(ThemeDialogFragment instance) {
    // Rejects a null fragment before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static void injectMNavigator(
      ThemeDialogFragment instance, Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }
}
