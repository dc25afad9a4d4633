/*
 * Holds the state of a country picker for editing the profile location. On creation it loads the
 * countries in the scope, putting the one that matches selectedCountryCode first and marking it
 * selected. onEvent moves the selection, sends a back navigation effect, or saves the chosen
 * country name through the repository. List and selection state flow through mutableState and are
 * exposed read-only as state, while navigation goes out once through eventChannel.
 */
package app.core

import arrow.core.Either
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatRoomActionsUseCase(
  private val personalProfileRepository: PersonalProfileRepository,
  private val countriesRepository: CountriesRepository,
  private val selectedCountryCode: String?
) :
  BaseViewModel() {
  init {
    scope.launch {
      loadCountries()
    }

  }

  // Channel for one-time events
  private val eventChannel = StateHolder2<NavigationEffect>()
  val events = eventChannel.asVideoItem()

  private val mutableState =
    MutableStateFlow(EditProfileLocationUiState())
  val state: StateFlow<EditProfileLocationUiState> = mutableState.asStateFlow()



  fun onEvent(event: EditProfileLocationEvent) {
    when (event) {
      is EditProfileLocationEvent.SelectCountry -> {
        // runCatching swallows any exception here and leaves the state unchanged. For example,
        // when event.item is not in the list, indexOf returns -1 and the list write throws
        // IndexOutOfBoundsException.
        runCatching {
          // Entries are found by equality, so event.item must match a list entry exactly,
          // including its selected flag.
          var countries = state.value.countries
          // Deselect existing item if any
          state.value.selectedCountry?.let { previouslySelectedItem ->
            countries = countries.toMutableList().also { list ->
              list[countries.indexOf(previouslySelectedItem)] =
                previouslySelectedItem.copy(selected = false)
            }
          }

          // Select the current item
          val newSelectedItem = event.item.copy(selected = true)
          // The index is looked up in the list after the deselect. If the user picks the item that
          // is already selected (selected = true), nothing matches, the exception is swallowed and
          // the state stays as it was.
          countries = countries.toMutableList().also { list ->
            list[countries.indexOf(event.item)] = newSelectedItem
          }

          mutableState.update {
            it.copy(
              countries = countries,
              selectedCountry = newSelectedItem
            )
          }
        }
      }

      EditProfileLocationEvent.Back -> {
        eventChannel.setValue(NavigationEffect.Back)
      }

      EditProfileLocationEvent.Save -> {
        // Save does nothing without a selection or while a save is running, so repeated taps send
        // only one request.
        val selectedItem = state.value.selectedCountry ?: return
        val saveInProgress = state.value.saveInProgress
        if (saveInProgress) return
        val updatedCountryName = selectedItem.name
        // The chosen name is compared with the initial value. When they are equal, the screen goes
        // back without calling the repository.
        if (selectedCountryCode != null) {
          if (updatedCountryName == selectedCountryCode) {
            // no change
            eventChannel.setValue(NavigationEffect.Back)
            return
          }
        }
        // The flag is set before the launch, so a second Save that arrives while the request is
        // pending returns early above.
        mutableState.update { it.copy(saveInProgress = true) }
        scope.launch {
          when (val result = personalProfileRepository.updatePersonalProfile(
            location = updatedCountryName
          )) {
            is Either.Right -> eventChannel.setValue(NavigationEffect.Back)
            is Either.Left -> {
              // On failure the flag is reset so the user can try again. On success it stays set
              // while the screen goes back.
              mutableState.update { it.copy(saveInProgress = false) }
              Logger.e { "Failed to update location!" }
            }
          }
        }
      }
    }
  }

  // Loads the countries and moves the preselected one to the top
  private suspend fun loadCountries() {
    val countriesList = countriesRepository.countries()

    val updatedCountryUiStates = mutableListOf<CountryUiState>()
    var currentlySelectedCountry: CountryUiState? = null

    // For example, [A, B, C] with selectedCountryCode "B" gives [B(selected), A, C] and
    // selectedCountry B. With no match the order is kept and selectedCountry is null. If several
    // names match, the last one ends up first and selected.
    countriesList.forEach { item: CountryDomain ->
      val countryName = item.name
      if (selectedCountryCode != null)
        if (countryName.value == selectedCountryCode) {
          val country = item.toCountryUiState(true)
          currentlySelectedCountry = country
          updatedCountryUiStates.add(0, country)
        } else {
          updatedCountryUiStates.add(item.toCountryUiState(false))
        }
      else
        updatedCountryUiStates.add(item.toCountryUiState(false))
    }

    mutableState.update {
      it.copy(
        countries = updatedCountryUiStates.toList(),
        selectedCountry = currentlySelectedCountry
      )
    }

  }

  /**
   * Copies the domain country and unwraps name.value into the plain name string.
   */
  fun CountryDomain.toCountryUiState(selected: Boolean) = CountryUiState(
    code = code,
    name = name.value,
    image = image,
    selected = selected
  )

}
