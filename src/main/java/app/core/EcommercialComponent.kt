package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * The signed-in user's own profile screen of the main stack (MainChild.WalletChild, shown by
 * PersonalProfileUiContent). No screen class implements it yet.
 */
abstract class EcommercialComponent(componentContext: ComponentContext) : ComponentBase(componentContext)
