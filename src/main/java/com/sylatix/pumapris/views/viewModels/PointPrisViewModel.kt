/*
 * Loads the user's points through the use case and turns them into what the points screen shows:
 * the balance, the highest level reached, the next level and the points still needed. The goal and
 * unlock views are visible only when a next level exists, and a failed call posts a service
 * message instead.
 */
package com.sylatix.pumapris.views.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylatix.pumapris.R
import com.sylatix.pumapris.domain.useCase.interfaces.UserPointsUseCase
import com.sylatix.pumapris.utilities.Message
import com.sylatix.pumapris.utilities.SettingsSharedPreferences
import com.sylatix.pumapris.views.viewModels.base.BaseViewModel
import kotlinx.coroutines.launch

class PointPrisViewModel(
    private val settingsSharedPreferences: SettingsSharedPreferences,
    private val userPointsUseCase: UserPointsUseCase,
    private val context: Context
) : BaseViewModel() {

    val pointBalance = MutableLiveData<Int>()
    /** The highest award level reached. */
    val previousPoints = MutableLiveData<String>()
    /** The next award level. */
    val goalPoints = MutableLiveData<String>()
    val isGoalPointsVisible = MutableLiveData<Boolean>()
    /** The points still needed for the next level. */
    val nextPoints = MutableLiveData<Int>()
    val isUnlockPointVisible = MutableLiveData<Boolean>()

    fun loadPoints() {
        viewModelScope.launch {
            runCatching {
                userPointsUseCase.userPoints(settingsSharedPreferences.getUserData()?.email ?: "")
            }.onSuccess { userPoints ->
                val goal = userPoints.levels.firstOrNull { it > userPoints.points }
                pointBalance.value = userPoints.points
                // The last level not above the balance, or 0 below the first level. With levels
                // [500, 1000] and 750 points this gives "500".
                previousPoints.value = (userPoints.levels.lastOrNull { it <= userPoints.points } ?: 0).toString()
                goalPoints.value = goal?.toString()
                isGoalPointsVisible.value = goal != null
                // With goal 1000 and 750 points, 250 are still needed. Without a goal it is 0.
                nextPoints.value = (goal ?: userPoints.points) - userPoints.points
                isUnlockPointVisible.value = goal != null
            }.onFailure {
                serviceMessage.value = Message(context.getString(R.string.point_pris_error_service), true)
            }
        }
    }

    fun showAllTransactionPointsClick() {
        navigation.value = R.id.transactionsPage
    }
}
