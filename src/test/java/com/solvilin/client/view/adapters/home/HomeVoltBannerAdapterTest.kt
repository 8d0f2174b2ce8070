/*
 * Opens the home tab of BottomMenuTabsActivity against a mock server and checks the scan banner
 * built from the records fetch, plus the heart-rate fetch run through EvoltViewModel. openHome
 * writes email and clientID to the default preferences before building the activity, because the
 * server answers differently for each URL-encoded email and the heart-rate path uses c1. The
 * handler reads heartRate on every request, so reassigning it changes the next reply. Figures
 * arrive asynchronously, so tests poll the banner through the text extension, which lays the list
 * out again on each call.
 */
package com.solvilin.client.view.adapters.home

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.solvilin.client.R
import com.solvilin.client.data.response.NetworkErrorType
import com.solvilin.client.helpers.PreferenceHelper
import com.solvilin.client.helpers.PreferenceHelper.set
import com.solvilin.client.json
import com.solvilin.client.layOut
import com.solvilin.client.startServer
import com.solvilin.client.view.activity.BottomMenuTabsActivity
import com.solvilin.client.view.activity.EvoltResultsActivity
import com.solvilin.client.view.activity.GraphActivity
import com.solvilin.client.view.fragment.EvoltType
import com.solvilin.client.viewmodel.MyViewModelFactory
import com.solvilin.client.viewmodel.home.EvoltViewModel
import com.solvilin.client.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeVoltBannerAdapterTest {

    private lateinit var server: MockWebServer
    /**
     * Reply for the heart-rate request; its 85mhr field surfaces as mhr85, and the last test drops
     * it to force an error.
     */
    private var heartRate = """{"clientId":"c1","85mhr":160,"date":"2026-03-05"}"""

    /**
     * Two scans, newest first: the banner shows the first entry, and the older weight of 84.0
     * appears only in the results extra.
     */
    private val scans = """{"type":"success","status":200,"member_id":1,"member_scans":2,"member_email":"ana@example.com",
        "data":[{"utcCreated":"2026-03-05T09:30:00","weightResult":82.5,"bodyFatPercentage":18.2,"leanBodyMassResult":67.5,"visceralFatLevel":7,"bioAge":31},
                {"utcCreated":"2026-01-10T08:00:00","weightResult":84.0,"bodyFatPercentage":19.0,"leanBodyMassResult":68.0,"visceralFatLevel":8,"bioAge":32}]}"""

    @Before
    fun setUp() {
        // Each email gets a different reply shape: a full record set, an error body reporting
        // status 404, or success with an empty data array.
        server = startServer { request ->
            when (request.path) {
                "/evolt/records?email=ana%40example.com" -> json(scans)
                "/evolt/records?email=nobody%40example.com" -> json("""{"type":"error","status":404}""")
                "/evolt/records?email=new%40example.com" -> json("""{"type":"success","status":200,"data":[]}""")
                "/infinity/clients/c1" -> json(heartRate)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Opens the home screen for a member signed in with this email.
     */
    private fun openHome(email: String): Pair<BottomMenuTabsActivity, RecyclerView> {
        val prefs = PreferenceHelper.defaultPrefs(RuntimeEnvironment.getApplication())
        prefs["email"] = email
        prefs["clientID"] = "c1"
        val activity = Robolectric.buildActivity(BottomMenuTabsActivity::class.java).setup().get()
        // The home content is expected to be the first child of the container.
        val recyclerView = activity.binding.container.getChildAt(0) as RecyclerView
        layOut(recyclerView)
        return activity to recyclerView
    }

    private fun RecyclerView.text(id: Int): String? {
        layOut(this)
        // Reads from the first row, which is the banner, and returns null while no row exists yet.
        return getChildAt(0)?.findViewById<TextView>(id)?.text?.toString()
    }

    @Test
    fun homeBannerShowsTheFirstScanAndOpensResultsAndGraphs() {
        val (activity, recyclerView) = openHome("ana@example.com")

        // Polls on the weight text because it fills in once the records reply arrives; the title
        // is then built from the first scan's utcCreated as day, short month name and year.
        waitUntil { recyclerView.text(R.id.tvWeightAmount) == "82.5" }
        assertEquals("Evolt Scan 05 Mar 2026", recyclerView.text(R.id.blockTitle))
        assertEquals("18.2", recyclerView.text(R.id.tvBodyFatPercentAmount))
        assertEquals("67.5", recyclerView.text(R.id.tvLbmAmount))
        assertEquals("7", recyclerView.text(R.id.tvVflAmount))

        val banner = recyclerView.getChildAt(0)
        banner.findViewById<TextView>(R.id.seeAllResults).performClick()
        val results = shadowOf(activity).nextStartedActivity
        assertEquals(EvoltResultsActivity::class.java.name, results.component!!.className)
        // The whole scan list is handed on, so the extra also holds the older scan's weight.
        assertTrue(results.getStringExtra("evoltResultList")!!.contains("84.0"))

        // Tapping the visceral-fat block opens the graph screen with the VFL type.
        banner.findViewById<android.view.View>(R.id.vflLayout).performClick()
        val graph = shadowOf(activity).nextStartedActivity
        assertEquals(GraphActivity::class.java.name, graph.component!!.className)
        assertEquals(EvoltType.VFL.value, graph.getStringExtra("graphType"))
    }

    @Test
    fun aMemberWithNoScansKeepsTheBannerWithoutFigures() {
        val (_, recyclerView) = openHome("new@example.com")

        // An empty data array keeps the single banner row but leaves its figures as empty strings.
        waitUntil { recyclerView.text(R.id.tvWeightAmount) == "" }
        assertEquals(1, recyclerView.adapter!!.itemCount)
        assertEquals("", recyclerView.text(R.id.tvVflAmount))
    }

    @Test
    fun failedFetchesRemoveTheBannerAndHeartRateNeeds85Mhr() {
        val (_, unknown) = openHome("nobody@example.com")
        // The error reply removes the banner row altogether, so the item count falls to zero.
        waitUntil { unknown.adapter!!.itemCount == 0 }

        val (activity, recyclerView) = openHome("ana@example.com")
        waitUntil { recyclerView.text(R.id.tvWeightAmount) == "82.5" }
        // ViewModelProvider scoped to the activity returns the same instance on repeated gets, so
        // this model's LiveData is observed alongside the banner.
        val evoltViewModel = ViewModelProvider(activity, MyViewModelFactory(activity.application))
            .get(EvoltViewModel::class.java)

        evoltViewModel.getMHRRecords(null)
        waitUntil { evoltViewModel.evoltScanLiveData.value?.mhrDataInfo != null }
        assertEquals(160, evoltViewModel.evoltScanLiveData.value!!.mhrDataInfo!!.mhr85)

        // Without the 85mhr field the reply surfaces as a HeartRate error, and the banner is
        // removed as well.
        heartRate = """{"clientId":"c1","date":"2026-03-05"}"""
        evoltViewModel.getMHRRecords(null)
        waitUntil { evoltViewModel.onMHRMessageError.value != null }
        assertEquals(NetworkErrorType.HeartRate.ordinal, evoltViewModel.onMHRMessageError.value!!.errorType)
        assertEquals(0, recyclerView.adapter!!.itemCount)
    }
}
