package com.dratatra.ydzy.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Starts className with bundle as extras. A requestCode other than -1 starts it for a result;
 * finishSourceActivity closes the caller.
 */
fun Activity.go(
    className: Class<*>,
    bundle: Bundle? = null,
    finishSourceActivity: Boolean = false,
    requestCode: Int = -1
) {
    val intent = Intent(this, className)
    bundle?.let { intent.putExtras(it) }
    if (requestCode == -1) startActivity(intent) else startActivityForResult(intent, requestCode)
    if (finishSourceActivity) finish()
}

/**
 * As Activity.go; a result comes back to this fragment's onActivityResult.
 */
fun Fragment.go(
    className: Class<*>,
    bundle: Bundle? = null,
    finishSourceActivity: Boolean = false,
    requestCode: Int = -1
) {
    val intent = Intent(requireContext(), className)
    bundle?.let { intent.putExtras(it) }
    if (requestCode == -1) startActivity(intent) else startActivityForResult(intent, requestCode)
    if (finishSourceActivity) activity?.finish()
}
