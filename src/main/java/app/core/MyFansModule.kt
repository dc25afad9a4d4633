package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The tab lists' stores: the my-fans view model over its repository (ChatViewModelModule) and
 * Room cache, and the chats hub's ChatListStore (built by ProfileFactory, a new one per screen).
 */
fun myFansModule(): Module = module {
    includes(ChatViewModelModule.createModule())
    single<MyFansCache> { MyFansStorage(get()) }
    factory { MyFansViewModel(get(), get()) }
    factory<ChatListStore>(definition = ProfileFactory())
}
