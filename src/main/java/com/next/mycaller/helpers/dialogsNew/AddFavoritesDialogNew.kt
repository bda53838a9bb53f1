/*
 * Shows a dialog that cannot be cancelled and lists the device's contacts, so the user can mark or
 * unmark one as a favourite. On creation it asks the shared view model to load contacts. It then
 * fills the adapter from two LiveData streams: the full contact list, sorted, and the current
 * favourites. A tap on a row goes through handlePermissionRequest. Once permission is granted, the
 * favourite flag is written on a background thread, and the toast and callback run back on the UI
 * thread.
 */
package com.next.mycaller.helpers.dialogsNew

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.AddFavoriteDialogNewBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.ui.adapters.AddFavoritesDialogNewAdapter
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getPermissionString
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.showToast
import com.permissionx.guolindev.PermissionX
import com.vungle.ads.internal.util.ThreadUtil

class AddFavoritesDialogNew(
  val activity: Activity,
  val sharedViewModel: AppViewModelMainNew,
  val callback: (fav: Boolean) -> Unit,
) : Dialog(activity) {

  /**
   * Working copy of the latest contact list. Each emission replaces its contents, so setupAdapter
   * is always handed this same list instance.
   */
  private var allContactsFav = ArrayList<MyContactModel>()
  lateinit var binding: AddFavoriteDialogNewBinding
  lateinit var contactsAdapter: AddFavoritesDialogNewAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AddFavoriteDialogNewBinding.inflate(LayoutInflater.from(activity), null, false)
    setContentView(binding.root)
    setCancelable(false)
    val displayMetrics = context.resources.displayMetrics
    // The dialog is 90% of the screen width; for example, 1080 px gives 972 px. The height follows
    // the content.
    val width = (displayMetrics.widthPixels * 0.9).toInt()
    window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    // The window background is transparent, so only the inflated layout's own background is
    // visible.
    window?.setBackgroundDrawableResource(android.R.color.transparent)

    contactsAdapter = AddFavoritesDialogNewAdapter(activity)
    binding.addFavRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.addFavRecycler.adapter = contactsAdapter

    // This triggers the load that feeds contactsListNew, and the observer below receives the
    // result. Both observers are tied to the activity's lifecycle, so activity must be a
    // LifecycleOwner or the cast throws. They stay registered after the dialog is dismissed, until
    // the activity is destroyed.
    sharedViewModel.getContactsVm()
    sharedViewModel.contactsListNew.observe(activity as LifecycleOwner) { models ->
      allContactsFav.clear()
      allContactsFav.addAll(models)
      // Sorts in MyContactModel's natural order, so that type must be Comparable.
      allContactsFav.sort()
      setupAdapter(allContactsFav)
    }

    // The favourite list reaches the adapter separately from the contact list, so either stream
    // may arrive first.
    sharedViewModel.favContactListNew.observe(activity as LifecycleOwner) { models ->
      contactsAdapter.setDataFav(models)
    }

    // fav is the row's current state. When it is true, the contact is already a favourite and the
    // click removes it; when it is false, the click adds it.
    contactsAdapter.setOnFavClickListener { contactModel, fav ->
      handlePermissionRequest(activity as FragmentActivity, 6) { aBoolean ->
        if (aBoolean) {
          Log.d("teyeyye", "handleClicks contact: " + contactModel)
          // The last argument selects the action: 0 removes from favourites, 1 adds
          if (fav) {
            // The write runs off the main thread. The toast and callback are posted back to the UI
            // thread only after the write returns, and the callback receives true for both add and
            // remove.
            ensureBackgroundThread {
              activity?.let { context ->
                MyContactsHelperNew.getInstance(context)
                    .makeAddOrRemoveFavContactCursor(
                        context,
                        contactModel.contactId,
                        0,
                    )
              }
              ThreadUtil.runOnUiThread {
                activity.showToast(context.getString(R.string.remove_successfully))
                callback.invoke(true)
              }
            }
          } else {
            ensureBackgroundThread {
              MyContactsHelperNew.getInstance(activity)
                  .makeAddOrRemoveFavContactCursor(
                      activity,
                      contactModel.contactId,
                      1,
                  )
              ThreadUtil.runOnUiThread {
                activity.showToast(context.getString(R.string.add_successfully))
                callback.invoke(true)
              }
            }
          }
        }
      }
      // This runs right after the permission request starts, so the dialog closes without waiting
      // for the grant or the write. The lambdas above still complete later because they capture
      // activity and callback.
      dismiss()
    }

    binding.crossBtn.setOnClickListener {
      dismiss()
    }
  }

  /**
   * If permissionId is already held, responseCallback gets true at once. Otherwise the request
   * goes through PermissionX, which shows a reason dialog after a denial and a settings prompt
   * after a permanent denial. The callback gets true only when every requested permission is
   * granted.
   */
  fun handlePermissionRequest(
    activity: FragmentActivity,
    permissionId: Int,
    responseCallback: (result: Boolean) -> Unit,
  ) {
    // The binding must already be inflated, so this works only after onCreate. Its root context is
    // activity, because it was inflated with activity's LayoutInflater.
    val context = binding.root.context
    if (context.hasPermission(permissionId)) {
      responseCallback.invoke(true)
    } else {
      PermissionX.init(activity)
          .permissions(getPermissionString(permissionId))
          .onExplainRequestReason { scope, deniedList ->
            val message = activity.getString(R.string.core_fundemental_based_on_permission)
            val positiveText = activity.getString(R.string.ok)
            val negativeText = activity.getString(R.string.cancel)
            scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
          }
          .onForwardToSettings { scope, deniedList ->
            val message = activity.getString(R.string.allow_necessary_permission)
            val positiveText = activity.getString(R.string.ok)
            val negativeText = activity.getString(R.string.cancel)
            scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
          }
          .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
              responseCallback.invoke(true)
            } else {
              responseCallback.invoke(false)
            }
          }
    }
  }

  /**
   * Hands the whole sorted list to the adapter on every emission, including an empty one.
   */
  private fun setupAdapter(contacts: ArrayList<MyContactModel>) {
    Log.d("contacts**", "setupAdapter:  " + contacts)
    contacts.isEmpty()
    contactsAdapter.setData(activity,contacts)
  }
}
