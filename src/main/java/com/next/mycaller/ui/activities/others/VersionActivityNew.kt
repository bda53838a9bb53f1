/*
 * A screen offering two choices: start an update check, or leave. Skipping closes the whole task
 * stack of this affinity, not just this screen.
 */
package com.next.mycaller.ui.activities.others

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.next.mycaller.databinding.ActivityVersionNewBinding
import com.next.mycaller.utils.launchCheckForUpdateIntent

class VersionActivityNew : AppCompatActivity() {

    private lateinit var binding: ActivityVersionNewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVersionNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnUpdate.setOnClickListener {
            this.launchCheckForUpdateIntent()
        }

        binding.btnSkip.setOnClickListener {
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity.
            this.finishAffinity()
        }
    }
}
