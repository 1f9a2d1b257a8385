/*
 * Builds SeerrService from a SeerrApi provider, a SeerrServerRepository provider and an
 * ImageUrlService provider. Each get() resolves the three and forwards them through newInstance to
 * the service constructor. This means SeerrService depends on a repository object, and that
 * repository is itself built by a factory from its own providers.
 */
package com.github.solridex.wholphin.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SeerrService_Factory implements Factory<SeerrService> {
  /**
   * Note the field name spelling seerApiProvider; the same spelling is used in the constructor and
   * in create().
   */
  private final Provider<SeerrApi> seerApiProvider;

  private final Provider<SeerrServerRepository> seerrServerRepositoryProvider;

  private final Provider<ImageUrlService> imageUrlServiceProvider;

  private SeerrService_Factory(Provider<SeerrApi> seerApiProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    this.seerApiProvider = seerApiProvider;
    this.seerrServerRepositoryProvider = seerrServerRepositoryProvider;
    this.imageUrlServiceProvider = imageUrlServiceProvider;
  }

  @Override
  public SeerrService get() {
    // The repository instance comes from its provider at call time. Whether it is shared with
    // other consumers depends on that provider's binding, not on this factory.
    return newInstance(seerApiProvider.get(), seerrServerRepositoryProvider.get(), imageUrlServiceProvider.get());
  }

  public static SeerrService_Factory create(Provider<SeerrApi> seerApiProvider,
      Provider<SeerrServerRepository> seerrServerRepositoryProvider,
      Provider<ImageUrlService> imageUrlServiceProvider) {
    return new SeerrService_Factory(seerApiProvider, seerrServerRepositoryProvider, imageUrlServiceProvider);
  }

  public static SeerrService newInstance(SeerrApi seerApi,
      SeerrServerRepository seerrServerRepository, ImageUrlService imageUrlService) {
    return new SeerrService(seerApi, seerrServerRepository, imageUrlService);
  }
}
