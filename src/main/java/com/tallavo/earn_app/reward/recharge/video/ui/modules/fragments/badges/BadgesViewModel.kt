/*
 * Builds the list of badges shown to the user from the stored user record and publishes it through
 * LiveData. readUser subscribes to the user stream on the main thread and skips records that are
 * not loaded or not valid. For each remaining record, it turns the achieved badge ids into a list
 * and posts that list to badgesData. The same list then goes to triggerPlaceHolders.
 * createBadgesList shows every non-unique badge type. Each of three tiered groups shows exactly
 * one entry: its first achieved type, or the group's base type marked unachieved.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModelForLists
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class BadgesViewModel(application: Application) : BaseViewModelForLists<Badge>(application) {

    var badgesData = MutableLiveData<ArrayList<Badge>>()

    fun readUser(){

        // The subscription is kept in the inherited dp field.
        dp = RealmHelper.getUserFlowable(getApplication())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.isLoaded
            }
            .filter {
                it.isValid
            }
            .subscribe(Consumer {
                Utils.p("BadgesViewModel", "accept() UserCache")
                createBadgesList(it.badges).let {
                    badgesData.postValue(it)
                    triggerPlaceHolders(it)
                }
            })
    }

    /**
     * Example: if only TYCOON is achieved among the jobs types, TYCOON is added and jobsFlag stops
     * later jobs types. If none are achieved, FREELANCER is appended unachieved after the loop.
     * Output follows Badge.BTypes declaration order, apart from those appended entries.
     */
    private fun createBadgesList(achievedBadges: List<Int>): ArrayList<Badge>{
        var jobsFlag = false
        var lessonsFlag = false
        var rateFlag = false
        return ArrayList<Badge>().let {
            for (type in Badge.BTypes.values()){
                // Inside this lambda, it still refers to the outer result list, because the badge
                // parameter is named.
                BadgeView.constructBadgeModel(type.id, achievedBadges.contains(type.id)).let {  badge ->
                    if (type == Badge.BTypes.DEVELOPER || type == Badge.BTypes.BIRTHDAY) return@let
                    // Non-unique types are added whether or not they are achieved.
                    if (!type.isUnique) {
                        it.add(badge)
                    }else{
                        if ((type == Badge.BTypes.FREELANCER || type == Badge.BTypes.BUSINESSMAN || type == Badge.BTypes.TYCOON) && !jobsFlag){
                            if (badge.isAchieved){
                                it.add(badge)
                                jobsFlag = true
                            }
                        }
                        if ((type == Badge.BTypes.WISEACRE || type == Badge.BTypes.MEGAMIND || type == Badge.BTypes.GENIUS) && !lessonsFlag){
                            if (badge.isAchieved){
                                it.add(badge)
                                lessonsFlag = true
                            }
                        }
                        if ((type == Badge.BTypes.ROBBER || type == Badge.BTypes.RECIDIVIST || type == Badge.BTypes.OUTCAST) && !rateFlag){
                            if (badge.isAchieved){
                                it.add(badge)
                                rateFlag = true
                            }
                        }
                    }
                }
            }

            // These fallbacks are appended at the end of the list, not at the group's position in
            // the enum order.
            if (!jobsFlag)
                it.add(BadgeView.constructBadgeModel(Badge.BTypes.FREELANCER.id , false))
            if (!lessonsFlag)
                it.add(BadgeView.constructBadgeModel(Badge.BTypes.WISEACRE.id , false))
            if (!rateFlag)
                it.add(BadgeView.constructBadgeModel(Badge.BTypes.ROBBER.id , false))

            (it)
        }

    }

    /**
     * Invoked when the observing fragment's lifecycle reaches ON_CREATE, and also called directly
     * from BadgesFragment.updateData.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun updateData(){
    }
}
