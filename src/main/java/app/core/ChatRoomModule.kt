package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal object ChatRoomModule {

    fun chatRoomModule(): Module = module { declareChatRoomDefinitions(this) }

    internal fun declareChatRoomDefinitions(module: Module) {
        // In factory scope, each injection gets a new ChatRoomViewModel, with constructor
        // arguments resolved by Koin.
        module.factoryOf<ChatRoomViewModel, ChatRoomArgs>(::ChatRoomViewModel)
    }
}
