/*
 * Checks the points screen against the test server's accounts. It covers what a user between two
 * levels and a user past the last level see, the message when the server is down, and the show-all
 * control opening the transaction page in the browser.
 */
package com.sylatix.pumapris

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylatix.pumapris.databinding.FragmentPointPrisBinding
import com.sylatix.pumapris.views.fragments.MenuFragment
import com.sylatix.pumapris.views.fragments.PointPrisFragment
import com.sylatix.pumapris.views.viewModels.PointPrisViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PointPrisTest : AppTest() {

    /**
     * Reaches the screen from the menu, then waits for the balance text, because the points arrive
     * from a background call.
     */
    private fun openPoints(email: String, balance: String): FragmentPointPrisBinding {
        storeUser(email)
        val activity = launch()
        activity.waitForScreen(R.id.menuFragment)
        (activity.fragment as MenuFragment).binding!!.historyTransactionMenu.performClick()
        activity.waitForScreen(R.id.pointPrisFragment)
        val binding = (activity.fragment as PointPrisFragment).binding!!
        waitFor { binding.pointPrisValue.text.toString() == balance }
        return binding
    }

    /**
     * Reads each view as its text, as "shown" for a visible view without text, or as "gone" when
     * hidden.
     */
    private fun FragmentPointPrisBinding.shown() = listOf(tvCurrentPoints, tvGoalPoints, pointUnlockPointValue, pointUnlockContainer)
        .map { if (it.visibility != View.VISIBLE) "gone" else (it as? TextView)?.text?.toString() ?: "shown" }

    @Test
    fun userBetweenTwoLevelsSeesBothLevelsAndThePointsStillNeeded() {
        // 750 points between levels 500 and 1000 leave 250 still needed.
        assertEquals(listOf("500", "1000", "250 pts", "shown"), openPoints("ana@pumapris.test", "750 pts").shown())
    }

    @Test
    fun userPastTheLastLevelSeesNoGoalNorUnlock() {
        // 2600 points past the top level of 2000 leave no goal, so 0 points are still needed.
        assertEquals(listOf("2000", "gone", "0 pts", "gone"), openPoints("rosa@pumapris.test", "2600 pts").shown())
    }

    @Test
    fun unreachableServerSaysThePointsCouldNotBeLoaded() {
        server.stop()
        // Taken straight from Koin, so no screen is needed. With no server listening, the call
        // fails.
        val viewModel: PointPrisViewModel = GlobalContext.get().get()
        viewModel.loadPoints()
        waitFor { viewModel.serviceMessage.value != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.point_pris_error_service), viewModel.serviceMessage.value?.text)
    }

    @Test
    fun showAllOpensTheTransactionHistory() {
        val binding = openPoints("ana@pumapris.test", "750 pts")
        ((binding.containerTransactionsHeader.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        val activity = binding.root.context as Activity
        // The intent starts only after the click's navigation passes through the main looper, so
        // the test waits for it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to activity.getString(R.string.url_transactions), intent.action to intent.dataString)
    }
}
