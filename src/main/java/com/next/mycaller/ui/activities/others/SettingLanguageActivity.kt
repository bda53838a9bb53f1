/*
 * Lets the user pick an app language from a fixed list and, on confirmation, stores it, applies it
 * and restarts the app at MainActivity. The adapter's selection callback updates selectedLanguage
 * and sets codeChanged, and the next button acts only when that flag is set.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrino.firstopen.template1.model.FOLanguageModel
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivitySettingLanguageBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.adapters.LanguagesAdapter
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.changeLanguage

class SettingLanguageActivity : BaseClass<ActivitySettingLanguageBinding>()  {
    private var adapter:LanguagesAdapter?=null
    private var selectedLanguage = "en-US"
    /**
     * Becomes true on the first tap in the list and is never reset, so picking another language
     * and then the current one again still counts as a change.
     */
    private var codeChanged=false
    override fun getViewBinding(): ActivitySettingLanguageBinding {
        return ActivitySettingLanguageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // The stored code replaces the "en-US" default and is handed to the adapter; until a row
        // is tapped, selectedLanguage keeps this value.
        selectedLanguage =baseConfig.selectedLanguage.toString()
        adapter =LanguagesAdapter(this, selectedLanguage) {
            selectedLanguage = it.languageCode
            codeChanged=true
        }
        binding.recyclerViewLanguageList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewLanguageList.adapter = adapter
        adapter?.setItems(getLanguageList())

        binding.ivBack.setOnClickListener {
         finish()
        }
        binding.buttonLanguageNext.setOnClickListener {
            logFirebaseAnalyticsEvent("language_choose_language_v_click")
            if (selectedLanguage.isEmpty()) {
                return@setOnClickListener
            }
            // If no row was tapped, the button does nothing and the screen stays open.
            if(codeChanged) {
                Log.d("kang**", "onCreate: $selectedLanguage")
                baseConfig.selectedLanguage = selectedLanguage
                changeLanguage(selectedLanguage)
                Intent(this, MainActivity::class.java).apply {
                    // NEW_TASK combined with CLEAR_TASK finishes every activity in the task, this
                    // one included, so MainActivity starts as the only one.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
            }
        }
    }
    /**
     * Seven entries, each a flag drawable, a display name and a two-letter code, listed in display
     * order; only the Arabic name comes from a string resource.
     */
    private fun getLanguageList(): ArrayList<FOLanguageModel> {
        return arrayListOf(
            FOLanguageModel(R.drawable.new_flag_united_states, "English", "en"),

            FOLanguageModel(
                R.drawable.new_flag_france,
                "Français", "fr"),
            FOLanguageModel(R.drawable.new_flag_india, "हिन्दी", "hi"),
            FOLanguageModel(R.drawable.new_flag_asaudi_arabia,  getString(R.string.arabic), "ar"),
            FOLanguageModel(R.drawable.new_flag_german_de, "Deutsch", "de"),
            FOLanguageModel(R.drawable.new_flag_spain, "Español", "es"),
            FOLanguageModel(R.drawable.new_flag_china,"Chinese", "zh")
        )
    }
}
