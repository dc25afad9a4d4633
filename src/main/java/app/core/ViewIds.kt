/*
 * Turns a view's ID into readable text: the resource entry name when lookup succeeds, otherwise a
 * hex form of the ID, or null when the view has no ID.
 */
package app.core

import android.content.res.Resources
import android.view.View

object ViewIds {
	fun getResourceName(view: View): String {
		if (view.id == View.NO_ID || isPlainId(view)) {
			throw Resources.NotFoundException()
		}
		val res: Resources? = view.context.resources
		return res?.getResourceEntryName(view.id) ?: ""
	}

	fun getViewIdText(view: View): String? {
		var cat: Result<String?> = runCatching { getResourceName(view) }
		if(cat.isFailure){
			// Once the lookup fails, an ID of 42 gives "0x2a", while NO_ID gives null.
			cat = when(view.id){
				View.NO_ID -> Result.success(null)
				else -> Result.success("0x${view.id.toString(16)}")
			}
		}
		return cat.getOrNull()
	}

	// An ID without package bits is a generated one, not a resource ID.
	fun isPlainId(view: View): Boolean = view.id and 0xffffff.inv() == 0 && view.id and 0xffffff != 0
}
