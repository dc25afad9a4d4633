package app.core

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Re-posts cached notifications silently with a fresh timestamp after screen, unlock and
 * system-dialog events; the receiver is registered on construction.
 */
class NotificationRefresher(private val context: Context) {
    private val logger = TaggedLogger.withTag("NotificationRefresher")
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    
    // Флаг для отслеживания регистрации приемника
    private var isRegistered = false
    
    // Сохраненные уведомления для обновления
    private val pendingNotifications = ConcurrentHashMap<Int, NotificationCompat.Builder>()
    
    // Корутина для обновления уведомлений
    private var refreshJob: Job? = null
    
    // Приемник системных событий
    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            when (action) {
                Intent.ACTION_SCREEN_ON,
                Intent.ACTION_SCREEN_OFF,
                Intent.ACTION_USER_PRESENT, -> {
                    // События блокировки/разблокировки экрана
                    scheduleRefresh(action ?: "unknown")
                }
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    // Проверяем причину, чтобы отсеять не связанные с уведомлениями
                    val reason = intent?.getStringExtra("reason") ?: ""
                    // Only a blank reason or "notification" triggers a refresh; every other reason
                    // is ignored.
                    if (reason.isBlank() || reason == "notification") {
                        scheduleRefresh(action ?: "unknown")
                    }
                }
            }
        }
    }
    
    // Инициализация
    init {
        registerReceiver()
    }
    
    
    /**
     * Добавляет уведомление в кеш для последующего обновления
     */
    fun cacheNotification(builder: NotificationCompat.Builder, id: Int) {
        // Сохраняем связку id -> builder
        pendingNotifications[id] = builder
        logger.debug { "Cached notification id=$id" }
    }
    
    /**
     * Планирует обновление уведомлений с указанной задержкой
     */
    fun scheduleRefresh(reason: String, delay: Long = REFRESH_DELAY) {
        // Returns before the cancel below, so an empty cache leaves any earlier job running.
        // Otherwise each call replaces the pending job, so events arriving within the delay, such
        // as SCREEN_ON then USER_PRESENT, produce one refresh.
        if (pendingNotifications.isEmpty()) {
            logger.debug { "No cached notifications to refresh ($reason)" }
            return
        }
        
        // Отменяем предыдущую задачу, если она есть
        refreshJob?.cancel()
        
        // Запускаем новую задачу обновления
        refreshJob = CoroutineScope(Dispatchers.Main).launch {
            // Ждем указанное время
            delay(delay)
            
            // Получаем текущее время для обновления timestamp
            val currentTime = System.currentTimeMillis()
            val activeIds = notificationManager.activeNotifications.map { it.id }.toSet()
            
            // Обновляем все сохраненные уведомления максимально "тихо"
            pendingNotifications.forEach { (id, builder) ->
                if (id !in activeIds) {
                    pendingNotifications.remove(id)
                    return@forEach
                }
                // Обновляем timestamp, сохраняя оригинальные настройки
                val silentNotification = builder
                    // Устанавливаем свежий timestamp
                    .setWhen(currentTime)
                    .setShowWhen(true)
                    // Максимально тихие настройки
                    .setOnlyAlertOnce(true)
                    .setSilent(true)
                    .setSortKey(currentTime.toString())
                    .build()
                
                // The cached builder itself is modified, so its silent settings persist for later
                // refreshes; entries whose notifications are no longer shown are removed above.
                logger.debug { "Refreshing notification id=$id silently on $reason" }
                
                // Отменяем старое и показываем обновленное
                notificationManager.cancel(id)
                // Cancelling first removes the old entry, so the notification is posted anew with
                // the new time instead of being updated in place.
                notificationManager.notify(id, silentNotification)
            }
        }
    }
    
    /**
     * Ручной запрос на обновление
     */
    fun requestRefresh(reason: String) {
        // Uses the default 2000 ms delay, so it merges with pending receiver-triggered refreshes.
        scheduleRefresh(reason)
    }
    
    /**
     * Регистрирует приемник системных событий
     */
    fun registerReceiver() {
        // Guards against registering the same receiver twice when called again after init.
        if (!isRegistered) {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_USER_PRESENT)
            }
            
            // From API 33 the receiver is marked not exported; earlier versions get no flag.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Context.RECEIVER_NOT_EXPORTED
            } else {
                0
            }
            
            context.registerReceiver(screenReceiver, filter, flags)
            isRegistered = true
            logger.debug { "Registered notification refresh receiver" }
        }
    }
    
    companion object {
        // Интервал задержки перед обновлением (в миллисекундах)
        private const val REFRESH_DELAY = 2000L
    }
}
