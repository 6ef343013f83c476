/*
 * Declares the app's Koin graph. It holds one shared preferences wrapper, one session
 * authorization, one API client and the use cases, all singletons, plus a factory for each
 * screen's view model. Constructor arguments are filled by get() from the same graph.
 */
package com.sylatix.pumapris.di

import com.sylatix.pumapris.R
import com.sylatix.pumapris.domain.api.PumaPrisApi
import com.sylatix.pumapris.domain.useCase.*
import com.sylatix.pumapris.domain.useCase.interfaces.*
import com.sylatix.pumapris.entities.entityServiceResponse.Authorization
import com.sylatix.pumapris.utilities.SettingsSharedPreferences
import com.sylatix.pumapris.views.viewModels.*
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val appModule = module {
    single { SettingsSharedPreferences(androidContext()) }
    // The session's authorization: the last token sent by the server goes with every call.
    single { Authorization() }
    single {
        val authorization: Authorization = get()
        // The interceptor reads authorization.token on each request, not once, so a token stored
        // later by the token use case is sent on every call after it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${authorization.token}").build())
        }.build()
        // The "base_url" property, when set, points the app at another server than the resource's.
        Retrofit.Builder().baseUrl(getProperty("base_url", androidContext().getString(R.string.base_url)))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(PumaPrisApi::class.java)
    }
    // RequestServiceTokenUseCaseImpl receives the API and the same Authorization single that the
    // interceptor reads.
    single<RequestServiceTokenUseCase> { RequestServiceTokenUseCaseImpl(get(), get()) }
    single<UserStatusUseCase> { UserStatusUseCaseImpl(get()) }
    single<ChangePasswordUseCase> { ChangePasswordUseCaseImpl(get()) }
    single<UserPointsUseCase> { UserPointsUseCaseImpl(get()) }
    viewModel { SplashScreenViewModel(get(), get(), get()) }
    viewModel { MenuViewModel(get(), androidContext()) }
    viewModel { PointPrisViewModel(get(), get(), androidContext()) }
    viewModel { ChangePasswordViewModel(get(), get(), androidContext()) }
}
