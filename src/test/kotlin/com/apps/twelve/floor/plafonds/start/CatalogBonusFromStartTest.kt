/*
 * Walks from the launcher into the main screen and through two shop flows. The first is the
 * catalogue from the drawer: category filtering, product details, the basket and a three-step
 * order. The second is the bonus screen from the toolbar: a friend's code, the user's own code and
 * QR, history and the explanation page. main() follows the splash to the main activity, until()
 * pumps the main looper, delayed tasks included, while polling, and basketBadge() reads the count
 * drawn on the toolbar's basket icon. Tests that need a user sign in a seeded phone number first.
 */
package com.apps.twelve.floor.plafonds.start

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.support.design.widget.NavigationView
import android.support.v7.widget.Toolbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.local.DbHelper
import com.apps.twelve.floor.plafonds.data.model.BasketEntity
import berlin.volders.badger.CountBadge
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper

/** The catalogue (from the drawer) and the bonuses (from the toolbar), reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class CatalogBonusFromStartTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    private fun main(): AppCompatActivity {
        val splash = StartDriver.launch()
        // Waits for the splash's booking button to appear, then taps the icon to move on. The
        // intent the splash started is then built into the main activity.
        StartDriver.idleUntil { splash.findViewById<View>(R.id.tvBooking).visibility == View.VISIBLE }
        splash.findViewById<View>(R.id.ivIcon).performClick()
        return StartDriver.start(StartDriver.nextStarted(splash)!!) as AppCompatActivity
    }

    /** Runs the main looper, delayed tasks included (the drawer navigates after a delay), until [done]. */
    private fun until(done: () -> Boolean) =
            assertTrue(StartDriver.idleUntil { ShadowLooper.runUiThreadTasksIncludingDelayedTasks(); done() })

    @Test
    fun theDrawersCatalogueLeadsThroughAProductAndTheBasketToAnOrder() {
        // check throws IllegalStateException when signIn returns false, so a refused sign-in ends
        // the test before any screen is built.
        check(AuthorizationManager.getInstance().signIn("+380501110006", "secret"))
        DbHelper().dropRealmTable(BasketEntity::class.java) // the Realm stand-in outlives a test
        val main = main()
        val menu = main.findViewById<NavigationView>(R.id.nvTopPart).menu
        (main as NavigationView.OnNavigationItemSelectedListener).onNavigationItemSelected(menu.findItem(R.id.nviCatalog))
        // The seed's four products after the favourites tile.
        until { main.findViewById<RecyclerView>(R.id.rvStaff)?.adapter?.itemCount == 5 }

        // A category without sub-categories narrows the list to its one product; reset shows all again.
        main.findViewById<View>(R.id.bChooseCategory).performClick()
        // Looks up the category picker by its tag through the framework fragment manager, not the
        // support one. It returns null until the picker's list exists, which the waits below allow
        // for.
        fun categories() = main.fragmentManager.findFragmentByTag("")?.view?.findViewById<RecyclerView>(R.id.rvCategories)
        until { categories()?.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is tapped; the test expects it to be a category without sub-categories, which
        // leaves 2 rows: the tile plus one product.
        categories()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until { main.findViewById<RecyclerView>(R.id.rvStaff).adapter!!.itemCount == 2 }
        // Reset brings back all five rows.
        main.findViewById<View>(R.id.ivResetCategory).performClick()
        until { main.findViewById<RecyclerView>(R.id.rvStaff).adapter!!.itemCount == 5 }

        // The first product's details, into the basket, then a second unit there.
        val products = main.findViewById<RecyclerView>(R.id.rvStaff)
        until { products.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the first product, because position 0 holds the favourites tile.
        products.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until { main.findViewById<TextView>(R.id.tvStaffTitle)?.text?.toString() == "Repair shampoo" }
        assertEquals("200 UAH", main.findViewById<TextView>(R.id.tvPrice).text.toString())
        until { main.findViewById<ImageView>(R.id.ivImagePager).drawable != null } // the server's placeholder
        main.findViewById<View>(R.id.checkBoxBasket).performClick()
        // The badge on the toolbar basket icon counts the one unit just added.
        until { basketBadge(main) == 1 }
        main.onOptionsItemSelected(RoboMenuItem(R.id.tbiBasket))
        until { main.findViewById<TextView>(R.id.tvOrderSum)?.text?.toString() == "200" }
        val basket = main.findViewById<RecyclerView>(R.id.rvGoodsList)
        until { basket.findViewHolderForAdapterPosition(0) != null }
        basket.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnIncrease).performClick()
        // Increasing the quantity doubles the sum: 2 units at 200 give 400.
        until { main.findViewById<TextView>(R.id.tvOrderSum).text.toString() == "400" }

        // The order: an empty name or phone is refused with its message, then contact details and pickup.
        main.findViewById<View>(R.id.btnSendOrderDetails).performClick()
        until { main.findViewById<View>(R.id.btnSendContactDetails) != null }
        // Each contact field is emptied in turn to check its own refusal message before valid
        // details go through.
        main.findViewById<EditText>(R.id.etName).setText("")
        main.findViewById<View>(R.id.btnSendContactDetails).performClick()
        assertTrue(StartDriver.idleUntil { main.getString(R.string.provide_name) in StartDriver.visibleText(main) })
        main.findViewById<EditText>(R.id.etName).setText("Olena")
        main.findViewById<EditText>(R.id.etPhone).setText("")
        main.findViewById<View>(R.id.btnSendContactDetails).performClick()
        assertTrue(StartDriver.idleUntil { main.getString(R.string.provide_phone) in StartDriver.visibleText(main) })
        main.findViewById<EditText>(R.id.etPhone).setText("+380501110006")
        main.findViewById<View>(R.id.btnSendContactDetails).performClick()
        until { main.findViewById<View>(R.id.btnSendDeliveryDetails) != null }
        main.findViewById<CompoundButton>(R.id.cbPickupOrder).isChecked = true
        main.findViewById<View>(R.id.btnSendDeliveryDetails).performClick()
        assertTrue(StartDriver.idleUntil { main.getString(R.string.dialog_order_successful) in StartDriver.visibleText(main) })
        // A successful order empties the basket, so the badge returns to 0 and the basket screen
        // shows its empty label.
        until { basketBadge(main) == 0 }
        main.onOptionsItemSelected(RoboMenuItem(R.id.tbiBasket))
        until { main.findViewById<View>(R.id.tvBasketEmptyList)?.visibility == View.VISIBLE }
    }

    @Test
    fun theMainScreensHairCareListsItsProducts() {
        val main = main()
        // The catalogue's first row is expected to be the Hair care category.
        val hairCare = { main.findViewById<RecyclerView>(R.id.rvCatalog)?.findViewHolderForAdapterPosition(0) }
        until { hairCare() != null }
        hairCare()!!.itemView.performClick()
        // The favourites tile and the seed's one Hair care product.
        until { main.findViewById<RecyclerView>(R.id.rvStaff)?.adapter?.itemCount == 2 }
    }

    /**
     * The basket menu icon is a LayerDrawable whose layer 1 is the CountBadge; the casts fail if
     * the icon is built any other way.
     */
    private fun basketBadge(main: AppCompatActivity) = ((main.findViewById<Toolbar>(R.id.toolbar).menu
            .findItem(R.id.tbiBasket).icon as LayerDrawable).getDrawable(1) as CountBadge).count

    @Test
    fun theToolbarsBonusScreenTakesAFriendsCodeAndShowsOwnCodeQrHistoryAndHowItWorks() {
        val auth = AuthorizationManager.getInstance()
        check(auth.signIn("+380501110005", "secret"))
        val main = main()
        main.onOptionsItemSelected(RoboMenuItem(R.id.tbiBonus))
        // A new user's balance reads 0, and applying the friend's code raises it to 100.
        until { main.findViewById<TextView>(R.id.tvCountBonus)?.text?.toString() == "0" }

        main.findViewById<EditText>(R.id.etFriendsCode).setText("1002")
        main.findViewById<View>(R.id.bSendFriendsCode).performClick()
        until { main.findViewById<TextView>(R.id.tvCountBonus).text.toString() == "100" }

        val ownCode = main.findViewById<TextView>(R.id.tvYour)
        // The user's own code is their user id, and a long press copies that same text to the
        // clipboard.
        assertEquals(auth.userId, ownCode.text.toString())
        assertNotNull(main.findViewById<ImageView>(R.id.ivQrCode).drawable)
        ownCode.performLongClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(auth.userId, clipboard.primaryClip!!.getItemAt(0).text.toString())

        main.findViewById<View>(R.id.tvHistory).performClick()
        until { main.findViewById<RecyclerView>(R.id.rvBonusHistory)?.adapter?.itemCount == 1 }
        // popBackStackImmediate returns to the bonus screen synchronously, so its how-it-works
        // button can be tapped at once.
        main.supportFragmentManager.popBackStackImmediate()
        main.findViewById<View>(R.id.btnHowBonusWorks).performClick()
        until { main.findViewById<TextView>(R.id.tvBody)?.text?.isNotBlank() == true }
    }
}
