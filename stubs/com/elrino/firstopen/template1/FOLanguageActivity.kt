// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the language screen, built from the app's
// LanguageUiConfig. Tapping a row checks it; Next reports the choice to the LanguageResult listener and opens
// the onboarding screen. Its native ad never loads, so the ad slot is hidden.
package com.elrino.firstopen.template1

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.template1.data.FlowStatus
import com.elrino.firstopen.template1.model.FOLanguageModel

class FOLanguageActivity : AppCompatActivity() {
    private var selected: FOLanguageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = FirstOpenSDK.uiConfig?.languageUiConfig
        if (config == null) {
            FirstOpenSDK.finishFlow(this)
            return
        }
        setContentView(config.layoutScreen)
        selected = config.itemCheck
        findViewById<View?>(R.id.nativeAdView)?.visibility = View.GONE

        val list = requireViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(this)
        list.adapter = LanguageAdapter(config)

        requireViewById<View>(R.id.buttonLanguageNext).setOnClickListener {
            val choice = selected ?: config.itemUnCheck
            FirstOpenSDK.reportLanguage(choice.languageCode)
            startActivity(Intent(this, FOOnboardingActivity::class.java))
            finish()
        }
        onBackPressedDispatcher.addCallback(this) { FirstOpenSDK.quitFlow(this@FOLanguageActivity) }
        FirstOpenSDK.reportStatus(FlowStatus.LANGUAGE)
    }

    private inner class LanguageAdapter(private val config: LanguageUiConfig) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = config.listLanguage.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(config.layoutItem, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = config.listLanguage[position]
            val view = holder.itemView
            view.findViewById<TextView?>(R.id.titleLanguageItem)?.text = item.languageName
            item.flag?.let { view.findViewById<ImageView?>(R.id.flagLanguageItem)?.setImageResource(it) }
            view.findViewById<View?>(R.id.animationTap)?.visibility = View.GONE
            val isChecked = item.languageCode == selected?.languageCode
            view.findViewById<View?>(R.id.checkboxLanguageItem)?.setBackgroundResource(
                if (isChecked) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
            )
            view.setOnClickListener {
                selected = item
                notifyDataSetChanged()
            }
        }
    }
}
