package app.core

/** The stored shop level, as ShopLevelFlow emits it. */
internal typealias StatusLevelFlow = ShopLevelFlow

/** The loaded personal profile; None is dropped. */
typealias ProfileValueFlow = OptionValueFlow<PersonalProfileDomain>

/** The loaded personal profile, read for its average USD spend; None is dropped. */
typealias SpendProfileFlow = OptionValueFlow<PersonalProfileDomain>
