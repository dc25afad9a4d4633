package app.core

import android.text.InputType
import android.view.View
import android.widget.EditText

// Matches phone, password and e-mail inputs.
fun isPasswordField(view: View): Boolean =
    when (view) {
        is EditText -> {
            // The phone check compares the whole class field. Each variation check succeeds when
            // any bit of that constant is set in inputType.
            val inputType = view.inputType
            (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE ||
                (inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0 ||
                (inputType and InputType.TYPE_NUMBER_VARIATION_PASSWORD) != 0 ||
                (inputType and InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) != 0 ||
                (inputType and InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) != 0 ||
                (inputType and InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) != 0 ||
                (inputType and InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) != 0
        }
        else -> false
    }
