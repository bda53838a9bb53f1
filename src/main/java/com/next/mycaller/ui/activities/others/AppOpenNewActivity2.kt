/*
 * Shows one randomly chosen info picture with its matching description, and a continue button that
 * opens the main screen and finishes this one. The picture and text arrays are read with the same
 * random index, so their entries must stay in matching order.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.os.Bundle
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityAppOpen2NewBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.changeStatusBarColor
import kotlin.random.Random

class AppOpenNewActivity2 : BaseClass<ActivityAppOpen2NewBinding>() {


    private val infoImages = intArrayOf(
        R.drawable.new_ic_info_spam,
        R.drawable.new_ic_info_search,
    )

    private val infoImagesLabel = intArrayOf(
        R.string.info_des1,
        R.string.info_des2,
    )
    override fun getViewBinding(): ActivityAppOpen2NewBinding {
       return ActivityAppOpen2NewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(R.color.white, true)

        initViews()
        handleClicks()
    }

    private fun initViews() {
        // The upper bound is exclusive, so the index is 0 or 1, which matches the two entries in
        // each array; adding entries means widening this range too.
        val randomInd = Random.nextInt(0, 2)

        try {

            val image: Int = infoImages[randomInd]
            val label: Int = infoImagesLabel[randomInd]

            val imageView = binding.imvInfo
            val textView = binding.tvInfoDescription

            imageView.setImageResource(image)
            textView.setText(label)
        } catch (e: Exception) {
        }

    }


    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun handleClicks() {
        binding.btnContinue.setOnClickListener {
            startMain()
        }
    }
}
