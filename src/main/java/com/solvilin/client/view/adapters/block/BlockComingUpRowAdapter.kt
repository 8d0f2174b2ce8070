/*
 * Feeds a RecyclerView from session lists. Each submitted list is diffed against the last by the
 * equality callback below, and each visible row binds the session at its position.
 */
package com.solvilin.client.view.adapters.block

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvilin.client.data.response.SessionInfo
import com.solvilin.client.databinding.BlockLiveRowBinding

/**
 * One block_live_row per session, showing its name and start time.
 */
class BlockComingUpRowAdapter(
    private val mContext: Context
) : ListAdapter<SessionInfo, BlockComingUpRowAdapter.BlockComingUpRowViewHolder>(BlockComingUpRowDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockComingUpRowViewHolder {
        // The row is inflated against parent without attaching, so it gets the parent's layout
        // params while RecyclerView does the attaching itself.
        val binding = BlockLiveRowBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return BlockComingUpRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockComingUpRowViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BlockComingUpRowViewHolder(private val blockLiveRowBinding: BlockLiveRowBinding) :
        RecyclerView.ViewHolder(blockLiveRowBinding.root) {
        fun bind(session: SessionInfo) {
            blockLiveRowBinding.sessionName.text = session.name
            blockLiveRowBinding.time.text = session.startTime
        }
    }

    /**
     * Both checks use equals, so a session whose equals differs is treated as removed and
     * reinserted, never changed in place. areContentsTheSame is only asked after areItemsTheSame
     * returned true, so it always answers true.
     */
    private class BlockComingUpRowDiffCallBack : DiffUtil.ItemCallback<SessionInfo>() {
        override fun areItemsTheSame(oldItem: SessionInfo, newItem: SessionInfo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SessionInfo, newItem: SessionInfo): Boolean {
            return oldItem == newItem
        }
    }
}
