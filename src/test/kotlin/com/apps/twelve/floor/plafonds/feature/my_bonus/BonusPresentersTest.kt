/*
 * Tests bonus presenters against the local SalonServer through recording views. A friend's code
 * that is unknown, or valid but sent a second time, is refused with the server's own message. The
 * how-bonuses-work text is kept after a first load, so a new presenter shows it without waiting on
 * the network.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus

import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness.attach
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness.idleUntil
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHowFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.MyBonusFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.views.IBonusHowFragmentView
import com.apps.twelve.floor.plafonds.feature.my_bonus.views.IMyBonusFragmentView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BonusPresentersTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stop() = PresenterHarness.stopServer()
    }

    @Test
    fun anUnknownOrASecondFriendsCodeIsRefusedWithTheServersMessage() {
        PresenterHarness.signIn("+380501110004")
        val presenter = MyBonusFragmentPresenter()
        val calls = attach(presenter, IMyBonusFragmentView::class.java)
        presenter.sendFriendsCode("9999")
        idleUntil { calls.of("showErrorToast").isNotEmpty() }
        // The toast carries the server's message word for word.
        assertEquals(listOf("unknown invite code"), calls.last("showErrorToast"))

        presenter.sendFriendsCode("1001")
        // The first use of 1001 succeeds with the thank-you dialog; the repeat below must fail.
        idleUntil { calls.of("showThankYouDialog").isNotEmpty() }
        presenter.sendFriendsCode("1001")
        // The wait keys on the count because one error toast is already recorded.
        idleUntil { calls.of("showErrorToast").size == 2 }
        assertEquals(listOf("an invite code was already used"), calls.last("showErrorToast"))
    }

    @Test
    fun howBonusesWorkIsKeptAndShownAtOnceNextTime() {
        val first = BonusHowFragmentPresenter()
        val calls = attach(first, IBonusHowFragmentView::class.java)
        idleUntil { calls.of("showStringBody").isNotEmpty() }
        // The body is the first argument of showStringBody; any non-empty text passes.
        val text = calls.last("showStringBody")[0] as String
        assertTrue(text.isNotEmpty())

        val second = BonusHowFragmentPresenter()
        val offline = attach(second, IBonusHowFragmentView::class.java)
        // No wait here: the second presenter must call showStringBody during attach, from the text
        // kept by the first load.
        assertEquals(listOf(text), offline.last("showStringBody"))
    }
}
