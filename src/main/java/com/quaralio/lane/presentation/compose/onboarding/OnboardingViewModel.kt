/*
 * Runs a three-step onboarding flow: profile fields with a delayed username availability check,
 * then a delayed artist search where the user picks at least three artists, then a final submit.
 * Each value lives in a private MutableStateFlow that is exposed read-only. Every repository call
 * is collected in viewModelScope, and its NetworkResult cases are written into those flows. The
 * step starts at 1. submitStep1, nextStep and skipStep move it forward, confirmArtists sets it to
 * 3, and finishOnboarding sends the picked ids and sets Finished.
 */
package com.quaralio.lane.presentation.compose.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.EditProfileData
import com.quaralio.lane.domain.model.OnboardingArtistDto
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.compose.profile.UsernameCheckState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    @ApplicationContext context: Context
) : ViewModel() {

    /**
     * All actions share this state. An Error stays until a later action replaces it, for example
     * Idle after a successful profile save.
     */
    private val _uiState = MutableStateFlow<OnboardingUiState>(OnboardingUiState.Idle)
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

    /**
     * Starts at 1. previousStep never lowers it below 1, but nextStep and skipStep add 1 with no
     * upper bound.
     */
    private val _step = MutableStateFlow(1)
    val step: StateFlow<Int> = _step.asStateFlow()

    private val _firstName = MutableStateFlow("")
    val firstName: StateFlow<String> = _firstName.asStateFlow()

    private val _lastName = MutableStateFlow("")
    val lastName: StateFlow<String> = _lastName.asStateFlow()

    private val _usernameCheckState = MutableStateFlow<UsernameCheckState>(UsernameCheckState.Idle)
    val usernameCheckState: StateFlow<UsernameCheckState> = _usernameCheckState.asStateFlow()

    private val _username = MutableStateFlow("")
    val username: StateFlow<String> = _username.asStateFlow()

    private val _bio = MutableStateFlow("")
    val bio: StateFlow<String> = _bio.asStateFlow()

    // Стейты для выбора артистов
    private val _artists = MutableStateFlow<List<OnboardingArtistDto>>(emptyList())
    val artists: StateFlow<List<OnboardingArtistDto>> = _artists.asStateFlow()

    // Набор выбранных ID
    private val _selectedArtistIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedArtistIds: StateFlow<Set<String>> = _selectedArtistIds.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Holds the waiting or running username check so that the next change can cancel it before it
     * writes a stale result.
     */
    private var usernameCheckJob: Job? = null

    // --- Actions ---

    private var searchJob: Job? = null

    fun onUpdateProfileData(name: String, surname: String, username: String, bio: String) {
        _firstName.value = name
        _lastName.value = surname
        _bio.value = bio
        // The username goes through onUsernameChanged, so the availability check restarts just as
        // it does for typed input.
        onUsernameChanged(username)
    }

    // Поиск артистов с задержкой 500 мс
    fun onSearchQueryChange(query: String) {
        _searchQuery.value = query
        // Cancelling here drops an earlier query that is still waiting or loading, so results for
        // "ab" cannot overwrite those for "abc".
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500)
            fetchArtists(query)
        }
    }

    private fun fetchArtists(query: String) {
        // This runs inside the waiting coroutine and replaces searchJob, so the job that the next
        // query cancels is this fetch.
        searchJob = viewModelScope.launch {
            _isLoading.value = true

            userRepository.getOnboardingArtists(query).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // A Success with null data clears the list.
                        _artists.value = result.data?.items ?: emptyList()
                    }
                    is NetworkResult.Loading -> {}
                    is NetworkResult.Error -> {
                        _uiState.value = OnboardingUiState.Error(result.message ?: "Ошибка")
                    }
                }

                // Loading leaves the flag on, and the first Success or Error turns it off.
                if (result !is NetworkResult.Loading) {
                    _isLoading.value = false
                }
            }
        }
    }

    // Запускает поиск с пустой строкой
    fun loadArtists() {
        // The empty query also waits the 500 ms before fetching.
        onSearchQueryChange("")
    }

    fun onToggleArtist(artistId: String) {
        // Working on a copy gives the StateFlow a new set to emit. Changing the held set in place
        // would keep the same reference, and no change would be emitted.
        val currentSet = _selectedArtistIds.value.toMutableSet()
        if (currentSet.contains(artistId)) {
            currentSet.remove(artistId)
        } else {
            currentSet.add(artistId)
        }
        _selectedArtistIds.value = currentSet
    }

    fun onUsernameChanged(value: String) {
        _username.value = value

        usernameCheckJob?.cancel()

        // For example, "ab" resets the state to Idle and sends no request, and both nextStep and
        // submitStep1 accept Idle.
        if (value.length < 3) {
            _usernameCheckState.value = UsernameCheckState.Idle
            return
        }

        usernameCheckJob = viewModelScope.launch {
            delay(500)
            _usernameCheckState.value = UsernameCheckState.Checking

            userRepository.checkUsername(value).collect { result ->
                when(result) {
                    is NetworkResult.Success -> {
                        // Null data counts as taken, just like false.
                        val isAvailable = result.data == true
                        if (isAvailable) {
                            _usernameCheckState.value = UsernameCheckState.Available(value)
                        } else {
                            _usernameCheckState.value = UsernameCheckState.Taken(value)
                        }
                    }
                    is NetworkResult.Error -> {
                        _usernameCheckState.value = UsernameCheckState.Error(result.message ?: "Ошибка")
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    fun nextStep() {
        val current = _usernameCheckState.value
        // Only Idle and Available pass, so a check still in its 500 ms wait, before Checking is
        // set, lets the step advance.
        if (current is UsernameCheckState.Taken || current is UsernameCheckState.Checking || current is UsernameCheckState.Error) {
            _uiState.value = OnboardingUiState.Error("Пожалуйста, исправьте имя пользователя")
            return
        }
        _step.value += 1
    }

    fun submitStep1() {
        val currentState = _usernameCheckState.value
        // This is the same gate as nextStep. Here, success sets the step to 2 instead of adding 1.
        if (currentState is UsernameCheckState.Taken || currentState is UsernameCheckState.Checking || currentState is UsernameCheckState.Error) {
            _uiState.value = OnboardingUiState.Error("Пожалуйста, исправьте имя пользователя")
            return
        }

        viewModelScope.launch {
            _uiState.value = OnboardingUiState.Loading
            // The first and last names are joined and trimmed. For example, "Ann" and "" give
            // "Ann", and two blank names give "".
            userRepository.editProfile(
                EditProfileData(
                    // First and last name make the displayed name; the bio is the status text. A
                    // blank avatar keeps the one uploaded in this step.
                    name = "${_firstName.value} ${_lastName.value}".trim(),
                    username = _username.value,
                    avatarUrl = "",
                    headerUrl = "",
                    statusText = _bio.value
                )
            ).collect {
                when(it) {
                    is NetworkResult.Success -> {
                        _uiState.value = OnboardingUiState.Idle
                        // Переходим на шаг 2
                        _step.value = 2
                    }
                    is NetworkResult.Error -> _uiState.value = OnboardingUiState.Error(it.message ?: "Ошибка сохранения")
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Moves on without the checks nextStep makes (the optional profile step).
     */
    fun skipStep() {
        _step.value += 1
    }

    /**
     * Leaves the artist step for the last one only with at least three artists picked.
     */
    fun confirmArtists() {
        // Two picks raise an error. Three or more set step 3 directly, whatever the current step
        // is.
        if (_selectedArtistIds.value.size < 3) {
            _uiState.value = OnboardingUiState.Error("Выберите минимум 3 артистов")
        } else {
            _step.value = 3
        }
    }

    fun previousStep() {
        // For example, 3 goes to 2 and 1 stays 1.
        if (_step.value > 1) _step.value -= 1
    }

    // Отправляем выбранные ID и завершаем онбординг
    fun finishOnboarding() {
        viewModelScope.launch {
            _uiState.value = OnboardingUiState.Loading

            // Список выбранных ID
            val idsToBlock = _selectedArtistIds.value.toList()

            userRepository.finishOnboarding(idsToBlock).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        _uiState.value = OnboardingUiState.Finished
                    }
                    is NetworkResult.Error -> {
                        // On an error the step stays unchanged, so finishOnboarding can be called
                        // again.
                        _uiState.value = OnboardingUiState.Error(result.message ?: "Ошибка")
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }
}
