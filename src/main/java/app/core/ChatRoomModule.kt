package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal object ChatRoomModule {

    fun chatRoomModule(): Module = module {
        declareChatRoomDefinitions(this)
        // The follow state and actions of the room's user (FollowingAndFollowersRepository).
        includes(callModuleKt2())
    }

    internal fun declareChatRoomDefinitions(module: Module) {
        // In factory scope, each injection gets a new ChatRoomViewModel, with constructor
        // arguments resolved by Koin.
        module.factoryOf<ChatRoomViewModel, ChatRoomArgs>(::ChatRoomViewModel)
        // The room's conversation-starter prompts (lets-talk and gift suggestion parts); one list
        // for the whole app.
        module.single<ObservableState> { ConversationPromptsRepository() }
        // What the room's repositories read and nothing else binds: the stored users and profile
        // posts (UserProfileRepositoryImpl, under the chats hub's chat lookup) and the follow API.
        module.single<UserStorageApi> { RoomUserStorage(get()) }
        module.single<PostsStorage> { ProfilePostsStorage(get()) }
        module.single<FollowingApi> { FollowingApiImpl(get()) }
    }
}
