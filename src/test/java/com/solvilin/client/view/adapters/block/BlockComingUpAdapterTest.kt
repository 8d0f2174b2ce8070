/*
 * Renders BlockComingUpAdapter inside a real RecyclerView on a Robolectric activity and inspects
 * the laid-out views. show feeds one outer row per session list through submitList. Each outer row
 * holds its own nested list, recyclerViewComingUp, which needs its own layout pass before its rows
 * can be read.
 */
package com.solvilin.client.view.adapters.block

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvilin.client.R
import com.solvilin.client.data.response.SessionInfo
import com.solvilin.client.helpers.MethodHelper
import com.solvilin.client.layOut
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockComingUpAdapterTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(vararg sessionLists: ArrayList<SessionInfo>): RecyclerView {
        // Starts with an empty backing list; all content arrives through submitList.
        val adapter = BlockComingUpAdapter(activity, ArrayList())
        adapter.submitList(sessionLists.toList())
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        activity.setContentView(recyclerView)
        // Rows are read straight after this call, so it must leave the outer rows measured and
        // bound.
        layOut(recyclerView)
        return recyclerView
    }

    @Test
    fun eachSessionListShowsOneRowPerSession() {
        val recyclerView = show(arrayListOf(SessionInfo("Morning Ride", "07:00"), SessionInfo("Power Hour", "18:30")))

        val rows = recyclerView.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerViewComingUp)
        // The nested list is laid out separately, because the outer pass is not relied on to
        // create its rows.
        layOut(rows)
        assertEquals(2, rows.childCount)
        assertEquals("Morning Ride", rows.getChildAt(0).findViewById<TextView>(R.id.sessionName).text.toString())
        assertEquals("Power Hour", rows.getChildAt(1).findViewById<TextView>(R.id.sessionName).text.toString())
        assertEquals("18:30", rows.getChildAt(1).findViewById<TextView>(R.id.time).text.toString())
    }

    @Test
    fun anEmptyListKeepsABottomMargin() {
        // A single empty session list still yields one outer row.
        val recyclerView = show(ArrayList())

        val params = recyclerView.getChildAt(0).layoutParams as ViewGroup.MarginLayoutParams
        // Expects 20 dp converted to pixels and truncated to an Int, so the check holds at
        // whatever density Robolectric reports.
        assertEquals(MethodHelper.dpToPx(activity, 20).toInt(), params.bottomMargin)
    }
}
