/*
 * Routes events to one lazily created handler per channel; only the map lookup holds the lock, and
 * posting happens outside it.
 */
package app.core

class ChannelEventRouter: EventRouter<ChannelEvent> {
   private val lock = Any()
   internal val channelHandlers: MutableMap<Channel2, ChannelEventHandler> = mutableMapOf()

   override fun route(channel : Channel2, event : ChannelEvent){
      val handler = synchronized(lock){
         channelHandlers.getOrPut(channel){ ChannelEventHandler(channel) }
      }
      handler.post(event)
   }

}
