package app.core

import android.text.InputType
import android.view.View
import android.widget.EditText

// Matches phone, password and e-mail inputs.
fun isPasswordField(view: View): Boolean =
    when (view) {
        is EditText -> {
            // The phone check compares the whole class field. Each variation check compares
            // the whole class and variation fields of inputType.
            val inputType = view.inputType
            val classAndVariation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
            (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE ||
                classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                classAndVariation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD) ||
                classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
                classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) ||
                classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS)
        }
        else -> false
    }
