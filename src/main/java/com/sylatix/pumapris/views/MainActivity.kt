package com.sylatix.pumapris.views

import androidx.appcompat.app.AppCompatActivity
import com.sylatix.pumapris.R

/** Holds the navigation host, which opens the splash screen. */
class MainActivity : AppCompatActivity(R.layout.activity_main)
