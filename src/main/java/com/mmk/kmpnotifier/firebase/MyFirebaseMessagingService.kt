/*
 * Passes incoming Firebase Cloud Messaging pushes and token refreshes to NotificationService. A
 * notification payload is sent through a sender from createSender, only when permission is
 * allowed, and recorded with setNotification. The data map goes to handleData and
 * showNotification. The sender is built from appComponent.
 */
package com.mmk.kmpnotifier.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.core.AppLogger
import app.core.d
import app.core.NotificationSender
import app.core.NotificationService
import app.core.isPermissionAllowed
import app.core.lazy

internal class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val appComponentLazy = lazy { NotificationService }
    private val notifierLazy = lazy { appComponent.createSender() }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        var data: Map<String, String> = message.data
        val notification = message.notification
        // Runs only when a notification payload exists; the sender gets empty strings for a
        // missing title or body, while setNotification gets the raw nullable values.
        notification?.let {
            if (appComponent.isPermissionAllowed()) {
                notifier.sendNotification(it.title ?: "", it.body ?: "", data)
            }
            appComponent.setNotification(it.title, it.body)
        }
        // The click-action key, mapped to itself, is added only to a non-empty map, so an empty
        // map stays empty and handleData is skipped below.
        if (data.isNotEmpty()) {
            data += "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK" to
                "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK"
        }
        if (data.isNotEmpty()) {
            appComponent.handleData(data)
        }
        // Runs for every message, including data-only ones where the title and body are null.
        appComponent.showNotification(notification?.title, notification?.body, data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.d { "FirebaseMessaging: onNewToken is called" }
        appComponent.updateToken(token)
    }

    private val notifier: NotificationSender
        get() = notifierLazy.value

    private val appComponent: NotificationService
        get() = appComponentLazy.value

}
