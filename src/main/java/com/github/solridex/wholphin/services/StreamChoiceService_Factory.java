/*
 * Builds StreamChoiceService from a ServerRepository provider and a PlaybackLanguageChoiceDao
 * provider. create() wraps the two providers. get() resolves both and forwards them through
 * newInstance to the service constructor, with the repository first and the DAO second.
 */
package com.github.solridex.wholphin.services;

import com.github.solridex.wholphin.data.PlaybackLanguageChoiceDao;
import com.github.solridex.wholphin.data.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamChoiceService_Factory implements Factory<StreamChoiceService> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<PlaybackLanguageChoiceDao> playbackLanguageChoiceDaoProvider;

  private StreamChoiceService_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<PlaybackLanguageChoiceDao> playbackLanguageChoiceDaoProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.playbackLanguageChoiceDaoProvider = playbackLanguageChoiceDaoProvider;
  }

  @Override
  public StreamChoiceService get() {
    // The repository is looked up before the DAO, matching the parameter order of newInstance.
    return newInstance(serverRepositoryProvider.get(), playbackLanguageChoiceDaoProvider.get());
  }

  public static StreamChoiceService_Factory create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<PlaybackLanguageChoiceDao> playbackLanguageChoiceDaoProvider) {
    return new StreamChoiceService_Factory(serverRepositoryProvider, playbackLanguageChoiceDaoProvider);
  }

  /**
   * Construction path for callers holding both dependencies. Its argument order defines the order
   * the constructor receives them in.
   */
  public static StreamChoiceService newInstance(ServerRepository serverRepository,
      PlaybackLanguageChoiceDao playbackLanguageChoiceDao) {
    return new StreamChoiceService(serverRepository, playbackLanguageChoiceDao);
  }
}
