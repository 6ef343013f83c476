/*
 * Base for the app's Robolectric tests. Before each test it starts the local test server and
 * points the injected base URL at it; after each test it stops the server and Koin. Helpers store
 * a user, launch MainActivity, reach the nav controller and current fragment, wait on background
 * work and collect visible texts.
 */
package com.sylatix.pumapris

import PumaServer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.sylatix.pumapris.entities.entityServiceResponse.User
import com.sylatix.pumapris.utilities.SettingsSharedPreferences
import com.sylatix.pumapris.views.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the app under Robolectric against the server stand-in, started in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: PumaServer
    /**
     * Looked up in Koin on every access, so it always comes from the running test's container.
     */
    val settings: SettingsSharedPreferences get() = GlobalContext.get().get()

    @Before
    fun startServer() {
        server = PumaServer(0)
        // The port is known only once the server runs, so the URL is built from server.port().
        GlobalContext.get().setProperty("base_url", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        server.stop()
        stopKoin()
    }

    fun storeUser(email: String, password: String = "Puma2024") = settings.saveUserData(User(email, password, "Ana Lopez"))

    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val MainActivity.navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    val MainActivity.fragment: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!

    /** Idles the main looper until [condition] holds: the server answers on other threads. */
    fun waitFor(condition: () -> Boolean) {
        // Up to 1000 tries about 10 ms apart, roughly ten seconds, before the test fails.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met in time")
    }

    fun MainActivity.waitForScreen(destinationId: Int) = waitFor { navController.currentDestination?.id == destinationId }

    /** The texts that a view shows, its children's included. */
    fun View.shownTexts(): List<String> = when {
        // Hidden views and everything inside them are skipped. Texts come depth first, in layout
        // order.
        visibility != View.VISIBLE -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        this is TextView && text.isNotEmpty() -> listOf(text.toString())
        else -> emptyList()
    }
}
