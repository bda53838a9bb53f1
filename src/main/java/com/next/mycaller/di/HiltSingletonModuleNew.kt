/*
 * Hilt module, installed in the singleton component, that tells the app how to build its helpers,
 * repositories, API service and list adapters. Providers marked @Singleton yield one shared
 * instance for the whole application. Hilt passes those instances into later providers, for
 * example MyContactsHelperNew into ContactRepositoryNew and ApiServiceRetrofit into
 * UserProfileRepositoryNew. The adapter providers carry no scope, so each injection point gets a
 * new adapter. Every provider that needs a Context receives the application context, never an
 * activity.
 */
package com.next.mycaller.di

import android.content.Context

import com.next.mycaller.data.mvvm.repo.ContactRepositoryNew
import com.next.mycaller.data.mvvm.repo.MessagesRepositoryNew
import com.next.mycaller.data.mvvm.repo.RecentRepositoryNew
import com.next.mycaller.data.mvvm.repo.UserProfileRepositoryNew
import com.next.mycaller.data.serverSide.services.ApiServiceRetrofit
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callHelperNew.RecentHelperExt
import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter
import com.next.mycaller.ui.adapters.BlockedContactsNewAdapter
import com.next.mycaller.ui.adapters.DialerContactsNewAdapter
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter
import com.next.mycaller.ui.adapters.FavoritesContactsNewAdapter
import com.next.mycaller.ui.adapters.MainContactsNewAdapter
import com.next.mycaller.ui.adapters.SearchedContactsNewAdapter
import com.next.mycaller.ui.adapters.SearchedHistoryNumberNewAdapter
import com.next.mycaller.ui.adapters.SpamContactsNewAdapter
import com.next.mycaller.ui.adapters.SuggestedNamesNewAdapter
import com.next.mycaller.ui.adapters.ViewCallsBottomSheetNewAdapter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSingletonModuleNew {

    //call extension
    @Singleton
    @Provides
    fun providesRecent(
        @ApplicationContext context: Context,
    ) = RecentHelperExt(context)

    /**
     * Because this provider and providesContactRepoNew are both singletons, the repository and
     * every other consumer of MyContactsHelperNew share the same helper object.
     */
    @Singleton
    @Provides
    fun providesContacts(
        @ApplicationContext context: Context,
    ) = MyContactsHelperNew(context)

    @Singleton
    @Provides
    fun providesContactRepoNew(
        myContactsHelper: MyContactsHelperNew
    ) = ContactRepositoryNew(myContactsHelper)

    /**
     * Takes the shared RecentHelperExt from providesRecent together with the application context,
     * so every user of RecentRepositoryNew works through that one helper.
     */
    @Singleton
    @Provides
    fun providesRecentRepoNew(
        @ApplicationContext context: Context,
        recentHelper: RecentHelperExt
    ) = RecentRepositoryNew(context, recentHelper)


    //retrofit
    @Singleton
    @Provides
    fun providesUserAccountRepo(
        apiServiceRetrofit: ApiServiceRetrofit,
    ): UserProfileRepositoryNew {
        // The ApiServiceRetrofit passed in is the singleton from providesApiServiceNew, so this
        // repository and any other injected consumer call through the same Retrofit proxies.
        return UserProfileRepositoryNew(apiServiceRetrofit)
    }

    /**
     * With singleton scope, the ApiServiceRetrofit constructor, and with it the OkHttp client
     * setup and the KRetrofitApiInitNew.initialize call, runs only once per application process
     * when the object is obtained through Hilt.
     */
    @Singleton
    @Provides
    fun providesApiServiceNew(
        @ApplicationContext context: Context,
    ) = ApiServiceRetrofit(context)


    /**
     * One MessagesRepositoryNew is shared app-wide and is built from the application context only.
     */
    @Singleton
    @Provides
    fun providesMessageRepo(
        @ApplicationContext context: Context,
    ) = MessagesRepositoryNew(context)


    //adapters
    @Provides
    fun providesViewCallsBottomSheetAdapterNew(
        @ApplicationContext context: Context
    ) = ViewCallsBottomSheetNewAdapter(context)

    /**
     * Unscoped: two screens that inject this adapter each receive their own instance.
     */
    @Provides
    fun providesBlockRecentContactAdapterNew(
        @ApplicationContext context: Context
    ) = BlockRecentContactNewAdapter(context)

    @Provides
    fun providesFavoritesContactsAdapterNew(
        @ApplicationContext context: Context
    ) = FavoritesContactsNewAdapter(context)

    @Provides
    fun providesMainContactsAdapterNew(
        @ApplicationContext context: Context
    ) = MainContactsNewAdapter(context)

    @Provides
    fun providesSearchedHistoryNumberAdapterNew(
        @ApplicationContext context: Context
    ) = SearchedHistoryNumberNewAdapter(context)

    @Provides
    fun providesSearchedContactsAdapterNew(
        @ApplicationContext context: Context
    ) = SearchedContactsNewAdapter(context)

    @Provides
    fun providesDialogContactsAdapterNew(
        @ApplicationContext context: Context
    ) = DialogContactsNewAdapter(context)

    @Provides
    fun providesSpamContactsAdapterNew(
        @ApplicationContext context: Context
    ) = SpamContactsNewAdapter(context)

    @Provides
    fun providesDialerContactsAdapterNew(
        @ApplicationContext context: Context
    ) = DialerContactsNewAdapter(context)

    @Provides
    fun providesSuggestedNamesAdapterNew(
        @ApplicationContext context: Context
    ) = SuggestedNamesNewAdapter(context)

    /**
     * Like the other adapter providers, this one makes a new adapter for every injection point,
     * always bound to the application context rather than the hosting screen.
     */
    @Provides
    fun providesBlockedContactsAdapterNew(
        @ApplicationContext context: Context
    ) = BlockedContactsNewAdapter(context)

}
