/*
 * Shows blocks of upcoming sessions, where each list item is a list of SessionInfo that bind turns
 * into a nested horizontal RecyclerView. Items arrive through submitList and are compared by the
 * diff callback at the end. onBindViewHolder hands each item to the holder, which builds one
 * BlockComingUpRowAdapter per session and joins them with a ConcatAdapter.
 */
package com.solvilin.client.view.adapters.block

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvilin.client.data.response.SessionInfo
import com.solvilin.client.databinding.BlockComingUpBinding
import com.solvilin.client.helpers.MethodHelper

/**
 * mContext supplies the layout manager, the dp conversion and every row adapter.
 */
class BlockComingUpAdapter(
    private val mContext: FragmentActivity,
    private val infoList: ArrayList<Int>
) : ListAdapter<ArrayList<SessionInfo>, BlockComingUpAdapter.BlockComingUpViewHolder>(BlockComingUpDiffCallBack()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockComingUpViewHolder {
        val binding =
            BlockComingUpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlockComingUpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockComingUpViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class BlockComingUpViewHolder(private val blockComingUpBinding: BlockComingUpBinding) :
        RecyclerView.ViewHolder(blockComingUpBinding.root) {
        /**
         * Runs on every bind, including when a recycled holder is bound again, so it sets the
         * margin, layout manager and adapter afresh each time.
         */
        fun bind(comingUpSessions: ArrayList<SessionInfo>) {
            // With no sessions, leave a bottom margin so the block keeps some spacing
            if (comingUpSessions.size == 0) {
                // Replaces the main layout's params outright with full-width, wrap-content ones.
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // 20 dp is converted to pixels and truncated to Int, so at a density of 2.0 this
                // gives a 40 px bottom margin.
                params.setMargins(0, 0, 0, MethodHelper.dpToPx(mContext, 20).toInt())
                blockComingUpBinding.mainLayout.layoutParams = params
            } else {
                // A recycled holder may still carry the empty case's margin
                (blockComingUpBinding.mainLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            }
            val concatAdapter = ConcatAdapter()
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            blockComingUpBinding.recyclerViewComingUp.layoutManager = linearLayoutManager
            blockComingUpBinding.recyclerViewComingUp.itemAnimator = DefaultItemAnimator()
            // One row adapter per session, joined into a single horizontal list
            for (session: SessionInfo in comingUpSessions) {
                // Each row adapter holds a one-element list, so three sessions give three adapters
                // and three rows in the ConcatAdapter.
                val sessionRowAdapter = BlockComingUpRowAdapter(mContext)
                val sessionList: ArrayList<SessionInfo> = ArrayList()
                sessionList.add(session)
                sessionRowAdapter.submitList(sessionList)
                concatAdapter.addAdapter(sessionRowAdapter)

            }
            // An empty list leaves the ConcatAdapter with no adapters, so the nested list shows
            // nothing.
            blockComingUpBinding.recyclerViewComingUp.adapter = concatAdapter
        }

    }

    private class BlockComingUpDiffCallBack : DiffUtil.ItemCallback<ArrayList<SessionInfo>>() {
        override fun areItemsTheSame(
            oldItem: ArrayList<SessionInfo>,
            newItem: ArrayList<SessionInfo>
        ): Boolean {
            // Identity is element-wise equality of the lists, so a block whose sessions change
            // counts as a different item, not an updated one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ArrayList<SessionInfo>,
            newItem: ArrayList<SessionInfo>
        ): Boolean {
            // Uses the same test as areItemsTheSame, so any pair that passes that check also
            // passes here.
            return oldItem == newItem
        }


    }
}
