/*
 * Builds the home screen in code. The activity inflates its layout, gets an EvoltViewModel, and
 * adds a RecyclerView whose single ConcatAdapter holds the banner section, seeded with one
 * placeholder item.
 */
package com.solvilin.client.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvilin.client.data.response.EvoltInfo
import com.solvilin.client.databinding.ActivityBottomMenuTabsBinding
import com.solvilin.client.view.adapters.home.HomeVoltBannerAdapter
import com.solvilin.client.viewmodel.MyViewModelFactory
import com.solvilin.client.viewmodel.home.EvoltViewModel

class BottomMenuTabsActivity : AppCompatActivity() {

    lateinit var binding: ActivityBottomMenuTabsBinding
    private lateinit var evoltViewModel: EvoltViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBottomMenuTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The factory builds EvoltViewModel through its Application constructor, and the provider
        // keyed to this activity hands back the same instance after a configuration change.
        evoltViewModel = ViewModelProvider(this, MyViewModelFactory(this.application)).get(
            EvoltViewModel::class.java)

        // The home screen's sections are joined in one ConcatAdapter. The banner starts with a
        // loading item, whose bind fetches the scans.
        val concatAdapter = ConcatAdapter()
        val homeVoltBannerAdapter = HomeVoltBannerAdapter(this, evoltViewModel, concatAdapter)
        concatAdapter.addAdapter(homeVoltBannerAdapter)
        homeVoltBannerAdapter.submitList(listOf(EvoltInfo(null, null)))

        // The list view is created here rather than in the layout, given a vertical
        // LinearLayoutManager, and attached to binding.container once its adapter is set.
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = concatAdapter
        binding.container.addView(recyclerView)
    }
}
