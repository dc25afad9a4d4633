/*
 * Registers a high-importance Android notification channel built from NotificationChannelData.
 * createChannel sets the id, name and description and turns lights on. It then passes the
 * channel's group string to trySetSound to be parsed as a sound URI, and finally hands the channel
 * to NotificationManager. trySetSound wraps its work in runCatching and its Result is ignored, so
 * a sound error never stops the channel from being created.
 */
package app.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import app.core.NotificationConfiguration.NotificationConfigImpl

/**
 * Утилита для создания каналов уведомлений Android
 */
public class NotificationChannelCreator(
    private val context: Context,
    private val channelData: NotificationConfigImpl.NotificationChannelData
) {
    
    /**
     * Создает канал уведомлений в системе Android
     */
    public fun createChannel() {
        // If no NotificationManager is available, the method returns quietly and creates nothing.
        val notificationManager = context.getNotificationManager() ?: return
        
        // Создаем основной канал
        val channel = NotificationChannel(
            /* id = */ channelData.id,
            /* name = */ channelData.name,
            /* importance = */ NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = channelData.description
            enableLights(true)
            
            // Пытаемся установить звук
            trySetSound(channel = this, channelData.group)
        }
        
        // Every setting must be applied before this call, because Android does not change the
        // sound or importance of a channel id that already exists.
        notificationManager.createNotificationChannel(channel)
    }
    
    /**
     * Пытается установить звук для канала
     */
    private fun trySetSound(
        channel: NotificationChannel,
        sound: String?
    ): Result<Unit> = runCatching {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
            
        // A null string leaves the channel's default sound in place.
        val soundUri: Uri? = sound?.let { Uri.parse(it) }
        if (soundUri != null && audioAttributes != null) {
            channel.setSound(soundUri, audioAttributes)
        }
    }
}
