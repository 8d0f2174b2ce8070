/*
 * Checks that PeriodAdapter marks the first row as selected at start. It also checks that a tap
 * moves the selection to the tapped row and passes that row's index to the callback. The list is
 * laid out again after the click so the rebound rows report their new selected state.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvilin.client.data.response.PeriodItem
import com.solvilin.client.layOut
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeriodAdapterTest {

    @Test
    fun aTapSelectsTheRowAndReportsItsIndex() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val reported = ArrayList<Int>()
        val periods = arrayListOf(PeriodItem("Week"), PeriodItem("Month"), PeriodItem("Year"))
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The callback records every reported index, so one tap should leave exactly one entry.
        recyclerView.adapter = PeriodAdapter(activity, periods) { reported.add(it) }
        activity.setContentView(recyclerView)
        layOut(recyclerView)
        // Before any tap, only index 0 is selected.
        assertEquals(listOf(true, false, false), (0..2).map { recyclerView.getChildAt(it).isSelected })

        recyclerView.getChildAt(2).performClick()
        layOut(recyclerView)
        assertEquals(listOf(2), reported)
        assertEquals(listOf(false, false, true), (0..2).map { recyclerView.getChildAt(it).isSelected })
    }
}
