/*
 * Checks that OurWorkFragmentPresenter.markFavorites returns the works Response it was given,
 * unchanged, when the favourites response is refused with a 401 error and an empty text body.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.presenters

import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response

class OurWorkFavoritesTest {

    private fun works() = listOf(OurWorkEntity(1, "Hall", "a.png"), OurWorkEntity(2, "Bath", "b.png"),
            OurWorkEntity(3, "Kitchen", "c.png"))

    @Test
    fun refusedFavouritesLeaveTheWorksAsSent() {
        val works = Response.success(works())
        val refused = Response.error<List<OurWorkEntity>>(401, ResponseBody.create(MediaType.parse("text/plain"), ""))

        // assertSame demands the very same object, not an equal copy.
        assertSame(works, OurWorkFragmentPresenter.markFavorites(works, refused))
    }
}
