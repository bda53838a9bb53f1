/*
 * Turns the call-state callbacks it overrides from PhoneCallBroadCastReceiverParent into caller-ID
 * screens. Ringing and outgoing calls look up the number through OverlayWindowHelperNew and show a
 * floating view held by the OverlayWindowNew singleton. Answering, a missed call or the end of an
 * outgoing call detach that view again. An ended incoming call opens an after-call screen, and a
 * missed call opens MiscallDialogActivity. Data reaches those activities through their static
 * fields, set before startActivity. Their static isAlreadyShowing flags, together with the
 * running-task check, decide whether a screen is updated in place, opened anew or left alone.
 */
package com.next.mycaller.helpers.receivers.callReceiverNew

import android.app.ActivityManager
import android.content.Context
import android.util.Log

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.helpers.callHelperNew.OverlayWindowHelperNew
import com.next.mycaller.helpers.callserviceNew.OverlayWindowNew
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.activities.callsScreens.AfterCallDetailActivity
import com.next.mycaller.ui.activities.callsScreens.AfterPhoneCallDetailActivity
import com.next.mycaller.ui.activities.callsScreens.MiscallDialogActivity
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.removeBrackets
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isPiePlus
import com.next.mycaller.utils.refreshRecentCalls

import java.util.Date
import java.util.Locale

/**
 * Each callback gets the number as nullable. Most callbacks stop on null, but the answer and
 * outgoing-end paths do not need the number at all.
 */
class MPhoneCallReceiver : PhoneCallBroadCastReceiverParent() {
    val TAG = "mPhoneCallReceiver"
    /**
     * Used only by getFormattedNumber to parse numbers.
     */
    private val phoneUtils = PhoneNumberUtil.getInstance()
    /**
     * Replaced with OverlayWindowHelperNew.getInstance(ctx) before each contact lookup.
     */
    private var overlayWindowHelper: OverlayWindowHelperNew? = null
    /**
     * A shared singleton: its windowView, windowManager and isAlreadyShowing fields are read and
     * cleared here, so the overlay state outlives this receiver.
     */
    private val overlayWindow = OverlayWindowNew.getInstance()

    override fun onIncomingCallReceived(ctx: Context, number: String?, start: Date?) {
        Log.d(TAG, "onIncomingCallReceived: ")
        if (number==null){
            Log.d(TAG, "onIncomingCallReceived number=null")
            return
        }
        // Hiding a running after-call or missed-call screen and clearing its flag lets the end of
        // this new call show a fresh screen instead of being blocked by the old flag.
        if (ctx.baseConfig.showCallerId){
            if (isActivityRunning(ctx, AfterCallDetailActivity::class.java)){
                Log.d(TAG, "hideAfterCallOverlay")
                AfterCallDetailActivity.changeDialogView(false)
                AfterCallDetailActivity.isAlreadyShowing = false
            }
            if (isActivityRunning(ctx, MiscallDialogActivity::class.java)){
                Log.d(TAG, "hideMissedCallOverlay")
                MiscallDialogActivity.changeDialogView(false)
                MiscallDialogActivity.isAlreadyShowing = false
            }
        }
        showOverlayOnReceivedNumber(ctx,number)
    }

    override fun onIncomingCallAnswered(ctx: Context, number: String?, start: Date?) {
        Log.d(TAG, "onIncomingCallAnswered: ")
        removeReceivedOverlay(ctx)
    }

    /**
     * Returns early on a null number or when caller ID is off. If AfterCallDetailActivity is on
     * top, it is refreshed in place; otherwise a new screen opens only when showAfterCallDetail is
     * set.
     */
    override fun onIncomingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?, callDuration: String) {
        Log.d(TAG, "onIncomingCallEnded: ")
        if (number==null){
            Log.d(TAG, "onIncomingCallEnded number=null")
            return
        }
        if (!ctx.baseConfig.showCallerId){
            return
        }
        if (isActivityRunning(ctx, AfterCallDetailActivity::class.java)){
            Log.d(TAG, "updateAfterCallOverlay")
            updateShowAfterCallOverlay(number,callDuration)
            AfterCallDetailActivity.changeDialogView(true)
            AfterCallDetailActivity.isAlreadyShowing = true
        }else
        {
            Log.d(TAG, "onIncomingCallEnded overlay")
            if (ctx.baseConfig.showAfterCallDetail){

                // The flag checked depends on the size setting. For example, size 2 with
                // AfterPhoneCallDetailActivity.isAlreadyShowing false calls showAfterCallOverlay,
                // which re-reads the size and launches AfterPhoneCallDetailActivity. Any size
                // other than 1 or 2 shows nothing.
                when (ctx.baseConfig.callerIdScreenSize){
                    1->{
                        if (!AfterCallDetailActivity.isAlreadyShowing){
                            showAfterCallOverlay(ctx,number,callDuration)
                        }
                    }
                    2->{
                        if (!AfterPhoneCallDetailActivity.isAlreadyShowing){
                            showAfterCallOverlay(ctx,number,callDuration)
                        }
                    }
                }
            }
        }
    }

    /**
     * The ringing overlay is removed and a running AfterCallDetailActivity is shown again before
     * the null check, so both happen even without a number.
     */
    override fun onMissedCall(ctx: Context, number: String?, start: Date?, ringDuration: String) {
        Log.d(TAG, "Receiver onMissedCall: ")
        removeReceivedOverlay(ctx)
        if (isActivityRunning(ctx, AfterCallDetailActivity::class.java)){
            Log.d(TAG, "showAfterCallOverlay")
            AfterCallDetailActivity.changeDialogView(true)
            AfterCallDetailActivity.isAlreadyShowing = true
        }
        if (number==null){
            Log.d(TAG, "onMissedCall number=null")
            return
        }
        // A running missed-call screen is updated whether or not caller ID is on. A new one needs
        // caller ID on and no screen already flagged as showing.
        if(isActivityRunning(ctx, MiscallDialogActivity::class.java)){
            Log.d(TAG, "updateMissedCallOverlay")
            updateMissedCallOverlay(number,ringDuration)
            MiscallDialogActivity.changeDialogView(true)
            MiscallDialogActivity.isAlreadyShowing  = true
        }else if (ctx.baseConfig.showCallerId && !MiscallDialogActivity.isAlreadyShowing){
            Log.d(TAG, "show onMissedCall overlay")
            showMissedCallOverlay(ctx,number,ringDuration)
            refreshRecentCalls()
        }
    }

    /**
     * Outgoing calls take the same overlay path as incoming ringing, including the contact lookup
     * and the isAlreadyShowing guard.
     */
    override fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?) {
        Log.d(TAG, "Receiver onOutgoingCallStarted: ")
        if (number==null){
            Log.d(TAG, "number==null: ")
            return
        }
        showOverlayOnReceivedNumber(ctx,number)
    }

    /**
     * An ended outgoing call only removes the overlay and opens no after-call screen.
     */
    override fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?) {
        Log.d(TAG, "Receiver onOutgoingCallEnded: ")
        removeReceivedOverlay(ctx)
    }

    /**
     * True only when the class is the top activity of a reported task. The class's canonical name
     * is compared with the task's top component class name.
     */
    private fun isActivityRunning(context: Context, activityClass: Class<*>): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        @Suppress("DEPRECATION")
        val tasks = activityManager.getRunningTasks(Integer.MAX_VALUE)

        for (task in tasks) {
            if (activityClass.canonicalName == task.topActivity?.className)
                return true
        }
        return false
    }
    /**
     * The view is removed only when it is still attached. Resetting the singleton's three fields
     * afterward lets the isAlreadyShowing check in showOverlayOnReceivedNumber pass for the next
     * call.
     */
    private fun removeReceivedOverlay(ctx: Context){
        if (ctx.baseConfig.showCallerId){
            val receivedView = overlayWindow.windowView
            if (receivedView!=null && receivedView.isAttachedToWindow){
                overlayWindow.windowManager?.removeView(receivedView)
                overlayWindow.isAlreadyShowing  = false
                overlayWindow.windowView  = null
                overlayWindow.windowManager = null
            }
        }
    }
    private fun showOverlayOnReceivedNumber(ctx: Context,incomingPhoneNumber: String) {
        // Runs only with caller ID on, when isPiePlus() holds and no overlay is showing, so a second
        // call during an active overlay gets no new one.
        if (ctx.baseConfig.showCallerId && !overlayWindow.isAlreadyShowing && isPiePlus()){
            // When this app is the default dialer, no overlay is drawn for the call.
            if (ctx.isDefaultDialer()){
                Log.d(TAG, "onIncomingCallReceived don't show its default dialer")
                return
            }
            Log.d(TAG, "onIncomingCallReceived overlay")
            overlayWindowHelper  = OverlayWindowHelperNew.getInstance(ctx)
            // Contacts get the overlay only when showCallerIdForContacts is set. Numbers that are
            // not contacts always get it, with a null contact.
            overlayWindowHelper?.isNumberAnContactNew(ctx, incomingPhoneNumber, object :
                OverlayWindowHelperNew.IsContactListenerNew {
                override fun isInContact(userContact : MyContactModel) {
                    Log.d(TAG, "contact exist name="+ userContact.name)
                    if (ctx.baseConfig.showCallerIdForContacts){
                        overlayWindow.handleNewIncomingNumberNew(ctx,incomingPhoneNumber,userContact)
                    }
                }

                override fun isNotContact() {
                    Log.d(TAG, "contact don't exist")
                    overlayWindow.handleNewIncomingNumberNew(ctx,incomingPhoneNumber,null)
                }
            })
        }
    }

    /**
     * Both after-call activities are finished first, so the missed-call screen does not stack on
     * them. For a contact with showCallerIdForContacts off, nothing opens at all.
     */
    private fun showMissedCallOverlay(ctx: Context,incomingPhoneNumber: String, ringDuration: String) {
        overlayWindowHelper  = OverlayWindowHelperNew.getInstance(ctx)
        overlayWindowHelper?.isNumberAnContactNew(ctx, incomingPhoneNumber, object :
            OverlayWindowHelperNew.IsContactListenerNew {
            override fun isInContact(userContact : MyContactModel) {
                Log.d(TAG, "contact exist name="+ userContact.name)
                if (ctx.baseConfig.showCallerIdForContacts){
                    AfterPhoneCallDetailActivity.finishThisActivity()
                    AfterCallDetailActivity.finishThisActivity()
                    val timeSplashIntent = MiscallDialogActivity.getStartIntent(ctx)
                    MiscallDialogActivity.incomingPhoneNumber = incomingPhoneNumber
                    MiscallDialogActivity.ringDuration = ringDuration
                    MiscallDialogActivity.userContact = userContact
                    ctx.startActivity(timeSplashIntent)
                }
            }
            override fun isNotContact() {
                Log.d(TAG, "contact don't exist")
                AfterPhoneCallDetailActivity.finishThisActivity()
                AfterCallDetailActivity.finishThisActivity()
                val timeSplashIntent = MiscallDialogActivity.getStartIntent(ctx)
                MiscallDialogActivity.incomingPhoneNumber = incomingPhoneNumber
                MiscallDialogActivity.ringDuration = ringDuration
                MiscallDialogActivity.userContact = null
                ctx.startActivity(timeSplashIntent)
            }
        })
    }

    /**
     * If MiscallDialogActivity.incomingNumber already contains this number, the running screen is
     * kept as it is. Otherwise updateWindowLayout loads the new number and ring duration into it.
     */
    private fun updateMissedCallOverlay(incomingPhoneNumber: String, ringDuration: String) {
        if (MiscallDialogActivity.incomingNumber.contains(incomingPhoneNumber)){
            Log.e(TAG, "updateMissedCallOverlay: same call already showing" )
            return
        }
        Log.d(TAG, "update updateMissedCallOverlay")
        MiscallDialogActivity.updateWindowLayout(incomingPhoneNumber,ringDuration)
    }

    /**
     * Unlike the missed-call path, contacts here are shown regardless of showCallerIdForContacts.
     * Size 1 opens AfterCallDetailActivity and size 2 opens AfterPhoneCallDetailActivity, each
     * after finishing MiscallDialogActivity. Other sizes open nothing.
     */
    private fun showAfterCallOverlay(ctx: Context,incomingPhoneNumber: String,duration: String) {
        overlayWindowHelper  = OverlayWindowHelperNew.getInstance(ctx)
        overlayWindowHelper?.isNumberAnContactNew(ctx, incomingPhoneNumber, object :
            OverlayWindowHelperNew.IsContactListenerNew {
            override fun isInContact(userContact : MyContactModel) {
                Log.d(TAG, "contact exist name="+ userContact.name)
                when (ctx.baseConfig.callerIdScreenSize){
                    1->{
                        Log.d(TAG, "show AfterCallScreen Overlay")
                        MiscallDialogActivity.finishThisActivity()
                        val timeSplashIntent = AfterCallDetailActivity.getStartIntent(ctx)
                        AfterCallDetailActivity.incomingPhoneNumber = incomingPhoneNumber
                        AfterCallDetailActivity.callDuration = duration
                        AfterCallDetailActivity.userContact = userContact
                        ctx.startActivity(timeSplashIntent)
                    }
                    2->{
                        Log.d(TAG, "show AfterCallScreen Activity")
                        MiscallDialogActivity.finishThisActivity()
                        val timeSplashIntent = AfterPhoneCallDetailActivity.getStartIntent(ctx)
                        AfterPhoneCallDetailActivity.incomingPhoneNumber = incomingPhoneNumber
                        AfterPhoneCallDetailActivity.callDuration = duration
                        AfterPhoneCallDetailActivity.userContact = userContact
                        ctx.startActivity(timeSplashIntent)
                    }
                }
            }
            override fun isNotContact() {
                Log.d(TAG, "contact don't exist")
                when (ctx.baseConfig.callerIdScreenSize){
                    1->{
                        Log.d(TAG, "show AfterCallScreen Overlay")
                        MiscallDialogActivity.finishThisActivity()
                        val timeSplashIntent = AfterCallDetailActivity.getStartIntent(ctx)
                        AfterCallDetailActivity.incomingPhoneNumber = incomingPhoneNumber
                        AfterCallDetailActivity.callDuration = duration
                        AfterCallDetailActivity.userContact = null
                        ctx.startActivity(timeSplashIntent)
                    }
                    2->{
                        Log.d(TAG, "show AfterCallScreen Activity")
                        MiscallDialogActivity.finishThisActivity()
                        val timeSplashIntent = AfterPhoneCallDetailActivity.getStartIntent(ctx)
                        AfterPhoneCallDetailActivity.incomingPhoneNumber = incomingPhoneNumber
                        AfterPhoneCallDetailActivity.callDuration = duration
                        AfterPhoneCallDetailActivity.userContact = null
                        ctx.startActivity(timeSplashIntent)
                    }
                }
            }
        })
    }

    /**
     * Same containment check as updateMissedCallOverlay, but against
     * AfterCallDetailActivity.incomingNumber. A new number is passed with its call duration to
     * updateWindowLayout.
     */
    private fun updateShowAfterCallOverlay(incomingPhoneNumber: String,callDuration: String) {
        if (AfterCallDetailActivity.incomingNumber.contains(incomingPhoneNumber)){
            Log.e(TAG, "updateShowAfterCallOverlay: same call already showing" )
            return
        }
        Log.d(TAG, "update AfterCallScreen Overlay")
        AfterCallDetailActivity.updateWindowLayout(incomingPhoneNumber,callDuration)
    }

    /**
     * Strips brackets, then parses only numbers that pass checkIsValidNumber. The device's
     * countryIso, uppercased, is used as the default region for numbers without a country code.
     * Returns null when the check fails or the parse throws NumberParseException.
     */
    private fun getFormattedNumber(ctx: Context, incomingPhoneNumber: String) : Phonenumber.PhoneNumber? {
        val phoneNumber = removeBrackets(incomingPhoneNumber)
        return if (checkIsValidNumber(phoneNumber)) {
            try {
                phoneUtils.parse(phoneNumber, ctx.countryIso.uppercase(Locale.ROOT))
            } catch (e: NumberParseException) {
                Log.e(TAG, "getFormattedNumber: NumberParseException:" + e.message )
                null
            }
        } else {
            null
        }
    }

}
