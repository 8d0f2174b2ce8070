/*
 * Shows a home-screen banner for the latest body-composition scan, rendering EvoltInfo items
 * through an inner view holder. The holder switches between three states: a loading state, a
 * four-tile layout for the InfinityBeyondFitness app type, and a four-field layout for every other
 * build. The constructor registers observers on three LiveData streams of EvoltViewModel. A scan
 * response replaces the list with one loaded item, and the two error streams remove this adapter
 * from the shared ConcatAdapter. Binding a loading item calls evoltViewModel.getEvoltData, so the
 * fetch starts only once the banner is actually bound. The scan list is serialised to JSON and
 * handed to the results and graph screens through intent extras.
 */
package com.solvilin.client.view.adapters.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solvilin.client.OFSApplication
import com.solvilin.client.R
import com.solvilin.client.data.response.EvoltDataInfo
import com.solvilin.client.data.response.EvoltInfo
import com.solvilin.client.data.response.EvoltScanInfo
import com.solvilin.client.data.response.MHRDataInfo
import com.solvilin.client.databinding.EvoltBannerBlockBinding
import com.solvilin.client.extensions.ColorHelper
import com.solvilin.client.extensions.DateFormat
import com.solvilin.client.extensions.LogEx
import com.solvilin.client.extensions.convertDate
import com.solvilin.client.extensions.setCircleContainedDrawable
import com.solvilin.client.helpers.MethodHelper
import com.solvilin.client.view.activity.AppType
import com.solvilin.client.view.activity.EvoltResultsActivity
import com.solvilin.client.view.activity.GraphActivity
import com.solvilin.client.view.fragment.EvoltType
import com.solvilin.client.view.widgets.CustomTypefaceSpan
import com.solvilin.client.viewmodel.home.EvoltViewModel

/**
 * Single-purpose banner adapter. mContext is the lifecycle owner for the observers, the source of
 * resources, assets and window metrics, and the activity that starts the next screens.
 * concatAdapter is the parent list that this adapter removes itself from when an error arrives.
 */
class HomeVoltBannerAdapter(
    private val mContext: FragmentActivity,
    private var evoltViewModel: EvoltViewModel,
    private var concatAdapter: ConcatAdapter
) : ListAdapter<EvoltInfo, HomeVoltBannerAdapter.HomeVoltBannerViewHolder>(EvoltBannerDiffCallBack()) {

    /**
     * Observers are registered once, at construction, with the activity as lifecycle owner. They
     * stop delivering when that activity is destroyed, and they are not registered again per bind.
     */
    init {
        evoltViewModel.evoltScanLiveData.observe(mContext) { response ->
            if (response != null) {
                val evoltDataInfo = response.evoltData
                val mhrDataInfo = response.mhrDataInfo
                val historyList = ArrayList<EvoltInfo>()
                val evoltInfo = EvoltInfo(
                    evoltDataInfo,
                    mhrDataInfo,
                    false,
                )
                // The list holds exactly one item with isLoading false, so the next bind takes the
                // loaded branch. submitList replaces the whole previous list, and DiffUtil
                // compares old and new with EvoltBannerDiffCallBack.
                historyList.add(evoltInfo)
                submitList(historyList)
            }
        }

        evoltViewModel.onMessageError.observe(mContext) {
            // The app type is read through the application context. If OFSApplication.context is
            // null, the comparison yields false and the banner is removed, as in every build
            // except InfinityBeyondFitness.
            val isInfinityBeyond =
                OFSApplication.context?.resources?.getInteger(R.integer.appType) == AppType.InfinityBeyondFitness.ordinal
            if (!isInfinityBeyond) {
                // ConcatAdapter.removeAdapter returns false and does nothing when this adapter is
                // already gone, so a repeated error has no further effect.
                concatAdapter.removeAdapter(this)
            }
        }

        evoltViewModel.onMHRMessageError.observe(mContext) {
            // An MHR error removes the banner in every app type, including InfinityBeyondFitness.
            concatAdapter.removeAdapter(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeVoltBannerViewHolder {
        // attachToParent is false because RecyclerView attaches the holder's view itself when it
        // lays the item out.
        val evoltBannerBlockBinding = EvoltBannerBlockBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeVoltBannerViewHolder(evoltBannerBlockBinding)
    }

    override fun onBindViewHolder(holder: HomeVoltBannerViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    /**
     * Inner so bind can reach mContext, the view model and openGraph.
     */
    inner class HomeVoltBannerViewHolder(
        private val evoltBannerBinding: EvoltBannerBlockBinding
    ) : RecyclerView.ViewHolder(evoltBannerBinding.root) {

        /**
         * Renders one item. A loading item shows the progress bar and starts a fetch. A loaded
         * item fills either the circular tiles or the standard fields from the first scan entry,
         * sets the title, and wires the see-all button. Fonts, spans and click listeners are
         * rebuilt on every call.
         */
        fun bind(
            evoltInfo: EvoltInfo
        ) {
            if (!evoltInfo.isLoading) {
                val evoltData: EvoltScanInfo? = evoltInfo.evoltData
                val evoltScanItems: ArrayList<EvoltDataInfo>? = evoltData?.data
                val mhrDataInfo: MHRDataInfo? = evoltInfo.mhrDataInfo
                // mhr85 is null when the item has no MHR info or that info has no mhr85 value; the
                // MHR tile then shows the no-value label.
                val mhr85: Int? = mhrDataInfo?.mhr85

                // The title date and every summary figure below are read from the first entry of
                // the scan list, if it has one.
                val dateTime: String? = evoltScanItems?.firstOrNull()?.let {
                    convertDate(
                        it.utcCreated,
                        DateFormat.DateFormat13.value,
                        DateFormat.DateFormat22.value
                    )
                }

                // Both typefaces are loaded from the asset folder on every bind.
                // Typeface.createFromAsset throws a RuntimeException if the file is not found.
                val fontBlack =
                    Typeface.createFromAsset(
                        mContext.assets,
                        "fonts/averta_semibold.otf"
                    )
                val fontLight =
                    Typeface.createFromAsset(
                        mContext.assets,
                        "fonts/averta_regular.otf"
                    )
                // The title is the scan label immediately followed by the formatted date of the
                // first scan entry.
                val evoltTitle = mContext.resources.getString(R.string.labelEvoltScan) + dateTime
                val mEvoltTitleSpannable = SpannableString(evoltTitle)

                // Span offsets are fixed numbers rather than derived from the label string.
                // Characters 0 to 9 get the semibold face, and index 11 through the end gets the
                // regular face. SPAN_EXCLUSIVE_INCLUSIVE lets the span grow with text inserted at
                // its end.
                mEvoltTitleSpannable.setSpan(
                    CustomTypefaceSpan("", fontBlack),
                    0,
                    10,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                mEvoltTitleSpannable.setSpan(
                    CustomTypefaceSpan("", fontLight),
                    11,
                    mEvoltTitleSpannable.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                evoltBannerBinding.blockTitle.text = mEvoltTitleSpannable

                // Color.parseColor throws IllegalArgumentException if ColorHelper.secondaryColor
                // is not a parsable colour string. The same holds for every tile background below.
                evoltBannerBinding.seeAllResults.setTextColor(Color.parseColor(ColorHelper.secondaryColor))

                // The whole scan list, not only the first entry, is serialised once per bind and
                // captured by every click handler below. Gson turns a null list into the text
                // null.
                val evoltDataArrayString = Gson().toJson(evoltScanItems)

                // The app type is an integer resource compared with an enum ordinal, so the branch
                // is fixed for a build and does not vary per item.
                val isInfinityBeyond =
                    mContext.resources.getInteger(R.integer.appType) ==
                            AppType.InfinityBeyondFitness.ordinal
                if (isInfinityBeyond) {
                    // Tile layout: the progress bar, the standard field block and the title row
                    // are hidden, leaving only the four circular tiles visible.
                    evoltBannerBinding.apply {
                        evoltProgressBar.visibility = View.GONE
                        mainEvoltLayout.visibility = View.GONE
                        mainInfinityLayout.visibility = View.VISIBLE
                        evoltTitleLayout.visibility = View.GONE

                        // Each tile gets a circular background in the secondary colour through the
                        // setCircleContainedDrawable extension.
                        bioAgeLayout.setCircleContainedDrawable(
                            Color.parseColor(ColorHelper.secondaryColor)
                        )
                        heartRateLayout.setCircleContainedDrawable(
                            Color.parseColor(ColorHelper.secondaryColor)
                        )
                        infinityBodyFatLayout.setCircleContainedDrawable(
                            Color.parseColor(ColorHelper.secondaryColor)
                        )
                        infinityLeanMassLayout.setCircleContainedDrawable(
                            Color.parseColor(ColorHelper.secondaryColor)
                        )

                        val displayMetrics = DisplayMetrics()
                        mContext.windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val widthInPixels = displayMetrics.widthPixels
                        val screenWidth = widthInPixels - 180
                        LogEx.d("CMSHomeContentTypeBlockAdapter", "widthInPixels=$widthInPixels")
                        LogEx.d("CMSHomeContentTypeBlockAdapter", "screenWidth=$screenWidth")

                        // Every tile is a square of 150 dp converted to pixels and truncated to
                        // Int. Assigning fresh LinearLayout.LayoutParams discards any params from
                        // the layout file, and the cast on the next line holds because the params
                        // were just assigned. Margins are raw pixels in left, top, right, bottom
                        // order. In each pair, the outer side gets 10 and the inner side 15, so if
                        // bio age sits left of heart rate, the gap between them is 15 + 15 = 30
                        // px.
                        val mLayoutSize = MethodHelper.dpToPx(mContext, 150).toInt()
                        bioAgeLayout.layoutParams = LinearLayout.LayoutParams(mLayoutSize, mLayoutSize)
                        (bioAgeLayout.layoutParams as LinearLayout.LayoutParams).setMargins(
                            10,
                            0,
                            15,
                            0
                        )

                        heartRateLayout.layoutParams = LinearLayout.LayoutParams(mLayoutSize, mLayoutSize)
                        (heartRateLayout.layoutParams as LinearLayout.LayoutParams).setMargins(
                            15,
                            0,
                            10,
                            0
                        )

                        infinityBodyFatLayout.layoutParams = LinearLayout.LayoutParams(mLayoutSize, mLayoutSize)
                        (infinityBodyFatLayout.layoutParams as LinearLayout.LayoutParams).setMargins(
                            10,
                            0,
                            15,
                            0
                        )

                        infinityLeanMassLayout.layoutParams = LinearLayout.LayoutParams(mLayoutSize, mLayoutSize)
                        (infinityLeanMassLayout.layoutParams as LinearLayout.LayoutParams).setMargins(
                            15,
                            0,
                            10,
                            0
                        )

                        //Bio Age
                        val bioAgeAmount = evoltScanItems?.firstOrNull()?.let { it.bioAge.toString() }
                        // bioAgeAmount is null when the scan list is null or empty, and then the
                        // no-value label is shown. Otherwise it holds whatever bioAge.toString()
                        // returns.
                        if (bioAgeAmount.isNullOrEmpty()) {
                            val noValue =
                                mContext.resources.getString(R.string.labelNoEvoltValue)
                            val tileTitle =
                                mContext.resources.getString(R.string.labelBioAge)
                            val tileText = "$noValue\n$tileTitle"
                            val mSpannable = SpannableString(tileText)
                            // Each tile shows two lines, the value and then the title. The value
                            // is drawn at 48 dp (true means dip units), and the newline plus title
                            // at 14 dp. For example, a value of "34" with a 7-character title
                            // gives a 10-character text: the first span covers 0 to 2 and the
                            // second 2 to 10, ending exactly at the text length.
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(48, true),
                                0,
                                noValue.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The second span starts at the newline, so the line break takes the
                            // small size; its end equals the full text length, which setSpan
                            // requires not to exceed.
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(14, true),
                                noValue.length,
                                noValue.length + tileTitle.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvBioAgeAmount.text = mSpannable
                        } else {
                            val tileTitle =
                                mContext.resources.getString(R.string.labelBioAge)
                            val tileText = "$bioAgeAmount\n$tileTitle"
                            val mSpannable = SpannableString(tileText)
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(48, true),
                                0,
                                bioAgeAmount.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(14, true),
                                bioAgeAmount.length,
                                bioAgeAmount.length + tileTitle.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvBioAgeAmount.text = mSpannable
                        }

                        //MHR
                        if (mhr85 == null) {
                            // Same two-size layout as the bio age tile, using the no-value label
                            // when no MHR value is present.
                            val noValue =
                                mContext.resources.getString(R.string.labelNoEvoltValue)
                            val tileTitle =
                                mContext.resources.getString(R.string.labelMhr)
                            val tileText = "$noValue\n$tileTitle"
                            val mSpannable = SpannableString(tileText)
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(48, true),
                                0,
                                noValue.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(14, true),
                                noValue.length,
                                noValue.length + tileTitle.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvMHRAmount.text = mSpannable
                        } else {
                            // mhr85 is smart-cast to Int in this branch, so a value of 162 becomes
                            // the text "162" with a 3-character large span.
                            val mhrMax = mhr85.toString()
                            val tileTitle =
                                mContext.resources.getString(R.string.labelMhr)
                            val tileText = "$mhrMax\n$tileTitle"
                            val mSpannable = SpannableString(tileText)
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(48, true),
                                0,
                                mhrMax.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(14, true),
                                mhrMax.length,
                                mhrMax.length + tileTitle.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvMHRAmount.text = mSpannable
                        }
                        //Body Fat
                        val bodyFatAmount = evoltScanItems?.firstOrNull()?.let { it.bodyFatPercentage.toString() }
                        // As with bio age, the placeholder is used only when the scan list is null
                        // or empty. A present entry always produces the text form of
                        // bodyFatPercentage.
                        if (bodyFatAmount.isNullOrEmpty()) {
                            val noValue =
                                mContext.resources.getString(R.string.labelNoEvoltValue)
                            val tileTitle =
                                mContext.resources.getString(R.string.labelBodyFatPercent)
                            val tileText = "$noValue\n$tileTitle"
                            val mSpannable = SpannableString(tileText)
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(48, true),
                                0,
                                noValue.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(14, true),
                                noValue.length,
                                noValue.length + tileTitle.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvBodyFatAmount.text = mSpannable
                        } else {
                            val tileTitle =
                                mContext.resources.getString(R.string.labelBodyFatPercent)
                            val tileText = "$bodyFatAmount\n$tileTitle"
                            val mSpannable = SpannableString(tileText)
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(48, true),
                                0,
                                bodyFatAmount.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(14, true),
                                bodyFatAmount.length,
                                bodyFatAmount.length + tileTitle.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvBodyFatAmount.text = mSpannable
                        }
                        //Lean Mass
                        val leanMassAmount =
                            evoltScanItems?.firstOrNull()?.let { it.leanBodyMassResult.toString() }
                        // Lean mass follows the same rule, taking leanBodyMassResult from the
                        // first scan entry.
                        if (leanMassAmount.isNullOrEmpty()) {
                            val noValue =
                                mContext.resources.getString(R.string.labelNoEvoltValue)
                            val tileTitle =
                                mContext.resources.getString(R.string.labelLeanMass)
                            val tileText = "$noValue\n$tileTitle"
                            val mSpannable = SpannableString(tileText)
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(48, true),
                                0,
                                noValue.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(14, true),
                                noValue.length,
                                noValue.length + tileTitle.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvLeanMassAmount.text = mSpannable
                        } else {
                            val tileTitle =
                                mContext.resources.getString(R.string.labelLeanMass)
                            val tileText = "$leanMassAmount\n$tileTitle"
                            val mSpannable = SpannableString(tileText)
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(48, true),
                                0,
                                leanMassAmount.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mSpannable.setSpan(
                                AbsoluteSizeSpan(14, true),
                                leanMassAmount.length,
                                leanMassAmount.length + tileTitle.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvLeanMassAmount.text = mSpannable
                        }
                    }
                } else {
                    evoltBannerBinding.apply {
                        // Standard layout: the four-field block and the title row are shown, and
                        // the circular tiles are hidden.
                        evoltProgressBar.visibility = View.GONE
                        mainEvoltLayout.visibility = View.VISIBLE
                        mainInfinityLayout.visibility = View.GONE
                        evoltTitleLayout.visibility = View.VISIBLE

                        // Titles and unit labels are set on every bind, so a recycled holder
                        // always shows them regardless of its previous item.
                        tvWeightTitle.text =
                            mContext.resources.getString(R.string.labelWeightKg)
                        tvWeightAmountType.visibility = View.VISIBLE
                        tvWeightAmountType.text =
                            mContext.resources.getString(R.string.labelKg)

                        tvBodyFatPercentTitle.text =
                            mContext.resources.getString(R.string.labelBodyFat)
                        tvBodyFatPercentAmountType.visibility = View.VISIBLE
                        tvBodyFatPercentAmountType.text =
                            mContext.resources.getString(R.string.labelPercent)

                        tvLbmTitle.text = mContext.resources.getString(R.string.labelLbm)
                        tvLbmAmountType.visibility = View.VISIBLE
                        tvLbmAmountType.text =
                            mContext.resources.getString(R.string.labelKg)

                        tvVflTitle.text = mContext.resources.getString(R.string.labelVfl)
                        // The VFL unit view is INVISIBLE rather than GONE, so it keeps its space
                        // in the layout while showing nothing.
                        tvVflAmountType.visibility = View.INVISIBLE

                        // A null or empty scan list leaves these fields with null text.
                        tvWeightAmount.text = evoltScanItems?.firstOrNull()?.let { it.weightResult.toString() }
                        // Each field takes its own property from the same first scan entry. Body
                        // fat and lean mass use the same properties that the circular tiles show
                        // in the other layout.
                        tvBodyFatPercentAmount.text =
                            evoltScanItems?.firstOrNull()?.let { it.bodyFatPercentage.toString() }
                        tvLbmAmount.text = evoltScanItems?.firstOrNull()?.let { it.leanBodyMassResult.toString() }
                        tvVflAmount.text = evoltScanItems?.firstOrNull()?.let { it.visceralFatLevel.toString() }

                        // Each field opens GraphActivity with the same serialised list, passing
                        // its own EvoltType value as the graph type.
                        weightLayout.setOnClickListener {
                            openGraph(
                                evoltDataArrayString,
                                EvoltType.Weight.value
                            )
                        }
                        bodyFatLayout.setOnClickListener {
                            openGraph(
                                evoltDataArrayString,
                                EvoltType.BodyFat.value
                            )
                        }
                        lbmLayout.setOnClickListener {
                            openGraph(
                                evoltDataArrayString,
                                EvoltType.LBM.value
                            )
                        }
                        vflLayout.setOnClickListener {
                            openGraph(
                                evoltDataArrayString,
                                EvoltType.VFL.value
                            )
                        }
                    }
                }

                // The see-all listener is set in both layouts. It passes the serialised list to
                // EvoltResultsActivity under the same evoltResultList key that openGraph uses.
                evoltBannerBinding.seeAllResults.setOnClickListener {
                    val mIntent =
                        Intent(mContext, EvoltResultsActivity::class.java)
                    mIntent.putExtra(
                        "evoltResultList",
                        evoltDataArrayString
                    )
                    mContext.startActivity(
                        mIntent
                    )
                    // overridePendingTransition is called right after startActivity so that these
                    // animations apply to this transition.
                    mContext.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
                }
            } else {
                // Loading item: the progress bar shows, and the standard block is INVISIBLE,
                // keeping its height. getEvoltData runs on every bind of a loading item, so
                // rebinding it, for example after scrolling, requests the data again until the
                // observer in init swaps in a loaded item.
                evoltBannerBinding.evoltProgressBar.visibility = View.VISIBLE
                evoltBannerBinding.mainEvoltLayout.visibility = View.INVISIBLE
                evoltViewModel.getEvoltData()
            }
        }
    }

    /**
     * Starts GraphActivity with the serialised scan list and the graph type string as extras, then
     * applies the same enter and exit animations as the see-all link.
     */
    private fun openGraph(
        evoltDataArrayString: String,
        graphType: String
    ) {
        val intent = Intent(mContext, GraphActivity::class.java)
        intent.putExtra("evoltResultList", evoltDataArrayString)
        intent.putExtra("graphType", graphType)
        mContext.startActivity(intent)
        mContext.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    /**
     * Both checks use equals. An item whose data changed therefore counts as a different item, so
     * DiffUtil reports a removal and an insertion instead of an in-place change, while an equal
     * item is neither moved nor rebound.
     */
    private class EvoltBannerDiffCallBack : DiffUtil.ItemCallback<EvoltInfo>() {
        override fun areItemsTheSame(oldItem: EvoltInfo, newItem: EvoltInfo) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: EvoltInfo, newItem: EvoltInfo) =
            oldItem == newItem
    }
}
