/*
 * Checks the contacts screen against the local SalonServer. Once loaded, it lists two phones, one
 * address, one e-mail, two social links and the schedule. Taps on a phone, an address's map and
 * about-us launch a dial intent, a geo intent and the about text. The second test reaches the
 * screen through the main screen's drawer and checks that each section heading sits above its
 * content once laid out.
 */
package com.apps.twelve.floor.plafonds.feature.contacts

import android.content.Intent
import android.support.design.widget.NavigationView
import android.view.View
import android.widget.LinearLayout
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.booking.Frames
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.contacts.fragments.ContactsFragment
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.start.StartDriver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsFlowTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    @Test
    fun contactsShowPhonesToDialAddressesToMapEmailsLinksAndAboutUs() {
        // setup runs create, start and resume, so container_main exists before the fragment is
        // added.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val contacts = ContactsFragment.newInstance()
        // commitNow adds the fragment synchronously, so contacts.view is ready on the next line.
        main.supportFragmentManager.beginTransaction().add(R.id.container_main, contacts).commitNow()
        // The main screen's contacts part has an llPhones too: look inside the contacts screen.
        val screen = contacts.view!!
        val phones = screen.findViewById<LinearLayout>(R.id.llPhones)
        // Polls until both phone rows arrive from the server; the other lists are then expected to
        // be filled by the same reply.
        assertTrue(StartDriver.idleUntil { phones.childCount == 2 })
        assertEquals(1, screen.findViewById<LinearLayout>(R.id.llAddress).childCount)
        assertEquals(1, screen.findViewById<LinearLayout>(R.id.llEmails).childCount)
        assertEquals(2, screen.findViewById<LinearLayout>(R.id.llSocialLinks).childCount)
        assertTrue(StartDriver.visibleText(main).contains("Mon-Sat 9:00-18:00"))

        phones.getChildAt(0).performClick()
        // nextStartedActivity takes the intent the phone tap launched.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // schemeSpecificPart drops the URI scheme, leaving just the number.
        assertEquals("+380441234567", dial.data.schemeSpecificPart)

        screen.findViewById<LinearLayout>(R.id.llAddress).getChildAt(0).findViewById<android.view.View>(R.id.tvMap).performClick()
        val map = shadowOf(main).nextStartedActivity
        // The map tap may wrap the geo intent in a chooser; EXTRA_INTENT unwraps it, or else the
        // intent itself is used.
        val geo = map.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: map
        // The code parses the coordinates as floats, so the last digits may differ.
        assertTrue(geo.data.toString().matches(Regex("geo:50\\.450\\d+,30\\.523\\d+")))

        screen.findViewById<android.view.View>(R.id.tv_about).performClick()
        // The about text loads after the tap; trim lets whitespace around it pass.
        assertTrue(StartDriver.idleUntil { StartDriver.visibleText(main).any { it.trim() == "A salon for hair, nails and massage." } })
    }

    @Test
    fun theDrawersContactsShowEachHeadingAboveItsValue() {
        val main = Frames.launchMain() as MainActivity
        // Calls the drawer's item handler directly instead of opening the drawer.
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.nvTopPart).menu.findItem(R.id.nviContacts))
        // Re-reads the fragment on each call, since it is added after selection and is null at
        // first.
        fun screen() = main.supportFragmentManager.findFragmentByTag("ContactsFragment")?.view
        assertTrue(Frames.idleUntil { screen()?.findViewById<LinearLayout>(R.id.llPhones)?.childCount == 2 })
        // A condition that never holds turns this into a plain 300 ms run of the looper, so layout
        // settles before bounds are read; the false result is ignored.
        Frames.idleUntil(300) { false }
        for ((title, value) in listOf(R.id.clPhonesTitle to R.id.llPhones, R.id.clAddressTitle to R.id.llAddress,
                R.id.clEmailsTitle to R.id.llEmails, R.id.clSchedulesTitle to R.id.tvSchedules)) {
            // A heading whose bottom is at or above its content's top is laid out above it.
            assertTrue(screen()!!.findViewById<View>(title).bottom <= screen()!!.findViewById<View>(value).top)
        }
    }
}
