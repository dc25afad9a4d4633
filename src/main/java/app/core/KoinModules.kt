package app.core

import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Module singles are created lazily, on first request, because createdAtStart is false.
 */
object KoinModules {
    val koinModule: Module get() = createModule()

    fun createModule(): Module = module(createdAtStart = false) {
        // The chats hub repository, which the chat repository reads chats through.
        includes(createBindingsModule())
        // Qualified, so the public Module.defineBindings extension of the network module is not
        // picked instead.
        this@KoinModules.defineBindings(this)
    }

    private fun defineBindings(module: Module) {
        // The Room-backed message store, on the app's one database.
        module.single<MessageStore> { ChatMessageRepository(this.get<LolaRoomDatabase>()) }

        // The Room-backed chat list storage (chats, filters, chat hub paging keys).
        module.single<ChatStorageApi> { RoomChatStorage(this.get<LolaRoomDatabase>()) }

        // Clears the chat tables on sign-out and account deletion (ManageAccountRepository).
        module.single<Loadable> { ChatDatabaseApi(get(), get(), get(), get(), get()) }

        // The chat list REST calls, on the app's authorised client.
        module.single<ChatApi> { ChatApiImpl(this.get()) }

        // One shared instance serves lookups of both ChatRepository2 and ChatRepository.
        module.single<ChatRepository2> {
            ChatRepository2(
                messageStore = this.get<MessageStore>(),
                chatMessageSocketService = this.get<ChatMessageSocketService>(),
                authSession = this.get<AuthSession>(),
                profileRepository = this.get<PersonalProfileRepository>(),
                lifecycleService = this.get<AppLifecycleService>(),
                navigationManager = this.get<NavigationManager>(),
                messageDisplay = this.get<MessageDisplay>(),
                chatStorageApi = this.get<ChatStorageApi>(),
                coroutineScope = this.get<BaseCoroutineScope.IoScope>(),
                analytics = this.get<ChatSendAnalytics>(),
            )
        }.bind<ChatRepository>()

        // Factory, so each lookup builds a new mediator; chatId and messageType are resolved by
        // type, so a String and a MessageType must be resolvable.
        module.factory<ChatMessageRemoteMediator> {
            ChatMessageRemoteMediator(
                chatId = this.get<String>(),
                messageType = this.get<ChatMessageRemoteMediator.MessageType>(),
                chatMessagesApi = this.get<ChatMessagesApi>(),
                chatMessageResponseMapper = this.get<ChatMessageResponseMapper>(),
                chatMessagesLocalApi = this.get<MessageStore>(),
            )
        }

        // Also a new instance per lookup, keyed by the resolved String chatId.
        module.factory<GiftMessagesPager> {
            GiftMessagesPager(
                chatId = this.get<String>(),
                chatMessagesApi = this.get<ChatMessagesApi>(),
                chatMessageResponseMapper = this.get<ChatMessageResponseMapper>(),
            )
        }
    }
}
