/*
 * Adapts CollectionFolderViewModel_Factory to the CollectionFolderViewModel.Factory interface.
 * create forwards its six arguments unchanged to delegateFactory.get, which supplies the injected
 * services. The static methods wrap one new adapter in an InstanceFactory, giving Dagger a
 * provider that returns that same adapter every time.
 */
package com.github.solridex.wholphin.ui.components;

import com.github.solridex.wholphin.data.model.CollectionFolderFilter;
import com.github.solridex.wholphin.ui.data.SortAndDirection;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CollectionFolderViewModel_Factory_Impl implements CollectionFolderViewModel.Factory {
  private final CollectionFolderViewModel_Factory delegateFactory;

  CollectionFolderViewModel_Factory_Impl(CollectionFolderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The final modifiers only stop reassignment. The argument order must stay aligned with
   * delegateFactory.get.
   */
  @Override
  public CollectionFolderViewModel create(final String itemId,
      final SortAndDirection initialSortAndDirection, final boolean recursive,
      final CollectionFolderFilter collectionFilter, final boolean useSeriesForPrimary,
      final ViewOptions defaultViewOptions) {
    return delegateFactory.get(itemId, initialSortAndDirection, recursive, collectionFilter, useSeriesForPrimary, defaultViewOptions);
  }

  public static Provider<CollectionFolderViewModel.Factory> create(
      CollectionFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionFolderViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CollectionFolderViewModel.Factory> createFactoryProvider(
      CollectionFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionFolderViewModel_Factory_Impl(delegateFactory));
  }
}
