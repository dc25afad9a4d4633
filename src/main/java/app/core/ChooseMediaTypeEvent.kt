package app.core

/**
 * The rows of the photo-or-video sheet, top to bottom: FirstOption is the photo row, SecondOption
 * the video row and ThirdOption the cancel row.
 */
sealed interface ChooseMediaTypeEvent {
    data object FirstOption : ChooseMediaTypeEvent
    data object SecondOption : ChooseMediaTypeEvent
    data object ThirdOption : ChooseMediaTypeEvent
}
