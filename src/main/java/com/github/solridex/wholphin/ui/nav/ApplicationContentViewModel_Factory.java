/*
 * Builds ApplicationContentViewModel for Dagger from a single BackdropService provider. create
 * wraps the provider in a new factory. Each get resolves it and passes the result to newInstance,
 * which calls the constructor.
 */
package com.github.solridex.wholphin.ui.nav;

import com.github.solridex.wholphin.services.BackdropService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationContentViewModel_Factory implements Factory<ApplicationContentViewModel> {
  private final Provider<BackdropService> backdropServiceProvider;

  private ApplicationContentViewModel_Factory(Provider<BackdropService> backdropServiceProvider) {
    this.backdropServiceProvider = backdropServiceProvider;
  }

  @Override
  public ApplicationContentViewModel get() {
    // The provider is resolved on every call, and a new view model object is returned each time.
    return newInstance(backdropServiceProvider.get());
  }

  public static ApplicationContentViewModel_Factory create(
      Provider<BackdropService> backdropServiceProvider) {
    return new ApplicationContentViewModel_Factory(backdropServiceProvider);
  }

  public static ApplicationContentViewModel newInstance(BackdropService backdropService) {
    return new ApplicationContentViewModel(backdropService);
  }
}
