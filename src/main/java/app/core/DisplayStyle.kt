package app.core

/** Whether a relative-time amount is shown plainly, as past ("… ago") or as future ("in …"). */
enum class DisplayStyle {
    Present,
    Past,
    Future,
}
