package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaType

/**
 * Типы ошибок при загрузке медиа файлов
 */
sealed class FileLoadError {
    /** Файл слишком большой */
    data class FileTooLarge(val maxSize: Long) : FileLoadError()
    
    /** Повреждённый файл */
    data object CorruptedFile : FileLoadError()
    
    /** Неподдерживаемый формат */
    data class UnsupportedFormat(val format: String, val mediaType: MediaType) : FileLoadError()
    
    /** Недостаточно памяти */
    data object InsufficientMemory : FileLoadError()
    
    /** Таймаут загрузки */
    data class Timeout(val timeoutSeconds: Int) : FileLoadError()
    
    /** Общая ошибка */
    data class Unknown(val message: String, val throwable: Throwable?) : FileLoadError()
}
