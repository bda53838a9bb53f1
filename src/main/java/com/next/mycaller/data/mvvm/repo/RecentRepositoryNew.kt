/*
 * Reads call-log entries through the injected helper and hands them back through callbacks,
 * wrapping each entry in an ItemClassModel with type 0 and no request model. The richest path,
 * getRecentCallsRepo, fetches two lists one after the other. It enriches every displayed entry
 * with per-number statistics computed by calculateRecentDetailModelRepo over the full list. The
 * other loaders only wrap the helper's results. Only getRecentCallsRepo switches to the main
 * dispatcher before calling back; the rest deliver on whatever thread the helper's callback uses.
 */
package com.next.mycaller.data.mvvm.repo

import android.content.Context
import android.util.Log
import com.next.mycaller.helpers.callHelperNew.RecentHelperExt
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.models.appModels.MRecentDetailModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentRepositoryNew @Inject constructor(
    val context: Context,
    private val recentHelper: RecentHelperExt,
) {
    private val TAG = "recentRepo"

    /**
     * Passes true in the same argument position where getOnlyRecentCallsRepo passes its grouping
     * flag, and forwards the helper's list without wrapping it.
     */
    fun getSimpleRecentCallsRepo(
        callback: (ArrayList<CallRecentModel>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            recentHelper.getRecentCalls(true) {
                callback(it)
            }
        }
    }

    // Loads the full ungrouped list first, then the (optionally grouped) list,
    // and attaches per-number call statistics from the full list to each entry.
    fun getRecentCallsRepo(
        groupSubsequentCalls: Boolean,
        recentCallsCallBack: (ArrayList<ItemClassModel>) -> Unit
    ) {
        // The second fetch starts only inside the first callback, so completeRecentList is always
        // populated before any entry is enriched. No IO dispatcher is launched here, so the helper
        // call runs on the caller's thread.
        recentHelper.getRecentCallsNew(
            groupSubsequentCalls = false,
            callback = {
                val completeRecentList = it
                recentHelper.getRecentCallsNew(
                    groupSubsequentCalls,
                    callback = { groupRecentList ->
                        Log.w(TAG, "groupRecentList: ${groupRecentList.size}")
                        Log.w(TAG, "newDataList model: ${groupRecentList}")
                        val itemClasseslist = arrayListOf<ItemClassModel>()
                        for (item in groupRecentList) {
                            // Scans the whole complete list for every displayed entry, so the cost
                            // grows with displayed entries times total entries.
                            val recentDetailModel =
                                calculateRecentDetailModelRepo(item, completeRecentList)
                            Log.w(TAG, "recentModel: ${item.name}")
                            Log.w(TAG, "calculated recentDetailModel: ${recentDetailModel}")
                            // Mutates the helper's model object in place, so the stats travel with
                            // the entry itself rather than only with the wrapper.
                            item.mRecentDetailModel = recentDetailModel
                            val itemClass = ItemClassModel(
                                0,
                                model = item,
                                requestModel = null
                            )
                            itemClasseslist.add(itemClass)
                        }
                        Log.w(TAG, "itemClasseslist: ${itemClasseslist.size}")
                        Log.w(TAG, "itemClasses: ${itemClasseslist}")
                        CoroutineScope(Dispatchers.Main).launch {
                            // Delivery is posted to the main dispatcher, so UI code can use the
                            // list directly; an empty group list still produces one callback with
                            // an empty list.
                            recentCallsCallBack(itemClasseslist)
                        }

                    })
            })
    }

    fun getBlockedCallsRepo(
        groupSubsequentCalls: Boolean,
        recentCallsCallBack: (ArrayList<ItemClassModel>) -> Unit
    ) {
        // Unlike getRecentCallsRepo, the result is not moved to the main thread here.
        CoroutineScope(Dispatchers.IO).launch {
            recentHelper.getBlockedCalls(
                groupSubsequentCalls
            ) {
                val itemClasses = arrayListOf<ItemClassModel>()
                for (item in it) {
                    itemClasses.add(ItemClassModel(0, model = item, requestModel = null))
                }
                recentCallsCallBack(itemClasses)
            }
        }
    }

    /**
     * Same wrapping as getBlockedCallsRepo, but the list comes from getRecentCalls with the
     * caller's grouping flag.
     */
    fun getOnlyRecentCallsRepo(
        groupSubsequentCalls: Boolean,
        recentCallsCallBack: (ArrayList<ItemClassModel>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            recentHelper.getRecentCalls(
                groupSubsequentCalls
            ) {
                val itemClasses = arrayListOf<ItemClassModel>()
                for (item in it) {
                    itemClasses.add(ItemClassModel(0, model = item, requestModel = null))
                }
                recentCallsCallBack(itemClasses)
            }
        }
    }


    /**
     * Aggregates every call in recentList whose phone number equals the item's. For example, a
     * matching incoming 60 s, outgoing 30 s and type-3 0 s give totalDuration 90,
     * incomingCallDuration 60, outgoingCallDuration 30 and one call of each kind.
     */
    private fun calculateRecentDetailModelRepo(
        item: CallRecentModel,
        recentList: List<CallRecentModel>
    ): MRecentDetailModel {
        var totalDuration = 0
        var incomingDuration = 0
        var outgoingDuration = 0
        var totalIncomingType1Call = 0
        var totalOutgoingType2Call = 0
        var totalMissedType3Call = 0
        var totalRejectedType5Call = 0
        val callsList = ArrayList<CallRecentModel>()
        for (item2 in recentList) {
            // Matching is by exact string equality, so differently formatted forms of one number
            // are counted separately.
            if (item2.phoneNumber == item.phoneNumber) {
                totalDuration += item2.duration
                // Only types 1 and 2 add to the per-direction durations, and types 3 and 5 are
                // only counted. Any other type still adds to totalDuration and callsList but to no
                // counter.
                when (item2.type) {
                    1 -> {
                        totalIncomingType1Call += 1
                        incomingDuration += item2.duration
                    }

                    2 -> {
                        totalOutgoingType2Call += 1
                        outgoingDuration += item2.duration
                    }

                    3 -> {
                        totalMissedType3Call += 1
                    }

                    5 -> {
                        totalRejectedType5Call += 1
                    }
                }
                // Collects every matching entry, including the item itself when it appears in the
                // list, so the list's size is the total call count for the number.
                callsList.add(item2)
            }
        }
        // Identity fields come from the displayed item, not from the matched calls.
        return MRecentDetailModel(
            totalDuration = totalDuration,
            incomingCallDuration = incomingDuration,
            outgoingCallDuration = outgoingDuration,
            incomingCalls = totalIncomingType1Call,
            outgoingCalls = totalOutgoingType2Call,
            missCalls = totalMissedType3Call,
            unAnswerCalls = totalRejectedType5Call,
            countTotalCalls = callsList,
            id = item.id,
            phoneNumber = item.phoneNumber,
            name = item.name,
            photoUri = item.photoUri
        )
    }
}
