package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.navigateTo as navigateToAction

/** navigateTo with its arguments named as the settings screens name them. */
fun Fragment.navigateTo(destination: Int, args: Bundle?) = navigateToAction(destination, args)
