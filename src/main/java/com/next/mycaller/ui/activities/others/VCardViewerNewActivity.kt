/*
 * Shows the contacts in a vCard that arrives as a Uri in the "vcard" extra. onCreate wires the
 * toolbar menu to that Uri and starts parsing. The parsed cards are then turned into wrappers for
 * a vertical RecyclerView. Taps on telephone or email properties open the dialer or an email
 * intent. onResume re-applies the toolbar styling each time the screen returns. If the extra is
 * missing or is not a Uri, neither the menu handler nor the list is set up.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.MaterialToolbar
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityVcardViewerNewBinding
import com.next.mycaller.helpers.extensions.adjustAlpha
import com.next.mycaller.helpers.extensions.applyColorFilter
import com.next.mycaller.helpers.extensions.getColoredDrawableWithColor
import com.next.mycaller.helpers.extensions.getContrastColor
import com.next.mycaller.helpers.extensions.getProperStatusBarColor
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.msgModelNew.VCardPropertyWrapper
import com.next.mycaller.helpers.msgModelNew.VCardWrapper
import com.next.mycaller.helpers.msgUtilNew.parseVCardFromUri
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.adapters.VCardViewerNewAdapter
import com.next.mycaller.utils.NavigationIcon
import com.next.mycaller.utils.dialNumber
import com.next.mycaller.utils.hideKeyboard
import com.next.mycaller.utils.isQPlus
import com.next.mycaller.utils.sendEmailIntent

import ezvcard.VCard
import ezvcard.property.Email
import ezvcard.property.Telephone

import java.util.Locale

class VCardViewerNewActivity : BaseClass<ActivityVcardViewerNewBinding>() {
    override fun getViewBinding(): ActivityVcardViewerNewBinding {
        return ActivityVcardViewerNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getParcelableExtra<Parcelable?>("vcard") as? Uri)?.let {
            setupOptionsMenu(it)

            parseVCardFromUri(it) { vCards ->
                runOnUiThread {
                    setupContactsList(vCards)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        setupToolbar(binding.vcardToolbar, NavigationIcon.Arrow)
    }

    /**
     * By default this gives a white background, black title, overflow and navigation icons, and no
     * navigation icon at all. onResume asks for the arrow.
     */
    fun setupToolbar(
        toolbar: MaterialToolbar,
        toolbarNavigationIcon: NavigationIcon = NavigationIcon.None,
        statusBarColor: Int = resources.getColor(R.color.white),
        searchMenuItem: MenuItem? = null,
    ) {
        val textColor = resources.getColor(R.color.txt_black)
        toolbar.setBackgroundColor(statusBarColor)
        toolbar.setTitleTextColor(textColor)
        toolbar.overflowIcon = resources.getColoredDrawableWithColor(R.drawable.new_ic_three_dots_vector, textColor)
        // For NavigationIcon.None the toolbar keeps whatever navigation icon it already had. Cross
        // picks the cross drawable, and every other value picks the left arrow.
        if (toolbarNavigationIcon != NavigationIcon.None) {
            val drawableId =
                if (toolbarNavigationIcon == NavigationIcon.Cross) R.drawable.new_ic_cross_vector else R.drawable.new_ic_arrow_left_vector
            toolbar.navigationIcon = resources.getColoredDrawableWithColor(drawableId, textColor)
        }

        updateMenuItemColors(
            toolbar.menu, toolbarNavigationIcon == NavigationIcon.Cross, statusBarColor, false
        )

        // The back action hides the keyboard before finishing, so a soft keyboard left open does
        // not outlive the screen.
        toolbar.setNavigationOnClickListener {
            hideKeyboard()
            finish()
        }

        toolbar.collapseIcon = resources.getColoredDrawableWithColor(R.drawable.new_ic_arrow_left_vector, textColor)

        // The search view styling only runs when a search item is passed in. onResume passes none,
        // so these steps are skipped there.
        searchMenuItem?.actionView?.findViewById<ImageView?>(androidx.appcompat.R.id.search_close_btn)?.applyColorFilter(textColor)
        searchMenuItem?.actionView?.findViewById<EditText?>(androidx.appcompat.R.id.search_src_text)?.apply {
            setTextColor(textColor)
            setHintTextColor(textColor.adjustAlpha(0.5f))
            hint = "${getString(R.string.search)}\u2026"
            // The textCursorDrawable setter exists only from API 29, so it is guarded by the
            // isQPlus check.
            if (isQPlus()) {
                textCursorDrawable = null
            }
        }

        searchMenuItem?.actionView?.findViewById<View?>(androidx.appcompat.R.id.search_plate)?.apply {
            background.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY)
        }
    }


    /**
     * Tints every menu item icon with one colour: white when forced, otherwise the contrast colour
     * of baseColor. A null menu is a no-op.
     */
    fun updateMenuItemColors(menu: Menu?, useCrossAsBack: Boolean = false, baseColor: Int = getProperStatusBarColor(), forceWhiteIcons: Boolean = false) {
        if (menu == null) return

        val contrastColor = if (forceWhiteIcons) Color.WHITE else baseColor.getContrastColor()
        (0 until menu.size()).forEach {
            // A failure on one item is swallowed, so the remaining icons are still tinted.
            try {
                menu.getItem(it)?.icon?.setTint(contrastColor)
            } catch (ignored: Exception) {
            }
        }
    }

    private fun setupOptionsMenu(vCardUri: Uri) {
        binding.vcardToolbar.setOnMenuItemClickListener {
            when {

                it.itemId == R.id.add_contact -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The MIME type comes from the ContentResolver and is lowercased with
                    // Locale.ROOT to avoid locale-specific case rules. If the type is unknown, the
                    // type passed is null.
                    intent.setDataAndType(vCardUri, contentResolver.getType(vCardUri)?.lowercase(Locale.ROOT))
                    // The read grant lets the receiving app open this content Uri, which it could
                    // not read on its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                    // Returning true marks add_contact as handled; any other item id returns false
                    // and falls through to default handling.
                    true
                }

                else -> false
            }
        }
    }

    private fun setupContactsList(vCards: List<VCard>) {
        val data = prepareData(vCards)
        binding.contactsList.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        // The adapter receives a mutable copy of the wrappers. Clicks are acted on only for
        // property rows, so other row types do nothing.
        val adapter = VCardViewerNewAdapter(
            data.toMutableList(),
            onItemClickListener = { item ->
                if (item is VCardPropertyWrapper) {
                    handleClick(item)
                }
            }
        )

        binding.contactsList.adapter = adapter

    }


    private fun handleClick(item: VCardPropertyWrapper) {
        val property = item.property
        // A Telephone is dialled after number normalisation, an Email opens an email intent with
        // its value, and other property types are ignored.
        when (property) {
            is Telephone -> dialNumber(item.value.normalizePhoneNumber())
            is Email -> sendEmailIntent(item.value)
            else -> {}
        }
    }

    private fun prepareData(vCards: List<VCard>): List<VCardWrapper> {
        // Each VCard becomes one VCardWrapper, in the same order, built with this activity as
        // context.
        val data = vCards.map { vCard -> VCardWrapper.from(this, vCard) }
        return data
    }


}
