/*
 * Builds SeerrServerRepository from four providers: SeerrApi, SeerrServerDao, ServerRepository and
 * an OkHttpClient. The factory itself only holds these providers. Each get() resolves all four and
 * passes them through newInstance to the repository constructor, so the repository receives its
 * API, its DAO, the shared server repository and an HTTP client together.
 */
package com.github.solridex.wholphin.services;

import com.github.solridex.wholphin.data.SeerrServerDao;
import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SeerrServerRepository_Factory implements Factory<SeerrServerRepository> {
  private final Provider<SeerrApi> seerrApiProvider;

  private final Provider<SeerrServerDao> seerrServerDaoProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  /**
   * The client comes from whatever binding provides OkHttpClient; nothing in this factory
   * configures it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private SeerrServerRepository_Factory(Provider<SeerrApi> seerrApiProvider,
      Provider<SeerrServerDao> seerrServerDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.seerrApiProvider = seerrApiProvider;
    this.seerrServerDaoProvider = seerrServerDaoProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SeerrServerRepository get() {
    // Lookups run in the order api, dao, server repository, HTTP client, matching the constructor
    // parameter order.
    return newInstance(seerrApiProvider.get(), seerrServerDaoProvider.get(), serverRepositoryProvider.get(), okHttpClientProvider.get());
  }

  public static SeerrServerRepository_Factory create(Provider<SeerrApi> seerrApiProvider,
      Provider<SeerrServerDao> seerrServerDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SeerrServerRepository_Factory(seerrApiProvider, seerrServerDaoProvider, serverRepositoryProvider, okHttpClientProvider);
  }

  /**
   * Direct construction path taking already resolved dependencies. Its parameter order is the
   * contract that get() and the SeerrServerRepository constructor both follow.
   */
  public static SeerrServerRepository newInstance(SeerrApi seerrApi, SeerrServerDao seerrServerDao,
      ServerRepository serverRepository, OkHttpClient okHttpClient) {
    return new SeerrServerRepository(seerrApi, seerrServerDao, serverRepository, okHttpClient);
  }
}
