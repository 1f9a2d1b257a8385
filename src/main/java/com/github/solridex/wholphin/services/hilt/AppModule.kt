package com.github.solridex.wholphin.services.hilt

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.work.WorkManager
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.SeerrApi
import com.github.solridex.wholphin.util.CoroutineContextApiClientFactory
import com.github.solridex.wholphin.util.RememberTabManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.jellyfin.sdk.Jellyfin
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.createJellyfin
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.api.client.util.AuthorizationHeaderBuilder
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun workManager(
        @ApplicationContext context: Context,
    ): WorkManager = WorkManager.getInstance(context)

    @Provides
    @Singleton
    fun okHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    @Singleton
    fun okHttpFactory(okHttpClient: OkHttpClient): CoroutineContextApiClientFactory =
        CoroutineContextApiClientFactory(okHttpClient)

    @Provides
    @Singleton
    fun clientInfo(
        @ApplicationContext context: Context,
    ): ClientInfo =
        ClientInfo(
            name = context.getString(R.string.app_name),
            version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0",
        )

    @Provides
    @Singleton
    fun jellyfin(
        okHttpFactory: CoroutineContextApiClientFactory,
        @ApplicationContext context: Context,
        clientInfo: ClientInfo,
        deviceInfo: DeviceInfo,
    ): Jellyfin =
        createJellyfin {
            this.context = context
            this.clientInfo = clientInfo
            this.deviceInfo = deviceInfo
            apiClientFactory = okHttpFactory
            socketConnectionFactory = okHttpFactory
        }

    @Provides
    @Singleton
    fun apiClient(jellyfin: Jellyfin): ApiClient = jellyfin.createApi()

    @Provides
    @Singleton
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    @Named("default")
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Singleton
    fun ioCoroutineScope(ioDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + ioDispatcher)

    @Provides
    @Singleton
    @Named("default")
    fun defaultCoroutineScope(
        @Named("default") defaultDispatcher: CoroutineDispatcher,
    ): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher)

    /**
     * A client that signs every request for the current user, for the server's images and streams.
     */
    @Provides
    @Singleton
    @Named("auth")
    fun authOkHttpClient(
        serverRepository: ServerRepository,
        okHttpClient: OkHttpClient,
        clientInfo: ClientInfo,
        deviceInfo: DeviceInfo,
    ): OkHttpClient =
        okHttpClient
            .newBuilder()
            .addInterceptor { chain ->
                val header =
                    AuthorizationHeaderBuilder.buildHeader(
                        clientInfo.name,
                        clientInfo.version,
                        deviceInfo.id,
                        deviceInfo.name,
                        serverRepository.current.value?.user?.accessToken,
                    )
                chain.proceed(
                    chain
                        .request()
                        .newBuilder()
                        .header("Authorization", header)
                        .build(),
                )
            }.build()

    @Provides
    @Singleton
    fun seerrApi(okHttpClient: OkHttpClient): SeerrApi = SeerrApi(okHttpClient)

    @Provides
    @Singleton
    fun rememberTabManager(
        serverRepository: ServerRepository,
        dataStore: DataStore<AppPreferences>,
        ioScope: CoroutineScope,
    ): RememberTabManager = RememberTabManager(serverRepository, dataStore, ioScope)
}
